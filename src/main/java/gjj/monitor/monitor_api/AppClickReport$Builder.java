package gjj.monitor.monitor_api;

import com.squareup.wire.Message$Builder;

public final class AppClickReport$Builder extends Message$Builder
{
    public Integer  ui_id;
    public Integer  ui_count;
    public Integer  ui_time;
    public String   str_msg;


    /**
     * Every field starts at 0 or an empty string, so build() with no setter calls gives no nulls.
     */
    public AppClickReport$Builder()
    {
        this.ui_id      = AppClickReport.DEFAULT_UI_ID;
        this.ui_count   = AppClickReport.DEFAULT_UI_COUNT;
        this.ui_time    = AppClickReport.DEFAULT_UI_TIME;
        this.str_msg    = AppClickReport.DEFAULT_STR_MSG;
    }


    public AppClickReport$Builder(AppClickReport message)
    {
        super(message);
        // With a null message all four fields stay null, not at the defaults the no-argument
        // constructor sets.
        if (message == null)
        {
            return;
        }
        this.ui_id      = message.ui_id;
        this.ui_count   = message.ui_count;
        this.ui_time    = message.ui_time;
        this.str_msg    = message.str_msg;
    }


    /**
     * Each setter stores its value as given, including null, and returns this.
     */
    public AppClickReport$Builder ui_id(Integer  value)
    {
        this.ui_id  = value;
        return this;
    }


    public AppClickReport$Builder ui_count(Integer  value)
    {
        this.ui_count   = value;
        return this;
    }


    public AppClickReport$Builder ui_time(Integer  value)
    {
        this.ui_time    = value;
        return this;
    }


    public AppClickReport$Builder str_msg(String   value)
    {
        this.str_msg    = value;
        return this;
    }


    /**
     * Returns a new AppClickReport built from the current field values on each call.
     */
    @Override
    public AppClickReport build()
    {
        return new AppClickReport(this);
    }

}
