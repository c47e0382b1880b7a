package gjj.account.account_api;

import com.squareup.wire.Message$Builder;

/**
 * There are no fields to set, so build() always yields an empty response.
 */
public final class RetrievePasswordRsp$Builder extends Message$Builder
{


    public RetrievePasswordRsp$Builder()
    {
    }


    public RetrievePasswordRsp$Builder(RetrievePasswordRsp retrievepasswordrsp)
    {
        super(retrievepasswordrsp);
    }


    @Override
    public RetrievePasswordRsp build()
    {
        return new RetrievePasswordRsp(this);
    }


}
