/*
 * Holds a protobuf message with no fields. Every CancelRsp equals every other one, and all share
 * hash 0, which matches that equality. The Builder only carries base Message state into build().
 */
package gjj.upload.upload_api;

import com.squareup.wire.Message;

public final class CancelRsp extends Message {

    private static final long serialVersionUID = 0L;

    public CancelRsp() {
    }

    CancelRsp(Builder builder) {
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other instanceof CancelRsp) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<CancelRsp> {
        public Builder() {

        }

        public Builder(CancelRsp message) {
            super(message);
        }

        public CancelRsp build() {
            return new CancelRsp((Builder) this);
        }
    }
}
