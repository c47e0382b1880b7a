package gjj.erp.portal.album.album_portal;

import com.squareup.wire.Message$Builder;

import java.util.List;

/**
 * Builder for the request. The category list starts null, and the scalars start at 0.
 */
public final class GetRecentlyAlbumListByCategoryReq$Builder extends Message$Builder
{
  public List<Integer> rpt_int_category_id;
  public Integer ui_album_create_time = GetRecentlyAlbumListByCategoryReq.DEFAULT_UI_ALBUM_CREATE_TIME;
  public Integer ui_time_direction = GetRecentlyAlbumListByCategoryReq.DEFAULT_UI_TIME_DIRECTION;
  public Integer ui_num = GetRecentlyAlbumListByCategoryReq.DEFAULT_UI_NUM;

  public GetRecentlyAlbumListByCategoryReq$Builder()
  {
  }

  public GetRecentlyAlbumListByCategoryReq$Builder(GetRecentlyAlbumListByCategoryReq message)
  {
    super(message);
    if (message == null)
      return;
    // Copies the category list, so later builder edits leave the source message unchanged.
    this.rpt_int_category_id = GetRecentlyAlbumListByCategoryReq.copyOf(message.rpt_int_category_id);
    this.ui_album_create_time = message.ui_album_create_time;
    this.ui_time_direction = message.ui_time_direction;
    this.ui_num = message.ui_num;
  }

  public GetRecentlyAlbumListByCategoryReq$Builder rpt_int_category_id(List<Integer> rpt_int_category_id) {
    // A list containing a null id is rejected here by checkForNulls.
    this.rpt_int_category_id = checkForNulls(rpt_int_category_id);
    return this;
  }

  public GetRecentlyAlbumListByCategoryReq$Builder ui_album_create_time(Integer ui_album_create_time) {
    this.ui_album_create_time = ui_album_create_time;
    return this;
  }

  public GetRecentlyAlbumListByCategoryReq$Builder ui_time_direction(Integer ui_time_direction) {
    // Accepts any Integer. Nothing limits it to the TimeDirection values 1 and 2.
    this.ui_time_direction = ui_time_direction;
    return this;
  }

  public GetRecentlyAlbumListByCategoryReq$Builder ui_num(Integer ui_num) {
    this.ui_num = ui_num;
    return this;
  }

  public GetRecentlyAlbumListByCategoryReq build() {
    return new GetRecentlyAlbumListByCategoryReq(this);
  }
}
