/*
 * Holds an immutable protobuf message with an unsigned app id at tag 1 and a token string at tag
 * 2. Callers build it directly or through the nested Builder. The Builder starts from the declared
 * defaults or from an existing message, and its setters chain. build() passes the builder to a
 * constructor that copies the fields and then calls setBuilder. Equality and the cached hash use
 * just these two fields.
 */
package gjj.upload.upload_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CancelReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_APP_ID = Integer.valueOf((int) 0);
    public static final String DEFAULT_STR_TOKEN = "";

    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_app_id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_token;

    public CancelReq(Integer ui_app_id, String str_token) {
        this.ui_app_id = ui_app_id;
        this.str_token = str_token;
    }

    /**
     * The fields are copied through this(...) before setBuilder hands the builder itself to the
     * base Message.
     */
    CancelReq(Builder builder) {
        this(builder.ui_app_id, builder.str_token);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof CancelReq) {
            CancelReq cancelReq = (CancelReq) other;
            if (!equals(this.ui_app_id, cancelReq.ui_app_id) || !equals(this.str_token, cancelReq.str_token)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = this.hashCode;
        // Zero means not yet computed, so a hash that really is zero is recomputed on each call.
        // For ui_app_id 2 and a null token the result is 2*37+0 = 74, which is then cached in the
        // inherited field.
        if (i == 0) {
            int i2;
            int i3 = 0;
            if (this.ui_app_id != null) {
                i2 = this.ui_app_id.hashCode();
            } else {
                i2 = 0;
            }
            i2 *= 37;
            if (this.str_token != null) {
                i3 = this.str_token.hashCode();
            }
            i = i2 + i3;
            this.hashCode = i;
        }
        return i;
    }

    public static final class Builder extends Message.Builder<CancelReq> {
        public Integer ui_app_id;
        public String str_token;

        public Builder() {
            this.ui_app_id = CancelReq.DEFAULT_UI_APP_ID;
            this.str_token = "";
        }

        /**
         * Defaults are set first and replaced only when the message is non-null, so null fields in
         * the source are copied as nulls.
         */
        public Builder(CancelReq message) {
            super(message);
            this.ui_app_id = CancelReq.DEFAULT_UI_APP_ID;
            this.str_token = "";
            if (message != null) {
                this.ui_app_id = message.ui_app_id;
                this.str_token = message.str_token;
            }
        }

        public Builder ui_app_id(Integer ui_app_id) {
            this.ui_app_id = ui_app_id;
            return this;
        }

        public Builder str_token(String str_token) {
            this.str_token = str_token;
            return this;
        }

        public CancelReq build() {
            return new CancelReq((Builder) this);
        }
    }
}
