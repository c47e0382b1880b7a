/*
 * Protobuf enum with one constant whose wire number getValue returns.
 */
package gjj.common;

import com.squareup.wire.ProtoEnum;

public enum SignatureType
  implements ProtoEnum
{
  SIGNATURE_SKEY(
    1);
  
  private final int value;
  
  private SignatureType(int value)
  {
    this.value = value;
  }
  
  public int getValue()
  {
    return value;
  }
}
