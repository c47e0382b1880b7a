/*
 * Defines the Wire protobuf message holding a repeated list of category ids, an album creation
 * time, a time-direction code and a count. It is built through the nested Builder or the
 * all-fields constructor. The list is stored as an unmodifiable copy, and the three UINT32 values
 * are kept as given. Equality covers all four fields, and the hash is computed lazily and cached
 * in the inherited field.
 */
package gjj.erp.portal.album.album_portal;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetRecentlyAlbumListByCategoryReq extends Message
{
  private static final long serialVersionUID = 0L;
  public static final List<Integer> DEFAULT_RPT_INT_CATEGORY_ID = Collections.emptyList();
  public static final Integer DEFAULT_UI_ALBUM_CREATE_TIME = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_TIME_DIRECTION = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_NUM = Integer.valueOf(0);

  /**
   * REPEATED without PACKED, so each category id is written as its own tagged value, in list
   * order.
   */
  @ProtoField(tag=1, label=Message.Label.REPEATED, type=Message.Datatype.UINT32)
  public final List<Integer> rpt_int_category_id;

  @ProtoField(tag=2, type=Message.Datatype.UINT32)
  public final Integer ui_album_create_time;

  /**
   * Typed as a plain UINT32 rather than an enum, so any number is accepted. Nothing in this class
   * checks it against the TimeDirection values 1 and 2.
   */
  @ProtoField(tag=3, type=Message.Datatype.UINT32)
  public final Integer ui_time_direction;

  @ProtoField(tag=4, type=Message.Datatype.UINT32)
  public final Integer ui_num;

  public GetRecentlyAlbumListByCategoryReq(List<Integer> rpt_int_category_id, Integer ui_album_create_time, Integer ui_time_direction, Integer ui_num) {
    // The copy makes later changes to the caller's list invisible to this message.
    this.rpt_int_category_id = immutableCopyOf(rpt_int_category_id);
    this.ui_album_create_time = ui_album_create_time;
    this.ui_time_direction = ui_time_direction;
    this.ui_num = ui_num;
  }

  GetRecentlyAlbumListByCategoryReq(Builder builder)
  {
    this(builder.rpt_int_category_id, builder.ui_album_create_time, builder.ui_time_direction, builder.ui_num);
    // Runs after the fields are set, so the base Message sees a fully built instance when it takes
    // over the builder's extra state.
    setBuilder(builder);
  }

  public boolean equals(Object paramObject) {
    if (paramObject == this) return true;
    if (!(paramObject instanceof GetRecentlyAlbumListByCategoryReq)) return false;
    GetRecentlyAlbumListByCategoryReq localGetRecentlyAlbumListByCategoryReq = (GetRecentlyAlbumListByCategoryReq)paramObject;
    // Field-by-field null-safe comparison that stops at the first difference.
    return (equals(this.rpt_int_category_id, localGetRecentlyAlbumListByCategoryReq.rpt_int_category_id)) && (equals(this.ui_album_create_time, localGetRecentlyAlbumListByCategoryReq.ui_album_create_time)) && (equals(this.ui_time_direction, localGetRecentlyAlbumListByCategoryReq.ui_time_direction)) && (equals(this.ui_num, localGetRecentlyAlbumListByCategoryReq.ui_num));
  }

  public int hashCode() {
    int i = this.hashCode;
    if (i == 0) {
      // Starts from the list's hash, or 1 when it is null, then folds in the three numbers with a
      // multiplier of 37. For example, list hash 1 with values 0, 0 and 10 gives
      // ((1*37+0)*37+0)*37+10 = 50663, and larger values wrap on int overflow.
      i = this.rpt_int_category_id != null ? this.rpt_int_category_id.hashCode() : 1;
      i = i * 37 + (this.ui_album_create_time != null ? this.ui_album_create_time.hashCode() : 0);
      i = i * 37 + (this.ui_time_direction != null ? this.ui_time_direction.hashCode() : 0);
      i = i * 37 + (this.ui_num != null ? this.ui_num.hashCode() : 0);
      this.hashCode = i;
    }
    return i;
  }

  /**
   * The scalar fields start at the DEFAULT_ constants, and the category list starts at null until
   * set.
   */
  public static final class Builder extends Message.Builder<GetRecentlyAlbumListByCategoryReq>
  {
    public List<Integer> rpt_int_category_id;
    public Integer ui_album_create_time = GetRecentlyAlbumListByCategoryReq.DEFAULT_UI_ALBUM_CREATE_TIME;
    public Integer ui_time_direction = GetRecentlyAlbumListByCategoryReq.DEFAULT_UI_TIME_DIRECTION;
    public Integer ui_num = GetRecentlyAlbumListByCategoryReq.DEFAULT_UI_NUM;

    public Builder()
    {
    }

    public Builder(GetRecentlyAlbumListByCategoryReq message)
    {
      super(message);
      if (message == null)
        return;
      // Copied so the builder can edit the ids without touching the source message's unmodifiable
      // list.
      this.rpt_int_category_id = GetRecentlyAlbumListByCategoryReq.copyOf(message.rpt_int_category_id);
      this.ui_album_create_time = message.ui_album_create_time;
      this.ui_time_direction = message.ui_time_direction;
      this.ui_num = message.ui_num;
    }

    public Builder rpt_int_category_id(List<Integer> rpt_int_category_id) {
      // A list holding a null id is rejected here, before build().
      this.rpt_int_category_id = checkForNulls(rpt_int_category_id);
      return this;
    }

    public Builder ui_album_create_time(Integer ui_album_create_time) {
      this.ui_album_create_time = ui_album_create_time;
      return this;
    }

    public Builder ui_time_direction(Integer ui_time_direction) {
      this.ui_time_direction = ui_time_direction;
      return this;
    }

    public Builder ui_num(Integer ui_num) {
      this.ui_num = ui_num;
      return this;
    }

    /**
     * Each call makes a new message from the builder's current values, so the builder can be
     * changed and reused afterwards.
     */
    public GetRecentlyAlbumListByCategoryReq build() {
      return new GetRecentlyAlbumListByCategoryReq(this);
    }
  }
}
