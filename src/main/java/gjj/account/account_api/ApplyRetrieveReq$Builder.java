package gjj.account.account_api;

import com.squareup.wire.Message$Builder;

public final class ApplyRetrieveReq$Builder extends Message$Builder {
  public Integer ui_type = ApplyRetrieveReq.DEFAULT_UI_TYPE;
  
  public String str_id = "";
  
  public ApplyRetrieveReq$Builder() {}
  
  /**
   * A null message keeps the defaults. Otherwise both fields are copied as they are, nulls
   * included.
   */
  public ApplyRetrieveReq$Builder(ApplyRetrieveReq message) {
    super(message);
    if (message == null)
      return; 
    this.ui_type = message.ui_type;
    this.str_id = message.str_id;
  }
  
  public ApplyRetrieveReq$Builder ui_type(Integer ui_type) {
    this.ui_type = ui_type;
    return this;
  }
  
  public ApplyRetrieveReq$Builder str_id(String str_id) {
    this.str_id = str_id;
    return this;
  }
  
  public ApplyRetrieveReq build() {
    return new ApplyRetrieveReq(this);
  }
}
