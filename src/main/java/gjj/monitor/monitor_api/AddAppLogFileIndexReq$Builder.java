package gjj.monitor.monitor_api;

import com.squareup.wire.Message$Builder;

import java.util.List;

public final class AddAppLogFileIndexReq$Builder extends Message$Builder
{
    public String   str_time;
    public String   str_file_url;
    public List<AppLogFileMsg>  rpt_msg_file_info;


    /**
     * rpt_msg_file_info is not set here and stays null until its setter is called or the field is
     * assigned.
     */
    public AddAppLogFileIndexReq$Builder()
    {
        this.str_time   = AddAppLogFileIndexReq.DEFAULT_STR_TIME;
        this.str_file_url   = AddAppLogFileIndexReq.DEFAULT_STR_FILE_URL;
    }


    public AddAppLogFileIndexReq$Builder(AddAppLogFileIndexReq message)
    {
        super(message);
        // With a null message only super(message) runs, so every field is left null.
        if (message == null)
        {
            return;
        }
        this.str_time   = message.str_time;
        this.str_file_url   = message.str_file_url;
        // The list passes through copyOf, while the strings are assigned directly.
        this.rpt_msg_file_info  = AddAppLogFileIndexReq.copyOf(message.rpt_msg_file_info);
    }


    public AddAppLogFileIndexReq$Builder str_time(String   value)
    {
        this.str_time   = value;
        return this;
    }


    public AddAppLogFileIndexReq$Builder str_file_url(String   value)
    {
        this.str_file_url   = value;
        return this;
    }


    public AddAppLogFileIndexReq$Builder rpt_msg_file_info(List<AppLogFileMsg>  value)
    {
        this.rpt_msg_file_info  = checkForNulls(value);
        return this;
    }


    @Override
    public AddAppLogFileIndexReq build()
    {
        return new AddAppLogFileIndexReq(this);
    }

}
