package gjj.config.config_api;

import com.squareup.wire.Message$Builder;

import java.util.List;

public final class AppAccessConfig$Builder extends Message$Builder {

    /**
     * Scalars start at 0 rather than null, so build() with no setters yields explicit zeros. The
     * IP list starts null.
     */
    public Integer ui_heartbeat_interval = AppAccessConfig.DEFAULT_UI_HEARTBEAT_INTERVAL;
    public Integer ui_timeout = AppAccessConfig.DEFAULT_UI_TIMEOUT;
    public Integer ui_retry_times = AppAccessConfig.DEFAULT_UI_RETRY_TIMES;
    public List rpt_msg_server_ip;
    public Integer ui_port = AppAccessConfig.DEFAULT_UI_PORT;

    public AppAccessConfig$Builder() {
    }

    public AppAccessConfig$Builder(AppAccessConfig config) {
        super(config);
        // A null source leaves every field at its default.
        if (config != null) {
            ui_heartbeat_interval = config.ui_heartbeat_interval;
            ui_timeout = config.ui_timeout;
            ui_retry_times = config.ui_retry_times;
            // Mutable copy, so editing the builder's list never alters the source message.
            rpt_msg_server_ip = AppAccessConfig.copyOf(config.rpt_msg_server_ip);
            ui_port = config.ui_port;
        }
    }

    public AppAccessConfig$Builder ui_heartbeat_interval(Integer heartbeat_interval) {
        ui_heartbeat_interval = heartbeat_interval;
        return this;
    }

    public AppAccessConfig$Builder ui_timeout(Integer ui_timeout) {
        this.ui_timeout = ui_timeout;
        return this;
    }

    public AppAccessConfig$Builder ui_retry_times(Integer ui_retry_times) {
        this.ui_retry_times = ui_retry_times;
        return this;
    }

    public AppAccessConfig$Builder rpt_msg_server_ip(List rpt_msg_server_ip) {
        // Rejects a list that holds a null element.
        this.rpt_msg_server_ip = checkForNulls(rpt_msg_server_ip);
        return this;
    }

    public AppAccessConfig$Builder ui_port(Integer ui_port) {
        this.ui_port = ui_port;
        return this;
    }

    @Override
    public AppAccessConfig build() {
        return new AppAccessConfig(this);
    }
}
