/*
 * Groups everything returned for one config version into a Wire message: a version number, a
 * repeated list of AppLoadingPhotoConfig entries, and eight nested messages for photo download,
 * photo upload, log, access and four report settings. The four report fields share the
 * AppReportConfig type and differ only by tags 7 to 10. Builder collects the fields and build
 * passes them to the package-private constructor. equals and hashCode walk all ten fields, calling
 * into the nested messages' own equals and hashCode.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class AppGetConfigRsp extends Message {

    /**
     * Zero is the version a fresh Builder starts with.
     */
    public static final Integer DEFAULT_UI_CONFIG_VERSION = 0;
    /**
     * Builder does not read this constant; its list field starts null.
     */
    public static final List<AppLoadingPhotoConfig> DEFAULT_RPT_MSG_LOADING_PHOTO_CONFIG = Collections.emptyList();
    private static final long serialVersionUID = 0;
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_config_version;
    /**
     * Each element is an AppLoadingPhotoConfig encoded under tag 2, and the list keeps its order.
     */
    @ProtoField(tag = 2, messageType = AppLoadingPhotoConfig.class, label = Message.Label.REPEATED)
    public final List<AppLoadingPhotoConfig> rpt_msg_loading_photo_config;
    /**
     * Tags 3 to 10 give no explicit type, so Wire treats them as nested messages of the field's
     * declared Java type.
     */
    @ProtoField(tag = 3)
    public final AppPhotoDownloadConfig msg_photo_download_config;
    @ProtoField(tag = 4)
    public final AppPhotoUploadConfig msg_photo_upload_config;
    @ProtoField(tag = 5)
    public final AppLogConfig msg_log_config;
    @ProtoField(tag = 6)
    public final AppAccessConfig msg_access_config;
    @ProtoField(tag = 7)
    public final AppReportConfig msg_photo_upload_report_config;
    @ProtoField(tag = 8)
    public final AppReportConfig msg_photo_download_report_config;
    @ProtoField(tag = 9)
    public final AppReportConfig msg_click_report_config;
    @ProtoField(tag = 10)
    public final AppReportConfig msg_biz_report_config;

    /**
     * Nested messages are stored as given, null included; only the list is passed through
     * immutableCopyOf.
     */
    public AppGetConfigRsp(Integer ui_config_version, List<AppLoadingPhotoConfig> rpt_msg_loading_photo_config, AppPhotoDownloadConfig msg_photo_download_config, AppPhotoUploadConfig msg_photo_upload_config, AppLogConfig msg_log_config, AppAccessConfig msg_access_config, AppReportConfig msg_photo_upload_report_config,
                         AppReportConfig msg_photo_download_report_config, AppReportConfig msg_click_report_config, AppReportConfig msg_biz_report_config) {
        this.ui_config_version = ui_config_version;
        this.rpt_msg_loading_photo_config = immutableCopyOf(rpt_msg_loading_photo_config);
        this.msg_photo_download_config = msg_photo_download_config;
        this.msg_photo_upload_config = msg_photo_upload_config;
        this.msg_log_config = msg_log_config;
        this.msg_access_config = msg_access_config;
        this.msg_photo_upload_report_config = msg_photo_upload_report_config;
        this.msg_photo_download_report_config = msg_photo_download_report_config;
        this.msg_click_report_config = msg_click_report_config;
        this.msg_biz_report_config = msg_biz_report_config;
    }

    AppGetConfigRsp(Builder builder) {
        this(builder.ui_config_version, builder.rpt_msg_loading_photo_config, builder.msg_photo_download_config, builder.msg_photo_upload_config, builder.msg_log_config, builder.msg_access_config, builder.msg_photo_upload_report_config, builder.msg_photo_download_report_config,
                builder.msg_click_report_config, builder.msg_biz_report_config);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AppGetConfigRsp)) {
            return false;
        }
        AppGetConfigRsp rsp = (AppGetConfigRsp) obj;
        // Compares all ten fields in declaration order and stops at the first mismatch. A response
        // whose nested fields are null is not equal to one from a fresh Builder, whose nested
        // fields hold built instances.
        return equals(ui_config_version, rsp.ui_config_version) && equals(rpt_msg_loading_photo_config, rsp.rpt_msg_loading_photo_config) && equals(msg_photo_download_config, rsp.msg_photo_download_config) && equals(msg_photo_upload_config, rsp.msg_photo_upload_config) && equals(msg_log_config, rsp.msg_log_config) && equals(msg_access_config, rsp.msg_access_config) && equals(msg_photo_upload_report_config, rsp.msg_photo_upload_report_config) && equals(msg_photo_download_report_config, rsp.msg_photo_download_report_config) && equals(msg_click_report_config, rsp.msg_click_report_config) && equals(msg_biz_report_config, rsp.msg_biz_report_config);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed.
        int result = hashCode;
        if (result == 0) {
            int versionHash = ui_config_version == null ? 0 : ui_config_version.hashCode();
            // A null list counts as 1, the same value List.hashCode gives an empty list.
            int loadingPhotoHash = rpt_msg_loading_photo_config == null ? 1 : rpt_msg_loading_photo_config.hashCode();
            int downloadHash = msg_photo_download_config == null ? 0 : msg_photo_download_config.hashCode();
            int uploadHash = msg_photo_upload_config == null ? 0 : msg_photo_upload_config.hashCode();
            int logHash = msg_log_config == null ? 0 : msg_log_config.hashCode();
            int accessHash = msg_access_config == null ? 0 : msg_access_config.hashCode();
            int uploadReportHash = msg_photo_upload_report_config == null ? 0 : msg_photo_upload_report_config.hashCode();
            int downloadReportHash = msg_photo_download_report_config == null ? 0 : msg_photo_download_report_config.hashCode();
            int clickReportHash = msg_click_report_config == null ? 0 : msg_click_report_config.hashCode();
            int bizReportHash = msg_biz_report_config == null ? 0 : msg_biz_report_config.hashCode();
            // Ten values fold in base 37 under silent int overflow; for instance version 2 with an
            // empty list gives 2*37+1 = 75 before eight more multiply-and-add steps carry it past
            // the int range.
            result = hashCode = ((((((((versionHash * 37 + loadingPhotoHash) * 37 + downloadHash) * 37 + uploadHash) * 37 + logHash) * 37 + accessHash) * 37 + uploadReportHash) * 37 + downloadReportHash) * 37 + clickReportHash) * 37 + bizReportHash;
        }
        return result;
    }

    /**
     * Staging object for a response: change the public fields or chain the setters, then call
     * build.
     */
    public static final class Builder extends Message.Builder<AppGetConfigRsp> {

        public Integer ui_config_version = AppGetConfigRsp.DEFAULT_UI_CONFIG_VERSION;
        /**
         * Starts null, while every nested message below starts as a built instance.
         */
        public List<AppLoadingPhotoConfig> rpt_msg_loading_photo_config;
        /**
         * Each nested field gets its own message built from an empty Builder, so a response built
         * without setting it carries that instance rather than null; the four AppReportConfig
         * fields get four separate instances.
         */
        public AppPhotoDownloadConfig msg_photo_download_config = (new AppPhotoDownloadConfig.Builder()).build();
        public AppPhotoUploadConfig msg_photo_upload_config = (new AppPhotoUploadConfig.Builder()).build();
        public AppLogConfig msg_log_config = (new AppLogConfig.Builder()).build();
        public AppAccessConfig msg_access_config = (new AppAccessConfig.Builder()).build();
        public AppReportConfig msg_photo_upload_report_config = (new AppReportConfig.Builder()).build();
        public AppReportConfig msg_photo_download_report_config = (new AppReportConfig.Builder()).build();
        public AppReportConfig msg_click_report_config = (new AppReportConfig.Builder()).build();
        public AppReportConfig msg_biz_report_config = (new AppReportConfig.Builder()).build();

        public Builder() {
        }

        /**
         * A null source keeps the builder defaults; otherwise every field is taken from the
         * source, so a null nested message in the source stays null here instead of reverting to a
         * built instance.
         */
        public Builder(AppGetConfigRsp rsp) {
            super(rsp);
            if (rsp != null) {
                ui_config_version = rsp.ui_config_version;
                rpt_msg_loading_photo_config = AppGetConfigRsp.copyOf(rsp.rpt_msg_loading_photo_config);
                // Nested messages are assigned by reference, while the list above is passed
                // through copyOf.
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

        public Builder ui_config_version(Integer ui_config_version) {
            this.ui_config_version = ui_config_version;
            return this;
        }

        public Builder rpt_msg_loading_photo_config(List<AppLoadingPhotoConfig> rpt_msg_loading_photo_config) {
            this.rpt_msg_loading_photo_config = checkForNulls(rpt_msg_loading_photo_config);
            return this;
        }

        /**
         * Passing null here replaces the built instance and leaves the response's field null; the
         * other nested setters behave the same way.
         */
        public Builder msg_photo_download_config(AppPhotoDownloadConfig msg_photo_download_config) {
            this.msg_photo_download_config = msg_photo_download_config;
            return this;
        }

        public Builder msg_photo_upload_config(AppPhotoUploadConfig msg_photo_upload_config) {
            this.msg_photo_upload_config = msg_photo_upload_config;
            return this;
        }

        public Builder msg_log_config(AppLogConfig msg_log_config) {
            this.msg_log_config = msg_log_config;
            return this;
        }

        public Builder msg_access_config(AppAccessConfig msg_access_config) {
            this.msg_access_config = msg_access_config;
            return this;
        }

        /**
         * Each of the four report setters targets its own tag, and the same AppReportConfig may be
         * passed to several of them.
         */
        public Builder msg_photo_upload_report_config(AppReportConfig msg_photo_upload_report_config) {
            this.msg_photo_upload_report_config = msg_photo_upload_report_config;
            return this;
        }

        public Builder msg_photo_download_report_config(AppReportConfig msg_photo_download_report_config) {
            this.msg_photo_download_report_config = msg_photo_download_report_config;
            return this;
        }

        public Builder msg_click_report_config(AppReportConfig msg_click_report_config) {
            this.msg_click_report_config = msg_click_report_config;
            return this;
        }

        public Builder msg_biz_report_config(AppReportConfig msg_biz_report_config) {
            this.msg_biz_report_config = msg_biz_report_config;
            return this;
        }

        /**
         * Reads the builder's fields at call time; repeated calls each produce a new response.
         */
        @Override
        public AppGetConfigRsp build() {
            return new AppGetConfigRsp(this);
        }
    }
}
