/*
 * Maps three role constants to the protobuf enum numbers 1, 2 and 101, which getValue returns for
 * encoding.
 */
package gjj.account.account_api;

import com.squareup.wire.ProtoEnum;

public enum RoleId implements ProtoEnum
{

    ROLE_ID_USER(1),
    ROLE_ID_DESIGNER(2),
    ROLE_ID_ADMIN(101);

    private final int value;

    private RoleId(int i)
    {
        value = i;
    }

    @Override
    public int getValue()
    {
        return value;
    }
}
