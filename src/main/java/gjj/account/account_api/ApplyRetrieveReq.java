/*
 * Request with two fields: a uint32 ui_type at tag 1 and a string str_id at tag 2. The public
 * constructor takes the values as given, null included. The Builder starts from DEFAULT_UI_TYPE 0
 * and an empty id, can copy an existing message, and build() hands its fields to the package
 * constructor.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ApplyRetrieveReq extends Message {
  public static final Integer DEFAULT_UI_TYPE = Integer.valueOf(0);
  
  public static final String DEFAULT_STR_ID = "";
  
  private static final long serialVersionUID = 0L;
  
  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer ui_type;
  
  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String str_id;
  
  public ApplyRetrieveReq(Integer ui_type, String str_id) {
    this.ui_type = ui_type;
    this.str_id = str_id;
  }
  
  ApplyRetrieveReq(Builder builder) {
    this(builder.ui_type, builder.str_id);
    setBuilder(builder);
  }
  
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof ApplyRetrieveReq))
      return false; 
    ApplyRetrieveReq o = (ApplyRetrieveReq)other;
    return (equals(this.ui_type, o.ui_type) && equals(this.str_id, o.str_id));
  }
  
  public int hashCode() {
    int result = this.hashCode;
    // Combines the fields as hash(ui_type) * 37 + hash(str_id), with null counting as 0. For
    // example, ui_type 2 and str_id "a" give 2 * 37 + 97 = 171. A result of 0 is recomputed on
    // each call, because 0 marks an empty cache.
    if (result == 0) {
      result = (this.ui_type != null) ? this.ui_type.hashCode() : 0;
      result = result * 37 + ((this.str_id != null) ? this.str_id.hashCode() : 0);
      this.hashCode = result;
    } 
    return result;
  }

  public static final class Builder extends Message.Builder<ApplyRetrieveReq> {
    public Integer ui_type = ApplyRetrieveReq.DEFAULT_UI_TYPE;

    public String str_id = "";

    public Builder() {}

    public Builder(ApplyRetrieveReq message) {
      super(message);
      // A null source keeps the defaults set by the field initializers.
      if (message == null)
        return; 
      this.ui_type = message.ui_type;
      this.str_id = message.str_id;
    }

    public Builder ui_type(Integer ui_type) {
      this.ui_type = ui_type;
      return this;
    }

    public Builder str_id(String str_id) {
      this.str_id = str_id;
      return this;
    }

    public ApplyRetrieveReq build() {
      return new ApplyRetrieveReq(this);
    }
  }
}
