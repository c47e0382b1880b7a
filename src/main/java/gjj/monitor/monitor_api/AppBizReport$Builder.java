package gjj.monitor.monitor_api;

import com.squareup.wire.Message$Builder;

/**
 * Mutable builder. Its fields are public, so they can be assigned directly as well as through the
 * chained setters.
 */
public final class AppBizReport$Builder extends Message$Builder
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
     * Every field starts at its declared default of an empty string or zero, with ui_time taking a
     * Long 0. A build() with no setter calls therefore has no null fields.
     */
    public AppBizReport$Builder()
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
     * super(message) must run first. For a null message the constructor returns before copying, so
     * all 14 fields are left null rather than at the defaults the no-argument constructor sets.
     */
    public AppBizReport$Builder(AppBizReport message)
    {
        super(message);
        if (message == null)
        {
            return;
        }
        // This is a field-by-field reference copy. Strings and boxed numbers are immutable, so
        // later setter calls replace these values rather than alter the message's own.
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
     * Each setter stores its value as given, including null, and returns this for chaining.
     */
    public AppBizReport$Builder str_req_uid(String   value)
    {
        this.str_req_uid    = value;
        return this;
    }


    public AppBizReport$Builder ui_req_serial_number(Integer  value)
    {
        this.ui_req_serial_number   = value;
        return this;
    }


    public AppBizReport$Builder str_req_cmd(String   value)
    {
        this.str_req_cmd    = value;
        return this;
    }


    public AppBizReport$Builder ui_network(Integer  value)
    {
        this.ui_network = value;
        return this;
    }


    public AppBizReport$Builder str_server_ip(String   value)
    {
        this.str_server_ip  = value;
        return this;
    }


    public AppBizReport$Builder ui_server_port(Integer  value)
    {
        this.ui_server_port = value;
        return this;
    }


    public AppBizReport$Builder str_client_ip(String   value)
    {
        this.str_client_ip  = value;
        return this;
    }


    /**
     * Takes a Long to match the uint64 tag 8, whereas AppClickReport's ui_time is an Integer.
     */
    public AppBizReport$Builder ui_time(Long     value)
    {
        this.ui_time    = value;
        return this;
    }


    public AppBizReport$Builder ui_request_cost(Integer  value)
    {
        this.ui_request_cost    = value;
        return this;
    }


    public AppBizReport$Builder ui_request_size(Integer  value)
    {
        this.ui_request_size    = value;
        return this;
    }


    public AppBizReport$Builder ui_response_size(Integer  value)
    {
        this.ui_response_size   = value;
        return this;
    }


    public AppBizReport$Builder i_client_errcode(Integer  value)
    {
        this.i_client_errcode   = value;
        return this;
    }


    public AppBizReport$Builder i_server_errcode(Integer  value)
    {
        this.i_server_errcode   = value;
        return this;
    }


    public AppBizReport$Builder str_msg(String   value)
    {
        this.str_msg    = value;
        return this;
    }


    /**
     * Creates a new AppBizReport from the current values on each call. The builder stays usable
     * and can be changed afterwards.
     */
    @Override
    public AppBizReport build()
    {
        return new AppBizReport(this);
    }

}
