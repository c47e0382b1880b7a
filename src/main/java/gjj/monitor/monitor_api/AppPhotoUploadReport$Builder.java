package gjj.monitor.monitor_api;

import com.squareup.wire.Message$Builder;

/**
 * Mutable builder for AppPhotoUploadReport. Fields may be set directly or through the chained
 * setters, which only assign and return this builder.
 */
public final class AppPhotoUploadReport$Builder extends Message$Builder {

    /**
     * Fields start at the message's zero or empty defaults. A fresh builder therefore yields 0 and
     * "" where the message's own constructor would leave null.
     */
    public Integer ui_network = AppPhotoUploadReport.DEFAULT_UI_NETWORK;
    public String str_server_ip = AppPhotoUploadReport.DEFAULT_STR_SERVER_IP;
    public Integer ui_server_port = AppPhotoUploadReport.DEFAULT_UI_SERVER_PORT;
    public String str_client_ip = AppPhotoUploadReport.DEFAULT_STR_CLIENT_IP;
    public Long ui_time = AppPhotoUploadReport.DEFAULT_UI_TIME;
    public Integer ui_connect_cost = AppPhotoUploadReport.DEFAULT_UI_CONNECT_COST;
    public Integer ui_prepare_upload_cost = AppPhotoUploadReport.DEFAULT_UI_PREPARE_UPLOAD_COST;
    public Integer ui_server_upload_cost = AppPhotoUploadReport.DEFAULT_UI_SERVER_UPLOAD_COST;
    public Integer ui_retry_times = AppPhotoUploadReport.DEFAULT_UI_RETRY_TIMES;
    public Integer ui_original_size = AppPhotoUploadReport.DEFAULT_UI_ORIGINAL_SIZE;
    public Integer ui_original_width = AppPhotoUploadReport.DEFAULT_UI_ORIGINAL_WIDTH;
    public Integer ui_original_height = AppPhotoUploadReport.DEFAULT_UI_ORIGINAL_HEIGHT;
    public Integer ui_compress_cost = AppPhotoUploadReport.DEFAULT_UI_COMPRESS_COST;
    public Integer ui_compress_quality = AppPhotoUploadReport.DEFAULT_UI_COMPRESS_QUALITY;
    public Integer ui_compress_size = AppPhotoUploadReport.DEFAULT_UI_COMPRESS_SIZE;
    public Integer ui_compressed_width = AppPhotoUploadReport.DEFAULT_UI_COMPRESSED_WIDTH;
    public Integer ui_compressed_height = AppPhotoUploadReport.DEFAULT_UI_COMPRESSED_HEIGHT;
    public String str_compress_md5 = AppPhotoUploadReport.DEFAULT_STR_COMPRESS_MD5;
    public String str_token = AppPhotoUploadReport.DEFAULT_STR_TOKEN;
    public Integer i_client_errcode = AppPhotoUploadReport.DEFAULT_I_CLIENT_ERRCODE;
    public Integer i_server_errcode = AppPhotoUploadReport.DEFAULT_I_SERVER_ERRCODE;
    public String str_msg = AppPhotoUploadReport.DEFAULT_STR_MSG;

    public AppPhotoUploadReport$Builder() {
    }

