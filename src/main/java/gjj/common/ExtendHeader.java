/*
 * Defines an extendable message with no declared fields, plus a builder whose setExtension returns
 * the builder itself for chaining before build.
 */
package gjj.common;

import com.squareup.wire.ExtendableMessage;
import com.squareup.wire.Extension;

/**
 * Declares no fields of its own. Equality and the hash come solely from the extensions; the hash
 * is cached once it is non-zero.
 */
public final class ExtendHeader
  extends ExtendableMessage<ExtendHeader>
{
  private static final long serialVersionUID = 0L;
  
  public ExtendHeader() {}
  
  /**
   * Copies no fields, so all content reaches the message through setBuilder.
   */
  ExtendHeader(Builder builder)
  {
    setBuilder(builder);
  }
  
  @Override
  public boolean equals(Object other)
  {
    return (this == other) || ((other instanceof ExtendHeader) && extensionsEqual((ExtendHeader) other));
  }
  
  @Override
  public int hashCode()
  {
    // Reads the cache into a local and writes back only after extensionsHashCode runs.
    int cached = this.hashCode;
    int result = cached;
    if (cached == 0)
    {
      result = extensionsHashCode();
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder
    extends ExtendableMessage.ExtendableBuilder<ExtendHeader>
  {
    public Builder() {}

    public Builder(ExtendHeader header)
    {
      super(header);
    }

    @Override
    public ExtendHeader build()
    {
      return new ExtendHeader(this);
    }

    /**
     * Overridden only to narrow the return type to this Builder, so chained setExtension calls
     * keep the concrete type.
     */
    @Override
    public <E> Builder setExtension(Extension<ExtendHeader, E> extension, E value)
    {
      super.setExtension(extension, value);
      return this;
    }
  }
}
