/*
 * Holds an immutable protobuf registration response with a user id string on tag 1 and a Signature
 * message on tag 2. A Builder gathers both values, and build passes them to the two-argument
 * constructor before setBuilder runs. equals and hashCode cover just these two fields, and the
 * hash is cached in the inherited hashCode field.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.common.Signature;

public final class RegisterByMobileRsp extends Message {

    public static final String DEFAULT_STR_UID = "";
    private static final long serialVersionUID = 0;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_uid;
    @ProtoField(tag = 2)
    public final Signature msg_signature;

    public RegisterByMobileRsp(String str, Signature signature) {
        this.str_uid = str;
        this.msg_signature = signature;
    }

    RegisterByMobileRsp(Builder builder) {
        this(builder.str_uid, builder.msg_signature);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RegisterByMobileRsp)) {
            return false;
        }
        RegisterByMobileRsp other = (RegisterByMobileRsp) obj;
        boolean matches;
        if (equals(this.str_uid, other.str_uid) && equals(this.msg_signature, other.msg_signature)) {
            matches = true;
        } else {
            matches = false;
        }
        return matches;
    }

    @Override
    public int hashCode() {
        int signatureHash;
        int result = this.hashCode;
        // A cached 0 is read as not yet computed, so a message whose fields hash to 0 is rehashed
        // on each call.
        if (result != 0) {
            return result;
        }
        int uidHash;
        if (this.str_uid != null) {
            uidHash = this.str_uid.hashCode();
        } else {
            uidHash = 0;
        }
        // Only the uid is scaled by 37 before the signature hash is added. Example: uid "a" (97)
        // and a null signature give 97 * 37 = 3589.
        uidHash *= 37;
        if (this.msg_signature != null) {
            signatureHash = this.msg_signature.hashCode();
        } else {
            signatureHash = 0;
        }
        result = uidHash + signatureHash;
        this.hashCode = result;
        return result;
    }

    public static final class Builder extends Message.Builder<RegisterByMobileRsp> {

        public String str_uid = "";
        /**
         * Every builder begins with a freshly built empty Signature instead of null, so calling
         * build without msg_signature still sets that field.
         */
        public Signature msg_signature = new Signature.Builder().build();

        public Builder() {
        }

        public Builder(RegisterByMobileRsp rsp) {
            super(rsp);
            if (rsp != null) {
                this.str_uid = rsp.str_uid;
                this.msg_signature = rsp.msg_signature;
            }
        }

        public Builder str_uid(String str) {
            this.str_uid = str;
            return this;
        }

        public Builder msg_signature(Signature signature) {
            this.msg_signature = signature;
            return this;
        }

        @Override
        public RegisterByMobileRsp build() {
            return new RegisterByMobileRsp(this);
        }
    }
}
