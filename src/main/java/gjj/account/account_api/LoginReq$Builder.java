package gjj.account.account_api;

import b.k;

import com.squareup.wire.Message$Builder;

/**
 * Defaults mirror LoginReq's DEFAULT_ constants. Keep them in step if either changes.
 */
public final class LoginReq$Builder extends Message$Builder {

    public Integer ui_type = LoginReq.DEFAULT_UI_TYPE;
    public String str_id = "";

    public k bt_password = LoginReq.DEFAULT_BT_PASSWORD;

    public LoginReq$Builder() {
    }

    public LoginReq$Builder(LoginReq req) {
        super(req);
        // A null source keeps all three defaults.
        if (req != null) {
            this.ui_type = req.ui_type;
            this.str_id = req.str_id;
            this.bt_password = req.bt_password;
        }
    }

    public LoginReq$Builder ui_type(Integer num) {
        this.ui_type = num;
        return this;
    }

    public LoginReq$Builder str_id(String str) {
        this.str_id = str;
        return this;
    }

    public LoginReq$Builder bt_password(k password) {
        this.bt_password = password;
        return this;
    }

    @Override
    public LoginReq build() {
        return new LoginReq(this);
    }
}
