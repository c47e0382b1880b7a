package gjj.construct.patrol_api;

import com.squareup.wire.Message$Builder;

import java.util.List;

public final class GetNodeReportRsp$Builder extends Message$Builder
{
  /**
   * Has no initializer, so a fresh builder holds null here until a list is set or copied in.
   */
  public List<PatrolReport> rpt_msg_patrol_report;
  /**
   * Defaults to an empty AcceptanceReport rather than null, unlike the list above.
   */
  public AcceptanceReport msg_acceptance_report = new AcceptanceReport$Builder().build();

  public GetNodeReportRsp$Builder()
  {
  }

  public GetNodeReportRsp$Builder(GetNodeReportRsp rsp)
  {
    super(rsp);
    if (rsp != null)
    {
      this.rpt_msg_patrol_report = GetNodeReportRsp.copyOf(rsp.rpt_msg_patrol_report);
      this.msg_acceptance_report = rsp.msg_acceptance_report;
    }
  }

  @Override
  public GetNodeReportRsp build()
  {
    return new GetNodeReportRsp(this);
  }

  public GetNodeReportRsp$Builder msg_acceptance_report(AcceptanceReport msg_acceptance_report)
  {
    this.msg_acceptance_report = msg_acceptance_report;
    return this;
  }

  public GetNodeReportRsp$Builder rpt_msg_patrol_report(List<PatrolReport> rpt_msg_patrol_report)
  {
    // Every list passed in goes through checkForNulls, and the field keeps its return value.
    this.rpt_msg_patrol_report = checkForNulls(rpt_msg_patrol_report);
    return this;
  }
}
