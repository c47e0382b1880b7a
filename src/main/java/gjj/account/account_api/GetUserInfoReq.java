package gjj.account.account_api;

import com.squareup.wire.Message;

/**
 * Request with no fields: all instances are equal and hash to 0.
 */
public final class GetUserInfoReq extends Message {
  private static final long serialVersionUID = 0L;
  
  public GetUserInfoReq() {}
  
  GetUserInfoReq(GetUserInfoReq$Builder builder) {
    setBuilder(builder);
  }
  
  public boolean equals(Object other) {
    return other instanceof GetUserInfoReq;
  }
  
  public int hashCode() {
    return 0;
  }
}
