/*
 * Wire response message pairing a repeated list of PatrolReport messages (tag 1) with one
 * AcceptanceReport (tag 2). The constructor stores the list through immutableCopyOf and the report
 * as given. Builder.build() feeds its current list and report into the constructor and then
 * attaches the builder. equals compares the list and the report; hashCode combines them with
 * multiplier 37 and caches the result.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetNodeReportRsp extends Message
{
  private static final long serialVersionUID = 0L;
  public static final List<PatrolReport> DEFAULT_RPT_MSG_PATROL_REPORT = Collections.emptyList();

  @ProtoField(label=Message.Label.REPEATED, messageType=PatrolReport.class, tag=1)
  public final List<PatrolReport> rpt_msg_patrol_report;

  @ProtoField(tag=2)
  public final AcceptanceReport msg_acceptance_report;

  public GetNodeReportRsp(List<PatrolReport> rpt_msg_patrol_report, AcceptanceReport msg_acceptance_report)
  {
    // Only the list goes through immutableCopyOf; the AcceptanceReport is kept by reference.
    this.rpt_msg_patrol_report = immutableCopyOf(rpt_msg_patrol_report);
    this.msg_acceptance_report = msg_acceptance_report;
  }

  GetNodeReportRsp(Builder builder)
  {
    this(builder.rpt_msg_patrol_report, builder.msg_acceptance_report);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other)
  {
    boolean result = true;
    if (other != this)
    {
      if (!(other instanceof GetNodeReportRsp))
        result = false;
      else if ((!equals(this.rpt_msg_patrol_report, ((GetNodeReportRsp)other).rpt_msg_patrol_report)) || (!equals(this.msg_acceptance_report, ((GetNodeReportRsp)other).msg_acceptance_report)))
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
      // a missing repeated field hashes as 1, a missing message as 0
      result = this.rpt_msg_patrol_report != null ? this.rpt_msg_patrol_report.hashCode() : 1;
      // Example: an empty list hashes to 1 under the List contract, so with a null report the
      // result is 1*37+0 = 37.
      result = result * 37 + (this.msg_acceptance_report != null ? this.msg_acceptance_report.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<GetNodeReportRsp>
  {
    /**
     * Has no initializer, so it stays null until set or taken from a source message, while the
     * report below starts as a default-built AcceptanceReport.
     */
    public List<PatrolReport> rpt_msg_patrol_report;
    public AcceptanceReport msg_acceptance_report = new AcceptanceReport.Builder().build();

    public Builder()
    {
    }

    public Builder(GetNodeReportRsp rsp)
    {
      super(rsp);
      if (rsp != null)
      {
        // The list goes through copyOf, while the report is assigned by reference.
        this.rpt_msg_patrol_report = GetNodeReportRsp.copyOf(rsp.rpt_msg_patrol_report);
        this.msg_acceptance_report = rsp.msg_acceptance_report;
      }
    }

    @Override
    public GetNodeReportRsp build()
    {
      return new GetNodeReportRsp(this);
    }

    public Builder msg_acceptance_report(AcceptanceReport msg_acceptance_report)
    {
      this.msg_acceptance_report = msg_acceptance_report;
      return this;
    }

    /**
     * Replaces the whole list rather than adding to it; the stored value is what checkForNulls
     * returns.
     */
    public Builder rpt_msg_patrol_report(List<PatrolReport> rpt_msg_patrol_report)
    {
      this.rpt_msg_patrol_report = checkForNulls(rpt_msg_patrol_report);
      return this;
    }
  }
}
