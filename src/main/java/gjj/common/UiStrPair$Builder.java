package gjj.common;

import com.squareup.wire.Message;

public final class UiStrPair$Builder
  extends Message.Builder
{
  public Integer ui_key;
  public String str_value;
  
  /**
   * Key starts at 0 and value at "", so a fresh builder never yields null fields.
   */
  public UiStrPair$Builder()
  {
    ui_key = UiStrPair.DEFAULT_UI_KEY;
    str_value = "";
  }
  
  public UiStrPair$Builder(UiStrPair message)
  {
    super(message);
    // A null message leaves both fields null instead of at their defaults.
    if (message == null) {
      return;
    }
    ui_key = message.ui_key;
    str_value = message.str_value;
  }
  
  public UiStrPair$Builder ui_key(Integer ui_key)
  {
    this.ui_key = ui_key;
    return this;
  }
  
  public UiStrPair$Builder str_value(String str_value)
  {
    this.str_value = str_value;
    return this;
  }
  
  @Override
  public UiStrPair build()
  {
    return new UiStrPair(this);
  }
}
