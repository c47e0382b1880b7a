/*
 * Request that carries a single str_mobile string at tag 1, with the same shape as the login-token
 * request but a distinct type, so the two never compare equal. The Builder defaults the field to
 * DEFAULT_STR_MOBILE, optionally copies it from an existing message, and then builds through the
 * private constructor.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetMobileRegisterTokenReq extends Message {
  public static final String DEFAULT_STR_MOBILE = "";
  
  private static final long serialVersionUID = 0L;
  
  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String str_mobile;
  
  public GetMobileRegisterTokenReq(String str_mobile) {
    this.str_mobile = str_mobile;
  }
  
  private GetMobileRegisterTokenReq(Builder builder) {
    this(builder.str_mobile);
    setBuilder(builder);
  }
  
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof GetMobileRegisterTokenReq))
      return false; 
    return equals(this.str_mobile, ((GetMobileRegisterTokenReq)other).str_mobile);
  }
  
  public int hashCode() {
    int i = this.hashCode;
    // The String hash is stored in the inherited cache once computed. A null field yields 0, which
    // counts as "unset", so that case is recomputed every time.
    if (i == 0) {
      if (this.str_mobile != null) {
        i = this.str_mobile.hashCode();
      } else {
        i = 0;
      } 
      this.hashCode = i;
    } 
    return i;
  }

  /**
   * Fields start at the message defaults; a null source message keeps them.
   */
  public static final class Builder extends Message.Builder<GetMobileRegisterTokenReq> {
    public String str_mobile = GetMobileRegisterTokenReq.DEFAULT_STR_MOBILE;

    public Builder() {}

    public Builder(GetMobileRegisterTokenReq message) {
      super(message);
      if (message != null) {
        this.str_mobile = message.str_mobile;
      }
    }

    public Builder str_mobile(String str_mobile) {
      this.str_mobile = str_mobile;
      return this;
    }

    @Override
    public GetMobileRegisterTokenReq build() {
      return new GetMobileRegisterTokenReq(this);
    }
  }
}
