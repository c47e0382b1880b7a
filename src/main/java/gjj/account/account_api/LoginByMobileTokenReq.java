/*
 * Request pairing two strings, str_mobile at tag 1 and str_token at tag 2. Both default to empty
 * in the Builder, which can also copy them from an existing message. build() passes both to the
 * package constructor. equals compares both fields, and hashCode mixes them and caches the result.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LoginByMobileTokenReq extends Message {
  public static final String DEFAULT_STR_MOBILE = "";
  
  public static final String DEFAULT_STR_TOKEN = "";
  
  private static final long serialVersionUID = 0L;
  
  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String str_mobile;
  
  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String str_token;
  
  public LoginByMobileTokenReq(String str_mobile, String str_token) {
    this.str_mobile = str_mobile;
    this.str_token = str_token;
  }
  
  LoginByMobileTokenReq(Builder builder) {
    this(builder.str_mobile, builder.str_token);
    setBuilder(builder);
  }
  
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof LoginByMobileTokenReq))
      return false; 
    LoginByMobileTokenReq o = (LoginByMobileTokenReq)other;
    return (equals(this.str_mobile, o.str_mobile) && equals(this.str_token, o.str_token));
  }
  
  public int hashCode() {
    int result = this.hashCode;
    // The hash is computed as hash(str_mobile) * 37 + hash(str_token), with null counting as 0.
    // For example, "a" and "b" give 97 * 37 + 98 = 3687. Field order matters, so swapping the two
    // values changes the hash.
    if (result == 0) {
      result = (this.str_mobile != null) ? this.str_mobile.hashCode() : 0;
      result = result * 37 + ((this.str_token != null) ? this.str_token.hashCode() : 0);
      this.hashCode = result;
    } 
    return result;
  }

  public static final class Builder extends Message.Builder<LoginByMobileTokenReq> {
    public String str_mobile = "";

    public String str_token = "";

    public Builder() {}

    public Builder(LoginByMobileTokenReq message) {
      super(message);
      // An early return on a null source leaves both defaults from the initializers in place.
      if (message == null)
        return; 
      this.str_mobile = message.str_mobile;
      this.str_token = message.str_token;
    }

    public Builder str_mobile(String str_mobile) {
      this.str_mobile = str_mobile;
      return this;
    }

    public Builder str_token(String str_token) {
      this.str_token = str_token;
      return this;
    }

    public LoginByMobileTokenReq build() {
      return new LoginByMobileTokenReq(this);
    }
  }
}
