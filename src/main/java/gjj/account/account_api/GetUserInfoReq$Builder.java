package gjj.account.account_api;

import com.squareup.wire.Message$Builder;

/**
 * Builder with no fields, so build always yields an empty request.
 */
public final class GetUserInfoReq$Builder extends Message$Builder {
  public GetUserInfoReq$Builder() {}
  
  public GetUserInfoReq$Builder(GetUserInfoReq message) {
    super(message);
  }
  
  public GetUserInfoReq build() {
    return new GetUserInfoReq(this);
  }
}
