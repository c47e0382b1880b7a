/*
 * Request without fields. Identity comes from the type alone, so equals accepts any GetUserInfoReq
 * and hashCode is fixed at 0.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;

public final class GetUserInfoReq extends Message {
  private static final long serialVersionUID = 0L;
  
  public GetUserInfoReq() {}
  
  GetUserInfoReq(Builder builder) {
    setBuilder(builder);
  }
  
  public boolean equals(Object other) {
    return other instanceof GetUserInfoReq;
  }
  
  public int hashCode() {
    return 0;
  }

  public static final class Builder extends Message.Builder<GetUserInfoReq> {
    public Builder() {}

    public Builder(GetUserInfoReq message) {
      super(message);
    }

    public GetUserInfoReq build() {
      return new GetUserInfoReq(this);
    }
  }
}
