package gjj.account.account_api;

import com.squareup.wire.Message$Builder;

/**
 * Builder with no fields, so build always returns an empty response.
 */
public final class GetMobileRegisterTokenRsp$Builder extends Message$Builder {
  public GetMobileRegisterTokenRsp$Builder() {}
  
  public GetMobileRegisterTokenRsp$Builder(GetMobileRegisterTokenRsp message) {
    super(message);
  }
  
  public GetMobileRegisterTokenRsp build() {
    return new GetMobileRegisterTokenRsp(this);
  }
}
