package gjj.common;

import com.squareup.wire.Message;

public final class StrStrPair$Builder
  extends Message.Builder
{
  public String str_value;
  public String str_key;
  
  /**
   * Both strings start empty rather than null, so an unset key still differs from a null one in
   * equals.
   */
  public StrStrPair$Builder()
  {
    str_key = "";
    str_value = "";
  }
  
  public StrStrPair$Builder(StrStrPair message)
  {
    super(message);
    // A null message leaves both fields null, not empty.
    if (message == null) {
      return;
    }
    str_key = message.str_key;
    str_value = message.str_value;
  }
  
  public StrStrPair$Builder str_key(String str_key)
  {
    this.str_key = str_key;
    return this;
  }
  
  public StrStrPair$Builder str_value(String str_value)
  {
    this.str_value = str_value;
    return this;
  }
  
  @Override
  public StrStrPair build()
  {
    return new StrStrPair(this);
  }
}
