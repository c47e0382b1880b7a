/*
 * Empty response message. Because it has no fields, equals accepts any ApplyRetrieveRsp, and
 * hashCode returns the constant 0 to match that equality.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;

public final class ApplyRetrieveRsp extends Message {
  private static final long serialVersionUID = 0L;
  
  public ApplyRetrieveRsp() {}
  
  ApplyRetrieveRsp(Builder builder) {
    setBuilder(builder);
  }
  
  public boolean equals(Object other) {
    return other instanceof ApplyRetrieveRsp;
  }
  
  public int hashCode() {
    return 0;
  }

  public static final class Builder extends Message.Builder<ApplyRetrieveRsp> {
    public Builder() {}

    public Builder(ApplyRetrieveRsp message) {
      super(message);
    }

    public ApplyRetrieveRsp build() {
      return new ApplyRetrieveRsp(this);
    }
  }
}
