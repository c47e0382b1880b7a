/*
 * Defines an immutable Wire message with a string token (tag 1) and an unsigned 32-bit type (tag
 * 2). Instances come from the public two-argument constructor or from the nested Builder, whose
 * build() passes itself to the package-private constructor. equals compares both fields; hashCode
 * is the token hash times 37 plus the type hash, cached in the inherited hashCode field.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class VerifyRetrieveReq extends Message
{
	private static final long serialVersionUID = 0L;
	
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_token;
	
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer ui_type;
    
    public static final String DEFAULT_STR_TOKEN = "";
    
    public static final Integer DEFAULT_UI_TYPE = Integer.valueOf(0);
	
	/**
	 * Stores both values as given, nulls included; the defaults apply only through the Builder.
	 */
	public VerifyRetrieveReq(String str_token, Integer ui_type) {
        this.str_token = str_token;
        this.ui_type = ui_type;
    }
	
	VerifyRetrieveReq(Builder builder) {
        this(builder.str_token, builder.ui_type);
        setBuilder(builder);
    }
	
	@Override
	public boolean equals(Object obj) {
        if(obj == this)
        {
            return true;
        } else
        {
            if(!(obj instanceof VerifyRetrieveReq))
                return false;
            VerifyRetrieveReq verifyretrievereq = (VerifyRetrieveReq)obj;
            // Both fields must match; the base two-argument equals is used for each comparison.
            return equals(str_token, verifyretrievereq.str_token) && equals(ui_type, verifyretrievereq.ui_type);
        }        
    }
	
	@Override
	public int hashCode() {
        int k;
        int i = hashCode;
        // A stored zero means "not computed yet", so a real hash of 0 is recomputed on each call.
        if(i != 0)
        {
            k = i;
        } else
        {	
            // A null token or type counts as 0, and i is already 0 on this path. Example: a null
            // token with type 3 gives 3 + 0 * 37 = 3.
            int j = 0;
            if(str_token != null)
                j = str_token.hashCode();
            if(ui_type != null)
                i = ui_type.hashCode();
            hashCode = i + j * 37;
            k = hashCode;
        }
        return k;
    }
		

	public static final class Builder extends Message.Builder<VerifyRetrieveReq>
	{

		public String str_token;
		public Integer ui_type;

		/**
		 * Defaults are an empty token and type 0.
		 */
		public Builder()
		{
			str_token = "";
			ui_type = VerifyRetrieveReq.DEFAULT_UI_TYPE;
		}


		/**
		 * Resets to the defaults, then copies both fields from a non-null message; a null message
		 * keeps the defaults.
		 */
		public Builder(VerifyRetrieveReq verifyretrievereq)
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


		public Builder str_token(String s)
		{
			str_token = s;
			return this;
		}


		public Builder ui_type(Integer integer)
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
}
