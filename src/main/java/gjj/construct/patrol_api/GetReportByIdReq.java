/*
 * Wire request message carrying one report id string under tag 1. Builder starts the id at
 * DEFAULT_STR_REPORT_ID, build() reaches the private constructor, and equals and hashCode depend
 * only on that id.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetReportByIdReq extends Message
{
  public static final String DEFAULT_STR_REPORT_ID = "";
  private static final long serialVersionUID = 0L;

  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String str_report_id;

  public GetReportByIdReq(String str_report_id)
  {
    this.str_report_id = str_report_id;
  }

  /**
   * Private, so builder-made instances come only from Builder.build(); the builder is attached
   * after the id is set.
   */
  private GetReportByIdReq(Builder builder)
  {
    this(builder.str_report_id);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other)
  {
    boolean result = true;
    if (other != this)
    {
      if (!(other instanceof GetReportByIdReq))
        result = false;
      else if (!equals(this.str_report_id, ((GetReportByIdReq)other).str_report_id))
        result = false;
    }
    return result;
  }

  @Override
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // The hash is the id string's own hash, or 0 for null; a 0 result leaves the cache unset, so
      // it is recomputed on each call.
      result = this.str_report_id != null ? this.str_report_id.hashCode() : 0;
      this.hashCode = result;
    }
    return result;
  }

  /**
   * Fields start at the message defaults; a null source message keeps them.
   */
  public static final class Builder extends Message.Builder<GetReportByIdReq>
  {
    public String str_report_id = GetReportByIdReq.DEFAULT_STR_REPORT_ID;

    public Builder()
    {
    }

    public Builder(GetReportByIdReq message)
    {
      super(message);
      if (message != null)
      {
        this.str_report_id = message.str_report_id;
      }
    }

    /**
     * Replaces the id and returns this, so the call can be chained before build().
     */
    public Builder str_report_id(String str_report_id)
    {
      this.str_report_id = str_report_id;
      return this;
    }

    @Override
    public GetReportByIdReq build()
    {
      return new GetReportByIdReq(this);
    }
  }
}
