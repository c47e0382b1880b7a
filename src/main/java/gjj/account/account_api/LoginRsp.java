/*
 * Holds an immutable protobuf login response made of a user id string, a Signature message and two
 * repeated unsigned-int lists on wire tags 1 to 4. Values are gathered on a Builder, and build
 * hands them to the four-argument constructor before calling setBuilder. equals and hashCode both
 * use the four fields, and hashCode saves its result in the inherited hashCode field for reuse.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.common.Signature;

import java.util.Collections;
import java.util.List;

public final class LoginRsp extends Message {

    /**
     * These empty lists mirror the proto defaults. An empty List hashes to 1, which matches the 1
     * that hashCode substitutes when a list field is null.
     */
    public static final List<Integer> DEFAULT_RPT_UI_ROLE_ID = Collections.emptyList();
    public static final List<Integer> DEFAULT_RPT_UI_PRIVILEGE_GROUP = Collections.emptyList();

    public static final String DEFAULT_STR_UID = "";
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared out of tag order. The encoded form and the constructor parameters both
     * follow the tag numbers.
     */
    @ProtoField(label = Message.Label.REPEATED, tag = 4, type = Message.Datatype.UINT32)
    public final List<Integer> rpt_ui_privilege_group;
    @ProtoField(label = Message.Label.REPEATED, tag = 3, type = Message.Datatype.UINT32)
    public final List<Integer> rpt_ui_role_id;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_uid;
    @ProtoField(tag = 2)
    public final Signature msg_signature;

    /**
     * Arguments follow tag order: uid, signature, role ids, then privilege groups. The two lists
     * pass through immutableCopyOf instead of being stored as given.
     */
    public LoginRsp(String str, Signature signature, List<Integer> list, List<Integer> list2) {
        this.str_uid = str;
        this.msg_signature = signature;
        this.rpt_ui_role_id = immutableCopyOf(list);
        this.rpt_ui_privilege_group = immutableCopyOf(list2);
    }

    LoginRsp(Builder builder) {
        this(builder.str_uid, builder.msg_signature, builder.rpt_ui_role_id, builder.rpt_ui_privilege_group);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LoginRsp)) {
            return false;
        }
        LoginRsp other = (LoginRsp) obj;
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
        int result = this.hashCode;
        // Zero is the not-yet-computed marker, so a message that hashes to 0 is recomputed on
        // every call.
        if (result != 0) {
            return result;
        }
        int roleIdHash;
        // Example: uid "a" (hash 97) with a null signature gives 97 * 37 * 37 = 132793. Adding an
        // empty role list (1) and scaling gives 132794 * 37 = 4913378, and an empty privilege list
        // then adds 1, for 4913379.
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

    public static final class Builder extends Message.Builder<LoginRsp> {

        public String str_uid = "";
        public Signature msg_signature = new Signature.Builder().build();

        public List<Integer> rpt_ui_role_id;

        public List<Integer> rpt_ui_privilege_group;

        public Builder() {
        }

        public Builder(LoginRsp rsp) {
            super(rsp);
            if (rsp != null) {
                this.str_uid = rsp.str_uid;
                this.msg_signature = rsp.msg_signature;
                // The lists come through copyOf instead of sharing the source message's list
                // references.
                this.rpt_ui_role_id = LoginRsp.copyOf(rsp.rpt_ui_role_id);
                this.rpt_ui_privilege_group = LoginRsp.copyOf(rsp.rpt_ui_privilege_group);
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
            // checkForNulls screens the list before it is kept; build then hands it to
            // immutableCopyOf through the message constructor.
            this.rpt_ui_role_id = checkForNulls(list);
            return this;
        }

        public Builder rpt_ui_privilege_group(List<Integer> list) {
            this.rpt_ui_privilege_group = checkForNulls(list);
            return this;
        }

        @Override
        public LoginRsp build() {
            return new LoginRsp(this);
        }
    }
}
