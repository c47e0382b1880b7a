/*
 * Defines a Wire protobuf message with no fields, plus a Builder. The Builder's build() passes the
 * builder into the package-private constructor, which records it through setBuilder.
 */
package gjj.session.session_api;

import com.squareup.wire.Message;

/**
 * 刷新skey请求
 */
public final class RefreshSkeyReq extends Message {

    private static final long serialVersionUID = 0L;

    public RefreshSkeyReq() {
    }

    RefreshSkeyReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        // No fields exist, so any two instances of this type are equal, and every instance hashes
        // to the same constant 0.
        return obj instanceof RefreshSkeyReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<RefreshSkeyReq> {

        public Builder() {
        }

        public Builder(RefreshSkeyReq message) {
            super(message);
        }

        @Override
        public RefreshSkeyReq build() {
            return new RefreshSkeyReq(this);
        }
    }
}
