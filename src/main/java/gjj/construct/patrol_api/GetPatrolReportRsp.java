/*
 * Wire response message holding a single repeated list of PatrolReport messages under tag 1. The
 * constructor stores the list through immutableCopyOf, and Builder.build() reaches it through a
 * private constructor that then attaches the builder. equals and hashCode depend only on that
 * list, with hashCode cached once computed.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetPatrolReportRsp extends Message
{
  private static final long serialVersionUID = 0L;
  public static final List<PatrolReport> DEFAULT_RPT_MSG_REPORT = Collections.emptyList();

  @ProtoField(label=Message.Label.REPEATED, messageType=PatrolReport.class, tag=1)
  public final List<PatrolReport> rpt_msg_report;

  public GetPatrolReportRsp(List<PatrolReport> rpt_msg_report)
  {
    this.rpt_msg_report = immutableCopyOf(rpt_msg_report);
  }

  private GetPatrolReportRsp(Builder builder)
  {
    this(builder.rpt_msg_report);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other)
  {
    boolean result = true;
    if (other != this)
    {
      if (!(other instanceof GetPatrolReportRsp))
        result = false;
      else if (!equals(this.rpt_msg_report, ((GetPatrolReportRsp)other).rpt_msg_report))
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
      // Unlike the scalar fields in the request messages, a null list hashes as 1, the same value
      // an empty list has under the List contract.
      result = this.rpt_msg_report != null ? this.rpt_msg_report.hashCode() : 1;
      this.hashCode = result;
    }
    return result;
  }

  /**
   * Fields start at the message defaults, lists at null; a null source message keeps them.
   */
  public static final class Builder extends Message.Builder<GetPatrolReportRsp>
  {
    public List<PatrolReport> rpt_msg_report;

    public Builder()
    {
    }

    public Builder(GetPatrolReportRsp message)
    {
      super(message);
      if (message != null)
      {
        // The source list goes through copyOf before the builder holds it; with a null source the
        // list stays null.
        this.rpt_msg_report = GetPatrolReportRsp.copyOf(message.rpt_msg_report);
      }
    }

    /**
     * Replaces the whole list rather than appending; the stored value is what checkForNulls
     * returns, and this is returned for chaining.
     */
    public Builder rpt_msg_report(List<PatrolReport> rpt_msg_report)
    {
      this.rpt_msg_report = checkForNulls(rpt_msg_report);
      return this;
    }

    @Override
    public GetPatrolReportRsp build()
    {
      return new GetPatrolReportRsp(this);
    }
  }
}
