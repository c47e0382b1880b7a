package gjj.config.config_api;

import com.squareup.wire.Message$Builder;

/**
 * Fields start at 0, so unset fields build as 0 rather than null; the setters accept null and pass
 * it through.
 */
public final class AppReportConfig$Builder extends Message$Builder {

    public Integer ui_frequency = AppReportConfig.DEFAULT_UI_FREQUENCY;
    public Integer ui_count = AppReportConfig.DEFAULT_UI_COUNT;
    public Integer ui_interval = AppReportConfig.DEFAULT_UI_INTERVAL;

    public AppReportConfig$Builder() {
    }

    /**
     * A null config keeps those zeros; otherwise values are shared directly because Integer is
     * immutable.
     */
    public AppReportConfig$Builder(AppReportConfig config) {
        super(config);
        if (config != null) {
            this.ui_frequency = config.ui_frequency;
            this.ui_count = config.ui_count;
            this.ui_interval = config.ui_interval;
        }

    }

    public AppReportConfig$Builder ui_frequency(Integer ui_frequency) {
        this.ui_frequency = ui_frequency;
        return this;
    }

    public AppReportConfig$Builder ui_count(Integer ui_count) {
        this.ui_count = ui_count;
        return this;
    }

    public AppReportConfig$Builder ui_interval(Integer ui_interval) {
        this.ui_interval = ui_interval;
        return this;
    }

    @Override
    public AppReportConfig build() {
        return new AppReportConfig(this);
    }
}
