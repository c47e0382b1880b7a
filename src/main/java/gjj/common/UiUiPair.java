/*
 * Immutable Wire protobuf message that pairs two unsigned 32-bit numbers, the key at tag 1 and the
 * value at tag 2, created directly or through its Builder. Equality compares both fields, and
 * hashCode caches its result in the field inherited from Message.
 */
package gjj.common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UiUiPair
  extends Message
{
  private static final long serialVersionUID = 0L;
  public static final Integer DEFAULT_UI_KEY = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_VALUE = Integer.valueOf(0);
  @ProtoField(tag=1, type=Message.Datatype.UINT32)
  public final Integer ui_key;
  @ProtoField(tag=2, type=Message.Datatype.UINT32)
  public final Integer ui_value;
  
  public UiUiPair(Integer ui_key, Integer ui_value)
  {
    this.ui_key = ui_key;
    this.ui_value = ui_value;
  }
  
  UiUiPair(Builder builder)
  {
    this(builder.ui_key, builder.ui_value);
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof UiUiPair)) {
      return false;
    }
    UiUiPair o = (UiUiPair)other;
    return (equals(ui_key, o.ui_key)) && (equals(ui_value, o.ui_value));
  }
  
  public int hashCode()
  {
    int result = hashCode;
    // With both fields at their default 0 the result is 0, which is the same as the uncomputed
    // mark, so it is recalculated on every call.
    if (result == 0)
    {
      result = ui_key != null ? ui_key.hashCode() : 0;
      // An Integer's hash equals its value, so key 1 and value 2 give 1*37 + 2 = 39.
      result = result * 37 + (ui_value != null ? ui_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder
    extends Message.Builder<UiUiPair>
  {
    public Integer ui_key;
    public Integer ui_value;

    public Builder()
    {
      ui_key = UiUiPair.DEFAULT_UI_KEY;
      ui_value = UiUiPair.DEFAULT_UI_VALUE;
    }

    public Builder(UiUiPair message)
    {
      super(message);
      // A null source leaves both fields null, not 0.
      if (message == null) {
        return;
      }
      ui_key = message.ui_key;
      ui_value = message.ui_value;
    }

    public Builder ui_key(Integer ui_key)
    {
      this.ui_key = ui_key;
      return this;
    }

    public Builder ui_value(Integer ui_value)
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
}
