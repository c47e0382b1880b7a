/*
 * Defines a field-less Wire protobuf message with a Builder. The Builder's build() passes the
 * builder to the package-private constructor, which calls setBuilder.
 */
package gjj.session.session_api;

import com.squareup.wire.Message;

/**
 * 心跳响应
 */
public final class HeartbeatRsp extends Message {

    private static final long serialVersionUID = 0L;

    public HeartbeatRsp() {
    }

    HeartbeatRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by type alone because the message carries no data, and the constant hashCode
        // of 0 keeps equal instances hashing alike.
        return obj instanceof HeartbeatRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<HeartbeatRsp> {

        public Builder() {
        }

        public Builder(HeartbeatRsp message) {
            super(message);
        }

        @Override
        public HeartbeatRsp build() {
            return new HeartbeatRsp(this);
        }
    }
}
