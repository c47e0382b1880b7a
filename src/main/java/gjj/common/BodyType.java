/*
 * Enumerates two body types and maps each to the wire integer 0 or 1 that getValue returns.
 */
package gjj.common;

import com.squareup.wire.ProtoEnum;

public enum BodyType
  implements ProtoEnum
{
  BODY_TYPE_PB(0),
  BODY_TYPE_BIN(1);
  
  private final int value;
  
  private BodyType(int value)
  {
    this.value = value;
  }
  
  @Override
  public int getValue()
  {
    return this.value;
  }
}
