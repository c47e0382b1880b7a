/*
 * A protobuf enum of handler numbers whose wire values are read through getValue.
 */
package gjj.push.push_comm_api;

import com.squareup.wire.ProtoEnum;

public enum HandlerId
  implements ProtoEnum
{
  /**
   * Values group in hundreds by name prefix: 100s for USER, 200s for PM, 300 for the log report
   * and 400s for SUPERVISOR, with 0 for none.
   */
  HANDLER_ID_NONE(0),
  HANDLER_ID_USER_PROJECT_NEWS(100),
  HANDLER_ID_USER_MSG(101),
  HANDLER_ID_USER_NEW_DESIGN_PLAN(102),
  HANDLER_ID_PM_PROJECT_ASSIGN(200),
  HANDLER_ID_PM_WORKING_PROJECT_MSG_CENTER(201),
  HANDLER_ID_PM_MSG_CENTER(202),
  HANDLER_ID_PM_MATERIAL_CONFIRM(203),
  HANDLER_ID_LOG_REPORT(300),
  HANDLER_SUPERVISOR_TASK(400),
  HANDLER_SUPERVISOR_TASK_NUM(401);

  private final int value;

  private HandlerId(int value)
  {
    this.value = value;
  }

  @Override
  public int getValue()
  {
    return this.value;
  }
}
