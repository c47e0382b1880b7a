/*
 * Immutable protobuf message for photo upload settings: a flag, three repeated lists
 * (AppStandardTable entries, photo-type strings and IP strings), three unsigned size limits and a
 * port number. Values are gathered in the nested Builder, which starts from DEFAULT_ constants or
 * from an existing message. build() passes the builder to the package-private constructor, which
 * stores each list through immutableCopyOf and then calls setBuilder. equals and hashCode cover
 * all eight fields in declaration order, and the hash is cached in the inherited hashCode field
 * once non-zero.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class AppPhotoUploadConfig extends Message {

    private static final long serialVersionUID = 0L;
    public static final Boolean DEFAULT_B_AUTO_WIFI = Boolean.valueOf(false);
    public static final List<AppStandardTable> DEFAULT_RPT_MSG_STANDARD = Collections.emptyList();
    public static final List<String> DEFAULT_RPT_MSG_SUPPORT_PHOTO_TYPE = Collections.emptyList();
    public static final Integer DEFAULT_UI_MAX_WIDTH = Integer.valueOf(0);
    public static final Integer DEFAULT_UI_MAX_HEIGHT = Integer.valueOf(0);
    public static final Integer DEFAULT_UI_MAX_SIZE = Integer.valueOf(0);
    public static final List<String> DEFAULT_RPT_MSG_IP = Collections.emptyList();
    public static final Integer DEFAULT_UI_PORT = Integer.valueOf(0);
    /**
     * Tags 1 to 8 follow declaration order; they are the protobuf field numbers, so renumbering
     * changes which encoded field maps to which member.
     */
    @ProtoField(tag = 1, type = Message.Datatype.BOOL)
    public final Boolean b_auto_wifi;
    @ProtoField(tag = 2, messageType = AppStandardTable.class, label = Message.Label.REPEATED)
    public final List<AppStandardTable> rpt_msg_standard;
    /**
     * Tags 3 and 7 are repeated strings, so each holds a List<String> with one entry per encoded
     * value.
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
    public final List<String> rpt_msg_support_photo_type;
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer ui_max_width;
    @ProtoField(tag = 5, type = Message.Datatype.UINT32)
    public final Integer ui_max_height;
    @ProtoField(tag = 6, type = Message.Datatype.UINT32)
    public final Integer ui_max_size;
    @ProtoField(tag = 7, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
    public final List<String> rpt_msg_ip;
    /**
     * Declared UINT32 but carried in a signed Integer, like the three size limits above.
     */
    @ProtoField(tag = 8, type = Message.Datatype.UINT32)
    public final Integer ui_port;

    /**
     * Argument order matches tag order; lists pass through immutableCopyOf while scalars,
     * including b_auto_wifi, are stored as given.
     */
    public AppPhotoUploadConfig(Boolean b_auto_wifi, List<AppStandardTable> rpt_msg_standard, List<String> rpt_msg_support_photo_type, Integer ui_max_width, Integer ui_max_height, Integer ui_max_size, List<String> rpt_msg_ip, Integer ui_port) {
        this.b_auto_wifi = b_auto_wifi;
        this.rpt_msg_standard = immutableCopyOf(rpt_msg_standard);
        this.rpt_msg_support_photo_type = immutableCopyOf(rpt_msg_support_photo_type);
        this.ui_max_width = ui_max_width;
        this.ui_max_height = ui_max_height;
        this.ui_max_size = ui_max_size;
        this.rpt_msg_ip = immutableCopyOf(rpt_msg_ip);
        this.ui_port = ui_port;
    }

    AppPhotoUploadConfig(Builder builder) {
        this(builder.b_auto_wifi, builder.rpt_msg_standard, builder.rpt_msg_support_photo_type, builder.ui_max_width, builder.ui_max_height, builder.ui_max_size, builder.rpt_msg_ip, builder.ui_port);
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (!(o instanceof AppPhotoUploadConfig)) {
            result = false;
        } else {
            AppPhotoUploadConfig other = (AppPhotoUploadConfig) o;
            // All eight fields must match through the inherited two-argument equals helper, and
            // the && chain stops at the first mismatch.
            if (this.equals(this.b_auto_wifi, other.b_auto_wifi) && this.equals(this.rpt_msg_standard, other.rpt_msg_standard) && this.equals(this.rpt_msg_support_photo_type, other.rpt_msg_support_photo_type) && this.equals(this.ui_max_width, other.ui_max_width) && this.equals(this.ui_max_height, other.ui_max_height) && this.equals(this.ui_max_size, other.ui_max_size) && this.equals(this.rpt_msg_ip, other.rpt_msg_ip) && this.equals(this.ui_port, other.ui_port)) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // While the cached value is 0 the hash is rebuilt by folding the fields in order, each
        // step being (running total + next field)*37 and starting from b_auto_wifi. Null scalars
        // count 0 and null lists 1, the same as an empty list under the List contract.
        int result = this.hashCode;
        if (result == 0) {
            int hash;
            // Boolean.hashCode is 1231 for true and 1237 for false, so the flag contributes 1237
            // when left at its false default.
            if (this.b_auto_wifi != null) {
                hash = this.b_auto_wifi.hashCode();
            } else {
                hash = 0;
            }

            int partial = hash * 37;
            if (this.rpt_msg_standard != null) {
                hash = this.rpt_msg_standard.hashCode();
            } else {
                hash = 1;
            }

            hash = (partial + hash) * 37;
            if (this.rpt_msg_support_photo_type != null) {
                partial = this.rpt_msg_support_photo_type.hashCode();
            } else {
                partial = 1;
            }

            partial = (hash + partial) * 37;
            if (this.ui_max_width != null) {
                hash = this.ui_max_width.hashCode();
            } else {
                hash = 0;
            }

            hash = (partial + hash) * 37;
            if (this.ui_max_height != null) {
                partial = this.ui_max_height.hashCode();
            } else {
                partial = 0;
            }

            // From here hash stays the running total, while partial holds the hash of each next
            // field.
            hash = (hash + partial) * 37;
            if (this.ui_max_size != null) {
                partial = this.ui_max_size.hashCode();
            } else {
                partial = 0;
            }

            hash = (hash + partial) * 37;
            if (this.rpt_msg_ip != null) {
                partial = this.rpt_msg_ip.hashCode();
            } else {
                partial = 1;
            }

            // Last step: after this multiply by 37, ui_port is added with no further multiply.
            partial = (hash + partial) * 37;
            if (this.ui_port != null) {
                result = this.ui_port.hashCode();
            } else {
                result = 0;
            }

            result = partial + result;
            this.hashCode = result;
        }

        return result;
    }

    public static final class Builder extends Message.Builder<AppPhotoUploadConfig> {

        /**
         * Scalars start at their DEFAULT_ values (false and 0); the three lists start null and
         * reach immutableCopyOf in the constructor on build().
         */
        public Boolean b_auto_wifi = AppPhotoUploadConfig.DEFAULT_B_AUTO_WIFI;
        public List<AppStandardTable> rpt_msg_standard;
        public List<String> rpt_msg_support_photo_type;
        public Integer ui_max_width = AppPhotoUploadConfig.DEFAULT_UI_MAX_WIDTH;
        public Integer ui_max_height = AppPhotoUploadConfig.DEFAULT_UI_MAX_HEIGHT;
        public Integer ui_max_size = AppPhotoUploadConfig.DEFAULT_UI_MAX_SIZE;
        public List<String> rpt_msg_ip;
        public Integer ui_port = AppPhotoUploadConfig.DEFAULT_UI_PORT;

        public Builder() {
        }

        /**
         * A null config leaves the defaults; otherwise the three lists go through copyOf and the
         * five scalars are assigned as is.
         */
        public Builder(AppPhotoUploadConfig config) {
            super(config);
            if (config != null) {
                this.b_auto_wifi = config.b_auto_wifi;
                this.rpt_msg_standard = AppPhotoUploadConfig.copyOf(config.rpt_msg_standard);
                this.rpt_msg_support_photo_type = AppPhotoUploadConfig.copyOf(config.rpt_msg_support_photo_type);
                this.ui_max_width = config.ui_max_width;
                this.ui_max_height = config.ui_max_height;
                this.ui_max_size = config.ui_max_size;
                this.rpt_msg_ip = AppPhotoUploadConfig.copyOf(config.rpt_msg_ip);
                this.ui_port = config.ui_port;
            }

        }

        public Builder b_auto_wifi(Boolean b_auto_wifi) {
            this.b_auto_wifi = b_auto_wifi;
            return this;
        }

        /**
         * Each list setter stores the list returned by the inherited checkForNulls, not the
         * argument itself; rpt_msg_support_photo_type and rpt_msg_ip do the same.
         */
        public Builder rpt_msg_standard(List<AppStandardTable> rpt_msg_standard) {
            this.rpt_msg_standard = checkForNulls(rpt_msg_standard);
            return this;
        }

        public Builder rpt_msg_support_photo_type(List<String> rpt_msg_support_photo_type) {
            this.rpt_msg_support_photo_type = checkForNulls(rpt_msg_support_photo_type);
            return this;
        }

        public Builder ui_max_width(Integer ui_max_width) {
            this.ui_max_width = ui_max_width;
            return this;
        }

        public Builder ui_max_height(Integer ui_max_height) {
            this.ui_max_height = ui_max_height;
            return this;
        }

        public Builder ui_max_size(Integer ui_max_size) {
            this.ui_max_size = ui_max_size;
            return this;
        }

        public Builder rpt_msg_ip(List<String> rpt_msg_ip) {
            this.rpt_msg_ip = checkForNulls(rpt_msg_ip);
            return this;
        }

        public Builder ui_port(Integer ui_port) {
            this.ui_port = ui_port;
            return this;
        }

        @Override
        public AppPhotoUploadConfig build() {
            return new AppPhotoUploadConfig(this);
        }
    }
}
