/*
 * Defines an immutable Wire protobuf message with three unsigned 32-bit numbers (an id, a count
 * and a time, tags 1 to 3) and a string (tag 4), plus a Builder that assembles it. The no-argument
 * Builder starts every field at zero or the empty string, and setters override them one at a time.
 * build() passes the builder's values to the four-argument constructor. equals and the cached
 * hashCode cover all four fields in declaration order.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AppClickReport extends Message
{
    private static final long serialVersionUID = 0L;

    public static final Integer  DEFAULT_UI_ID      = Integer.valueOf(0);
    public static final Integer  DEFAULT_UI_COUNT   = Integer.valueOf(0);
    public static final Integer  DEFAULT_UI_TIME    = Integer.valueOf(0);
    public static final String   DEFAULT_STR_MSG    = "";

    @ProtoField(
        tag  = 1,
        type = Message.Datatype.UINT32
    )
    public final Integer  ui_id;

    @ProtoField(
        tag  = 2,
        type = Message.Datatype.UINT32
    )

    public final Integer  ui_count;

    /**
     * ui_time is a UINT32 held in an Integer, unlike the UINT64 Long timestamp in AppBizReport, so
     * it has only 32 bits of range.
     */
    @ProtoField(
        tag  = 3,
        type = Message.Datatype.UINT32
    )

    public final Integer  ui_time;

    @ProtoField(
        tag  = 4,
        type = Message.Datatype.STRING
    )

    public final String   str_msg;

    public AppClickReport(Integer  ui_id, Integer  ui_count, Integer  ui_time, String   str_msg)
    {
        this.ui_id      = ui_id;
        this.ui_count   = ui_count;
        this.ui_time    = ui_time;
        this.str_msg    = str_msg;
    }


    AppClickReport(Builder builder)
    {
        this(builder.ui_id, builder.ui_count, builder.ui_time, builder.str_msg);
        setBuilder(builder);
    }


    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if ((obj instanceof AppClickReport) == false)
        {
            return false;
        }
        else
        {
            AppClickReport  other = (AppClickReport) obj;

            return equals(this.ui_id, other.ui_id) &&
                   equals(this.ui_count, other.ui_count) &&
                   equals(this.ui_time, other.ui_time) &&
                   equals(this.str_msg, other.str_msg);
        }
    }


    @Override
    public int hashCode()
    {
        // Example with ui_id 1, ui_count 2, ui_time 3 and str_msg "" (hash 0): 1, then 1*37+2 =
        // 39, then 39*37+3 = 1446, then 1446*37+0 = 53502, which is cached for later calls.
        int  result = hashCode;
        if (result == 0)
        {
            result  = this.ui_id != null ? this.ui_id.hashCode() : 0;
            result  = result * 37 + (this.ui_count != null ? this.ui_count.hashCode() : 0);
            result  = result * 37 + (this.ui_time != null ? this.ui_time.hashCode() : 0);
            result  = result * 37 + (this.str_msg != null ? this.str_msg.hashCode() : 0);

            hashCode    = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppClickReport>
    {
        public Integer  ui_id;
        public Integer  ui_count;
        public Integer  ui_time;
        public String   str_msg;


        public Builder()
        {
            this.ui_id      = AppClickReport.DEFAULT_UI_ID;
            this.ui_count   = AppClickReport.DEFAULT_UI_COUNT;
            this.ui_time    = AppClickReport.DEFAULT_UI_TIME;
            this.str_msg    = AppClickReport.DEFAULT_STR_MSG;
        }


        /**
         * A null source returns after super(message), leaving all four fields null rather than at
         * the defaults.
         */
        public Builder(AppClickReport message)
        {
            super(message);
            if (message == null)
            {
                return;
            }
            this.ui_id      = message.ui_id;
            this.ui_count   = message.ui_count;
            this.ui_time    = message.ui_time;
            this.str_msg    = message.str_msg;
        }


        public Builder ui_id(Integer  value)
        {
            this.ui_id  = value;
            return this;
        }


        public Builder ui_count(Integer  value)
        {
            this.ui_count   = value;
            return this;
        }


        /**
         * Accepts any Integer, including null; no range check is done before build().
         */
        public Builder ui_time(Integer  value)
        {
            this.ui_time    = value;
            return this;
        }


        public Builder str_msg(String   value)
        {
            this.str_msg    = value;
            return this;
        }


        @Override
        public AppClickReport build()
        {
            // Builds a fresh message on each call; the builder stays usable and unchanged.
            return new AppClickReport(this);
        }

    }
}
