/*
 * Holds one photo-upload measurement as an immutable Wire protobuf message with 22 optional scalar
 * fields, each bound to a wire tag by @ProtoField. Instances come from the public all-fields
 * constructor, which stores values as given, including nulls. They can also come from Builder,
 * whose fields start at the DEFAULT_ constants and change through chained setters; build() then
 * passes them to the package-private constructor. equals and hashCode walk every field in
 * declaration order, and hashCode keeps its result in the inherited hashCode field so later calls
 * reuse it.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AppPhotoUploadReport extends Message {

    /**
     * Fixed Java serialization version for this class; changing it makes instances serialized
     * under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 0;
    /**
     * Builder copies these defaults into its fields, so a report built without setters carries 0,
     * 0L or an empty string instead of null; the public constructor does not apply them.
     */
    public static final Integer DEFAULT_UI_NETWORK = 0;
    public static final String DEFAULT_STR_SERVER_IP = "";
    public static final Integer DEFAULT_UI_SERVER_PORT = 0;
    public static final String DEFAULT_STR_CLIENT_IP = "";
    /**
     * Declared as a Long literal to match the UINT64 field and the Builder's Long field; an
     * Integer constant would not be assignable there.
     */
    public static final Long DEFAULT_UI_TIME = 0L;
    public static final Integer DEFAULT_UI_CONNECT_COST = 0;
    public static final Integer DEFAULT_UI_PREPARE_UPLOAD_COST = 0;
    public static final Integer DEFAULT_UI_SERVER_UPLOAD_COST = 0;
    public static final Integer DEFAULT_UI_RETRY_TIMES = 0;
    public static final Integer DEFAULT_UI_ORIGINAL_SIZE = 0;
    public static final Integer DEFAULT_UI_ORIGINAL_WIDTH = 0;
    public static final Integer DEFAULT_UI_ORIGINAL_HEIGHT = 0;
    public static final Integer DEFAULT_UI_COMPRESS_COST = 0;
    public static final Integer DEFAULT_UI_COMPRESS_QUALITY = 0;
    public static final Integer DEFAULT_UI_COMPRESS_SIZE = 0;
    public static final Integer DEFAULT_UI_COMPRESSED_WIDTH = 0;
    public static final Integer DEFAULT_UI_COMPRESSED_HEIGHT = 0;
    public static final String DEFAULT_STR_COMPRESS_MD5 = "";
    public static final String DEFAULT_STR_TOKEN = "";
    public static final Integer DEFAULT_I_CLIENT_ERRCODE = 0;
    public static final Integer DEFAULT_I_SERVER_ERRCODE = 0;
    public static final String DEFAULT_STR_MSG = "";

    /**
     * Each tag number identifies its field in the encoded bytes, so renumbering or reusing a tag
     * would mis-decode data written under the old numbers. UINT32 values are held in a signed
     * Integer, so values above 2147483647 read as negative in Java.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_network;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_server_ip;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer ui_server_port;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String str_client_ip;
    /**
     * UINT64 is held in a signed Long, so values at or above 2^63 appear negative in Java.
     */
    @ProtoField(tag = 5, type = Message.Datatype.UINT64)
    public final Long ui_time;
    @ProtoField(tag = 6, type = Message.Datatype.UINT32)
    public final Integer ui_connect_cost;
    @ProtoField(tag = 7, type = Message.Datatype.UINT32)
    public final Integer ui_prepare_upload_cost;
    @ProtoField(tag = 8, type = Message.Datatype.UINT32)
    public final Integer ui_server_upload_cost;
    @ProtoField(tag = 9, type = Message.Datatype.UINT32)
    public final Integer ui_retry_times;
    @ProtoField(tag = 10, type = Message.Datatype.UINT32)
    public final Integer ui_original_size;
    @ProtoField(tag = 11, type = Message.Datatype.UINT32)
    public final Integer ui_original_width;
    @ProtoField(tag = 12, type = Message.Datatype.UINT32)
    public final Integer ui_original_height;
    @ProtoField(tag = 13, type = Message.Datatype.UINT32)
    public final Integer ui_compress_cost;
    @ProtoField(tag = 14, type = Message.Datatype.UINT32)
    public final Integer ui_compress_quality;
    @ProtoField(tag = 15, type = Message.Datatype.UINT32)
    public final Integer ui_compress_size;
    @ProtoField(tag = 16, type = Message.Datatype.UINT32)
    public final Integer ui_compressed_width;
    @ProtoField(tag = 17, type = Message.Datatype.UINT32)
    public final Integer ui_compressed_height;
    @ProtoField(tag = 18, type = Message.Datatype.STRING)
    public final String str_compress_md5;
    @ProtoField(tag = 19, type = Message.Datatype.STRING)
    public final String str_token;
    /**
     * Unlike the UINT32 fields, the two error codes are INT32, so negative codes keep their sign
     * both on the wire and in Java.
     */
    @ProtoField(tag = 20, type = Message.Datatype.INT32)
    public final Integer i_client_errcode;
    @ProtoField(tag = 21, type = Message.Datatype.INT32)
    public final Integer i_server_errcode;
    @ProtoField(tag = 22, type = Message.Datatype.STRING)
    public final String str_msg;

    /**
     * Stores each argument directly with no defaulting or validation, so a null argument leaves
     * that field null. Arguments follow tag order 1 to 22, and because many neighbours share type
     * Integer, swapping two of them still compiles.
     */
    public AppPhotoUploadReport(Integer ui_network, String str_server_ip, Integer ui_server_port, String str_client_ip, Long ui_time, Integer ui_connect_cost, Integer ui_prepare_upload_cost, Integer ui_server_upload_cost, Integer ui_retry_times, Integer ui_original_size, Integer ui_original_width, Integer ui_original_height, Integer ui_compress_cost, Integer ui_compress_quality, Integer ui_compress_size, Integer ui_compressed_width, Integer ui_compressed_height, String str_compress_md5, String str_token, Integer i_client_errcode, Integer i_server_errcode, String str_msg) {
        this.ui_network = ui_network;
        this.str_server_ip = str_server_ip;
        this.ui_server_port = ui_server_port;
        this.str_client_ip = str_client_ip;
        this.ui_time = ui_time;
        this.ui_connect_cost = ui_connect_cost;
        this.ui_prepare_upload_cost = ui_prepare_upload_cost;
        this.ui_server_upload_cost = ui_server_upload_cost;
        this.ui_retry_times = ui_retry_times;
        this.ui_original_size = ui_original_size;
        this.ui_original_width = ui_original_width;
        this.ui_original_height = ui_original_height;
        this.ui_compress_cost = ui_compress_cost;
        this.ui_compress_quality = ui_compress_quality;
        this.ui_compress_size = ui_compress_size;
        this.ui_compressed_width = ui_compressed_width;
        this.ui_compressed_height = ui_compressed_height;
        this.str_compress_md5 = str_compress_md5;
        this.str_token = str_token;
        this.i_client_errcode = i_client_errcode;
        this.i_server_errcode = i_server_errcode;
        this.str_msg = str_msg;
    }

    /**
     * Called by Builder.build(); lets the public constructor assign the fields, then hands the
     * builder to the base class through setBuilder.
     */
    AppPhotoUploadReport(Builder builder) {
        // The argument order must mirror the public constructor's parameter list exactly; a slip
        // between two same-typed fields would silently store a value under the wrong tag.
        this(builder.ui_network, builder.str_server_ip, builder.ui_server_port, builder.str_client_ip, builder.ui_time, builder.ui_connect_cost, builder.ui_prepare_upload_cost, builder.ui_server_upload_cost, builder.ui_retry_times, builder.ui_original_size, builder.ui_original_width, builder.ui_original_height, builder.ui_compress_cost, builder.ui_compress_quality, builder.ui_compress_size, builder.ui_compressed_width, builder.ui_compressed_height, builder.str_compress_md5, builder.str_token, builder.i_client_errcode, builder.i_server_errcode, builder.str_msg);
        setBuilder(builder);
    }

    /**
     * Returns true for the same instance and false for null or any other type. Otherwise it
     * compares all 22 fields with the inherited two-argument equals helper and stops at the first
     * field that differs.
     */
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof AppPhotoUploadReport)) {
            return false;
        }
        AppPhotoUploadReport o = (AppPhotoUploadReport)obj;
        return equals(ui_network, o.ui_network)&& equals(str_server_ip, o.str_server_ip)&& equals(ui_server_port, o.ui_server_port)&& equals(str_client_ip, o.str_client_ip)&& equals(ui_time, o.ui_time)&& equals(ui_connect_cost, o.ui_connect_cost)&& equals(ui_prepare_upload_cost, o.ui_prepare_upload_cost)&& equals(ui_server_upload_cost, o.ui_server_upload_cost)&& equals(ui_retry_times, o.ui_retry_times)&& equals(ui_original_size, o.ui_original_size)&& equals(ui_original_width, o.ui_original_width)&& equals(ui_original_height, o.ui_original_height)&& equals(ui_compress_cost, o.ui_compress_cost)&& equals(ui_compress_quality, o.ui_compress_quality)&& equals(ui_compress_size, o.ui_compress_size)&& equals(ui_compressed_width, o.ui_compressed_width)&& equals(ui_compressed_height, o.ui_compressed_height)&& equals(str_compress_md5, o.str_compress_md5)&& equals(str_token, o.str_token)&& equals(i_client_errcode, o.i_client_errcode)&& equals(i_server_errcode, o.i_server_errcode)&& equals(str_msg, o.str_msg);
    }

    /**
     * Folds the fields in declaration order as result*37 + fieldHash, using 0 for a null field; an
     * Integer hashes to its own value. For example, ui_network 2, a null str_server_ip and
     * ui_server_port 3 give 2, then 74, then 2741 before the remaining fields are folded in. int
     * overflow simply wraps.
     */
    public int hashCode() {
        int result = hashCode;
        // A cached value of 0 means not yet computed, so a message whose combined hash is exactly
        // 0 recomputes it on every call. The cached value stays valid because every field is
        // final.
        if(result == 0) {
            result = ui_network!= null?ui_network.hashCode():0;
            result = result*37+(str_server_ip!= null?str_server_ip.hashCode():0);
            result = result*37+(ui_server_port!= null?ui_server_port.hashCode():0);
            result = result*37+(str_client_ip!= null?str_client_ip.hashCode():0);
            result = result*37+(ui_time!= null?ui_time.hashCode():0);
            result = result*37+(ui_connect_cost!= null?ui_connect_cost.hashCode():0);
            result = result*37+(ui_prepare_upload_cost!= null?ui_prepare_upload_cost.hashCode():0);
            result = result*37+(ui_server_upload_cost!= null?ui_server_upload_cost.hashCode():0);
            result = result*37+(ui_retry_times!= null?ui_retry_times.hashCode():0);
            result = result*37+(ui_original_size!= null?ui_original_size.hashCode():0);
            result = result*37+(ui_original_width!= null?ui_original_width.hashCode():0);
            result = result*37+(ui_original_height!= null?ui_original_height.hashCode():0);
            result = result*37+(ui_compress_cost!= null?ui_compress_cost.hashCode():0);
            result = result*37+(ui_compress_quality!= null?ui_compress_quality.hashCode():0);
            result = result*37+(ui_compress_size!= null?ui_compress_size.hashCode():0);
            result = result*37+(ui_compressed_width!= null?ui_compressed_width.hashCode():0);
            result = result*37+(ui_compressed_height!= null?ui_compressed_height.hashCode():0);
            result = result*37+(str_compress_md5!= null?str_compress_md5.hashCode():0);
            result = result*37+(str_token!= null?str_token.hashCode():0);
            result = result*37+(i_client_errcode!= null?i_client_errcode.hashCode():0);
            result = result*37+(i_server_errcode!= null?i_server_errcode.hashCode():0);
            result = result*37+(str_msg!= null?str_msg.hashCode():0);
            hashCode = result;
        }
        // Returns either the freshly folded value or the one cached by an earlier call; both are
        // the same for a given instance.
        return result;
    }

    /**
     * Mutable, chainable collector of report values with no synchronization, so sharing one
     * builder across threads needs outside locking.
     */
    public static final class Builder extends Message.Builder<AppPhotoUploadReport> {

        /**
         * Each field starts at its DEFAULT_ constant and is public, so it can be assigned directly
         * as well as through the setter of the same name.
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

        public Builder() {
        }

        /**
         * Seeds the builder from an existing report so that a changed copy can be built. The
         * message goes to the base builder first, and a null message leaves every field at its
         * default.
         */
        public Builder(AppPhotoUploadReport message) {
            super(message);
            if(message == null) {
                return;
            } else {
                // Copies field values as they stand, nulls included, so a report made by the
                // public constructor with null fields yields a builder holding those nulls, not
                // the defaults.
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
         * Setters assign without checks, so passing null sets the field to null instead of
         * restoring its default; each setter returns this for chaining.
         */
        public Builder ui_network(Integer value) {
            ui_network = value;
            return this;
        }

        public Builder str_server_ip(String value) {
            str_server_ip = value;
            return this;
        }

        public Builder ui_server_port(Integer value) {
            ui_server_port = value;
            return this;
        }

        public Builder str_client_ip(String value) {
            str_client_ip = value;
            return this;
        }

        public Builder ui_time(Long value) {
            ui_time = value;
            return this;
        }

        public Builder ui_connect_cost(Integer value) {
            ui_connect_cost = value;
            return this;
        }

        public Builder ui_prepare_upload_cost(Integer value) {
            ui_prepare_upload_cost = value;
            return this;
        }

        public Builder ui_server_upload_cost(Integer value) {
            ui_server_upload_cost = value;
            return this;
        }

        public Builder ui_retry_times(Integer value) {
            ui_retry_times = value;
            return this;
        }

        public Builder ui_original_size(Integer value) {
            ui_original_size = value;
            return this;
        }

        public Builder ui_original_width(Integer value) {
            ui_original_width = value;
            return this;
        }

        public Builder ui_original_height(Integer value) {
            ui_original_height = value;
            return this;
        }

        public Builder ui_compress_cost(Integer value) {
            ui_compress_cost = value;
            return this;
        }

        public Builder ui_compress_quality(Integer value) {
            ui_compress_quality = value;
            return this;
        }

        public Builder ui_compress_size(Integer value) {
            ui_compress_size = value;
            return this;
        }

        public Builder ui_compressed_width(Integer value) {
            ui_compressed_width = value;
            return this;
        }

        public Builder ui_compressed_height(Integer value) {
            ui_compressed_height = value;
            return this;
        }

        public Builder str_compress_md5(String value) {
            str_compress_md5 = value;
            return this;
        }

        public Builder str_token(String value) {
            str_token = value;
            return this;
        }

        public Builder i_client_errcode(Integer value) {
            i_client_errcode = value;
            return this;
        }

        public Builder i_server_errcode(Integer value) {
            i_server_errcode = value;
            return this;
        }

        public Builder str_msg(String value) {
            str_msg = value;
            return this;
        }

        /**
         * Each call creates a new report from the builder's current values. Later setter calls do
         * not change reports already built, and the builder can be reused.
         */
        public AppPhotoUploadReport build() {
            return new AppPhotoUploadReport(this);
        }
    }
}
