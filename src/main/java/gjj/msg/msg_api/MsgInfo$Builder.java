package gjj.msg.msg_api;

import com.squareup.wire.Message;

public final class MsgInfo$Builder extends Message.Builder
{
  /**
   * strings start at "" and numbers at 0, the same values as the MsgInfo DEFAULT_ constants
   */
  public String str_content = "";
  public String str_title = "";
  public Integer ui_msg_id = MsgInfo.DEFAULT_UI_MSG_ID;
  public Integer ui_msg_type = MsgInfo.DEFAULT_UI_MSG_TYPE;
  public Integer ui_state = MsgInfo.DEFAULT_UI_STATE;
  public Integer ui_time = MsgInfo.DEFAULT_UI_TIME;

  public MsgInfo$Builder()
  {
  }

  public MsgInfo$Builder(MsgInfo info)
  {
    super(info);
    // a null source leaves every field at its default
    if (info != null)
    {
      this.ui_msg_id = info.ui_msg_id;
      this.ui_state = info.ui_state;
      this.ui_time = info.ui_time;
      this.str_content = info.str_content;
      this.ui_msg_type = info.ui_msg_type;
      this.str_title = info.str_title;
    }
  }

  @Override
  public MsgInfo build()
  {
    // takes the field values as they are now, so a later setter call does not alter a message
    // already built
    return new MsgInfo(this);
  }

  public MsgInfo$Builder str_content(String str_content)
  {
    this.str_content = str_content;
    return this;
  }

  public MsgInfo$Builder str_title(String str_title)
  {
    this.str_title = str_title;
    return this;
  }

  public MsgInfo$Builder ui_msg_id(Integer ui_msg_id)
  {
    this.ui_msg_id = ui_msg_id;
    return this;
  }

  public MsgInfo$Builder ui_msg_type(Integer ui_msg_type)
  {
    this.ui_msg_type = ui_msg_type;
    return this;
  }

  public MsgInfo$Builder ui_state(Integer ui_state)
  {
    this.ui_state = ui_state;
    return this;
  }

  public MsgInfo$Builder ui_time(Integer ui_time)
  {
    this.ui_time = ui_time;
    return this;
  }
}
