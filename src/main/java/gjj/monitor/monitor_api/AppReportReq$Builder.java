package gjj.monitor.monitor_api;

import com.squareup.wire.Message$Builder;

import java.util.List;

/**
 * Mutable builder for AppReportReq. Each setter passes the list through checkForNulls before
 * storing it.
 */
public final class AppReportReq$Builder extends Message$Builder {

    /**
     * These lists start null, not as the DEFAULT_ empty lists, so a fresh builder passes null for
     * every list to the message constructor.
     */
    public List rpt_msg_photo_upload_report;
    public List rpt_msg_photo_download_report;
    public List rpt_msg_click_report;
    public List rpt_msg_biz_report;

    public AppReportReq$Builder() {
    }

    /**
     * Takes all four lists from an existing request through copyOf. A null message leaves every
     * list null.
     */
    public AppReportReq$Builder(AppReportReq message) {
        super(message);
        if(message == null) {
            return;
        } else {
            rpt_msg_photo_upload_report = AppReportReq.copyOf(message.rpt_msg_photo_upload_report);
            rpt_msg_photo_download_report = AppReportReq.copyOf(message.rpt_msg_photo_download_report);
            rpt_msg_click_report = AppReportReq.copyOf(message.rpt_msg_click_report);
            rpt_msg_biz_report = AppReportReq.copyOf(message.rpt_msg_biz_report);
            return;
        }
    }

    public AppReportReq$Builder rpt_msg_photo_upload_report(List value) {
        rpt_msg_photo_upload_report = checkForNulls(value);
        return this;
    }

    public AppReportReq$Builder rpt_msg_photo_download_report(List value) {
        rpt_msg_photo_download_report = checkForNulls(value);
        return this;
    }

    public AppReportReq$Builder rpt_msg_click_report(List value) {
        rpt_msg_click_report = checkForNulls(value);
        return this;
    }

    public AppReportReq$Builder rpt_msg_biz_report(List value) {
        rpt_msg_biz_report = checkForNulls(value);
        return this;
    }

    public AppReportReq build() {
        return new AppReportReq(this);
    }
}
