/*
 * Protobuf enum whose two constants report the wire numbers 1 and 2 through getValue; no constant
 * has value 0.
 */
package gjj.config.config_api;

import com.squareup.wire.ProtoEnum;

public enum AppActionType implements ProtoEnum {
    ACTION_TYPE_H5(1),
    ACTION_TYPE_NATIVE(2);

    private final int value;

    private AppActionType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
