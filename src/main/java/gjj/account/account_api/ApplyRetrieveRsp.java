package gjj.account.account_api;

import com.squareup.wire.Message;

/**
 * Empty response: all instances are equal, and each hashes to 0.
 */
public final class ApplyRetrieveRsp extends Message {
  private static final long serialVersionUID = 0L;
  
  public ApplyRetrieveRsp() {}
  
  ApplyRetrieveRsp(ApplyRetrieveRsp$Builder builder) {
    setBuilder(builder);
  }
  
  public boolean equals(Object other) {
    return other instanceof ApplyRetrieveRsp;
  }
  
  public int hashCode() {
    return 0;
  }
}
