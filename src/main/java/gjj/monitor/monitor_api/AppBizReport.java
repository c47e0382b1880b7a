/*
 * Defines an immutable Wire protobuf report about one request. Its fourteen fields are:
 * str_req_uid, a serial number and a command (tags 1-3); a network code (tag 4); server address
 * and port (tags 5-6); client address (tag 7); a 64-bit timestamp (tag 8); cost and request and
 * response sizes (tags 9-11); signed client and server error codes (tags 12-13); and a free-form
 * string (tag 14). A Builder collects the fourteen values through chainable setters, and build()
 * passes them in declaration order to the all-argument constructor. equals compares every field,
 * and hashCode folds them in the same order, caching the result in the hashCode field inherited
 * from Message.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AppBizReport extends Message
{
    private static final long serialVersionUID = 0L;

    /**
     * Numeric defaults are zero and string defaults are the empty string; ui_time's default is a
     * Long because tag 8 is UINT64.
     */
    public static final String   DEFAULT_STR_REQ_UID             = "";
    public static final Integer  DEFAULT_UI_REQ_SERIAL_NUMBER    = Integer.valueOf(0);
    public static final String   DEFAULT_STR_REQ_CMD             = "";
    public static final Integer  DEFAULT_UI_NETWORK              = Integer.valueOf(0);
    public static final String   DEFAULT_STR_SERVER_IP           = "";
    public static final Integer  DEFAULT_UI_SERVER_PORT          = Integer.valueOf(0);
    public static final String   DEFAULT_STR_CLIENT_IP           = "";
    public static final Long     DEFAULT_UI_TIME                 = Long.valueOf(0L);
    public static final Integer  DEFAULT_UI_REQUEST_COST         = Integer.valueOf(0);
    public static final Integer  DEFAULT_UI_REQUEST_SIZE         = Integer.valueOf(0);
    public static final Integer  DEFAULT_UI_RESPONSE_SIZE        = Integer.valueOf(0);
    public static final Integer  DEFAULT_I_CLIENT_ERRCODE        = Integer.valueOf(0);
    public static final Integer  DEFAULT_I_SERVER_ERRCODE        = Integer.valueOf(0);
    public static final String   DEFAULT_STR_MSG                 = "";

    @ProtoField(
        tag  = 1,
        type = Message.Datatype.STRING
    )
    public final String   str_req_uid;

    //请求的序列号
    @ProtoField(
        tag  = 2,
        type = Message.Datatype.UINT32
    )

    public final Integer  ui_req_serial_number;

    //请求的cmd
    @ProtoField(
        tag  = 3,
        type = Message.Datatype.STRING
    )

    public final String   str_req_cmd;

    /**
     * UINT32 values are held in a signed Integer, so a wire value above 2147483647 appears here as
     * a negative number; the same holds for the other UINT32 fields.
     */
    @ProtoField(
        tag  = 4,
        type = Message.Datatype.UINT32
    )
    public final Integer  ui_network;

    /********    服务器信息    ********/
    @ProtoField(
        tag  = 5,
        type = Message.Datatype.STRING
    )

    public final String   str_server_ip;

    /**
     * The port travels as UINT32 with no range check here, so values outside 0 to 65535 are kept
     * as given.
     */
    @ProtoField(
        tag  = 6,
        type = Message.Datatype.UINT32
    )
    public final Integer  ui_server_port;

    /********    客户端信息    ********/
    @ProtoField(
        tag  = 7,
        type = Message.Datatype.STRING
    )

    public final String   str_client_ip;

    //请求时间戳
    @ProtoField(
        tag  = 8,
        type = Message.Datatype.UINT64
    )
    public final Long     ui_time;

    //请求耗时
    @ProtoField(
        tag  = 9,
        type = Message.Datatype.UINT32
    )
    public final Integer  ui_request_cost;

    //请求大小
    @ProtoField(
        tag  = 10,
        type = Message.Datatype.UINT32
    )
    public final Integer  ui_request_size;

    //回复大小
    @ProtoField(
        tag  = 11,
        type = Message.Datatype.UINT32
    )
    public final Integer  ui_response_size;

    //客户端错误码
    @ProtoField(
        tag  = 12,
        type = Message.Datatype.INT32
    )
    public final Integer  i_client_errcode;

    //服务器错误码
    @ProtoField(
        tag  = 13,
        type = Message.Datatype.INT32
    )
    public final Integer  i_server_errcode;

    //附加字段
    @ProtoField(
        tag  = 14,
        type = Message.Datatype.STRING
    )
    public final String   str_msg;

    /**
     * Any argument may be null, and that null is kept; defaults are applied only by the Builder's
     * no-argument constructor, not here.
     */
    public AppBizReport(String   str_req_uid, Integer  ui_req_serial_number, String   str_req_cmd, Integer  ui_network, String   str_server_ip, Integer  ui_server_port, String   str_client_ip, Long     ui_time, Integer  ui_request_cost, Integer  ui_request_size, Integer  ui_response_size, Integer  i_client_errcode, Integer  i_server_errcode, String   str_msg)
    {
        this.str_req_uid            = str_req_uid;
        this.ui_req_serial_number   = ui_req_serial_number;
        this.str_req_cmd            = str_req_cmd;
        this.ui_network             = ui_network;
        this.str_server_ip          = str_server_ip;
        this.ui_server_port         = ui_server_port;
        this.str_client_ip          = str_client_ip;
        this.ui_time                = ui_time;
        this.ui_request_cost        = ui_request_cost;
        this.ui_request_size        = ui_request_size;
        this.ui_response_size       = ui_response_size;
        this.i_client_errcode       = i_client_errcode;
        this.i_server_errcode       = i_server_errcode;
        this.str_msg                = str_msg;
    }


    AppBizReport(Builder builder)
    {
        // Argument order must line up with the public constructor's parameter list; many
        // neighbours share a Java type (several Integers, several Strings), so a swap would still
        // compile and silently mix fields.
        this(builder.str_req_uid, builder.ui_req_serial_number, builder.str_req_cmd, builder.ui_network, builder.str_server_ip, builder.ui_server_port, builder.str_client_ip, builder.ui_time, builder.ui_request_cost, builder.ui_request_size, builder.ui_response_size, builder.i_client_errcode, builder.i_server_errcode, builder.str_msg);
        // setBuilder must follow this(...), since Java only allows the delegating constructor call
        // as the first statement.
        setBuilder(builder);
    }


    @Override
    public boolean equals(Object obj)
    {
        // An identity match returns early, skipping the fourteen field comparisons.
        if (obj == this)
        {
            return true;
        }

        // Null also fails here, since instanceof is false for null.
        if ((obj instanceof AppBizReport) == false)
        {
            return false;
        }
        else
        {
            AppBizReport  other = (AppBizReport) obj;

            // Fields are compared in declaration order with the inherited two-argument equals
            // helper, and && stops at the first mismatch.
            return equals(this.str_req_uid, other.str_req_uid) &&
                   equals(this.ui_req_serial_number, other.ui_req_serial_number) &&
                   equals(this.str_req_cmd, other.str_req_cmd) &&
                   equals(this.ui_network, other.ui_network) &&
                   equals(this.str_server_ip, other.str_server_ip) &&
                   equals(this.ui_server_port, other.ui_server_port) &&
                   equals(this.str_client_ip, other.str_client_ip) &&
                   equals(this.ui_time, other.ui_time) &&
                   equals(this.ui_request_cost, other.ui_request_cost) &&
                   equals(this.ui_request_size, other.ui_request_size) &&
                   equals(this.ui_response_size, other.ui_response_size) &&
                   equals(this.i_client_errcode, other.i_client_errcode) &&
                   equals(this.i_server_errcode, other.i_server_errcode) &&
                   equals(this.str_msg, other.str_msg);
        }
    }


    @Override
    public int hashCode()
    {
        // hashCode is the field inherited from Message; 0 means not yet computed, so the
        // fourteen-step fold runs on each call until a nonzero result is stored.
        int  result = hashCode;
        if (result == 0)
        {
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counted as 0, and int arithmetic wraps on overflow. Example with only
            // ui_req_serial_number = 2 and every other field null: 0, then 0*37+2 = 2, then twelve
            // more multiplications by 37 with 0 added, giving 2 times 37 to the twelfth wrapped to
            // 32 bits.
            result  = this.str_req_uid != null ? this.str_req_uid.hashCode() : 0;
            result  = result * 37 + (this.ui_req_serial_number != null ? this.ui_req_serial_number.hashCode() : 0);
            result  = result * 37 + (this.str_req_cmd != null ? this.str_req_cmd.hashCode() : 0);
            result  = result * 37 + (this.ui_network != null ? this.ui_network.hashCode() : 0);
            result  = result * 37 + (this.str_server_ip != null ? this.str_server_ip.hashCode() : 0);
            result  = result * 37 + (this.ui_server_port != null ? this.ui_server_port.hashCode() : 0);
            result  = result * 37 + (this.str_client_ip != null ? this.str_client_ip.hashCode() : 0);
            // Long.hashCode XORs the high and low 32 bits of the timestamp, so both halves of the
            // 64-bit value affect the result.
            result  = result * 37 + (this.ui_time != null ? this.ui_time.hashCode() : 0);
            result  = result * 37 + (this.ui_request_cost != null ? this.ui_request_cost.hashCode() : 0);
            result  = result * 37 + (this.ui_request_size != null ? this.ui_request_size.hashCode() : 0);
            result  = result * 37 + (this.ui_response_size != null ? this.ui_response_size.hashCode() : 0);
            result  = result * 37 + (this.i_client_errcode != null ? this.i_client_errcode.hashCode() : 0);
            result  = result * 37 + (this.i_server_errcode != null ? this.i_server_errcode.hashCode() : 0);
            result  = result * 37 + (this.str_msg != null ? this.str_msg.hashCode() : 0);

            hashCode    = result;
        }
        return result;
    }

    /**
     * A mutable builder with public fields; they can be set directly or through the chainable
     * setters, and build() reads whatever they hold at that moment.
     */
    public static final class Builder extends Message.Builder<AppBizReport>
    {
        public String   str_req_uid;
        public Integer  ui_req_serial_number;
        public String   str_req_cmd;
        public Integer  ui_network;
        public String   str_server_ip;
        public Integer  ui_server_port;
        public String   str_client_ip;
        public Long     ui_time;
        public Integer  ui_request_cost;
        public Integer  ui_request_size;
        public Integer  ui_response_size;
        public Integer  i_client_errcode;
        public Integer  i_server_errcode;
        public String   str_msg;


        /**
         * Every field is filled from the DEFAULT_ constants, so a report built with no setters
         * carries zeros and empty strings rather than nulls.
         */
        public Builder()
        {
            this.str_req_uid            = AppBizReport.DEFAULT_STR_REQ_UID;
            this.ui_req_serial_number   = AppBizReport.DEFAULT_UI_REQ_SERIAL_NUMBER;
            this.str_req_cmd            = AppBizReport.DEFAULT_STR_REQ_CMD;
            this.ui_network             = AppBizReport.DEFAULT_UI_NETWORK;
            this.str_server_ip          = AppBizReport.DEFAULT_STR_SERVER_IP;
            this.ui_server_port         = AppBizReport.DEFAULT_UI_SERVER_PORT;
            this.str_client_ip          = AppBizReport.DEFAULT_STR_CLIENT_IP;
            this.ui_time                = AppBizReport.DEFAULT_UI_TIME;
            this.ui_request_cost        = AppBizReport.DEFAULT_UI_REQUEST_COST;
            this.ui_request_size        = AppBizReport.DEFAULT_UI_REQUEST_SIZE;
            this.ui_response_size       = AppBizReport.DEFAULT_UI_RESPONSE_SIZE;
            this.i_client_errcode       = AppBizReport.DEFAULT_I_CLIENT_ERRCODE;
            this.i_server_errcode       = AppBizReport.DEFAULT_I_SERVER_ERRCODE;
            this.str_msg                = AppBizReport.DEFAULT_STR_MSG;
        }


        /**
         * A null message returns right after super(message), leaving every field null, unlike the
         * no-argument constructor; build() would then produce a report whose fields are all null.
         */
        public Builder(AppBizReport message)
        {
            super(message);
            if (message == null)
            {
                return;
            }
            // Each field is copied by reference; String, Integer and Long are immutable, so the
            // builder and the source message cannot affect each other through these values.
            this.str_req_uid            = message.str_req_uid;
            this.ui_req_serial_number   = message.ui_req_serial_number;
            this.str_req_cmd            = message.str_req_cmd;
            this.ui_network             = message.ui_network;
            this.str_server_ip          = message.str_server_ip;
            this.ui_server_port         = message.ui_server_port;
            this.str_client_ip          = message.str_client_ip;
            this.ui_time                = message.ui_time;
            this.ui_request_cost        = message.ui_request_cost;
            this.ui_request_size        = message.ui_request_size;
            this.ui_response_size       = message.ui_response_size;
            this.i_client_errcode       = message.i_client_errcode;
            this.i_server_errcode       = message.i_server_errcode;
            this.str_msg                = message.str_msg;
        }


        /**
         * Setters accept null and store it, overriding the default; each returns this so calls
         * chain, e.g. new AppBizReport.Builder().str_req_cmd(cmd).ui_time(t).build().
         */
        public Builder str_req_uid(String   value)
        {
            this.str_req_uid    = value;
            return this;
        }


        public Builder ui_req_serial_number(Integer  value)
        {
            this.ui_req_serial_number   = value;
            return this;
        }


        public Builder str_req_cmd(String   value)
        {
            this.str_req_cmd    = value;
            return this;
        }


        public Builder ui_network(Integer  value)
        {
            this.ui_network = value;
            return this;
        }


        public Builder str_server_ip(String   value)
        {
            this.str_server_ip  = value;
            return this;
        }


        public Builder ui_server_port(Integer  value)
        {
            this.ui_server_port = value;
            return this;
        }


        public Builder str_client_ip(String   value)
        {
            this.str_client_ip  = value;
            return this;
        }


        /**
         * Takes a Long, matching the UINT64 declaration of tag 8, while the other numeric setters
         * take Integer.
         */
        public Builder ui_time(Long     value)
        {
            this.ui_time    = value;
            return this;
        }


        public Builder ui_request_cost(Integer  value)
        {
            this.ui_request_cost    = value;
            return this;
        }


        public Builder ui_request_size(Integer  value)
        {
            this.ui_request_size    = value;
            return this;
        }


        public Builder ui_response_size(Integer  value)
        {
            this.ui_response_size   = value;
            return this;
        }


        /**
         * Tags 12 and 13 are INT32, so negative codes round-trip as negative, unlike the UINT32
         * fields.
         */
        public Builder i_client_errcode(Integer  value)
        {
            this.i_client_errcode   = value;
            return this;
        }


        public Builder i_server_errcode(Integer  value)
        {
            this.i_server_errcode   = value;
            return this;
        }


        public Builder str_msg(String   value)
        {
            this.str_msg    = value;
            return this;
        }


        @Override
        public AppBizReport build()
        {
            // Each call creates a new report from the builder's current values, so one builder can
            // produce several reports as its fields change between calls.
            return new AppBizReport(this);
        }

    }
}
