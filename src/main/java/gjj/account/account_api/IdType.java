package gjj.account.account_api;

import com.squareup.wire.ProtoEnum;

public enum IdType implements ProtoEnum
{

    /**
     * Sent as LoginReq.ui_type and kept as the user's idType. 0, the field default, names neither.
     */
    ID_TYPE_EMAIL(1),
    ID_TYPE_MOBILE(2);

    private final int value;

    private IdType(int i)
    {
        value = i;
    }

    @Override
    public int getValue()
    {
        return value;
    }
}