    /**
     * Copies every field from an existing report so single values can be changed before building
     * again. A null message leaves all fields at their defaults.
     */
    public AppPhotoUploadReport$Builder(AppPhotoUploadReport message) {
        // The base constructor runs before the null check, so it also receives a null message.
        super(message);
        if(message == null) {
            return;
        } else {
            ui_network = message.ui_network;
            str_server_ip = message.str_server_ip;
            ui_server_port = message.ui_server_port;
            str_client_ip = message.str_client_ip;
            ui_time = message.ui_time;
            ui_connect_cost = message.ui_connect_cost;
            ui_prepare_upload_cost = message.ui_prepare_upload_cost;
            ui_server_upload_cost = message.ui_server_upload_cost;
            ui_retry_times = message.ui_retry_times;
            ui_original_size = message.ui_original_size;
            ui_original_width = message.ui_original_width;
            ui_original_height = message.ui_original_height;
            ui_compress_cost = message.ui_compress_cost;
            ui_compress_quality = message.ui_compress_quality;
            ui_compress_size = message.ui_compress_size;
            ui_compressed_width = message.ui_compressed_width;
            ui_compressed_height = message.ui_compressed_height;
            str_compress_md5 = message.str_compress_md5;
            str_token = message.str_token;
            i_client_errcode = message.i_client_errcode;
            i_server_errcode = message.i_server_errcode;
            str_msg = message.str_msg;
            return;
        }
    }

    /**
     * Setters store null as given. Null leaves the field absent; it does not reset the field to
     * its default.
     */
    public AppPhotoUploadReport$Builder ui_network(Integer value) {
        ui_network = value;
        return this;
    }

    public AppPhotoUploadReport$Builder str_server_ip(String value) {
        str_server_ip = value;
        return this;
    }

    public AppPhotoUploadReport$Builder ui_server_port(Integer value) {
        ui_server_port = value;
        return this;
    }

    public AppPhotoUploadReport$Builder str_client_ip(String value) {
        str_client_ip = value;
        return this;
    }

    public AppPhotoUploadReport$Builder ui_time(Long value) {
        ui_time = value;
        return this;
    }

    public AppPhotoUploadReport$Builder ui_connect_cost(Integer value) {
        ui_connect_cost = value;
        return this;
    }

    public AppPhotoUploadReport$Builder ui_prepare_upload_cost(Integer value) {
        ui_prepare_upload_cost = value;
        return this;
    }

    public AppPhotoUploadReport$Builder ui_server_upload_cost(Integer value) {
        ui_server_upload_cost = value;
        return this;
    }

    public AppPhotoUploadReport$Builder ui_retry_times(Integer value) {
        ui_retry_times = value;
        return this;
    }

    public AppPhotoUploadReport$Builder ui_original_size(Integer value) {
        ui_original_size = value;
        return this;
    }

    public AppPhotoUploadReport$Builder ui_original_width(Integer value) {
        ui_original_width = value;
        return this;
    }

    public AppPhotoUploadReport$Builder ui_original_height(Integer value) {
        ui_original_height = value;
        return this;
    }

    public AppPhotoUploadReport$Builder ui_compress_cost(Integer value) {
        ui_compress_cost = value;
        return this;
    }

    public AppPhotoUploadReport$Builder ui_compress_quality(Integer value) {
        ui_compress_quality = value;
        return this;
    }

    public AppPhotoUploadReport$Builder ui_compress_size(Integer value) {
        ui_compress_size = value;
        return this;
    }

    public AppPhotoUploadReport$Builder ui_compressed_width(Integer value) {
        ui_compressed_width = value;
        return this;
    }

    public AppPhotoUploadReport$Builder ui_compressed_height(Integer value) {
        ui_compressed_height = value;
        return this;
    }

    public AppPhotoUploadReport$Builder str_compress_md5(String value) {
        str_compress_md5 = value;
        return this;
    }

    public AppPhotoUploadReport$Builder str_token(String value) {
        str_token = value;
        return this;
    }

    public AppPhotoUploadReport$Builder i_client_errcode(Integer value) {
        i_client_errcode = value;
        return this;
    }

    public AppPhotoUploadReport$Builder i_server_errcode(Integer value) {
        i_server_errcode = value;
        return this;
    }

    public AppPhotoUploadReport$Builder str_msg(String value) {
        str_msg = value;
        return this;
    }

    /**
     * Nothing is validated and no field is required. Each call creates a new message; later edits
     * to this builder reassign its own fields and do not alter messages already built.
     */
    public AppPhotoUploadReport build() {
        return new AppPhotoUploadReport(this);
    }
}
