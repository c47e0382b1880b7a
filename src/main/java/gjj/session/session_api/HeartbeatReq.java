/*
 * Defines a Wire protobuf message with no fields, plus its Builder. Builder's build() hands the
 * builder to the package-private constructor, which passes it to setBuilder.
 */
package gjj.session.session_api;

import com.squareup.wire.Message;

/**
 * 心跳请求
 */
public final class HeartbeatReq extends Message {

    private static final long serialVersionUID = 0L;

    public HeartbeatReq() {
    }

    HeartbeatReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        // With no fields, every instance matches any other of this type, so hashCode returns a
        // fixed 0 to stay consistent with equals.
        return obj instanceof HeartbeatReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<HeartbeatReq> {

        public Builder() {
        }

        public Builder(HeartbeatReq message) {
            super(message);
        }

        @Override
        public HeartbeatReq build() {
            return new HeartbeatReq(this);
        }
    }
}
