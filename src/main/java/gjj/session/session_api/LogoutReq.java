/*
 * Models a Wire protobuf message that has no fields. Its Builder creates instances through the
 * package-private constructor, which forwards the builder to setBuilder.
 */
package gjj.session.session_api;

import com.squareup.wire.Message;

/**
 * 登出
 */
public final class LogoutReq extends Message {

    private static final long serialVersionUID = 0L;

    public LogoutReq() {
    }

    LogoutReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        // Any LogoutReq equals any other, which matches the fixed hash of 0 below.
        return obj instanceof LogoutReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<LogoutReq> {

        public Builder() {
        }

        public Builder(LogoutReq message) {
            super(message);
        }

        @Override
        public LogoutReq build() {
            return new LogoutReq(this);
        }
    }
}
