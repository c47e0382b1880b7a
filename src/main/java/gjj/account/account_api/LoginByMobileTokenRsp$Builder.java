package gjj.account.account_api;

import com.squareup.wire.Message$Builder;

import gjj.common.Signature;
import gjj.common.Signature$Builder;

import java.util.List;

/**
 * Mutable staging object for LoginByMobileTokenRsp. The string default here must stay equal to
 * DEFAULT_STR_UID.
 */
public final class LoginByMobileTokenRsp$Builder extends Message$Builder {

    public String str_uid = "";
    /**
     * Starts as an empty built Signature, so build() without the setter gives a non-null
     * signature.
     */
    public Signature msg_signature = new Signature$Builder().build();

    /**
     * Both lists stay null until set or copied from a source message.
     */
    public List rpt_ui_role_id;

    public List rpt_ui_privilege_group;

    public LoginByMobileTokenRsp$Builder() {
    }

    public LoginByMobileTokenRsp$Builder(LoginByMobileTokenRsp rsp) {
        super(rsp);
        // A null source leaves every field at its default.
        if (rsp != null) {
            this.str_uid = rsp.str_uid;
            this.msg_signature = rsp.msg_signature;
            this.rpt_ui_role_id = LoginByMobileTokenRsp.copyOf(rsp.rpt_ui_role_id);
            this.rpt_ui_privilege_group = LoginByMobileTokenRsp.copyOf(rsp.rpt_ui_privilege_group);
        }
    }

    public LoginByMobileTokenRsp$Builder str_uid(String str) {
        this.str_uid = str;
        return this;
    }

    public LoginByMobileTokenRsp$Builder msg_signature(Signature signature) {
        // Null is accepted and stored as given.
        this.msg_signature = signature;
        return this;
    }

    public LoginByMobileTokenRsp$Builder rpt_ui_role_id(List list) {
        this.rpt_ui_role_id = checkForNulls(list);
        return this;
    }

    public LoginByMobileTokenRsp$Builder rpt_ui_privilege_group(List list) {
        this.rpt_ui_privilege_group = checkForNulls(list);
        return this;
    }

    @Override
    public LoginByMobileTokenRsp build() {
        return new LoginByMobileTokenRsp(this);
    }
}
