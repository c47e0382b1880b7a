/*
 * An immutable Wire protobuf message with four UINT32 fields and two string fields, tagged 1 to 6.
 * Callers fill a nested Builder, either through chained setters or by copying an existing message,
 * and then call build. The package-private constructor routes the builder's fields through the
 * public constructor and then hands the builder to the base class. Equality compares every field,
 * and the hash is computed once and then cached.
 */
package gjj.msg.msg_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MsgInfo extends Message
{
  /**
   * These are the proto defaults for absent fields. The Builder starts from them, while the public
   * constructor stores whatever it is given, nulls included.
   */
  public static final Integer DEFAULT_UI_MSG_ID = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_STATE = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_TIME = Integer.valueOf(0);
  public static final String DEFAULT_STR_CONTENT = "";
  public static final Integer DEFAULT_UI_MSG_TYPE = Integer.valueOf(0);
  public static final String DEFAULT_STR_TITLE = "";
  private static final long serialVersionUID = 0L;

  @ProtoField(tag=4, type=Message.Datatype.STRING)
  public final String str_content;

  @ProtoField(tag=6, type=Message.Datatype.STRING)
  public final String str_title;

  @ProtoField(tag=5, type=Message.Datatype.UINT32)
  public final Integer ui_msg_type;

  @ProtoField(tag=1, type=Message.Datatype.UINT32)
  public final Integer ui_msg_id;

  @ProtoField(tag=2, type=Message.Datatype.UINT32)
  public final Integer ui_state;

  @ProtoField(tag=3, type=Message.Datatype.UINT32)
  public final Integer ui_time;

  public MsgInfo(Integer ui_msg_id, Integer ui_state, Integer ui_time, String str_content, Integer ui_msg_type, String str_title)
  {
    this.ui_msg_id = ui_msg_id;
    this.ui_state = ui_state;
    this.ui_time = ui_time;
    this.str_content = str_content;
    this.ui_msg_type = ui_msg_type;
    this.str_title = str_title;
  }

  MsgInfo(Builder builder)
  {
    // Fields are set first through the public constructor, and setBuilder runs afterwards, since a
    // this() call must be a constructor's first statement.
    this(builder.ui_msg_id, builder.ui_state, builder.ui_time, builder.str_content, builder.ui_msg_type, builder.str_title);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof MsgInfo))
      return false;
    MsgInfo info = (MsgInfo)other;
    // Two messages are equal only when all six fields match pairwise through the base class's
    // two-argument equals helper.
    return (equals(this.ui_msg_id, info.ui_msg_id)) && (equals(this.ui_state, info.ui_state)) && (equals(this.ui_time, info.ui_time)) && (equals(this.str_content, info.str_content)) && (equals(this.ui_msg_type, info.ui_msg_type)) && (equals(this.str_title, info.str_title));
  }

  @Override
  public int hashCode()
  {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A field set
    // whose hash really is 0 is therefore recomputed on every call.
    int result = this.hashCode;
    if (result == 0)
    {
      // Each field folds in as result*37 plus its hash, with null counting as 0. For example,
      // ui_msg_id 1 with the other five null gives 1*37^5 = 69343957; larger values wrap on int
      // overflow.
      result = this.ui_msg_id != null ? this.ui_msg_id.hashCode() : 0;
      result = result * 37 + (this.ui_state != null ? this.ui_state.hashCode() : 0);
      result = result * 37 + (this.ui_time != null ? this.ui_time.hashCode() : 0);
      result = result * 37 + (this.str_content != null ? this.str_content.hashCode() : 0);
      result = result * 37 + (this.ui_msg_type != null ? this.ui_msg_type.hashCode() : 0);
      result = result * 37 + (this.str_title != null ? this.str_title.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MsgInfo>
  {
    /**
     * Each field starts at its proto default, so a build with no setters yields 0 for every number
     * and empty strings.
     */
    public String str_content = "";
    public String str_title = "";
    public Integer ui_msg_id = MsgInfo.DEFAULT_UI_MSG_ID;
    public Integer ui_msg_type = MsgInfo.DEFAULT_UI_MSG_TYPE;
    public Integer ui_state = MsgInfo.DEFAULT_UI_STATE;
    public Integer ui_time = MsgInfo.DEFAULT_UI_TIME;

    public Builder()
    {
    }

    public Builder(MsgInfo info)
    {
      super(info);
      // A null source leaves the defaults in place, while a non-null one copies every field
      // across, including any nulls.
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
      return new MsgInfo(this);
    }

    /**
     * These setters return this for chaining and store their argument without checks, null
     * included.
     */
    public Builder str_content(String str_content)
    {
      this.str_content = str_content;
      return this;
    }

    public Builder str_title(String str_title)
    {
      this.str_title = str_title;
      return this;
    }

    public Builder ui_msg_id(Integer ui_msg_id)
    {
      this.ui_msg_id = ui_msg_id;
      return this;
    }

    public Builder ui_msg_type(Integer ui_msg_type)
    {
      this.ui_msg_type = ui_msg_type;
      return this;
    }

    public Builder ui_state(Integer ui_state)
    {
      this.ui_state = ui_state;
      return this;
    }

    public Builder ui_time(Integer ui_time)
    {
      this.ui_time = ui_time;
      return this;
    }
  }
}
