/*
 * Defines the Wire protobuf message whose only field is a repeated list of Album messages. The
 * constructor stores that list through immutableCopyOf. Equality compares just the list, and the
 * hash is the list's own hash, cached after the first call. The Builder copies a source message's
 * list so it can be edited before build().
 */
package gjj.erp.portal.album.album_portal;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetRecentlyAlbumListByCategoryRsp extends Message
{

  /**
   * Each element is encoded with Album's own field tags, nested under tag 1.
   */
  @ProtoField(tag=1, label=Message.Label.REPEATED, messageType=Album.class)
  public final List<Album> rpt_msg_album;
  private static final long serialVersionUID = 0L;
  public static final List<Album> DEFAULT_RPT_MSG_ALBUM = Collections.emptyList();

  public GetRecentlyAlbumListByCategoryRsp(List<Album> rpt_msg_album)
  {
    this.rpt_msg_album = immutableCopyOf(rpt_msg_album);
  }

  /**
   * Private, yet reachable from the nested Builder, whose build() is the path through it.
   */
  private GetRecentlyAlbumListByCategoryRsp(Builder builder) {
    this(builder.rpt_msg_album);
    setBuilder(builder);
  }

  public boolean equals(Object paramObject) {
    if (paramObject == this) return true;
    if (!(paramObject instanceof GetRecentlyAlbumListByCategoryRsp)) return false;
    GetRecentlyAlbumListByCategoryRsp localGetRecentlyAlbumListByCategoryRsp = (GetRecentlyAlbumListByCategoryRsp)paramObject;
    return equals(this.rpt_msg_album, localGetRecentlyAlbumListByCategoryRsp.rpt_msg_album);
  }

  public int hashCode() {
    int i = this.hashCode;
    if (i == 0) {
      // A null list hashes to 1, the same rule the other messages here use for their lists.
      i = this.rpt_msg_album != null ? this.rpt_msg_album.hashCode() : 1;
      this.hashCode = i;
    }
    return i;
  }

  /**
   * Fields start at the message defaults, lists at null; a null source message keeps them.
   */
  public static final class Builder extends Message.Builder<GetRecentlyAlbumListByCategoryRsp>
  {
    public List<Album> rpt_msg_album;

    public Builder()
    {
    }

    public Builder(GetRecentlyAlbumListByCategoryRsp message)
    {
      super(message);
      if (message != null)
      {
        this.rpt_msg_album = GetRecentlyAlbumListByCategoryRsp.copyOf(message.rpt_msg_album);
      }
    }

    public Builder rpt_msg_album(List<Album> rpt_msg_album)
    {
      // Fails on a null element now instead of when the message is encoded.
      this.rpt_msg_album = checkForNulls(rpt_msg_album);
      return this;
    }

    @Override
    public GetRecentlyAlbumListByCategoryRsp build()
    {
      return new GetRecentlyAlbumListByCategoryRsp(this);
    }
  }
}
