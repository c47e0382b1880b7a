/*
 * Defines an immutable Wire protobuf request carrying a time string (tag 1), a file URL string
 * (tag 2) and a repeated list of AppLogFileMsg entries (tag 3), with a Builder that assembles it.
 * The constructor stores the two strings as given but passes the list through immutableCopyOf from
 * the Message base class. The Builder's copy constructor routes the list through copyOf, and its
 * list setter through checkForNulls. equals and the cached hashCode both cover all three fields.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class AddAppLogFileIndexReq extends Message
{
    private static final long serialVersionUID = 0L;

    public static final String  DEFAULT_STR_TIME        = "";
    public static final String  DEFAULT_STR_FILE_URL    = "";
    public static final List<AppLogFileMsg>  DEFAULT_RPT_MSG_FILE_INFO   = Collections.emptyList();

    @ProtoField(
        tag  = 1,
        type = Message.Datatype.STRING
    )
    public final String   str_time;

    @ProtoField(
        tag  = 2,
        type = Message.Datatype.STRING
    )

    public final String   str_file_url;

    @ProtoField(
        tag     = 3,
        label   = Message.Label.REPEATED,
        messageType = AppLogFileMsg.class
    )
    public final List<AppLogFileMsg>  rpt_msg_file_info;

    public AddAppLogFileIndexReq(String   str_time, String   str_file_url, List<AppLogFileMsg>  rpt_msg_file_info)
    {
        this.str_time           = str_time;
        this.str_file_url       = str_file_url;
        // Unlike the string fields, the list is not assigned directly but goes through
        // immutableCopyOf, including when the no-argument Builder left it null.
        this.rpt_msg_file_info  = immutableCopyOf(rpt_msg_file_info);
    }


    AddAppLogFileIndexReq(Builder builder)
    {
        this(builder.str_time, builder.str_file_url, builder.rpt_msg_file_info);
        setBuilder(builder);
    }


    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if ((obj instanceof AddAppLogFileIndexReq) == false)
        {
            return false;
        }
        else
        {
            AddAppLogFileIndexReq  other = (AddAppLogFileIndexReq) obj;

            return equals(this.str_time, other.str_time) &&
                   equals(this.str_file_url, other.str_file_url) &&
                   equals(this.rpt_msg_file_info, other.rpt_msg_file_info);
        }
    }


    @Override
    public int hashCode()
    {
        int  result = hashCode;
        if (result == 0)
        {
            result  = this.str_time != null ? this.str_time.hashCode() : 0;
            result  = result * 37 + (this.str_file_url != null ? this.str_file_url.hashCode() : 0);
            // A null list adds 1 rather than 0, and an empty list also hashes to 1 under the List
            // contract, so both give the same hash. Example: both strings "" (hash 0) and an empty
            // list give 0, then 0*37+0 = 0, then 0*37+1 = 1.
            result  = result * 37 + (this.rpt_msg_file_info != null ? this.rpt_msg_file_info.hashCode() : 1);

            hashCode    = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AddAppLogFileIndexReq>
    {
        public String   str_time;
        public String   str_file_url;
        public List<AppLogFileMsg>  rpt_msg_file_info;


        /**
         * Only the two strings get defaults; rpt_msg_file_info stays null until the list setter or
         * the copy constructor fills it.
         */
        public Builder()
        {
            this.str_time   = AddAppLogFileIndexReq.DEFAULT_STR_TIME;
            this.str_file_url   = AddAppLogFileIndexReq.DEFAULT_STR_FILE_URL;
        }


        public Builder(AddAppLogFileIndexReq message)
        {
            super(message);
            if (message == null)
            {
                return;
            }
            this.str_time   = message.str_time;
            this.str_file_url   = message.str_file_url;
            // The list goes through copyOf rather than taking the message's list reference
            // directly.
            this.rpt_msg_file_info  = AddAppLogFileIndexReq.copyOf(message.rpt_msg_file_info);
        }


        public Builder str_time(String   value)
        {
            this.str_time   = value;
            return this;
        }


        public Builder str_file_url(String   value)
        {
            this.str_file_url   = value;
            return this;
        }


        public Builder rpt_msg_file_info(List<AppLogFileMsg>  value)
        {
            // checkForNulls from the Wire builder base class inspects the list before it is
            // stored; returning this lets setter calls chain.
            this.rpt_msg_file_info  = checkForNulls(value);
            return this;
        }


        @Override
        public AddAppLogFileIndexReq build()
        {
            return new AddAppLogFileIndexReq(this);
        }

    }
}
