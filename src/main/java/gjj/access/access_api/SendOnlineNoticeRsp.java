/*
 * Response message with no fields. Any two SendOnlineNoticeRsp instances are equal, and all share
 * hash 0, which keeps hashCode consistent with equals.
 */
package gjj.access.access_api;

import com.squareup.wire.Message;

public final class SendOnlineNoticeRsp extends Message {
  private static final long serialVersionUID = 0L;
  
  public SendOnlineNoticeRsp() {}
  
  SendOnlineNoticeRsp(Builder builder) {
    setBuilder(builder);
  }
  
  public boolean equals(Object other) {
    return other instanceof SendOnlineNoticeRsp;
  }
  
  public int hashCode() {
    return 0;
  }

  public static final class Builder extends Message.Builder<SendOnlineNoticeRsp> {
    public Builder() {}

    public Builder(SendOnlineNoticeRsp message) {
      super(message);
    }

    public SendOnlineNoticeRsp build() {
      return new SendOnlineNoticeRsp(this);
    }
  }
}
