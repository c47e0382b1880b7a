/*
 * Bundles reports into one request message of four repeated fields, each a list of one report type
 * under tags 1 to 4. Builder gathers the lists through setters that pass each one through
 * checkForNulls. build() hands them to the package-private constructor, which sends them through
 * immutableCopyOf in the public constructor and then attaches the builder with setBuilder. equals
 * compares the four lists in order, and hashCode combines them and caches the result in the
 * inherited field.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class AppReportReq extends Message {

    private static final long serialVersionUID = 0;
    /**
     * Empty-list defaults for the four repeated fields; the Builder below does not start from
     * them, so its lists begin as null.
     */
    public static final List<AppPhotoUploadReport> DEFAULT_RPT_MSG_PHOTO_UPLOAD_REPORT = Collections.emptyList();
    public static final List<AppPhotoDownloadReport> DEFAULT_RPT_MSG_PHOTO_DOWNLOAD_REPORT = Collections.emptyList();
    public static final List<AppClickReport> DEFAULT_RPT_MSG_CLICK_REPORT = Collections.emptyList();
    public static final List<AppBizReport> DEFAULT_RPT_MSG_BIZ_REPORT = Collections.emptyList();

    /**
     * REPEATED lets the tag occur many times in the encoded bytes, each occurrence adding one
     * element; messageType names the class used to decode each element.
     */
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = AppPhotoUploadReport.class)
    public final List<AppPhotoUploadReport> rpt_msg_photo_upload_report;
    @ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = AppPhotoDownloadReport.class)
    public final List<AppPhotoDownloadReport> rpt_msg_photo_download_report;
    @ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = AppClickReport.class)
    public final List<AppClickReport> rpt_msg_click_report;
    @ProtoField(tag = 4, label = Message.Label.REPEATED, messageType = AppBizReport.class)
    public final List<AppBizReport> rpt_msg_biz_report;

    /**
     * Passes each list through the inherited immutableCopyOf instead of storing the caller's list
     * reference directly.
     */
    public AppReportReq(List<AppPhotoUploadReport> rpt_msg_photo_upload_report, List<AppPhotoDownloadReport> rpt_msg_photo_download_report, List<AppClickReport> rpt_msg_click_report, List<AppBizReport> rpt_msg_biz_report) {
        this.rpt_msg_photo_upload_report = immutableCopyOf(rpt_msg_photo_upload_report);
        this.rpt_msg_photo_download_report = immutableCopyOf(rpt_msg_photo_download_report);
        this.rpt_msg_click_report = immutableCopyOf(rpt_msg_click_report);
        this.rpt_msg_biz_report = immutableCopyOf(rpt_msg_biz_report);
    }

    AppReportReq(Builder builder) {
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
        return equals(rpt_msg_photo_upload_report, o.rpt_msg_photo_upload_report) && equals(rpt_msg_photo_download_report, o.rpt_msg_photo_download_report) && equals(rpt_msg_click_report, o.rpt_msg_click_report) && equals(rpt_msg_biz_report, o.rpt_msg_biz_report);
    }

    /**
     * Unlike the photo-upload report, a null list contributes 1 here, and by the List contract an
     * empty list also hashes to 1. So four null or empty lists fold to 1, 38, 1407 and finally
     * 52060.
     */
    public int hashCode() {
        int result = hashCode;
        if(result == 0) {
            result = rpt_msg_photo_upload_report!= null?rpt_msg_photo_upload_report.hashCode():1;
            result = result*37+(rpt_msg_photo_download_report!= null?rpt_msg_photo_download_report.hashCode():1);
            result = result*37+(rpt_msg_click_report!= null?rpt_msg_click_report.hashCode():1);
            result = result*37+(rpt_msg_biz_report!= null?rpt_msg_biz_report.hashCode():1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppReportReq> {

        public List<AppPhotoUploadReport> rpt_msg_photo_upload_report;
        public List<AppPhotoDownloadReport> rpt_msg_photo_download_report;
        public List<AppClickReport> rpt_msg_click_report;
        public List<AppBizReport> rpt_msg_biz_report;

        public Builder() {
        }

        /**
         * Fills the four lists from an existing request through copyOf after passing the message
         * to the base builder; a null message leaves all four lists null.
         */
        public Builder(AppReportReq message) {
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

        /**
         * Stores the list returned by checkForNulls and returns this for chaining; the other three
         * list setters follow the same pattern.
         */
        public Builder rpt_msg_photo_upload_report(List<AppPhotoUploadReport> value) {
            rpt_msg_photo_upload_report = checkForNulls(value);
            return this;
        }

        public Builder rpt_msg_photo_download_report(List<AppPhotoDownloadReport> value) {
            rpt_msg_photo_download_report = checkForNulls(value);
            return this;
        }

        public Builder rpt_msg_click_report(List<AppClickReport> value) {
            rpt_msg_click_report = checkForNulls(value);
            return this;
        }

        public Builder rpt_msg_biz_report(List<AppBizReport> value) {
            rpt_msg_biz_report = checkForNulls(value);
            return this;
        }

        /**
         * Builds a new request from the lists held at this moment, which pass through
         * immutableCopyOf inside the constructor.
         */
        public AppReportReq build() {
            return new AppReportReq(this);
        }
    }
}
