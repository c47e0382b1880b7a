/*
 * An immutable Wire protobuf message holding two strings, three UINT32 fields and a repeated list
 * of UiStrPair extras. A nested Builder, filled by chained setters or copied from an existing
 * notice, is passed to the package-private constructor. That constructor forwards the Builder's
 * fields to the public constructor and then hands the Builder to the base class. Equality spans
 * all six fields, and the hash is computed once and then cached.
 */
package gjj.push.push_comm_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.common.UiStrPair;

import java.util.Collections;
import java.util.List;

public final class Notice extends Message
{
  public static final Integer DEFAULT_UI_BADGE = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_CTIME = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_HANDLER = Integer.valueOf(0);
  /**
   * This is the empty default for the repeated field, but the Builder does not start from it and
   * leaves msg_extra null until it is set.
   */
  public static final List<UiStrPair> DEFAULT_MSG_EXTRA = Collections.emptyList();
  public static final String DEFAULT_STR_TITLE = "";
  public static final String DEFAULT_STR_BODY = "";
  private static final long serialVersionUID = 0L;

  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public final String str_body;

  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String str_title;

  @ProtoField(tag=10, type=Message.Datatype.UINT32)
  public final Integer ui_ctime;

  @ProtoField(tag=11, type=Message.Datatype.UINT32)
  public final Integer ui_handler;

  @ProtoField(tag=3, type=Message.Datatype.UINT32)
  public final Integer ui_badge;

  /**
   * Tag 12 is repeated, so it holds a list of UiStrPair messages, while the scalar tags are 1 to 3
   * and 10 to 11.
   */
  @ProtoField(tag=12, messageType=UiStrPair.class, label=Message.Label.REPEATED)
  public final List<UiStrPair> msg_extra;
 
  public Notice(String str_title, String str_body, Integer ui_badge, Integer ui_ctime, Integer ui_handler, List<UiStrPair> msg_extra)
  {
    this.str_title = str_title;
    this.str_body = str_body;
    this.ui_badge = ui_badge;
    this.ui_ctime = ui_ctime;
    this.ui_handler = ui_handler;
    // Only the list goes through the base class's immutableCopyOf, while the five scalars are
    // stored as given.
    this.msg_extra = immutableCopyOf(msg_extra);
  }

  Notice(Builder builder)
  {
    this(builder.str_title, builder.str_body, builder.ui_badge, builder.ui_ctime, builder.ui_handler, builder.msg_extra);
    // setBuilder follows the this() call because a constructor call must come first.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof Notice))
      return false;
    Notice notice = (Notice)other;
    // msg_extra is compared as a single value alongside the five scalars, all through the base
    // class's equals helper.
    return (equals(this.str_title, notice.str_title)) && (equals(this.str_body, notice.str_body)) && (equals(this.ui_badge, notice.ui_badge)) && (equals(this.ui_ctime, notice.ui_ctime)) && (equals(this.ui_handler, notice.ui_handler)) && (equals(this.msg_extra, notice.msg_extra));
  }

  @Override
  public int hashCode()
  {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. For
    // example, str_title "" with every other field null stays 0 through each *37 step and ends at
    // 0*37+1 = 1, from the missing list.
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.str_title != null ? this.str_title.hashCode() : 0;
      result = result * 37 + (this.str_body != null ? this.str_body.hashCode() : 0);
      result = result * 37 + (this.ui_badge != null ? this.ui_badge.hashCode() : 0);
      result = result * 37 + (this.ui_ctime != null ? this.ui_ctime.hashCode() : 0);
      result = result * 37 + (this.ui_handler != null ? this.ui_handler.hashCode() : 0);
      // a missing repeated field hashes as 1
      result = result * 37 + (this.msg_extra != null ? this.msg_extra.hashCode() : 1);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<Notice>
  {
    public Integer ui_badge = Notice.DEFAULT_UI_BADGE;
    public String str_body = "";
    public String str_title = "";
    public Integer ui_ctime = Notice.DEFAULT_UI_CTIME;
    public Integer ui_handler = Notice.DEFAULT_UI_HANDLER;
    /**
     * This field has no initializer, so a fresh Builder passes null here to the constructor's
     * immutableCopyOf.
     */
    public List<UiStrPair> msg_extra;

    public Builder()
    {
    }

    public Builder(Notice notice)
    {
      super(notice);
      if (notice != null)
      {
        this.str_title = notice.str_title;
        this.str_body = notice.str_body;
        this.ui_badge = notice.ui_badge;
        this.ui_ctime = notice.ui_ctime;
        this.ui_handler = notice.ui_handler;
        // Only the list is taken through the base class's copyOf, while the scalars are assigned
        // directly.
        this.msg_extra = Notice.copyOf(notice.msg_extra);
      }
    }

    @Override
    public Notice build()
    {
      return new Notice(this);
    }

    public Builder str_body(String str_body)
    {
      this.str_body = str_body;
      return this;
    }

    public Builder str_title(String str_title)
    {
      this.str_title = str_title;
      return this;
    }

    public Builder ui_badge(Integer ui_badge)
    {
      this.ui_badge = ui_badge;
      return this;
    }

    public Builder ui_ctime(Integer ui_ctime)
    {
      this.ui_ctime = ui_ctime;
      return this;
    }

    public Builder ui_handler(Integer ui_handler)
    {
      this.ui_handler = ui_handler;
      return this;
    }

    public Builder msg_extra(List<UiStrPair> extra)
    {
      // This setter is the only one that passes its argument through checkForNulls before storing
      // it; the others store it directly.
      this.msg_extra = checkForNulls(extra);
      return this;
    }
  }
}
