/*
 * Holds an immutable protobuf response with a user id string, a Signature message and two repeated
 * unsigned-int lists, bound to wire tags 1 to 4. A message comes either from the four-argument
 * constructor or from a filled Builder, whose build passes its fields to that constructor and then
 * calls setBuilder. equals and hashCode cover the same four fields, and hashCode caches its result
 * in the inherited hashCode field.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.common.Signature;

import java.util.Collections;
import java.util.List;

public final class LoginByMobileTokenRsp extends Message {

    /**
     * Both list defaults are empty. An empty List hashes to 1, which is the same value hashCode
     * uses for a null list, so null and empty lists hash alike.
     */
    public static final List<Integer> DEFAULT_RPT_UI_ROLE_ID = Collections.emptyList();
    public static final List<Integer> DEFAULT_RPT_UI_PRIVILEGE_GROUP = Collections.emptyList();

    public static final String DEFAULT_STR_UID = "";
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared out of tag order. The encoding follows the tag numbers, and so does the
     * constructor's parameter order.
     */
    @ProtoField(label = Message.Label.REPEATED, tag = 4, type = Message.Datatype.UINT32)
    public final List<Integer> rpt_ui_privilege_group;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_uid;
    @ProtoField(tag = 2)
    public final Signature msg_signature;
    @ProtoField(label = Message.Label.REPEATED, tag = 3, type = Message.Datatype.UINT32)
    public final List<Integer> rpt_ui_role_id;

    /**
     * Parameters run in tag order: uid, signature, role ids, then privilege groups. Each list goes
     * through immutableCopyOf rather than being kept as passed in.
     */
    public LoginByMobileTokenRsp(String str, Signature signature, List<Integer> list, List<Integer> list2) {
        this.str_uid = str;
        this.msg_signature = signature;
        this.rpt_ui_role_id = immutableCopyOf(list);
        this.rpt_ui_privilege_group = immutableCopyOf(list2);
    }

    LoginByMobileTokenRsp(Builder builder) {
        this(builder.str_uid, builder.msg_signature, builder.rpt_ui_role_id, builder.rpt_ui_privilege_group);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LoginByMobileTokenRsp)) {
            return false;
        }
        LoginByMobileTokenRsp other = (LoginByMobileTokenRsp) obj;
        boolean matches;
        if (equals(this.str_uid, other.str_uid) && equals(this.msg_signature, other.msg_signature) && equals(this.rpt_ui_role_id, other.rpt_ui_role_id) && equals(this.rpt_ui_privilege_group, other.rpt_ui_privilege_group)) {
            matches = true;
        } else {
            matches = false;
        }
        return matches;
    }

    @Override
    public int hashCode() {
        int groupHash = 1;
        // A stored 0 means the hash has not been computed yet, so a message whose fields happen to
        // hash to 0 is rehashed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int roleIdHash;
        // Example: a null uid and a null signature give a prefix of 0. With empty role and
        // privilege lists (hash 1 each), the result is (1 + 0) * 37 + 1 = 38. Larger inputs may
        // overflow int and wrap, which still gives a stable value.
        int prefix = (((this.str_uid != null ? this.str_uid.hashCode() : 0) * 37) + (this.msg_signature != null ? this.msg_signature.hashCode() : 0)) * 37;
        if (this.rpt_ui_role_id != null) {
            roleIdHash = this.rpt_ui_role_id.hashCode();
        } else {
            roleIdHash = 1;
        }
        int withRoles = (roleIdHash + prefix) * 37;
        if (this.rpt_ui_privilege_group != null) {
            groupHash = this.rpt_ui_privilege_group.hashCode();
        }
        result = withRoles + groupHash;
        this.hashCode = result;
        return result;
    }

    public static final class Builder extends Message.Builder<LoginByMobileTokenRsp> {

        public String str_uid = "";
        /**
         * Each new builder starts with its own empty Signature rather than null, while both list
         * fields start null.
         */
        public Signature msg_signature = new Signature.Builder().build();

        public List<Integer> rpt_ui_role_id;

        public List<Integer> rpt_ui_privilege_group;

        public Builder() {
        }

        public Builder(LoginByMobileTokenRsp rsp) {
            super(rsp);
            if (rsp != null) {
                this.str_uid = rsp.str_uid;
                this.msg_signature = rsp.msg_signature;
                this.rpt_ui_role_id = LoginByMobileTokenRsp.copyOf(rsp.rpt_ui_role_id);
                this.rpt_ui_privilege_group = LoginByMobileTokenRsp.copyOf(rsp.rpt_ui_privilege_group);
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

        public Builder rpt_ui_role_id(List<Integer> list) {
            this.rpt_ui_role_id = checkForNulls(list);
            return this;
        }

        public Builder rpt_ui_privilege_group(List<Integer> list) {
            this.rpt_ui_privilege_group = checkForNulls(list);
            return this;
        }

        @Override
        public LoginByMobileTokenRsp build() {
            return new LoginByMobileTokenRsp(this);
        }
    }
}
