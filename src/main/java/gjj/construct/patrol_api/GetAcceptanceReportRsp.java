package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Response carrying a single acceptance report, which may be null.
 */
public final class GetAcceptanceReportRsp extends Message
{
  private static final long serialVersionUID = 0L;

  @ProtoField(tag=1)
  public final AcceptanceReport msg_report;

  public GetAcceptanceReportRsp(AcceptanceReport msg_report)
  {
    this.msg_report = msg_report;
  }

  private GetAcceptanceReportRsp(GetAcceptanceReportRsp$Builder builder)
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
    // The cached hash is just the report's own hash. A null report gives 0, so the hash is
    // recomputed each call.
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.msg_report != null ? this.msg_report.hashCode() : 0;
      this.hashCode = result;
    }
    return result;
  }
}
