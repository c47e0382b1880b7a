/*
 * Top-level Wire protobuf message for a patrol report: an id, a name, a repeated list of
 * PatrolItemReport entries, a patrol time and a conclusion string. GetReportByIdRsp carries one,
 * and its Builder defaults to an instance built here with no setters called. The public
 * constructor and the Builder-based constructor share one path, which stores the item list via
 * immutableCopyOf. Every field is final after construction, and equals and hashCode span all five
 * fields.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class PatrolReport extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_REPORT_ID = "";
    public static final String DEFAULT_STR_NAME = "";
    public static final List<PatrolItemReport> DEFAULT_RPT_MSG_PATROL = Collections.emptyList();
    /**
     * The patrol time defaults to 0 and is declared UINT32 on the wire but carried as a Java
     * Integer.
     */
    public static final Integer DEFAULT_UI_PATROL_TIME = Integer.valueOf(0);
    public static final String DEFAULT_STR_CONCLUSION = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_report_id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_name;

    /**
     * Each PatrolItemReport in the list becomes one tag-3 entry, in list order. The Builder's list
     * for this field starts null, not at DEFAULT_RPT_MSG_PATROL.
     */
    @ProtoField(label = Message.Label.REPEATED, messageType = PatrolItemReport.class, tag = 3)
    public final List<PatrolItemReport> rpt_msg_patrol;

    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer ui_patrol_time;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String str_conclusion;

    public PatrolReport(String str_report_id, String str_name, List<PatrolItemReport> rpt_msg_patrol, Integer ui_patrol_time, String str_conclusion) {
        this.str_report_id = str_report_id;
        this.str_name = str_name;
        this.rpt_msg_patrol = immutableCopyOf(rpt_msg_patrol);
        this.ui_patrol_time = ui_patrol_time;
        this.str_conclusion = str_conclusion;
    }

    PatrolReport(Builder builder) {
        this(builder.str_report_id, builder.str_name, builder.rpt_msg_patrol, builder.ui_patrol_time, builder.str_conclusion);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PatrolReport)) return false;
        PatrolReport other = (PatrolReport) o;
        return equals(str_report_id, other.str_report_id)
                && equals(str_name, other.str_name)
                && equals(rpt_msg_patrol, other.rpt_msg_patrol)
                && equals(ui_patrol_time, other.ui_patrol_time)
                && equals(str_conclusion, other.str_conclusion);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Five-step fold of result*37 + next, where only the list falls back to 1 when null.
            // With every field null except an empty item list, the steps give 0, 0, 1, 37, then
            // 1369.
            result = str_report_id != null ? str_report_id.hashCode() : 0;
            result = result * 37 + (str_name != null ? str_name.hashCode() : 0);
            result = result * 37 + (rpt_msg_patrol != null ? rpt_msg_patrol.hashCode() : 1);
            result = result * 37 + (ui_patrol_time != null ? ui_patrol_time.hashCode() : 0);
            result = result * 37 + (str_conclusion != null ? str_conclusion.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PatrolReport>
    {

        public String str_report_id = PatrolReport.DEFAULT_STR_REPORT_ID;
        public String str_name = PatrolReport.DEFAULT_STR_NAME;
        public List<PatrolItemReport> rpt_msg_patrol;
        public Integer ui_patrol_time = PatrolReport.DEFAULT_UI_PATROL_TIME;
        public String str_conclusion = PatrolReport.DEFAULT_STR_CONCLUSION;

        public Builder()
        {
        }

        public Builder(PatrolReport message)
        {
            super(message);
            if(message == null)
            {
                return;
            } else
            {
                this.str_report_id = message.str_report_id;
                this.str_name = message.str_name;
                // Only the item list passes through copyOf; the four scalar fields are assigned
                // directly.
                this.rpt_msg_patrol = PatrolReport.copyOf(message.rpt_msg_patrol);
                this.ui_patrol_time = message.ui_patrol_time;
                this.str_conclusion = message.str_conclusion;
                return;
            }
        }

        public Builder str_report_id(String str_report_id)
        {
            this.str_report_id = str_report_id;
            return this;
        }

        public Builder str_name(String str_name)
        {
            this.str_name = str_name;
            return this;
        }

        public Builder rpt_msg_patrol(List<PatrolItemReport> list)
        {
            // checkForNulls runs on the incoming list before it is stored, so it applies at set
            // time rather than at build().
            this.rpt_msg_patrol = checkForNulls(list);
            return this;
        }

        public Builder ui_patrol_time(Integer ui_patrol_time)
        {
            this.ui_patrol_time = ui_patrol_time;
            return this;
        }

        public Builder str_conclusion(String str_conclusion)
        {
            this.str_conclusion = str_conclusion;
            return this;
        }

        public PatrolReport build()
        {
            // Each call constructs a new PatrolReport from the builder's current fields, so one
            // builder can produce several messages.
            return new PatrolReport(this);
        }
    }
}
