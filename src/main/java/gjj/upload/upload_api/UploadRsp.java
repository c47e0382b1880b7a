/*
 * Holds an immutable protobuf response with one file URL string at tag 1. The nested Builder's
 * build() passes itself to a private constructor that copies the URL and then calls setBuilder.
 * Equality compares just the URL through the base null-safe helper. The hash is the URL's hash, or
 * 0 for null, and it is cached in the inherited field.
 */
package gjj.upload.upload_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UploadRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_FILE_URL = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_file_url;

    public UploadRsp(String str_file_url) {
        this.str_file_url = str_file_url;
    }

    private UploadRsp(Builder builder) {
        this(builder.str_file_url);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof UploadRsp)) {
            return false;
        }

        return equals(str_file_url, ((UploadRsp) other).str_file_url);
    }

    public int hashCode() {
        int result = hashCode;
        // Zero marks an uncomputed hash, so a null or empty URL, both hashing to 0, is recomputed
        // on every call.
        if (result == 0) {
            result = str_file_url != null ? str_file_url.hashCode() : 0;
            hashCode = result;
        }

        return result;
    }

    /**
     * Fields start at the message defaults; a null source message keeps them.
     */
    public static final class Builder extends Message.Builder<UploadRsp> {
        public String str_file_url = UploadRsp.DEFAULT_STR_FILE_URL;

        public Builder() {}

        /**
         * Calls super(message) first, then replaces the default URL only when the source message
         * is non-null.
         */
        public Builder(UploadRsp message) {
            super(message);
            if (message != null) {
                this.str_file_url = message.str_file_url;
            }
        }

        public Builder str_file_url(String str_file_url) {
            this.str_file_url = str_file_url;
            return this;
        }

        @Override
        public UploadRsp build() {
            return new UploadRsp(this);
        }
    }
}
