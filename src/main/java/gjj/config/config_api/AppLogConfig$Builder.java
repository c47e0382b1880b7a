package gjj.config.config_api;

import com.squareup.wire.Message$Builder;

/**
 * Fields start at the DEFAULT_ values of 0, so a message built without setters holds zeros, not
 * nulls.
 */
public final class AppLogConfig$Builder extends Message$Builder {

    public Integer ui_level = AppLogConfig.DEFAULT_UI_LEVEL;
    public Integer ui_max_keep_days = AppLogConfig.DEFAULT_UI_MAX_KEEP_DAYS;
    public Integer ui_max_size = AppLogConfig.DEFAULT_UI_MAX_SIZE;

    public AppLogConfig$Builder() {
    }

    public AppLogConfig$Builder(AppLogConfig config) {
        super(config);
        // A null config leaves every field at its default instead of throwing.
        if (config != null) {
            this.ui_level = config.ui_level;
            this.ui_max_keep_days = config.ui_max_keep_days;
            this.ui_max_size = config.ui_max_size;
        }

    }

    public AppLogConfig$Builder ui_level(Integer ui_level) {
        this.ui_level = ui_level;
        return this;
    }

    public AppLogConfig$Builder ui_max_keep_days(Integer ui_max_keep_days) {
        this.ui_max_keep_days = ui_max_keep_days;
        return this;
    }

    public AppLogConfig$Builder ui_max_size(Integer ui_max_size) {
        this.ui_max_size = ui_max_size;
        return this;
    }

    @Override
    public AppLogConfig build() {
        return new AppLogConfig(this);
    }
}
