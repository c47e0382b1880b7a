package gjj.account.account_api;

import com.squareup.wire.Message$Builder;

public final class VerifyRetrieveRsp$Builder extends Message$Builder
{

    public UserInfo msg_user_info;
    public String str_mobile_new_token;

    public VerifyRetrieveRsp$Builder()
    {
        // This is an empty UserInfo rather than null, so a response built without setting it still
        // carries user info.
        msg_user_info= (new UserInfo$Builder()).build();
        str_mobile_new_token = "";
    }


    public VerifyRetrieveRsp$Builder(VerifyRetrieveRsp verifyretrieversp)
    {
        super(verifyretrieversp);
        // Built first, then replaced when the source is non-null. A null source keeps the empty
        // UserInfo.
        msg_user_info = (new UserInfo$Builder()).build();
        str_mobile_new_token = "";
        if(verifyretrieversp != null)
        {
            msg_user_info = verifyretrieversp.msg_user_info;
            str_mobile_new_token = verifyretrieversp.str_mobile_new_token;
        }
    }


    public VerifyRetrieveRsp$Builder msg_user_info(UserInfo userinfo)
    {
        msg_user_info = userinfo;
        return this;
    }


    public VerifyRetrieveRsp$Builder str_mobile_new_token(String s)
    {
        str_mobile_new_token = s;
        return this;
    }


    @Override
    public VerifyRetrieveRsp build()
    {
        return new VerifyRetrieveRsp(this);
    }


}
