/*
 * Maps two status constants to the protobuf enum numbers 0 and 1, which getValue returns.
 */
package gjj.account.account_api;

import com.squareup.wire.ProtoEnum;

public enum UserStatus implements ProtoEnum
{

    USER_STATUS_VALID(0),
    USER_STATUS_INACTIVE(1);

    private final int value;

    private UserStatus(int i)
    {
        value = i;
    }

    @Override
    public int getValue()
    {
        return value;
    }
}
