package gjj.common;

import com.squareup.wire.ProtoEnum;

/**
 * Enumerates two header types mapped to wire integers 1 and 2, returned by getValue.
 */
public enum HeaderType
  implements ProtoEnum
{
  HEADER_TYPE_REQ(1),
  HEADER_TYPE_RSP(2);
  
  private final int value;
  
  private HeaderType(int value)
  {
    this.value = value;
  }
  
  @Override
  public int getValue()
  {
    return this.value;
  }
}
