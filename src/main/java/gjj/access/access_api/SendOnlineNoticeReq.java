/*
 * Immutable protocol-buffer request that carries a single Notice under tag 1. It is built either
 * directly or through its Builder. equals compares the notice, and hashCode caches its result in
 * the inherited hashCode field.
 */
package gjj.access.access_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.push.push_comm_api.Notice;

public final class SendOnlineNoticeReq extends Message {
  private static final long serialVersionUID = 0L;
  
  @ProtoField(tag = 1)
  public final Notice msg_notice;
  
  public SendOnlineNoticeReq(Notice msg_notice) {
    this.msg_notice = msg_notice;
  }
  
  private SendOnlineNoticeReq(Builder builder) {
    this(builder.msg_notice);
    setBuilder(builder);
  }
  
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof SendOnlineNoticeReq))
      return false; 
    return equals(this.msg_notice, ((SendOnlineNoticeReq)other).msg_notice);
  }
  
  public int hashCode() {
    int i = this.hashCode;
    // Zero means "not yet computed". A message with a null notice therefore hashes to 0 and
    // recomputes on every call.
    if (i == 0) {
      if (this.msg_notice != null) {
        i = this.msg_notice.hashCode();
      } else {
        i = 0;
      } 
      this.hashCode = i;
    } 
    return i;
  }

  /**
   * Fields start at the message defaults; a null source message keeps them.
   */
  public static final class Builder extends Message.Builder<SendOnlineNoticeReq> {
    /**
     * Defaults to a Notice built from a fresh Notice.Builder rather than null, so calling build()
     * without setting this field still passes a Notice through.
     */
    public Notice msg_notice = new Notice.Builder().build();

    public Builder() {}

    public Builder(SendOnlineNoticeReq message) {
      super(message);
      if (message != null) {
        this.msg_notice = message.msg_notice;
      }
    }

    public Builder msg_notice(Notice msg_notice) {
      this.msg_notice = msg_notice;
      return this;
    }

    @Override
    public SendOnlineNoticeReq build() {
      return new SendOnlineNoticeReq(this);
    }
  }
}
