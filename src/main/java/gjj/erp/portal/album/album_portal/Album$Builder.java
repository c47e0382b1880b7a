package gjj.erp.portal.album.album_portal;

import com.squareup.wire.Message$Builder;

import gjj.erp.portal.image.image_portal.Image;

import java.util.List;

/**
 * Mutable builder for Album. Scalar fields start at zero or the empty defaults, while the image
 * list starts null.
 */
public final class Album$Builder extends Message$Builder
{
  public Integer ui_id = Album.DEFAULT_UI_ID;
  public String str_title = "";
  public String str_cover_image_url = "";
  public Integer ui_cover_width = Album.DEFAULT_UI_COVER_WIDTH;
  public Integer ui_cover_height = Album.DEFAULT_UI_COVER_HEIGHT;
  public Integer ui_create_time = Album.DEFAULT_UI_CREATE_TIME;
  public List<Image> rpt_msg_album_images;

  public Album$Builder()
  {
  }

  public Album$Builder(Album message)
  {
    super(message);
    // With a null message, every field keeps its initial value.
    if (message == null)
      return;
    this.ui_id = message.ui_id;
    this.str_title = message.str_title;
    this.str_cover_image_url = message.str_cover_image_url;
    this.ui_cover_width = message.ui_cover_width;
    this.ui_cover_height = message.ui_cover_height;
    this.ui_create_time = message.ui_create_time;
    // Copies the list, so edits made through this builder leave the source message unchanged.
    this.rpt_msg_album_images = Album.copyOf(message.rpt_msg_album_images);
  }

  public Album$Builder ui_id(Integer ui_id)
  {
    this.ui_id = ui_id;
    return this;
  }

  public Album$Builder str_title(String str_title) {
    this.str_title = str_title;
    return this;
  }

  public Album$Builder str_cover_image_url(String str_cover_image_url) {
    this.str_cover_image_url = str_cover_image_url;
    return this;
  }

  public Album$Builder ui_cover_width(Integer ui_cover_width) {
    this.ui_cover_width = ui_cover_width;
    return this;
  }

  public Album$Builder ui_cover_height(Integer ui_cover_height) {
    this.ui_cover_height = ui_cover_height;
    return this;
  }

  public Album$Builder ui_create_time(Integer ui_create_time) {
    this.ui_create_time = ui_create_time;
    return this;
  }

  public Album$Builder rpt_msg_album_images(List<Image> rpt_msg_album_images) {
    // checkForNulls rejects null elements here, when the list is set, instead of at build time.
    this.rpt_msg_album_images = checkForNulls(rpt_msg_album_images);
    return this;
  }

  /**
   * Nothing is validated here. Every field is optional, so any combination builds.
   */
  public Album build() {
    return new Album(this);
  }
}
