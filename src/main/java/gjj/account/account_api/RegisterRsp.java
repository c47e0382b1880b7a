/*
 * Holds an immutable protobuf registration response with a single user id string on tag 1. It is
 * made either with the public one-argument constructor or through the Builder, whose build reaches
 * the private builder constructor. equals compares the uid null-safely, and hashCode returns the
 * uid's String hash, cached in the inherited hashCode field.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RegisterRsp extends Message {

    public static final String DEFAULT_STR_UID = "";
    private static final long serialVersionUID = 0;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_uid;

    public RegisterRsp(String str) {
        this.str_uid = str;
    }

    private RegisterRsp(Builder builder) {
        this(builder.str_uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not a RegisterRsp, including null, is unequal; otherwise only str_uid
        // decides.
        return !(obj instanceof RegisterRsp) ? false : equals(this.str_uid, ((RegisterRsp) obj).str_uid);
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        // A null or empty uid hashes to 0, which is never treated as cached, so such a message is
        // recomputed on each call.
        if (result != 0) {
            return result;
        }
        int uidHash;
        if (this.str_uid != null) {
            uidHash = this.str_uid.hashCode();
        } else {
            uidHash = 0;
        }
        this.hashCode = uidHash;
        return uidHash;
    }

    /**
     * Fields start at the message defaults; a null source message keeps them.
     */
    public static final class Builder extends Message.Builder<RegisterRsp> {
        public String str_uid = RegisterRsp.DEFAULT_STR_UID;

        public Builder() {}

        public Builder(RegisterRsp message) {
            super(message);
            if (message != null) {
                this.str_uid = message.str_uid;
            }
        }

        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        @Override
        public RegisterRsp build() {
            return new RegisterRsp(this);
        }
    }
}
