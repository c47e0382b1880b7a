package gjj.common;

import com.squareup.wire.ExtendableMessage;

/**
 * Declares no fields of its own. The hash comes solely from extensionsHashCode and is cached once
 * it is non-zero.
 */
public final class ExtendHeader
  extends ExtendableMessage
{
  private static final long serialVersionUID = 0L;
  
  public ExtendHeader() {}
  
  ExtendHeader(ExtendHeader$Builder builder)
  {
    setBuilder(builder);
  }
  
  @Override
  public boolean equals(Object other)
  {
    return (this == other) || ((other instanceof ExtendHeader));
  }
  
  @Override
  public int hashCode()
  {
    int cached = this.hashCode;
    int result = cached;
    if (cached == 0)
    {
      result = extensionsHashCode();
      this.hashCode = result;
    }
    return result;
  }
}
