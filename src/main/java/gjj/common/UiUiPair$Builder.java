package gjj.common;

import com.squareup.wire.Message;

public final class UiUiPair$Builder
  extends Message.Builder
{
  public Integer ui_key;
  public Integer ui_value;
  
  /**
   * Both fields start at 0, so a fresh builder never yields null fields.
   */
  public UiUiPair$Builder()
  {
    ui_key = UiUiPair.DEFAULT_UI_KEY;
    ui_value = UiUiPair.DEFAULT_UI_VALUE;
  }
  
  public UiUiPair$Builder(UiUiPair message)
  {
    super(message);
    // A null message leaves both fields null instead of 0.
    if (message == null) {
      return;
    }
    ui_key = message.ui_key;
    ui_value = message.ui_value;
  }
  
  public UiUiPair$Builder ui_key(Integer ui_key)
  {
    this.ui_key = ui_key;
    return this;
  }
  
  public UiUiPair$Builder ui_value(Integer ui_value)
  {
    this.ui_value = ui_value;
    return this;
  }
  
  @Override
  public UiUiPair build()
  {
    return new UiUiPair(this);
  }
}
