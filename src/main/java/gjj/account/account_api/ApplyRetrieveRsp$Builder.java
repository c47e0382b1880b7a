package gjj.account.account_api;

import com.squareup.wire.Message$Builder;

/**
 * Builder with no fields, so build always yields an empty response.
 */
public final class ApplyRetrieveRsp$Builder extends Message$Builder {
  public ApplyRetrieveRsp$Builder() {}
  
  public ApplyRetrieveRsp$Builder(ApplyRetrieveRsp message) {
    super(message);
  }
  
  public ApplyRetrieveRsp build() {
    return new ApplyRetrieveRsp(this);
  }
}
