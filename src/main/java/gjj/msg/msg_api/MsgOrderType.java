/*
 * A protobuf enum of two time orders with wire values 0 and 1, read through getValue.
 */
package gjj.msg.msg_api;

import com.squareup.wire.ProtoEnum;

public enum MsgOrderType
  implements ProtoEnum
{
  MSG_ORDER_TYPE_TIME_ASCENT(0), MSG_ORDER_TYPE_TIME_DESCENT(1);

  private final int value;

  private MsgOrderType(int value)
  {
    this.value = value;
  }

  @Override
  public int getValue()
  {
    return this.value;
  }
}
