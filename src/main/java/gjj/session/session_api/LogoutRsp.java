/*
 * Models a field-less Wire protobuf message. Its Builder's build() goes through the
 * package-private constructor, which hands the builder to setBuilder.
 */
package gjj.session.session_api;

import com.squareup.wire.Message;

/**
 * 登出响应
 */
public final class LogoutRsp extends Message {

    private static final long serialVersionUID = 0L;

    public LogoutRsp() {
    }

    LogoutRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        // Since there are no fields to compare, type alone decides equality, and hashCode stays a
        // constant 0 to match.
        return obj instanceof LogoutRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<LogoutRsp> {

        public Builder() {
        }

        public Builder(LogoutRsp message) {
            super(message);
        }

        @Override
        public LogoutRsp build() {
            return new LogoutRsp(this);
        }
    }
}
