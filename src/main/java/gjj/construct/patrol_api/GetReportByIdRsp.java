/*
 * Holds the response to a report lookup as an immutable Wire protobuf message that carries one
 * patrol report (tag 1) and one acceptance report (tag 2). Callers either use the public
 * constructor or fill the nested Builder and call build(). build() goes through the
 * package-private constructor, which also registers the builder with the base class. Equality and
 * the cached hash cover exactly these two fields.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetReportByIdRsp extends Message {

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1)
    public final PatrolReport msg_patrol_report;

    @ProtoField(tag = 2)
    public final AcceptanceReport msg_acceptance_report;

    public GetReportByIdRsp(PatrolReport msg_patrol_report, AcceptanceReport msg_acceptance_report) {
        this.msg_patrol_report = msg_patrol_report;
        this.msg_acceptance_report = msg_acceptance_report;
    }

    /**
     * Java requires this(...) to come first, so setBuilder runs only after both fields are
     * assigned.
     */
    GetReportByIdRsp(Builder builder) {
        this(builder.msg_patrol_report, builder.msg_acceptance_report);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetReportByIdRsp)) return false;
        GetReportByIdRsp other = (GetReportByIdRsp) o;
        return equals(msg_patrol_report, other.msg_patrol_report)
                && equals(msg_acceptance_report, other.msg_acceptance_report);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed. A message
        // whose hash works out to 0, such as one with both fields null, is therefore recomputed on
        // every call.
        int result = hashCode;
        if (result == 0) {
            result = msg_patrol_report != null ? msg_patrol_report.hashCode() : 0;
            result = result * 37 + (msg_acceptance_report != null ? msg_acceptance_report.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetReportByIdRsp>
    {

        /**
         * Unlike the scalar defaults in other builders, these sub-message fields start as
         * instances built with no setters called, not as null. A response built without calling
         * setters still carries non-null reports.
         */
        public PatrolReport msg_patrol_report = (new PatrolReport.Builder()).build();
        public AcceptanceReport msg_acceptance_report = (new AcceptanceReport.Builder()).build();

        public Builder()
        {
        }

        public Builder(GetReportByIdRsp message)
        {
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

        public Builder msg_patrol_report(PatrolReport msg_patrol_report)
        {
            this.msg_patrol_report = msg_patrol_report;
            return this;
        }

        public Builder msg_acceptance_report(AcceptanceReport msg_acceptance_report)
        {
            this.msg_acceptance_report = msg_acceptance_report;
            return this;
        }

        public GetReportByIdRsp build()
        {
            return new GetReportByIdRsp(this);
        }
    }
}
