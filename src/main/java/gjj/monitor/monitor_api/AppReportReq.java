package gjj.monitor.monitor_api;

import com.squareup.wire.Message;
import com.squareup.wire.Message$Label;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * One request carrying four repeated lists of reports: photo upload, photo download, click and
 * business. Each list is independent and may be empty.
 */
public final class AppReportReq extends Message {

    private static final long serialVersionUID = 0;
    /**
     * Shared empty-list defaults. The constructors never assign them, so they apply only where a
     * caller uses them directly.
     */
    public static final List DEFAULT_RPT_MSG_PHOTO_UPLOAD_REPORT = (List)Collections.emptyList();
    public static final List DEFAULT_RPT_MSG_PHOTO_DOWNLOAD_REPORT = (List)Collections.emptyList();
    public static final List DEFAULT_RPT_MSG_CLICK_REPORT = (List)Collections.emptyList();
    public static final List DEFAULT_RPT_MSG_BIZ_REPORT = (List)Collections.emptyList();

    @ProtoField(tag = 1, label = Message$Label.REPEATED, messageType = AppPhotoUploadReport.class)
    public final List rpt_msg_photo_upload_report;
    @ProtoField(tag = 2, label = Message$Label.REPEATED, messageType = AppPhotoDownloadReport.class)
    public final List rpt_msg_photo_download_report;
    @ProtoField(tag = 3, label = Message$Label.REPEATED, messageType = AppClickReport.class)
    public final List rpt_msg_click_report;
    @ProtoField(tag = 4, label = Message$Label.REPEATED, messageType = AppBizReport.class)
    public final List rpt_msg_biz_report;

    public AppReportReq(List rpt_msg_photo_upload_report, List rpt_msg_photo_download_report, List rpt_msg_click_report, List rpt_msg_biz_report) {
        this.rpt_msg_photo_upload_report = immutableCopyOf(rpt_msg_photo_upload_report);
        this.rpt_msg_photo_download_report = immutableCopyOf(rpt_msg_photo_download_report);
        this.rpt_msg_click_report = immutableCopyOf(rpt_msg_click_report);
        this.rpt_msg_biz_report = immutableCopyOf(rpt_msg_biz_report);
    }

    AppReportReq(AppReportReq$Builder builder) {
        this(builder.rpt_msg_photo_upload_report, builder.rpt_msg_photo_download_report, builder.rpt_msg_click_report, builder.rpt_msg_biz_report);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof AppReportReq)) {
            return false;
        }
        AppReportReq o = (AppReportReq)obj;
        // List equality is order-sensitive, so two requests with the same reports in a different
        // order are not equal.
        return equals(rpt_msg_photo_upload_report, o.rpt_msg_photo_upload_report) && equals(rpt_msg_photo_download_report, o.rpt_msg_photo_download_report) && equals(rpt_msg_click_report, o.rpt_msg_click_report) && equals(rpt_msg_biz_report, o.rpt_msg_biz_report);
    }

    public int hashCode() {
        int result = hashCode;
        if(result == 0) {
            // A null list adds 1 here, whereas a null scalar adds 0 in AppPhotoUploadReport. An
            // empty list also hashes to 1, so null and empty lists produce the same hash.
            result = rpt_msg_photo_upload_report!= null?rpt_msg_photo_upload_report.hashCode():1;
            result = result*37+(rpt_msg_photo_download_report!= null?rpt_msg_photo_download_report.hashCode():1);
            result = result*37+(rpt_msg_click_report!= null?rpt_msg_click_report.hashCode():1);
            result = result*37+(rpt_msg_biz_report!= null?rpt_msg_biz_report.hashCode():1);
            hashCode = result;
        }
        return result;
    }
}
