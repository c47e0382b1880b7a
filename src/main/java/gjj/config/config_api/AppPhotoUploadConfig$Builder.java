package gjj.config.config_api;

import com.squareup.wire.Message$Builder;

import java.util.List;

/**
 * Scalars start at their DEFAULT_ values, false or 0; the three list fields have no default and
 * start null.
 */
public final class AppPhotoUploadConfig$Builder extends Message$Builder {

    public Boolean b_auto_wifi = AppPhotoUploadConfig.DEFAULT_B_AUTO_WIFI;
    public List<AppStandardTable> rpt_msg_standard;
    public List<String> rpt_msg_support_photo_type;
    public Integer ui_max_width = AppPhotoUploadConfig.DEFAULT_UI_MAX_WIDTH;
    public Integer ui_max_height = AppPhotoUploadConfig.DEFAULT_UI_MAX_HEIGHT;
    public Integer ui_max_size = AppPhotoUploadConfig.DEFAULT_UI_MAX_SIZE;
    public List<String> rpt_msg_ip;
    public Integer ui_port = AppPhotoUploadConfig.DEFAULT_UI_PORT;

    public AppPhotoUploadConfig$Builder() {
    }

    /**
     * super(config) must run first; a null config then leaves every default in place. Lists go
     * through copyOf, while Boolean and Integer values are shared because they are immutable.
     */
    public AppPhotoUploadConfig$Builder(AppPhotoUploadConfig config) {
        super(config);
        if (config != null) {
            this.b_auto_wifi = config.b_auto_wifi;
            this.rpt_msg_standard = AppPhotoUploadConfig.copyOf(config.rpt_msg_standard);
            this.rpt_msg_support_photo_type = AppPhotoUploadConfig.copyOf(config.rpt_msg_support_photo_type);
            this.ui_max_width = config.ui_max_width;
            this.ui_max_height = config.ui_max_height;
            this.ui_max_size = config.ui_max_size;
            this.rpt_msg_ip = AppPhotoUploadConfig.copyOf(config.rpt_msg_ip);
            this.ui_port = config.ui_port;
        }

    }

    /**
     * Scalar setters take null as given, and it overrides the default false or 0.
     */
    public AppPhotoUploadConfig$Builder b_auto_wifi(Boolean b_auto_wifi) {
        this.b_auto_wifi = b_auto_wifi;
        return this;
    }

    /**
     * Each list setter runs checkForNulls and then replaces the stored list outright; nothing is
     * merged with an earlier value.
     */
    public AppPhotoUploadConfig$Builder rpt_msg_standard(List<AppStandardTable> rpt_msg_standard) {
        this.rpt_msg_standard = checkForNulls(rpt_msg_standard);
        return this;
    }

    public AppPhotoUploadConfig$Builder rpt_msg_support_photo_type(List<String> rpt_msg_support_photo_type) {
        this.rpt_msg_support_photo_type = checkForNulls(rpt_msg_support_photo_type);
        return this;
    }

    public AppPhotoUploadConfig$Builder ui_max_width(Integer ui_max_width) {
        this.ui_max_width = ui_max_width;
        return this;
    }

    public AppPhotoUploadConfig$Builder ui_max_height(Integer ui_max_height) {
        this.ui_max_height = ui_max_height;
        return this;
    }

    public AppPhotoUploadConfig$Builder ui_max_size(Integer ui_max_size) {
        this.ui_max_size = ui_max_size;
        return this;
    }

    public AppPhotoUploadConfig$Builder rpt_msg_ip(List<String> rpt_msg_ip) {
        this.rpt_msg_ip = checkForNulls(rpt_msg_ip);
        return this;
    }

    public AppPhotoUploadConfig$Builder ui_port(Integer ui_port) {
        this.ui_port = ui_port;
        return this;
    }

    @Override
    public AppPhotoUploadConfig build() {
        return new AppPhotoUploadConfig(this);
    }
}
