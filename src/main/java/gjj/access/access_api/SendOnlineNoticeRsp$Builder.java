package gjj.access.access_api;

import com.squareup.wire.Message$Builder;

/**
 * Builder with no fields, so build always yields an empty response.
 */
public final class SendOnlineNoticeRsp$Builder extends Message$Builder {
  public SendOnlineNoticeRsp$Builder() {}
  
  public SendOnlineNoticeRsp$Builder(SendOnlineNoticeRsp message) {
    super(message);
  }
  
  public SendOnlineNoticeRsp build() {
    return new SendOnlineNoticeRsp(this);
  }
}
