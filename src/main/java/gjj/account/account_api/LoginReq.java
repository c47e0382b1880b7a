/*
 * Holds an immutable protobuf login request with an unsigned-int type, a string id and a password
 * byte string on wire tags 1 to 3. Messages come from the three-argument constructor or from a
 * Builder, whose build feeds its fields to that constructor and then calls setBuilder. equals and
 * hashCode use those same three fields, and the hash is cached in the inherited hashCode field.
 */
package gjj.account.account_api;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LoginReq extends Message {

    /**
     * These defaults match the builder's starting values: type 0, empty password bytes and an
     * empty id.
     */
    public static final Integer DEFAULT_UI_TYPE = Integer.valueOf(0);
    public static final ByteString DEFAULT_BT_PASSWORD = ByteString.EMPTY;

    public static final String DEFAULT_STR_ID = "";
    private static final long serialVersionUID = 0;
    @ProtoField(tag = 3, type = Message.Datatype.BYTES)
    public final ByteString bt_password;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_id;
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_type;

    /**
     * Arguments run in tag order: type, id, then password. Values are stored as given, with no
     * null checks.
     */
    public LoginReq(Integer num, String str, ByteString password) {
        this.ui_type = num;
        this.str_id = str;
        this.bt_password = password;
    }

    LoginReq(Builder builder) {
        this(builder.ui_type, builder.str_id, builder.bt_password);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LoginReq)) {
            return false;
        }
        LoginReq other = (LoginReq) obj;
        boolean matches;
        if (equals(this.ui_type, other.ui_type) && equals(this.str_id, other.str_id) && equals(this.bt_password, other.bt_password)) {
            matches = true;
        } else {
            matches = false;
        }
        return matches;
    }

    @Override
    public int hashCode() {
        int passwordHash = 0;
        int result = this.hashCode;
        // A cached 0 is treated as absent. A message with every field null hashes to 0 and is
        // recomputed on each call.
        if (result != 0) {
            return result;
        }
        int typeHash;
        if (this.ui_type != null) {
            typeHash = this.ui_type.hashCode();
        } else {
            typeHash = 0;
        }
        // Example: ui_type 1 with a null id and a null password gives 1 * 37 = 37, then (0 + 37) *
        // 37 = 1369, plus 0 for the password, so the result is 1369.
        typeHash *= 37;
        if (this.str_id != null) {
            result = this.str_id.hashCode();
        } else {
            result = 0;
        }
        result = ((result) + typeHash) * 37;
        if (this.bt_password != null) {
            passwordHash = this.bt_password.hashCode();
        }
        result += passwordHash;
        this.hashCode = result;
        return result;
    }

    public static final class Builder extends Message.Builder<LoginReq> {

        public Integer ui_type = LoginReq.DEFAULT_UI_TYPE;
        public String str_id = "";

        public ByteString bt_password = LoginReq.DEFAULT_BT_PASSWORD;

        public Builder() {
        }

        /**
         * A null source leaves the defaults in place; otherwise each field reference is taken from
         * the message.
         */
        public Builder(LoginReq req) {
            super(req);
            if (req != null) {
                this.ui_type = req.ui_type;
                this.str_id = req.str_id;
                this.bt_password = req.bt_password;
            }
        }

        public Builder ui_type(Integer num) {
            this.ui_type = num;
            return this;
        }

        public Builder str_id(String str) {
            this.str_id = str;
            return this;
        }

        public Builder bt_password(ByteString password) {
            this.bt_password = password;
            return this;
        }

        @Override
        public LoginReq build() {
            return new LoginReq(this);
        }
    }
}
