package gjj.monitor.monitor_api;

import com.squareup.wire.Message$Builder;

/**
 * Holds no fields, and build() returns a new empty response on every call.
 */
public final class AddAppLogFileIndexRsp$Builder extends Message$Builder
{
    public AddAppLogFileIndexRsp$Builder()
    {
    }


    public AddAppLogFileIndexRsp$Builder(AddAppLogFileIndexRsp message)
    {
        super(message);
    }


    @Override
    public AddAppLogFileIndexRsp build()
    {
        return new AddAppLogFileIndexRsp(this);
    }

}
