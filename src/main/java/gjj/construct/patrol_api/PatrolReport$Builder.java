package gjj.construct.patrol_api;

import com.squareup.wire.Message$Builder;

import java.util.List;

public final class PatrolReport$Builder extends Message$Builder
{

    public String str_report_id = PatrolReport.DEFAULT_STR_REPORT_ID;
    public String str_name = PatrolReport.DEFAULT_STR_NAME;
    /**
     * Unlike the scalars, the item list has no default and starts null; build() passes it through
     * immutableCopyOf.
     */
    public List rpt_msg_patrol;
    public Integer ui_patrol_time = PatrolReport.DEFAULT_UI_PATROL_TIME;
    public String str_conclusion = PatrolReport.DEFAULT_STR_CONCLUSION;

    public PatrolReport$Builder()
    {
    }

    public PatrolReport$Builder(PatrolReport message)
    {
        // super(message) runs before the null check, so a null message leaves every default in
        // place.
        super(message);
        if(message == null)
        {
            return;
        } else
        {
            this.str_report_id = message.str_report_id;
            this.str_name = message.str_name;
            // Only the list is copied with copyOf; the other fields are immutable values and are
            // shared.
            this.rpt_msg_patrol = PatrolReport.copyOf(message.rpt_msg_patrol);
            this.ui_patrol_time = message.ui_patrol_time;
            this.str_conclusion = message.str_conclusion;
            return;
        }
    }

    public PatrolReport$Builder str_report_id(String str_report_id)
    {
        this.str_report_id = str_report_id;
        return this;
    }

    public PatrolReport$Builder str_name(String str_name)
    {
        this.str_name = str_name;
        return this;
    }

    public PatrolReport$Builder rpt_msg_patrol(List list)
    {
        // checkForNulls rejects null elements. The message's copy is made when build() runs.
        this.rpt_msg_patrol = checkForNulls(list);
        return this;
    }

    public PatrolReport$Builder ui_patrol_time(Integer ui_patrol_time)
    {
        this.ui_patrol_time = ui_patrol_time;
        return this;
    }

    public PatrolReport$Builder str_conclusion(String str_conclusion)
    {
        this.str_conclusion = str_conclusion;
        return this;
    }

    public PatrolReport build()
    {
        return new PatrolReport(this);
    }
}
