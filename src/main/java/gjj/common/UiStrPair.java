/*
 * Immutable Wire protobuf message that pairs an unsigned 32-bit key (tag 1) with a string value
 * (tag 2). Instances come from the public constructor or from Builder.build, which passes the
 * builder on to the base class. Equality and the cached hash cover only these two fields.
 */
package gjj.common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UiStrPair
  extends Message
{
  private static final long serialVersionUID = 0L;
  public static final Integer DEFAULT_UI_KEY = Integer.valueOf(0);
  public static final String DEFAULT_STR_VALUE = "";
  /**
   * The key is held in a signed Integer, so uint32 values above 2147483647 read as negative.
   */
  @ProtoField(tag=1, type=Message.Datatype.UINT32)
  public final Integer ui_key;
  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public final String str_value;
  
  public UiStrPair(Integer ui_key, String str_value)
  {
    this.ui_key = ui_key;
    this.str_value = str_value;
  }
  
  UiStrPair(Builder builder)
  {
    this(builder.ui_key, builder.str_value);
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof UiStrPair)) {
      return false;
    }
    UiStrPair o = (UiStrPair)other;
    return (equals(ui_key, o.ui_key)) && (equals(str_value, o.str_value));
  }
  
  public int hashCode()
  {
    int result = hashCode;
    // Zero also marks an uncomputed hash, so key 0 with a null value hashes to 0 and is recomputed
    // on each call.
    if (result == 0)
    {
      result = ui_key != null ? ui_key.hashCode() : 0;
      result = result * 37 + (str_value != null ? str_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder
    extends Message.Builder<UiStrPair>
  {
    public Integer ui_key;
    public String str_value;

    public Builder()
    {
      ui_key = UiStrPair.DEFAULT_UI_KEY;
      str_value = "";
    }

    public Builder(UiStrPair message)
    {
      super(message);
      // With a null source the fields stay null instead of taking the defaults the no-argument
      // Builder sets.
      if (message == null) {
        return;
      }
      ui_key = message.ui_key;
      str_value = message.str_value;
    }

    public Builder ui_key(Integer ui_key)
    {
      this.ui_key = ui_key;
      return this;
    }

    public Builder str_value(String str_value)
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
}
