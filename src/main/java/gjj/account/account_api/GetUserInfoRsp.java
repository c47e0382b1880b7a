/*
 * Response that wraps a single UserInfo under tag 1. It can be built directly or through its
 * Builder. Equality follows the wrapped UserInfo, and hashCode reuses that object's hash, caching
 * it in the inherited field.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetUserInfoRsp extends Message {
  private static final long serialVersionUID = 0L;
  
  @ProtoField(tag = 1)
  public final UserInfo msg_user_info;
  
  public GetUserInfoRsp(UserInfo msg_user_info) {
    this.msg_user_info = msg_user_info;
  }
  
  private GetUserInfoRsp(Builder builder) {
    this(builder.msg_user_info);
    setBuilder(builder);
  }
  
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof GetUserInfoRsp))
      return false; 
    return equals(this.msg_user_info, ((GetUserInfoRsp)other).msg_user_info);
  }
  
  public int hashCode() {
    int i = this.hashCode;
    // A null msg_user_info gives 0, the value that means "not cached", so it is recomputed on
    // later calls. Any other result is stored once.
    if (i == 0) {
      if (this.msg_user_info != null) {
        i = this.msg_user_info.hashCode();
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
  public static final class Builder extends Message.Builder<GetUserInfoRsp> {
    /**
     * Starts from a UserInfo built by a fresh UserInfo.Builder instead of null, so a response
     * built without setting this field still carries a UserInfo.
     */
    public UserInfo msg_user_info = new UserInfo.Builder().build();

    public Builder() {}

    public Builder(GetUserInfoRsp message) {
      super(message);
      if (message != null) {
        this.msg_user_info = message.msg_user_info;
      }
    }

    public Builder msg_user_info(UserInfo msg_user_info) {
      this.msg_user_info = msg_user_info;
      return this;
    }

    @Override
    public GetUserInfoRsp build() {
      return new GetUserInfoRsp(this);
    }
  }
}
