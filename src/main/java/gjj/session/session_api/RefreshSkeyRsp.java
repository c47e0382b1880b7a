/*
 * Wraps one nested Signature message at tag 1 as a Wire protobuf response. Instances are built
 * either directly through the public constructor or through Builder, whose build() sends the
 * builder's signature into the private constructor before setBuilder runs. Equality and hash
 * depend only on that signature.
 */
package gjj.session.session_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.common.Signature;

public final class RefreshSkeyRsp extends Message {

    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1)
    public final Signature msg_signature;

    public RefreshSkeyRsp(Signature msg_signature) {
        this.msg_signature = msg_signature;
    }

    private RefreshSkeyRsp(Builder builder) {
        this(builder.msg_signature);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RefreshSkeyRsp)) {
            return false;
        }
        RefreshSkeyRsp other = (RefreshSkeyRsp) obj;
        return equals(msg_signature, other.msg_signature);
    }

    @Override
    public int hashCode() {
        // Reuses the hash cached in the inherited hashCode field; 0 means not yet computed, so a
        // null signature, which yields 0, is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = msg_signature != null ? msg_signature.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    /**
     * Fields start at the message defaults; a null source message keeps them.
     */
    public static final class Builder extends Message.Builder<RefreshSkeyRsp> {
        /**
         * Starts as a built default Signature rather than null, so calling build() without the
         * setter still yields a non-null field.
         */
        public Signature msg_signature = new Signature.Builder().build();

        public Builder() {}

        public Builder(RefreshSkeyRsp message) {
            super(message);
            if (message != null) {
                this.msg_signature = message.msg_signature;
            }
        }

        public Builder msg_signature(Signature msg_signature) {
            this.msg_signature = msg_signature;
            return this;
        }

        @Override
        public RefreshSkeyRsp build() {
            return new RefreshSkeyRsp(this);
        }
    }
}
