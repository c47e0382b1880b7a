/*
 * Protobuf enum of six log levels whose wire numbers run from 1 (TRACE) to 6 (FATAL), one above
 * each constant's ordinal; getValue returns that number.
 */
package gjj.config.config_api;

import com.squareup.wire.ProtoEnum;

public enum AppLogLevel implements ProtoEnum {
    LOG_LEVEL_TRACE(1),
    LOG_LEVEL_DEBUG(2),
    LOG_LEVEL_INFO(3),
    LOG_LEVEL_WARN(4),
    LOG_LEVEL_ERROR(5),
    LOG_LEVEL_FATAL(6);
    private final int value;

    private AppLogLevel(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
