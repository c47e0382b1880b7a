/*
 * A protobuf enum of three message types with wire values 0 to 2, read through getValue.
 */
package gjj.msg.msg_api;

import com.squareup.wire.ProtoEnum;

public enum MsgType
  implements ProtoEnum
{
  MSG_TYPE_ALL(0), MSG_TYPE_PERSONAL(1), 
  MSG_TYPE_PROJECT(2);

  private final int value;

  private MsgType(int value)
  {
    this.value = value;
  }

  @Override
  public int getValue()
  {
    return this.value;
  }
}
