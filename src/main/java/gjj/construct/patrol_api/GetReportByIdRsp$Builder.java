package gjj.construct.patrol_api;

import com.squareup.wire.Message$Builder;

public final class GetReportByIdRsp$Builder extends Message$Builder
{

    /**
     * Message fields start as empty built messages, not null, so a builder that sets nothing still
     * yields non-null reports.
     */
    public PatrolReport msg_patrol_report = (new PatrolReport$Builder()).build();
    public AcceptanceReport msg_acceptance_report = (new AcceptanceReport$Builder()).build();

    public GetReportByIdRsp$Builder()
    {
    }

    public GetReportByIdRsp$Builder(GetReportByIdRsp message)
    {
        // super(message) runs before the null check, so a null message leaves the defaults above
        // in place.
        super(message);
        if(message == null)
        {
            return;
        } else
        {
            this.msg_patrol_report = message.msg_patrol_report;
            this.msg_acceptance_report = message.msg_acceptance_report;
            return;
        }
    }

    public GetReportByIdRsp$Builder msg_patrol_report(PatrolReport msg_patrol_report)
    {
        this.msg_patrol_report = msg_patrol_report;
        return this;
    }

    public GetReportByIdRsp$Builder msg_acceptance_report(AcceptanceReport msg_acceptance_report)
    {
        this.msg_acceptance_report = msg_acceptance_report;
        return this;
    }

    public GetReportByIdRsp build()
    {
        return new GetReportByIdRsp(this);
    }
}
