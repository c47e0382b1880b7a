/*
 * Defines a Wire message with no fields, built through a nested Builder that adds nothing to the
 * base builder. Every instance equals every other instance of the class, and all instances hash to
 * 0, which keeps equals and hashCode consistent.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;

public final class RetrievePasswordRsp extends Message
{

    private static final long serialVersionUID = 0L;


    public RetrievePasswordRsp()
    {
    }


    /**
     * Delegates to the empty constructor, then passes the builder to setBuilder for the base
     * Message.
     */
    RetrievePasswordRsp(Builder builder)
    {
        this();
        setBuilder(builder);
    }


    @Override
    public boolean equals(Object obj)
    {
        boolean flag;
        if(obj instanceof RetrievePasswordRsp)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }


    @Override
    public int hashCode()
    {
        return 0;
    }

    public static final class Builder extends Message.Builder<RetrievePasswordRsp>
    {


        public Builder()
        {
        }


        public Builder(RetrievePasswordRsp retrievepasswordrsp)
        {
            super(retrievepasswordrsp);
        }


        @Override
        public RetrievePasswordRsp build()
        {
            return new RetrievePasswordRsp(this);
        }


    }
}
