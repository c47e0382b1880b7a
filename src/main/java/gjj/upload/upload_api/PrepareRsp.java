/*
 * Holds an immutable protobuf response with an unsigned offset at tag 1, a token at tag 2 and an
 * existing-URL string at tag 3. The nested Builder starts from defaults of 0 and empty strings, or
 * copies a given message. build() passes the builder to a constructor that copies the three fields
 * and then calls setBuilder. equals compares the three fields through the base null-safe helper.
 * hashCode combines them in tag order and caches the result in the inherited field.
 */
package gjj.upload.upload_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PrepareRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_OFFSET = Integer.valueOf((int) 0);
    public static final String DEFAULT_STR_TOKEN = "";
    public static final String DEFAULT_STR_EXIST_URL = "";

    /**
     * UINT32 in a signed Integer, so offsets of 2147483648 and above appear negative.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_offset;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_token;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String str_exist_url;

    public PrepareRsp(Integer ui_offset, String str_token, String str_exist_url) {
        this.ui_offset = ui_offset;
        this.str_token = str_token;
        this.str_exist_url = str_exist_url;
    }

    PrepareRsp(Builder builder) {
        this(builder.ui_offset, builder.str_token, builder.str_exist_url);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PrepareRsp) {
            PrepareRsp prepareRsp = (PrepareRsp) other;
            if (!equals(this.ui_offset, prepareRsp.ui_offset) || !equals(this.str_token, prepareRsp.str_token) || !equals(this.str_exist_url, prepareRsp.str_exist_url)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = this.hashCode;
        // Folds offset, token and URL as (a*37+b)*37+c, with null as 0. For offset 5 and two empty
        // strings: 5, then 185, then 6845. A zero result is never cached, so the all-default
        // message rehashes on every call.
        if (i == 0) {
            i = this.ui_offset != null ? this.ui_offset.hashCode() : 0;
            int i2 = this.str_token != null ? this.str_token.hashCode() : 0;
            i = (i * 37) + i2;
            i2 = this.str_exist_url != null ? this.str_exist_url.hashCode() : 0;
            i = (i * 37) + i2;
            this.hashCode = i;
        }
        return i;
    }

    public static final class Builder extends Message.Builder<PrepareRsp> {
        public Integer ui_offset;
        public String str_token;
        public String str_exist_url;

        public Builder() {
            this.ui_offset = PrepareRsp.DEFAULT_UI_OFFSET;
            this.str_token = "";
            this.str_exist_url = "";
        }

        /**
         * Defaults are set first and replaced only when the message is non-null. A non-null source
         * copies all three fields as is, nulls included.
         */
        public Builder(PrepareRsp message) {
            super(message);
            this.ui_offset = PrepareRsp.DEFAULT_UI_OFFSET;
            this.str_token = "";
            this.str_exist_url = "";
            if (message != null) {
                this.ui_offset = message.ui_offset;
                this.str_token = message.str_token;
                this.str_exist_url = message.str_exist_url;
            }
        }

        public Builder ui_offset(Integer ui_offset) {
            this.ui_offset = ui_offset;
            return this;
        }

        public Builder str_token(String str_token) {
            this.str_token = str_token;
            return this;
        }

        public Builder str_exist_url(String str_exist_url) {
            this.str_exist_url = str_exist_url;
            return this;
        }

        public PrepareRsp build() {
            return new PrepareRsp((Builder) this);
        }
    }
}
