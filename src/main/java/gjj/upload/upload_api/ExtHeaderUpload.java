/*
 * Holds an immutable protobuf message with one token string at tag 1. Instances come from the
 * public constructor or from the nested Builder, whose build() passes the builder to a private
 * constructor. That constructor copies the token and then calls setBuilder. Equality compares the
 * token through the null-safe base helper. The hash is the token's hash, or 0 when the token is
 * null, and it is cached in the inherited field.
 */
package gjj.upload.upload_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ExtHeaderUpload extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_TOKEN = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_token;

    public ExtHeaderUpload(String str_token) {
        this.str_token = str_token;
    }

    private ExtHeaderUpload(Builder builder) {
        this(builder.str_token);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof ExtHeaderUpload)) {
            return false;
        }

        return equals(str_token, ((ExtHeaderUpload) other).str_token);
    }

    public int hashCode() {
        int result = hashCode;
        // Zero marks an uncomputed hash, so a null or empty token, both hashing to 0, is
        // recomputed on every call.
        if (result == 0) {
            result = str_token != null ? str_token.hashCode() : 0;
            hashCode = result;
        }

        return result;
    }

    /**
     * Fields start at the message defaults; a null source message keeps them.
     */
    public static final class Builder extends Message.Builder<ExtHeaderUpload> {
        public String str_token = ExtHeaderUpload.DEFAULT_STR_TOKEN;

        public Builder() {}

        public Builder(ExtHeaderUpload message) {
            super(message);
            if (message != null) {
                this.str_token = message.str_token;
            }
        }

        public Builder str_token(String str_token) {
            this.str_token = str_token;
            return this;
        }

        @Override
        public ExtHeaderUpload build() {
            return new ExtHeaderUpload(this);
        }
    }
}
