package gjj.account.account_api;

import b.k;

import com.squareup.wire.Message$Builder;

/**
 * Mutable staging object for RegisterByMobileReq. Its "" defaults must match the message's
 * DEFAULT_STR_ constants.
 */
public final class RegisterByMobileReq$Builder extends Message$Builder {

    public String str_mobile = "";
    /**
     * Shares the message's default constant rather than declaring its own.
     */
    public k bt_password = RegisterByMobileReq.DEFAULT_BT_PASSWORD;

    public String str_nickname = "";

    public String str_token = "";

    public RegisterByMobileReq$Builder() {
    }

    public RegisterByMobileReq$Builder(RegisterByMobileReq req) {
        super(req);
        // A null source keeps all four defaults.
        if (req != null) {
            this.str_mobile = req.str_mobile;
            this.bt_password = req.bt_password;
            this.str_nickname = req.str_nickname;
            this.str_token = req.str_token;
        }
    }

    public RegisterByMobileReq$Builder str_mobile(String str) {
        this.str_mobile = str;
        return this;
    }

    public RegisterByMobileReq$Builder bt_password(k password) {
        this.bt_password = password;
        return this;
    }

    public RegisterByMobileReq$Builder str_nickname(String str) {
        this.str_nickname = str;
        return this;
    }

    public RegisterByMobileReq$Builder str_token(String str) {
        this.str_token = str;
        return this;
    }

    @Override
    public RegisterByMobileReq build() {
        return new RegisterByMobileReq(this);
    }
}
