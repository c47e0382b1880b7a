/*
 * A protobuf enum of two sync policies with wire values 0 and 1, read through getValue.
 */
package gjj.msg.msg_api;

import com.squareup.wire.ProtoEnum;

public enum MsgSyncPolicy
  implements ProtoEnum
{
  MSG_SYNC_POLICY_ALL(0), MSG_SYNC_POLICY_UNREAD(1);

  private final int value;

  private MsgSyncPolicy(int value)
  {
    this.value = value;
  }

  @Override
  public int getValue()
  {
    return this.value;
  }
}
