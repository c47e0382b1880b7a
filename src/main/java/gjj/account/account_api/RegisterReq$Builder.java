package gjj.account.account_api;

import b.k;

import com.squareup.wire.Message$Builder;

/**
 * Mutable staging object for RegisterReq. Its "" defaults must match the message's DEFAULT_STR_
 * constants.
 */
public final class RegisterReq$Builder extends Message$Builder {

    public String str_email = "";
    /**
     * Uses the message's own default constant, so both stay the same.
     */
    public k bt_password = RegisterReq.DEFAULT_BT_PASSWORD;

    public String str_nickname = "";

    public String str_mobile = "";

    public RegisterReq$Builder() {
    }

    public RegisterReq$Builder(RegisterReq req) {
        super(req);
        // A null source keeps all four defaults.
        if (req != null) {
            this.str_email = req.str_email;
            this.bt_password = req.bt_password;
            this.str_nickname = req.str_nickname;
            this.str_mobile = req.str_mobile;
        }
    }

    public RegisterReq$Builder str_email(String str) {
        this.str_email = str;
        return this;
    }

    public RegisterReq$Builder bt_password(k password) {
        this.bt_password = password;
        return this;
    }

    public RegisterReq$Builder str_nickname(String str) {
        this.str_nickname = str;
        return this;
    }

    public RegisterReq$Builder str_mobile(String str) {
        this.str_mobile = str;
        return this;
    }

    @Override
    public RegisterReq build() {
        return new RegisterReq(this);
    }
}
