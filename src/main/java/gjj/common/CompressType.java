/*
 * Enumerates three compression types, each mapped to the wire integer 0, 1 or 2 that getValue
 * returns.
 */
package gjj.common;

import com.squareup.wire.ProtoEnum;

public enum CompressType
  implements ProtoEnum
{
  COMPRESS_NONE(0),
  COMPRESS_GZIP(1),
  COMPRESS_ZIP(2);
  
  private final int value;
  
  private CompressType(int value)
  {
    this.value = value;
  }
  
  @Override
  public int getValue()
  {
    return this.value;
  }
}
