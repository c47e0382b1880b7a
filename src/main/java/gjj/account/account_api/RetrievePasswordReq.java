/*
 * Defines an immutable Wire protocol-buffer message with four fields: a string token, a
 * byte-string password, an unsigned 32-bit type and a string id, tagged 1 to 4. Callers either
 * pass all four values to the public constructor or fill the nested Builder, whose fields start at
 * the declared defaults, and call build(), which hands the builder to the package-private
 * constructor. equals compares all four fields, and hashCode folds them together with multiplier
 * 37 and caches the result in the inherited hashCode field.
 */
package gjj.account.account_api;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RetrievePasswordReq extends Message
{

    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_token;
    @ProtoField(tag = 2, type = Message.Datatype.BYTES)
    public final ByteString bt_password;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer ui_type;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String str_id;
    public static final String DEFAULT_STR_TOKEN = "";
    /**
     * Assigned in the static block below to the empty byte string, so a default builder holds
     * empty password bytes rather than null.
     */
    public static final ByteString DEFAULT_BT_PASSWORD;
    public static final Integer DEFAULT_UI_TYPE = Integer.valueOf(0);


    /**
     * Stores the values exactly as given, nulls included; the declared defaults are applied only
     * by the Builder, never here.
     */
    public RetrievePasswordReq(String str_token1, ByteString byteString, Integer ui_type1, String str_id1)
    {
    	str_token = str_token1;
        bt_password = byteString;
        ui_type = ui_type1;
        str_id = str_id1;
    }


    /**
     * Reads the builder's four fields, then passes the builder to setBuilder so the base Message
     * receives what the base builder holds.
     */
    RetrievePasswordReq(Builder builder)
    {
        this(builder.str_token, builder.bt_password, builder.ui_type, builder.str_id);
        setBuilder(builder);
    }


    public static final String DEFAULT_STR_ID = "";


    @Override
    public boolean equals(Object obj)
    {
        boolean wc;
        if(obj == this)
        {
            wc = true;
        } else
        if(!(obj instanceof RetrievePasswordReq))
        {
            wc = false;
        } else
        {
            RetrievePasswordReq retrievepasswordreq = (RetrievePasswordReq)obj;
            // Compares in tag order through the base class's two-argument equals and stops at the
            // first mismatch.
            wc = equals(str_token, retrievepasswordreq.str_token) && equals(bt_password, retrievepasswordreq.bt_password) && equals(ui_type, retrievepasswordreq.ui_type) && equals(str_id, retrievepasswordreq.str_id);
        }
        return wc;
    }


    @Override
    public int hashCode()
    {
        // A cached zero means "not computed yet", so a hash that really comes out as zero is
        // recomputed on every call, giving the same answer each time.
        int i = hashCode;
        int j;
        if(i != 0)
        {
            j = i;
        } else
        {
            int k;
            int l;
            int i1;
            int j1;
            if(str_token != null)
            {
                k = str_token.hashCode();
            } else
            {
                k = 0;
            }
            // Null fields count as 0. Example: with only ui_type set to 5 (Integer hash 5), k, l,
            // i1 and j1 are all 0, and the result is 0 + (0 + 5) * 37 = 185.
            l = k * 37;
            if(bt_password != null)
            {
                i1 = bt_password.hashCode();
            } else
            {
                i1 = 0;
            }
            j1 = 37 * (i1 + l);
            if(ui_type != null)
            {
                // i is still zero here because the cache check failed, so a null ui_type
                // contributes nothing.
                i = ui_type.hashCode();
            }
            if(str_id != null)
            {
                i1 = str_id.hashCode();
            } else
            {
                i1 = 0;
            }
            hashCode = i1 + (j1 + i) * 37;
            j = hashCode;
        }
        return j;
    }


    static
    {
        DEFAULT_BT_PASSWORD = ByteString.EMPTY;
    }

    public static final class Builder extends Message.Builder<RetrievePasswordReq>
    {

        public String str_token;
        public ByteString bt_password;
        public Integer ui_type;
        public String str_id;


        /**
         * Every field starts at the message defaults: empty token and id, empty password bytes and
         * type 0.
         */
        public Builder()
        {
            str_token = "";
            bt_password = RetrievePasswordReq.DEFAULT_BT_PASSWORD;
            ui_type = RetrievePasswordReq.DEFAULT_UI_TYPE;
            str_id = "";
        }


        /**
         * Resets to the defaults, then, for a non-null message, overwrites all four fields with
         * its values, nulls included; a null message leaves the defaults in place.
         */
        public Builder(RetrievePasswordReq retrievepasswordreq)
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


        /**
         * Each setter stores its argument unchanged, null included, and returns this builder for
         * chaining.
         */
        public Builder str_token(String s)
        {
            str_token = s;
            return this;
        }


        public Builder bt_password(ByteString bytestring)
        {
            bt_password = bytestring;
            return this;
        }


        public Builder ui_type(Integer integer)
        {
            ui_type = integer;
            return this;
        }


        public Builder str_id(String s)
        {
            str_id = s;
            return this;
        }


        @Override
        public RetrievePasswordReq build()
        {
            // No required-field check happens; whatever the builder currently holds, nulls
            // included, goes into the message.
            return new RetrievePasswordReq(this);
        }


    }
}
