package gjj.common;

import b.k;

import com.squareup.wire.Message;

public final class Signature$Builder
  extends Message.Builder
{
  public k bt_sign;
  public Integer ui_expire_time;
  public Integer ui_type;
  public String str_skey;
  
  /**
   * Every field starts at its declared default, never null.
   */
  public Signature$Builder()
  {
    ui_type = Signature.DEFAULT_UI_TYPE;
    bt_sign = Signature.DEFAULT_BT_SIGN;
    ui_expire_time = Signature.DEFAULT_UI_EXPIRE_TIME;
    // Same value as DEFAULT_STR_SKEY.
    str_skey = "";
  }
  
  public Signature$Builder(Signature message)
  {
    super(message);
    // A null message leaves all four fields null, not at their defaults.
    if (message == null) {
      return;
    }
    ui_type = message.ui_type;
    bt_sign = message.bt_sign;
    ui_expire_time = message.ui_expire_time;
    str_skey = message.str_skey;
  }
  
  public Signature$Builder ui_type(Integer ui_type)
  {
    this.ui_type = ui_type;
    return this;
  }
  
  public Signature$Builder bt_sign(k bt_sign)
  {
    this.bt_sign = bt_sign;
    return this;
  }
  
  public Signature$Builder ui_expire_time(Integer ui_expire_time)
  {
    this.ui_expire_time = ui_expire_time;
    return this;
  }
  
  public Signature$Builder str_skey(String str_skey)
  {
    this.str_skey = str_skey;
    return this;
  }
  
  /**
   * Later setter calls leave an already built message untouched, since its fields are final.
   */
  @Override
  public Signature build()
  {
    return new Signature(this);
  }
}
