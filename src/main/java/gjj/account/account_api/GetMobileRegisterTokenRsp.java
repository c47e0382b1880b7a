/*
 * Response with no fields. equals only checks the type, and hashCode is fixed at 0, which
 * satisfies the rule that equal objects share a hash.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;

public final class GetMobileRegisterTokenRsp extends Message {
  private static final long serialVersionUID = 0L;
  
  public GetMobileRegisterTokenRsp() {}
  
  GetMobileRegisterTokenRsp(Builder builder) {
    setBuilder(builder);
  }
  
  public boolean equals(Object other) {
    return other instanceof GetMobileRegisterTokenRsp;
  }
  
  public int hashCode() {
    return 0;
  }

  public static final class Builder extends Message.Builder<GetMobileRegisterTokenRsp> {
    public Builder() {}

    public Builder(GetMobileRegisterTokenRsp message) {
      super(message);
    }

    public GetMobileRegisterTokenRsp build() {
      return new GetMobileRegisterTokenRsp(this);
    }
  }
}
