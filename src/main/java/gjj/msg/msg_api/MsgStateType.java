/*
 * A protobuf enum of three message states with wire values 0 to 2, read through getValue.
 */
package gjj.msg.msg_api;

import com.squareup.wire.ProtoEnum;

public enum MsgStateType
  implements ProtoEnum
{
  MSG_STATE_NONE(0), MSG_STATE_UNREAD(1), MSG_STATE_READ(2);

  private final int value;

  private MsgStateType(int value)
  {
    this.value = value;
  }

  @Override
  public int getValue()
  {
    return this.value;
  }
}
