package gjj.account.account_api;

import com.squareup.wire.Message$Builder;

/**
 * Builder with no fields, so build always returns an empty response.
 */
public final class GetMobileLoginTokenRsp$Builder extends Message$Builder {
  public GetMobileLoginTokenRsp$Builder() {}
  
  public GetMobileLoginTokenRsp$Builder(GetMobileLoginTokenRsp message) {
    super(message);
  }
  
  public GetMobileLoginTokenRsp build() {
    return new GetMobileLoginTokenRsp(this);
  }
}
