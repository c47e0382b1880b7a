package gjj.account.account_api;

import com.squareup.wire.Message$Builder;

public final class VerifyRetrieveReq$Builder extends Message$Builder
{

    public String str_token;
    public Integer ui_type;

    public VerifyRetrieveReq$Builder()
    {
        // Same values as the DEFAULT_ constants, so an untouched builder builds the default
        // request.
        str_token = "";
        ui_type = VerifyRetrieveReq.DEFAULT_UI_TYPE;
    }


    /**
     * Defaults are assigned first, so a null source yields a default builder. Nulls in a non-null
     * source are copied as they are.
     */
    public VerifyRetrieveReq$Builder(VerifyRetrieveReq verifyretrievereq)
    {
        super(verifyretrievereq);
        str_token = "";
        ui_type = VerifyRetrieveReq.DEFAULT_UI_TYPE;
        if(verifyretrievereq != null)
        {
            str_token = verifyretrievereq.str_token;
            ui_type = verifyretrievereq.ui_type;
        }
    }


    public VerifyRetrieveReq$Builder str_token(String s)
    {
        str_token = s;
        return this;
    }


    public VerifyRetrieveReq$Builder ui_type(Integer integer)
    {
        ui_type = integer;
        return this;
    }


    @Override
    public VerifyRetrieveReq build()
    {
        return new VerifyRetrieveReq(this);
    }


}
