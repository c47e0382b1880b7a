/*
 * Holds an immutable protobuf registration request with an email string, password bytes, a
 * nickname and a mobile string on wire tags 1 to 4. Values are set on a Builder, and build passes
 * them to the four-argument constructor and then calls setBuilder. equals checks all four fields
 * pairwise. hashCode folds them in tag order, multiplying by 37 between fields and caching the
 * total in the inherited hashCode field.
 */
package gjj.account.account_api;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RegisterReq extends Message {

    /**
     * The empty defaults also serve as the Builder's initial field values.
     */
    public static final ByteString DEFAULT_BT_PASSWORD = ByteString.EMPTY;

    public static final String DEFAULT_STR_EMAIL = "";

    public static final String DEFAULT_STR_MOBILE = "";

    public static final String DEFAULT_STR_NICKNAME = "";
    private static final long serialVersionUID = 0;
    /**
     * Fields are listed out of tag order. The constructor's parameters and the wire encoding
     * follow the tag numbers.
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String str_mobile;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String str_nickname;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_email;
    @ProtoField(tag = 2, type = Message.Datatype.BYTES)
    public final ByteString bt_password;

    /**
     * Parameters go email, password, nickname, then mobile. The three Strings are easy to swap,
     * and no check here catches it.
     */
    public RegisterReq(String str, ByteString password, String str2, String str3) {
        this.str_email = str;
        this.bt_password = password;
        this.str_nickname = str2;
        this.str_mobile = str3;
    }

    RegisterReq(Builder builder) {
        this(builder.str_email, builder.bt_password, builder.str_nickname, builder.str_mobile);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RegisterReq)) {
            return false;
        }
        RegisterReq other = (RegisterReq) obj;
        boolean matches;
        if (equals(this.str_email, other.str_email) && equals(this.bt_password, other.bt_password) && equals(this.str_nickname, other.str_nickname) && equals(this.str_mobile, other.str_mobile)) {
            matches = true;
        } else {
            matches = false;
        }
        return matches;
    }

    @Override
    public int hashCode() {
        int mobileHash = 0;
        int result = this.hashCode;
        // A stored 0 stands for not computed, so an all-null message is rehashed on every call.
        if (result != 0) {
            return result;
        }
        int partial;
        if (this.str_email != null) {
            partial = this.str_email.hashCode();
        } else {
            partial = 0;
        }
        // Example: with only mobile set to "a" (hash 97), the first three steps leave 0, so the
        // result is just 97. Each earlier field is scaled by 37 once per later field.
        partial *= 37;
        if (this.bt_password != null) {
            result = this.bt_password.hashCode();
        } else {
            result = 0;
        }
        partial = ((result) + partial) * 37;
        if (this.str_nickname != null) {
            result = this.str_nickname.hashCode();
        } else {
            result = 0;
        }
        result = ((result) + partial) * 37;
        if (this.str_mobile != null) {
            mobileHash = this.str_mobile.hashCode();
        }
        result += mobileHash;
        this.hashCode = result;
        return result;
    }

    public static final class Builder extends Message.Builder<RegisterReq> {

        public String str_email = "";
        public ByteString bt_password = RegisterReq.DEFAULT_BT_PASSWORD;

        public String str_nickname = "";

        public String str_mobile = "";

        public Builder() {
        }

        /**
         * A null source keeps the defaults; otherwise all four references are taken from the
         * message.
         */
        public Builder(RegisterReq req) {
            super(req);
            if (req != null) {
                this.str_email = req.str_email;
                this.bt_password = req.bt_password;
                this.str_nickname = req.str_nickname;
                this.str_mobile = req.str_mobile;
            }
        }

        public Builder str_email(String str) {
            this.str_email = str;
            return this;
        }

        public Builder bt_password(ByteString password) {
            this.bt_password = password;
            return this;
        }

        public Builder str_nickname(String str) {
            this.str_nickname = str;
            return this;
        }

        public Builder str_mobile(String str) {
            this.str_mobile = str;
            return this;
        }

        @Override
        public RegisterReq build() {
            return new RegisterReq(this);
        }
    }
}
