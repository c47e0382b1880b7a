package gjj.upload.upload_api;

import b.k;

import com.squareup.wire.Message$Builder;

/**
 * Builder for PrepareReq. Setters chain and accept null, which leaves that field absent.
 */
public final class PrepareReq$Builder extends Message$Builder {
    public Integer ui_app_id;
    public Integer ui_file_size;
    public String str_file_name;
    public String str_file_md5;
    public k bt_extend;

    public PrepareReq$Builder() {
        this.ui_app_id = PrepareReq.DEFAULT_UI_APP_ID;
        this.ui_file_size = PrepareReq.DEFAULT_UI_FILE_SIZE;
        // These literals equal DEFAULT_STR_FILE_NAME and DEFAULT_STR_FILE_MD5; change them
        // together.
        this.str_file_name = "";
        this.str_file_md5 = "";
        this.bt_extend = PrepareReq.DEFAULT_BT_EXTEND;
    }

    /**
     * Resets to defaults, then copies all five fields from the message, nulls included. A null
     * message leaves the defaults.
     */
    public PrepareReq$Builder(PrepareReq message) {
        super(message);
        this.ui_app_id = PrepareReq.DEFAULT_UI_APP_ID;
        this.ui_file_size = PrepareReq.DEFAULT_UI_FILE_SIZE;
        this.str_file_name = "";
        this.str_file_md5 = "";
        this.bt_extend = PrepareReq.DEFAULT_BT_EXTEND;
        if (message != null) {
            this.ui_app_id = message.ui_app_id;
            this.ui_file_size = message.ui_file_size;
            this.str_file_name = message.str_file_name;
            this.str_file_md5 = message.str_file_md5;
            this.bt_extend = message.bt_extend;
        }
    }

    public PrepareReq$Builder ui_app_id(Integer ui_app_id) {
        this.ui_app_id = ui_app_id;
        return this;
    }

    public PrepareReq$Builder ui_file_size(Integer ui_file_size) {
        this.ui_file_size = ui_file_size;
        return this;
    }

    public PrepareReq$Builder str_file_name(String str_file_name) {
        this.str_file_name = str_file_name;
        return this;
    }

    public PrepareReq$Builder str_file_md5(String str_file_md5) {
        this.str_file_md5 = str_file_md5;
        return this;
    }

    public PrepareReq$Builder bt_extend(k bt_extend) {
        this.bt_extend = bt_extend;
        return this;
    }

    /**
     * No field is validated; the message gets whatever the builder holds.
     */
    public PrepareReq build() {
        return new PrepareReq((PrepareReq$Builder) this);
    }
}
