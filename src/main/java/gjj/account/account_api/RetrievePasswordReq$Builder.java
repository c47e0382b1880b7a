package gjj.account.account_api;

import b.k;

import com.squareup.wire.Message$Builder;

/**
 * Mutable builder. Setters store values unchecked, so a null set here stays null in the built
 * message.
 */
public final class RetrievePasswordReq$Builder extends Message$Builder
{

    public String str_token;
    public k bt_password;
    public Integer ui_type;
    public String str_id;


    public RetrievePasswordReq$Builder()
    {
        // These match the DEFAULT_ constants, so an untouched builder builds the default request.
        str_token = "";
        bt_password = RetrievePasswordReq.DEFAULT_BT_PASSWORD;
        ui_type = RetrievePasswordReq.DEFAULT_UI_TYPE;
        str_id = "";
    }


    /**
     * Defaults are assigned first, so a null source leaves a default builder. A non-null source
     * copies its fields, nulls included.
     */
    public RetrievePasswordReq$Builder(RetrievePasswordReq retrievepasswordreq)
    {
        super(retrievepasswordreq);
        str_token = "";
        bt_password = RetrievePasswordReq.DEFAULT_BT_PASSWORD;
        ui_type = RetrievePasswordReq.DEFAULT_UI_TYPE;
        str_id = "";
        if(retrievepasswordreq != null)
        {
            str_token = retrievepasswordreq.str_token;
            bt_password = retrievepasswordreq.bt_password;
            ui_type = retrievepasswordreq.ui_type;
            str_id = retrievepasswordreq.str_id;
        }
    }


    public RetrievePasswordReq$Builder str_token(String s)
    {
        str_token = s;
        return this;
    }


    public RetrievePasswordReq$Builder bt_password(k bytestring)
    {
        bt_password = bytestring;
        return this;
    }


    public RetrievePasswordReq$Builder ui_type(Integer integer)
    {
        ui_type = integer;
        return this;
    }


    public RetrievePasswordReq$Builder str_id(String s)
    {
        str_id = s;
        return this;
    }


    @Override
    public RetrievePasswordReq build()
    {
        return new RetrievePasswordReq(this);
    }


}
