package gjj.push.push_comm_api;

import com.squareup.wire.Message;

import gjj.common.UiStrPair;

import java.util.List;

public final class Notice$Builder extends Message.Builder
{
  public Integer ui_badge = Notice.DEFAULT_UI_BADGE;
  public String str_body = "";
  public String str_title = "";
  public Integer ui_ctime = Notice.DEFAULT_UI_CTIME;
  public Integer ui_handler = Notice.DEFAULT_UI_HANDLER;
  /**
   * unlike the other fields, this one has no default and starts null
   */
  public List<UiStrPair> msg_extra;

  public Notice$Builder()
  {
  }

  public Notice$Builder(Notice notice)
  {
    super(notice);
    // a null source leaves the scalars at their defaults and msg_extra null
    if (notice != null)
    {
      this.str_title = notice.str_title;
      this.str_body = notice.str_body;
      this.ui_badge = notice.ui_badge;
      this.ui_ctime = notice.ui_ctime;
      this.ui_handler = notice.ui_handler;
      // the list goes through copyOf, while the scalars are assigned directly
      this.msg_extra = Notice.copyOf(notice.msg_extra);
    }
  }

  @Override
  public Notice build()
  {
    // each call makes a new Notice, so the builder can be changed and built again
    return new Notice(this);
  }

  public Notice$Builder str_body(String str_body)
  {
    this.str_body = str_body;
    return this;
  }

  public Notice$Builder str_title(String str_title)
  {
    this.str_title = str_title;
    return this;
  }

  public Notice$Builder ui_badge(Integer ui_badge)
  {
    this.ui_badge = ui_badge;
    return this;
  }

  public Notice$Builder ui_ctime(Integer ui_ctime)
  {
    this.ui_ctime = ui_ctime;
    return this;
  }

  public Notice$Builder ui_handler(Integer ui_handler)
  {
    this.ui_handler = ui_handler;
    return this;
  }

  public Notice$Builder msg_extra(List<UiStrPair> extra)
  {
    // the list passes through checkForNulls before it is stored
    this.msg_extra = checkForNulls(extra);
    return this;
  }
}
