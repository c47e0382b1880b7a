/*
 * Defines a Wire protobuf response message that carries no fields, with a Builder whose build()
 * creates a new instance. With no content to compare, any two instances are equal and all hash to
 * 0.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;

public final class AddAppLogFileIndexRsp extends Message
{
    private static final long serialVersionUID = 0L;


    public AddAppLogFileIndexRsp()
    {
    }


    AddAppLogFileIndexRsp(Builder builder)
    {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof AddAppLogFileIndexRsp;
    }


    @Override
    public int hashCode()
    {
        return 0;
    }

    public static final class Builder extends Message.Builder<AddAppLogFileIndexRsp>
    {
        public Builder()
        {
        }


        public Builder(AddAppLogFileIndexRsp message)
        {
            super(message);
        }


        @Override
        public AddAppLogFileIndexRsp build()
        {
            return new AddAppLogFileIndexRsp(this);
        }

    }
}
