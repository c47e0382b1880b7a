package gjj.config.config_api;

import com.squareup.wire.Message$Builder;

public final class AppLoadingPhotoConfig$Builder extends Message$Builder {

    /**
     * Fields start from the DEFAULT_ constants, so an unset field holds its default rather than
     * null.
     */
    public String str_url = AppLoadingPhotoConfig.DEFAULT_STR_URL;
    public Integer ui_begin_time = AppLoadingPhotoConfig.DEFAULT_UI_BEGIN_TIME;
    public Integer ui_end_time = AppLoadingPhotoConfig.DEFAULT_UI_END_TIME;
    public Integer ui_action_type = AppLoadingPhotoConfig.DEFAULT_UI_ACTION_TYPE;
    public String str_action_url = AppLoadingPhotoConfig.DEFAULT_STR_ACTION_URL;

    public AppLoadingPhotoConfig$Builder() {
    }

    public AppLoadingPhotoConfig$Builder(AppLoadingPhotoConfig config) {
        super(config);
        // A null source leaves every field at its default.
        if (config != null) {
            str_url = config.str_url;
            ui_begin_time = config.ui_begin_time;
            ui_end_time = config.ui_end_time;
            ui_action_type = config.ui_action_type;
            str_action_url = config.str_action_url;
        }
    }

    /**
     * Setters accept null, which overrides the default and reaches the built message as null.
     */
    public AppLoadingPhotoConfig$Builder str_url(String str_url) {
        this.str_url = str_url;
        return this;
    }

    public AppLoadingPhotoConfig$Builder ui_begin_time(Integer ui_begin_time) {
        this.ui_begin_time = ui_begin_time;
        return this;
    }

    public AppLoadingPhotoConfig$Builder ui_end_time(Integer ui_end_time) {
        this.ui_end_time = ui_end_time;
        return this;
    }

    public AppLoadingPhotoConfig$Builder ui_action_type(Integer ui_action_type) {
        this.ui_action_type = ui_action_type;
        return this;
    }

    public AppLoadingPhotoConfig$Builder str_action_url(String str_action_url) {
        this.str_action_url = str_action_url;
        return this;
    }

    @Override
    public AppLoadingPhotoConfig build() {
        // Returns a new instance each call, so the builder can be reused.
        return new AppLoadingPhotoConfig(this);
    }
}
