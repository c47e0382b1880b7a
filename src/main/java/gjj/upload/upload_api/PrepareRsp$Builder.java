package gjj.upload.upload_api;

import com.squareup.wire.Message$Builder;

/**
 * Builder for PrepareRsp; setters chain and accept null.
 */
public final class PrepareRsp$Builder extends Message$Builder {
    public Integer ui_offset;
    public String str_token;
    public String str_exist_url;

    public PrepareRsp$Builder() {
        this.ui_offset = PrepareRsp.DEFAULT_UI_OFFSET;
        this.str_token = "";
        this.str_exist_url = "";
    }

    /**
     * Resets to defaults, then copies the message's fields, nulls included. A null message keeps
     * the defaults.
     */
    public PrepareRsp$Builder(PrepareRsp message) {
        super(message);
        this.ui_offset = PrepareRsp.DEFAULT_UI_OFFSET;
        this.str_token = "";
        this.str_exist_url = "";
        if (message != null) {
            this.ui_offset = message.ui_offset;
            this.str_token = message.str_token;
            this.str_exist_url = message.str_exist_url;
        }
    }

    public PrepareRsp$Builder ui_offset(Integer ui_offset) {
        this.ui_offset = ui_offset;
        return this;
    }

    public PrepareRsp$Builder str_token(String str_token) {
        this.str_token = str_token;
        return this;
    }

    public PrepareRsp$Builder str_exist_url(String str_exist_url) {
        this.str_exist_url = str_exist_url;
        return this;
    }

    /**
     * Nothing is checked; the message gets whatever the builder holds.
     */
    public PrepareRsp build() {
        return new PrepareRsp((PrepareRsp$Builder) this);
    }
}
