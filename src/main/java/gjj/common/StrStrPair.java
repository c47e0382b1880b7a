/*
 * Immutable Wire protobuf message that pairs a string key (tag 1) with a string value (tag 2),
 * built directly or through its Builder. Equality and hashing cover only these two fields, and the
 * hash is cached in the hashCode field inherited from Message.
 */
package gjj.common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class StrStrPair
  extends Message
{
  private static final long serialVersionUID = 0L;
  public static final String DEFAULT_STR_KEY = "";
  public static final String DEFAULT_STR_VALUE = "";
  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String str_key;
  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public final String str_value;
  
  public StrStrPair(String str_key, String str_value)
  {
    this.str_key = str_key;
    this.str_value = str_value;
  }
  
  StrStrPair(Builder builder)
  {
    this(builder.str_key, builder.str_value);
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof StrStrPair)) {
      return false;
    }
    StrStrPair o = (StrStrPair)other;
    return (equals(str_key, o.str_key)) && (equals(str_value, o.str_value));
  }
  
  public int hashCode()
  {
    // A computed hash of zero looks the same as one not computed yet, so such pairs rehash on
    // every call.
    int result = hashCode;
    if (result == 0)
    {
      // The key hash is multiplied by 37 and the value hash added, with null counting as 0.
      result = str_key != null ? str_key.hashCode() : 0;
      result = result * 37 + (str_value != null ? str_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder
    extends Message.Builder<StrStrPair>
  {
    public String str_value;
    public String str_key;

    public Builder()
    {
      str_key = "";
      str_value = "";
    }

    public Builder(StrStrPair message)
    {
      super(message);
      // A null source leaves both fields null, whereas the no-argument Builder starts them at the
      // defaults.
      if (message == null) {
        return;
      }
      str_key = message.str_key;
      str_value = message.str_value;
    }

    public Builder str_key(String str_key)
    {
      this.str_key = str_key;
      return this;
    }

    public Builder str_value(String str_value)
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
}
