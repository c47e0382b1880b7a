package gjj.upload.upload_api;

import com.squareup.wire.Message$Builder;

/**
 * Mutable builder for CancelReq. Setters return this for chaining and accept null.
 */
public final class CancelReq$Builder extends Message$Builder {
    public Integer ui_app_id;
    public String str_token;

    public CancelReq$Builder() {
        this.ui_app_id = CancelReq.DEFAULT_UI_APP_ID;
        this.str_token = "";
    }

    /**
     * Resets to defaults, then copies every field from the message, nulls included. A null message
     * leaves the defaults in place.
     */
    public CancelReq$Builder(CancelReq message) {
        super(message);
        this.ui_app_id = CancelReq.DEFAULT_UI_APP_ID;
        this.str_token = "";
        if (message != null) {
            this.ui_app_id = message.ui_app_id;
            this.str_token = message.str_token;
        }
    }

    public CancelReq$Builder ui_app_id(Integer ui_app_id) {
        this.ui_app_id = ui_app_id;
        return this;
    }

    public CancelReq$Builder str_token(String str_token) {
        this.str_token = str_token;
        return this;
    }

    /**
     * Nothing is checked here; the message gets whatever the builder holds.
     */
    public CancelReq build() {
        return new CancelReq((CancelReq$Builder) this);
    }
}
