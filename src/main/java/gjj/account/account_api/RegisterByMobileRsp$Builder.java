package gjj.account.account_api;

import com.squareup.wire.Message$Builder;

import gjj.common.Signature;
import gjj.common.Signature$Builder;

/**
 * Staging object. It starts with an empty uid and a freshly built empty Signature, so neither is
 * null unless a setter passes null.
 */
public final class RegisterByMobileRsp$Builder extends Message$Builder {

    public String str_uid = "";
    public Signature msg_signature = new Signature$Builder().build();

    public RegisterByMobileRsp$Builder() {
    }

    public RegisterByMobileRsp$Builder(RegisterByMobileRsp rsp) {
        super(rsp);
        // A null source leaves both defaults.
        if (rsp != null) {
            this.str_uid = rsp.str_uid;
            this.msg_signature = rsp.msg_signature;
        }
    }

    public RegisterByMobileRsp$Builder str_uid(String str) {
        this.str_uid = str;
        return this;
    }

    public RegisterByMobileRsp$Builder msg_signature(Signature signature) {
        this.msg_signature = signature;
        return this;
    }

    @Override
    public RegisterByMobileRsp build() {
        return new RegisterByMobileRsp(this);
    }
}
