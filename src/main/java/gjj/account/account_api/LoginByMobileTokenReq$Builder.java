package gjj.account.account_api;

import com.squareup.wire.Message$Builder;

public final class LoginByMobileTokenReq$Builder extends Message$Builder {
  /**
   * Both fields start as "", so an unset field builds as empty text rather than null.
   */
  public String str_mobile = "";
  
  public String str_token = "";
  
  public LoginByMobileTokenReq$Builder() {}
  
  /**
   * A null message keeps these defaults. Otherwise both values are copied unchanged, nulls
   * included.
   */
  public LoginByMobileTokenReq$Builder(LoginByMobileTokenReq message) {
    super(message);
    if (message == null)
      return; 
    this.str_mobile = message.str_mobile;
    this.str_token = message.str_token;
  }
  
  public LoginByMobileTokenReq$Builder str_mobile(String str_mobile) {
    this.str_mobile = str_mobile;
    return this;
  }
  
  public LoginByMobileTokenReq$Builder str_token(String str_token) {
    this.str_token = str_token;
    return this;
  }
  
  public LoginByMobileTokenReq build() {
    return new LoginByMobileTokenReq(this);
  }
}
