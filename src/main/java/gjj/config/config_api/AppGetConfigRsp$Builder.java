package gjj.config.config_api;

import com.squareup.wire.Message$Builder;

import java.util.List;

/**
 * Nested config fields start as freshly built empty instances, so build() with no setters gives
 * non-null sub-messages.
 */
public final class AppGetConfigRsp$Builder extends Message$Builder {

    public Integer ui_config_version = AppGetConfigRsp.DEFAULT_UI_CONFIG_VERSION;
    public List rpt_msg_loading_photo_config;
    /**
     * Each default is a separate object built when the builder is constructed, so the four report
     * defaults are distinct instances.
     */
    public AppPhotoDownloadConfig msg_photo_download_config = (new AppPhotoDownloadConfig$Builder()).build();
    public AppPhotoUploadConfig msg_photo_upload_config = (new AppPhotoUploadConfig$Builder()).build();
    public AppLogConfig msg_log_config = (new AppLogConfig$Builder()).build();
    public AppAccessConfig msg_access_config = (new AppAccessConfig$Builder()).build();
    public AppReportConfig msg_photo_upload_report_config = (new AppReportConfig$Builder()).build();
    public AppReportConfig msg_photo_download_report_config = (new AppReportConfig$Builder()).build();
    public AppReportConfig msg_click_report_config = (new AppReportConfig$Builder()).build();
    public AppReportConfig msg_biz_report_config = (new AppReportConfig$Builder()).build();

    public AppGetConfigRsp$Builder() {
    }

    /**
     * Nested messages are shared by reference. Only the repeated list is copied.
     */
    public AppGetConfigRsp$Builder(AppGetConfigRsp rsp) {
        super(rsp);
        // A null source keeps every default, including the prebuilt empty sub-messages.
        if (rsp != null) {
            ui_config_version = rsp.ui_config_version;
            rpt_msg_loading_photo_config = AppGetConfigRsp.copyOf(rsp.rpt_msg_loading_photo_config);
            msg_photo_download_config = rsp.msg_photo_download_config;
            msg_photo_upload_config = rsp.msg_photo_upload_config;
            msg_log_config = rsp.msg_log_config;
            msg_access_config = rsp.msg_access_config;
            msg_photo_upload_report_config = rsp.msg_photo_upload_report_config;
            msg_photo_download_report_config = rsp.msg_photo_download_report_config;
            msg_click_report_config = rsp.msg_click_report_config;
            msg_biz_report_config = rsp.msg_biz_report_config;
        }
    }

    public AppGetConfigRsp$Builder ui_config_version(Integer ui_config_version) {
        this.ui_config_version = ui_config_version;
        return this;
    }

    public AppGetConfigRsp$Builder rpt_msg_loading_photo_config(List rpt_msg_loading_photo_config) {
        // Rejects a list that holds a null element.
        this.rpt_msg_loading_photo_config = checkForNulls(rpt_msg_loading_photo_config);
        return this;
    }

    public AppGetConfigRsp$Builder msg_photo_download_config(AppPhotoDownloadConfig msg_photo_download_config) {
        // Passing null here replaces the empty default, and the response then carries null.
        this.msg_photo_download_config = msg_photo_download_config;
        return this;
    }

    public AppGetConfigRsp$Builder msg_photo_upload_config(AppPhotoUploadConfig msg_photo_upload_config) {
        this.msg_photo_upload_config = msg_photo_upload_config;
        return this;
    }

    public AppGetConfigRsp$Builder msg_log_config(AppLogConfig msg_log_config) {
        this.msg_log_config = msg_log_config;
        return this;
    }

    public AppGetConfigRsp$Builder msg_access_config(AppAccessConfig msg_access_config) {
        this.msg_access_config = msg_access_config;
        return this;
    }

    public AppGetConfigRsp$Builder msg_photo_upload_report_config(AppReportConfig msg_photo_upload_report_config) {
        this.msg_photo_upload_report_config = msg_photo_upload_report_config;
        return this;
    }

    public AppGetConfigRsp$Builder msg_photo_download_report_config(AppReportConfig msg_photo_download_report_config) {
        this.msg_photo_download_report_config = msg_photo_download_report_config;
        return this;
    }

    public AppGetConfigRsp$Builder msg_click_report_config(AppReportConfig msg_click_report_config) {
        this.msg_click_report_config = msg_click_report_config;
        return this;
    }

    public AppGetConfigRsp$Builder msg_biz_report_config(AppReportConfig msg_biz_report_config) {
        this.msg_biz_report_config = msg_biz_report_config;
        return this;
    }

    @Override
    public AppGetConfigRsp build() {
        // Builds a new response from the current state each call, so the builder can be reused.
        return new AppGetConfigRsp(this);
    }
}
