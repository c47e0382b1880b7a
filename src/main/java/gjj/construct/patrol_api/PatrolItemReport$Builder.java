package gjj.construct.patrol_api;

import com.squareup.wire.Message$Builder;

import java.util.List;

public final class PatrolItemReport$Builder extends Message$Builder
{

    /**
     * Scalars start at the DEFAULT_ constants, but both lists start null; build() passes them
     * through immutableCopyOf.
     */
    public Integer ui_patrol_id = PatrolItemReport.DEFAULT_UI_PATROL_ID;
    public String str_name = PatrolItemReport.DEFAULT_STR_NAME;
    public List rpt_msg_quality;
    public List rpt_msg_photo;

    public PatrolItemReport$Builder()
    {
    }

    public PatrolItemReport$Builder(PatrolItemReport message)
    {
        // This runs before the null check, so a null message keeps the defaults.
        super(message);
        if(message == null)
        {
            return;
        } else
        {
            this.ui_patrol_id = message.ui_patrol_id;
            this.str_name = message.str_name;
            this.rpt_msg_quality = PatrolItemReport.copyOf(message.rpt_msg_quality);
            this.rpt_msg_photo = PatrolItemReport.copyOf(message.rpt_msg_photo);
            return;
        }
    }

    public PatrolItemReport$Builder ui_patrol_id(Integer ui_patrol_id)
    {
        this.ui_patrol_id = ui_patrol_id;
        return this;
    }

    public PatrolItemReport$Builder str_name(String str_name)
    {
        this.str_name = str_name;
        return this;
    }

    public PatrolItemReport$Builder rpt_msg_quality(List list)
    {
        // checkForNulls rejects null elements. Setting a list replaces the previous one rather
        // than appending to it.
        this.rpt_msg_quality = checkForNulls(list);
        return this;
    }

    public PatrolItemReport$Builder rpt_msg_photo(List list)
    {
        this.rpt_msg_photo = checkForNulls(list);
        return this;
    }

    public PatrolItemReport build()
    {
        return new PatrolItemReport(this);
    }
}
