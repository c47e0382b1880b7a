/*
 * Fieldless response. equals is true for any GetMobileLoginTokenRsp, and hashCode returns a
 * constant 0, so all instances are interchangeable as map keys.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;

public final class GetMobileLoginTokenRsp extends Message {
  private static final long serialVersionUID = 0L;
  
  public GetMobileLoginTokenRsp() {}
  
  GetMobileLoginTokenRsp(Builder builder) {
    setBuilder(builder);
  }
  
  public boolean equals(Object other) {
    return other instanceof GetMobileLoginTokenRsp;
  }
  
  public int hashCode() {
    return 0;
  }

  public static final class Builder extends Message.Builder<GetMobileLoginTokenRsp> {
    public Builder() {}

    public Builder(GetMobileLoginTokenRsp message) {
      super(message);
    }

    public GetMobileLoginTokenRsp build() {
      return new GetMobileLoginTokenRsp(this);
    }
  }
}
