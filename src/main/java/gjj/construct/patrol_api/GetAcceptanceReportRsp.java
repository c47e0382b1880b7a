/*
 * Wire response message wrapping a single AcceptanceReport under tag 1. Its Builder starts from a
 * default-built report, build() goes through the private constructor, and equals and hashCode
 * depend only on that one field.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetAcceptanceReportRsp extends Message
{
  private static final long serialVersionUID = 0L;

  @ProtoField(tag=1)
  public final AcceptanceReport msg_report;

  public GetAcceptanceReportRsp(AcceptanceReport msg_report)
  {
    this.msg_report = msg_report;
  }

  /**
   * Private, so builder-made instances come only from Builder.build(); the builder is attached
   * after the field is set.
   */
  private GetAcceptanceReportRsp(Builder builder)
  {
    this(builder.msg_report);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other)
  {
    boolean result = true;
    if (other != this)
    {
      if (!(other instanceof GetAcceptanceReportRsp))
        result = false;
      else if (!equals(this.msg_report, ((GetAcceptanceReportRsp)other).msg_report))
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
      // The hash is the nested report's own hash, or 0 when absent.
      result = this.msg_report != null ? this.msg_report.hashCode() : 0;
      this.hashCode = result;
    }
    return result;
  }

  /**
   * Fields start at the message defaults; a null source message keeps them.
   */
  public static final class Builder extends Message.Builder<GetAcceptanceReportRsp>
  {
    /**
     * A non-null default, so build() on a fresh builder does not yield a null msg_report.
     */
    public AcceptanceReport msg_report = new AcceptanceReport.Builder().build();

    public Builder()
    {
    }

    public Builder(GetAcceptanceReportRsp message)
    {
      super(message);
      if (message != null)
      {
        this.msg_report = message.msg_report;
      }
    }

    public Builder msg_report(AcceptanceReport msg_report)
    {
      this.msg_report = msg_report;
      return this;
    }

    @Override
    public GetAcceptanceReportRsp build()
    {
      return new GetAcceptanceReportRsp(this);
    }
  }
}
