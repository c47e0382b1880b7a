package gjj.config.config_api;

import com.squareup.wire.Message$Builder;

import java.util.List;

/**
 * The list fields have no default and start null; the scalar fields start at 0.
 */
public final class AppPhotoDownloadConfig$Builder extends Message$Builder {

    public List<AppSourceIpTable> rpt_msg_ip_domain;
    public Integer ui_max_concurrency = AppPhotoDownloadConfig.DEFAULT_UI_MAX_CONCURRENCY;
    public List<AppPhotoResolution> rpt_msg_resolution;
    public Integer ui_retry_times = AppPhotoDownloadConfig.DEFAULT_UI_RETRY_TIMES;

    public AppPhotoDownloadConfig$Builder() {
    }

    /**
     * Lists go through copyOf, while scalars are shared directly because Integer is immutable; a
     * null config keeps the defaults.
     */
    public AppPhotoDownloadConfig$Builder(AppPhotoDownloadConfig config) {
        super(config);
        if (config != null) {
            this.rpt_msg_ip_domain = AppPhotoDownloadConfig.copyOf(config.rpt_msg_ip_domain);
            this.ui_max_concurrency = config.ui_max_concurrency;
            this.rpt_msg_resolution = AppPhotoDownloadConfig.copyOf(config.rpt_msg_resolution);
            this.ui_retry_times = config.ui_retry_times;
        }

    }

    /**
     * Setting a list replaces any earlier one outright rather than appending to it.
     */
    public AppPhotoDownloadConfig$Builder rpt_msg_ip_domain(List<AppSourceIpTable> rpt_msg_ip_domain) {
        this.rpt_msg_ip_domain = checkForNulls(rpt_msg_ip_domain);
        return this;
    }

    /**
     * Scalar setters accept null, which overrides the default 0.
     */
    public AppPhotoDownloadConfig$Builder ui_max_concurrency(Integer ui_max_concurrency) {
        this.ui_max_concurrency = ui_max_concurrency;
        return this;
    }

    public AppPhotoDownloadConfig$Builder rpt_msg_resolution(List<AppPhotoResolution> rpt_msg_resolution) {
        this.rpt_msg_resolution = checkForNulls(rpt_msg_resolution);
        return this;
    }

    public AppPhotoDownloadConfig$Builder ui_retry_times(Integer ui_retry_times) {
        this.ui_retry_times = ui_retry_times;
        return this;
    }

    @Override
    public AppPhotoDownloadConfig build() {
        return new AppPhotoDownloadConfig(this);
    }
}
