/*
 * Defines an immutable Wire protobuf message for one album: a numeric id, a title, a cover image
 * URL with cover width and height, a creation time, and a repeated list of Image messages.
 * Instances come from the public all-fields constructor, or from filling the nested Builder and
 * calling build(), which goes through the package-private Album(Builder) constructor. Equality
 * compares all seven fields. hashCode is computed once and then cached in the inherited hashCode
 * field.
 */
package gjj.erp.portal.album.album_portal;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.erp.portal.image.image_portal.Image;

import java.util.Collections;
import java.util.List;

public final class Album extends Message
{

  private static final long serialVersionUID = 0L;
  public static final Integer DEFAULT_UI_ID = Integer.valueOf(0);
  public static final String DEFAULT_STR_TITLE = "";
  public static final String DEFAULT_STR_COVER_IMAGE_URL = "";
  public static final Integer DEFAULT_UI_COVER_WIDTH = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_COVER_HEIGHT = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_CREATE_TIME = Integer.valueOf(0);
  public static final List<Image> DEFAULT_RPT_MSG_ALBUM_IMAGES = Collections.emptyList();

  /**
   * The wire format identifies each field by its tag, not its name, so a tag must not change once
   * messages are exchanged. UINT32 values above Integer.MAX_VALUE appear here as negative
   * Integers.
   */
  @ProtoField(tag=1, type=Message.Datatype.UINT32)
  public final Integer ui_id;

  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public final String str_title;

  @ProtoField(tag=3, type=Message.Datatype.STRING)
  public final String str_cover_image_url;

  @ProtoField(tag=4, type=Message.Datatype.UINT32)
  public final Integer ui_cover_width;

  @ProtoField(tag=5, type=Message.Datatype.UINT32)
  public final Integer ui_cover_height;

  @ProtoField(tag=6, type=Message.Datatype.UINT32)
  public final Integer ui_create_time;

  /**
   * Repeated field of nested Image messages, each encoded with Image's own tags under tag 7.
   */
  @ProtoField(tag=7, messageType=Image.class, label=Message.Label.REPEATED)
  public final List<Image> rpt_msg_album_images;

  public Album(Integer ui_id, String str_title, String str_cover_image_url, Integer ui_cover_width, Integer ui_cover_height, Integer ui_create_time, List<Image> rpt_msg_album_images) {
    this.ui_id = ui_id;
    this.str_title = str_title;
    this.str_cover_image_url = str_cover_image_url;
    this.ui_cover_width = ui_cover_width;
    this.ui_cover_height = ui_cover_height;
    this.ui_create_time = ui_create_time;
    // Only the list is copied, into an unmodifiable list, so later changes to the caller's list
    // are not seen. The other fields are immutable Integer and String values and are stored as
    // given.
    this.rpt_msg_album_images = immutableCopyOf(rpt_msg_album_images);
  }

  /**
   * Takes the builder's current values, then hands the builder to setBuilder so the base Message
   * can take over any state the base Builder keeps outside these declared fields.
   */
  Album(Builder builder)
  {
    this(builder.ui_id, builder.str_title, builder.str_cover_image_url, builder.ui_cover_width, builder.ui_cover_height, builder.ui_create_time, builder.rpt_msg_album_images);
    setBuilder(builder);
  }

  public boolean equals(Object paramObject) {
    if (paramObject == this) return true;
    if (!(paramObject instanceof Album)) return false;
    Album localAlbum = (Album)paramObject;
    // Each field goes through the base class's null-safe static equals, and the chain stops at the
    // first mismatch. The cached hash plays no part.
    return (equals(this.ui_id, localAlbum.ui_id)) && (equals(this.str_title, localAlbum.str_title)) && (equals(this.str_cover_image_url, localAlbum.str_cover_image_url)) && (equals(this.ui_cover_width, localAlbum.ui_cover_width)) && (equals(this.ui_cover_height, localAlbum.ui_cover_height)) && (equals(this.ui_create_time, localAlbum.ui_create_time)) && (equals(this.rpt_msg_album_images, localAlbum.rpt_msg_album_images));
  }

  public int hashCode() {
    int i = this.hashCode;
    // Zero marks the cache as empty, so a message whose hash really works out to 0 is recomputed
    // on every call.
    if (i == 0) {
      i = this.ui_id != null ? this.ui_id.hashCode() : 0;
      i = i * 37 + (this.str_title != null ? this.str_title.hashCode() : 0);
      i = i * 37 + (this.str_cover_image_url != null ? this.str_cover_image_url.hashCode() : 0);
      i = i * 37 + (this.ui_cover_width != null ? this.ui_cover_width.hashCode() : 0);
      i = i * 37 + (this.ui_cover_height != null ? this.ui_cover_height.hashCode() : 0);
      i = i * 37 + (this.ui_create_time != null ? this.ui_create_time.hashCode() : 0);
      // A null list adds 1 rather than 0. For example, with all six scalar fields null the running
      // value stays 0, and a null list then gives 0*37+1 = 1.
      i = i * 37 + (this.rpt_msg_album_images != null ? this.rpt_msg_album_images.hashCode() : 1);
      this.hashCode = i;
    }
    return i;
  }

  /**
   * Mutable collector for Album's fields. The scalars start at the message defaults and the image
   * list at null. build() can be called more than once, and each call makes a new Album.
   */
  public static final class Builder extends Message.Builder<Album>
  {
    public Integer ui_id = Album.DEFAULT_UI_ID;
    public String str_title = "";
    public String str_cover_image_url = "";
    public Integer ui_cover_width = Album.DEFAULT_UI_COVER_WIDTH;
    public Integer ui_cover_height = Album.DEFAULT_UI_COVER_HEIGHT;
    public Integer ui_create_time = Album.DEFAULT_UI_CREATE_TIME;
    public List<Image> rpt_msg_album_images;

    public Builder()
    {
    }

    public Builder(Album message)
    {
      super(message);
      // A null source leaves every field at its starting value.
      if (message == null)
        return;
      this.ui_id = message.ui_id;
      this.str_title = message.str_title;
      this.str_cover_image_url = message.str_cover_image_url;
      this.ui_cover_width = message.ui_cover_width;
      this.ui_cover_height = message.ui_cover_height;
      this.ui_create_time = message.ui_create_time;
      // copyOf gives the builder its own list, so it can be edited without touching the message's
      // unmodifiable one.
      this.rpt_msg_album_images = Album.copyOf(message.rpt_msg_album_images);
    }

    public Builder ui_id(Integer ui_id)
    {
      this.ui_id = ui_id;
      return this;
    }

    public Builder str_title(String str_title) {
      this.str_title = str_title;
      return this;
    }

    public Builder str_cover_image_url(String str_cover_image_url) {
      this.str_cover_image_url = str_cover_image_url;
      return this;
    }

    public Builder ui_cover_width(Integer ui_cover_width) {
      this.ui_cover_width = ui_cover_width;
      return this;
    }

    public Builder ui_cover_height(Integer ui_cover_height) {
      this.ui_cover_height = ui_cover_height;
      return this;
    }

    public Builder ui_create_time(Integer ui_create_time) {
      this.ui_create_time = ui_create_time;
      return this;
    }

    public Builder rpt_msg_album_images(List<Image> rpt_msg_album_images) {
      // checkForNulls rejects a list that contains a null element, so the error surfaces here
      // rather than later.
      this.rpt_msg_album_images = checkForNulls(rpt_msg_album_images);
      return this;
    }

    public Album build() {
      return new Album(this);
    }
  }
}
