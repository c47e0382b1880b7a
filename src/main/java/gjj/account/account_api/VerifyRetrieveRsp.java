/*
 * Defines an immutable Wire message that carries a nested UserInfo message (tag 1) and a string
 * token (tag 2). Instances come from the public constructor or from the nested Builder, whose
 * default nested message is a UserInfo built from a default UserInfo.Builder rather than null.
 * equals compares both fields, reaching UserInfo's own equals for the nested message. hashCode is
 * the nested message's hash times 37 plus the token's hash, cached in the inherited hashCode
 * field.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class VerifyRetrieveRsp extends Message
{

    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1)
    public final UserInfo msg_user_info;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_mobile_new_token;
    public static final String DEFAULT_STR_MOBILE_NEW_TOKEN = "";


    /**
     * Stores both arguments as given, nulls included; the nested message is kept by reference.
     */
    public VerifyRetrieveRsp(UserInfo userinfo, String s)
    {
        msg_user_info = userinfo;
        str_mobile_new_token = s;
    }


    VerifyRetrieveRsp(Builder builder)
    {
        this(builder.msg_user_info, builder.str_mobile_new_token);
        setBuilder(builder);
    }


    @Override
    public boolean equals(Object obj)
    {
        boolean wc;
        if(obj == this)
        {
            wc = true;
        } else
        if(!(obj instanceof VerifyRetrieveRsp))
        {
            wc = false;
        } else
        {
            VerifyRetrieveRsp verifyretrieversp = (VerifyRetrieveRsp)obj;
            // When both nested messages are non-null, the comparison reaches UserInfo.equals,
            // which checks all eight user fields.
            wc = equals(msg_user_info, verifyretrieversp.msg_user_info) && equals(str_mobile_new_token, verifyretrieversp.str_mobile_new_token);
        }
        return wc;
    }


    @Override
    public int hashCode()
    {
        // A cached zero means "not computed yet"; on the compute path i starts at zero.
        int i = hashCode;
        int j;
        if(i != 0)
        {
            j = i;
        } else
        {
            int k;
            int l;
            if(msg_user_info != null)
            {
                k = msg_user_info.hashCode();
            } else
            {
                k = 0;
            }
            // Example: a nested UserInfo whose hash is 1 (the all-default case traced in UserInfo)
            // and a null token give 1 * 37 + 0 = 37.
            l = k * 37;
            if(str_mobile_new_token != null)
            {
                // i is zero on this path, so a null token adds nothing.
                i = str_mobile_new_token.hashCode();
            }
            hashCode = i + l;
            j = hashCode;
        }
        return j;
    }

    public static final class Builder extends Message.Builder<VerifyRetrieveRsp>
    {

        public UserInfo msg_user_info;
        public String str_mobile_new_token;

        /**
         * The nested message defaults to a UserInfo built from a default builder, so build() with
         * no setters still yields a non-null msg_user_info.
         */
        public Builder()
        {
            msg_user_info= (new UserInfo.Builder()).build();
            str_mobile_new_token = "";
        }


        /**
         * Builds the same default UserInfo first, then replaces both fields from a non-null
         * message, in which case that default UserInfo goes unused.
         */
        public Builder(VerifyRetrieveRsp verifyretrieversp)
        {
            super(verifyretrieversp);
            msg_user_info = (new UserInfo.Builder()).build();
            str_mobile_new_token = "";
            if(verifyretrieversp != null)
            {
                msg_user_info = verifyretrieversp.msg_user_info;
                str_mobile_new_token = verifyretrieversp.str_mobile_new_token;
            }
        }


        /**
         * Stores the nested message by reference, null included, and returns this builder for
         * chaining.
         */
        public Builder msg_user_info(UserInfo userinfo)
        {
            msg_user_info = userinfo;
            return this;
        }


        public Builder str_mobile_new_token(String s)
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
}
