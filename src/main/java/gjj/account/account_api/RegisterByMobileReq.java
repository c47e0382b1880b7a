/*
 * Holds an immutable protobuf registration request made of a mobile string, password bytes, a
 * nickname and a token string on wire tags 1 to 4. A Builder collects the values, and build hands
 * them to the four-argument constructor before calling setBuilder. equals compares all four fields
 * with null-safe checks. hashCode folds them in tag order with a factor of 37 and keeps the result
 * in the inherited hashCode field.
 */
package gjj.account.account_api;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RegisterByMobileReq extends Message {

    /**
     * These defaults, empty strings and empty bytes, are also the Builder's starting values.
     */
    public static final ByteString DEFAULT_BT_PASSWORD = ByteString.EMPTY;

    public static final String DEFAULT_STR_MOBILE = "";

    public static final String DEFAULT_STR_NICKNAME = "";

    public static final String DEFAULT_STR_TOKEN = "";
    private static final long serialVersionUID = 0;
    /**
     * Declaration order differs from tag order. Both the wire encoding and the constructor
     * parameters follow the tags.
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String str_token;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_mobile;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String str_nickname;
    @ProtoField(tag = 2, type = Message.Datatype.BYTES)
    public final ByteString bt_password;

    /**
     * Three of the four parameters are Strings, in the order mobile, nickname, token, around the
     * password. Swapped arguments therefore still compile and land in the wrong field.
     */
    public RegisterByMobileReq(String str, ByteString password, String str2, String str3) {
        this.str_mobile = str;
        this.bt_password = password;
        this.str_nickname = str2;
        this.str_token = str3;
    }

    RegisterByMobileReq(Builder builder) {
        this(builder.str_mobile, builder.bt_password, builder.str_nickname, builder.str_token);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RegisterByMobileReq)) {
            return false;
        }
        RegisterByMobileReq other = (RegisterByMobileReq) obj;
        boolean matches;
        if (equals(this.str_mobile, other.str_mobile) && equals(this.bt_password, other.bt_password) && equals(this.str_nickname, other.str_nickname) && equals(this.str_token, other.str_token)) {
            matches = true;
        } else {
            matches = false;
        }
        return matches;
    }

    @Override
    public int hashCode() {
        int tokenHash = 0;
        int result = this.hashCode;
        // A stored 0 counts as uncomputed, so an all-null message is hashed again on every call.
        if (result != 0) {
            return result;
        }
        int partial;
        if (this.str_mobile != null) {
            partial = this.str_mobile.hashCode();
        } else {
            partial = 0;
        }
        // Example: mobile "a" (hash 97) with the rest null gives 97 * 37 = 3589, then 3589 * 37 =
        // 132793, then 132793 * 37 = 4913341, plus 0 for the token.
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
        if (this.str_token != null) {
            tokenHash = this.str_token.hashCode();
        }
        result += tokenHash;
        this.hashCode = result;
        return result;
    }

    public static final class Builder extends Message.Builder<RegisterByMobileReq> {

        public String str_mobile = "";
        public ByteString bt_password = RegisterByMobileReq.DEFAULT_BT_PASSWORD;

        public String str_nickname = "";

        public String str_token = "";

        public Builder() {
        }

        /**
         * With a null source the defaults stay; otherwise all four references are taken over from
         * the message.
         */
        public Builder(RegisterByMobileReq req) {
            super(req);
            if (req != null) {
                this.str_mobile = req.str_mobile;
                this.bt_password = req.bt_password;
                this.str_nickname = req.str_nickname;
                this.str_token = req.str_token;
            }
        }

        public Builder str_mobile(String str) {
            this.str_mobile = str;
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

        public Builder str_token(String str) {
            this.str_token = str;
            return this;
        }

        @Override
        public RegisterByMobileReq build() {
            return new RegisterByMobileReq(this);
        }
    }
}
