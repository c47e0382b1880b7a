package gjj.account.account_api;

import com.squareup.wire.Message$Builder;

import gjj.common.Signature;
import gjj.common.Signature$Builder;

import java.util.List;

/**
 * Mutable staging object for LoginRsp. The str_uid default must stay equal to DEFAULT_STR_UID.
 */
public final class LoginRsp$Builder extends Message$Builder {

    public String str_uid = "";
    /**
     * A freshly built empty Signature, so build() gives a non-null signature unless null is set.
     */
    public Signature msg_signature = new Signature$Builder().build();

    /**
     * Null until set or copied, for both lists.
     */
    public List rpt_ui_role_id;

    public List rpt_ui_privilege_group;

    public LoginRsp$Builder() {
    }

    public LoginRsp$Builder(LoginRsp rsp) {
        super(rsp);
        // A null source leaves every default in place.
        if (rsp != null) {
            this.str_uid = rsp.str_uid;
            this.msg_signature = rsp.msg_signature;
            this.rpt_ui_role_id = LoginRsp.copyOf(rsp.rpt_ui_role_id);
            this.rpt_ui_privilege_group = LoginRsp.copyOf(rsp.rpt_ui_privilege_group);
        }
    }

    public LoginRsp$Builder str_uid(String str) {
        this.str_uid = str;
        return this;
    }

    public LoginRsp$Builder msg_signature(Signature signature) {
        this.msg_signature = signature;
        return this;
    }

    public LoginRsp$Builder rpt_ui_role_id(List list) {
        this.rpt_ui_role_id = checkForNulls(list);
        return this;
    }

    public LoginRsp$Builder rpt_ui_privilege_group(List list) {
        this.rpt_ui_privilege_group = checkForNulls(list);
        return this;
    }

    @Override
    public LoginRsp build() {
        return new LoginRsp(this);
    }
}
