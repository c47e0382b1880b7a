/*
 * A protobuf enum of four extra-data key kinds with wire values 1 to 4, read through getValue.
 * Unlike the other enums here, none of its values is 0.
 */
package gjj.push.push_comm_api;

import com.squareup.wire.ProtoEnum;

public enum PushExtraKeyType
  implements ProtoEnum
{
  PUSH_EXTRA_KEY_TYPE_URL(1),
  PUSH_EXTRA_KEY_TYPE_COUNT(2),
  PUSH_EXTRA_KEY_TYPE_PROJECT_ID(3),
  PUSH_EXTRA_KEY_TYPE_LOG_TIME(4);

  private final int value;

  private PushExtraKeyType(int value)
  {
    this.value = value;
  }

  @Override
  public int getValue()
  {
    return this.value;
  }
}
