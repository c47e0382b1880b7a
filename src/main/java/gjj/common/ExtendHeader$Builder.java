package gjj.common;

import com.squareup.wire.ExtendableMessage$ExtendableBuilder;
import com.squareup.wire.Extension;

public final class ExtendHeader$Builder
  extends ExtendableMessage$ExtendableBuilder
{
  public ExtendHeader$Builder() {}
  
  public ExtendHeader$Builder(ExtendHeader header)
  {
    super(header);
  }
  
  @Override
  public ExtendHeader build()
  {
    return new ExtendHeader(this);
  }
  
  /**
   * Overridden only to return this concrete type, so a chain of calls can end in build() returning
   * ExtendHeader.
   */
  @Override
  public ExtendHeader$Builder setExtension(Extension extension, Object value)
  {
    super.setExtension(extension, value);
    return this;
  }
}
