/*
 * Describes one loading photo entry as a Wire message with two strings and three uint32 values,
 * one of which is an action type carried as a raw number rather than an enum. Instances come from
 * the public constructor or from Builder, whose build hands its fields to the package-private
 * constructor. equals and hashCode cover all five fields, and the hash is cached after first use.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AppLoadingPhotoConfig extends Message {

    /**
     * Values a fresh Builder starts with, so a builder left unset still yields non-null fields.
     */
    public static final String DEFAULT_STR_URL = "";
    public static final Integer DEFAULT_UI_BEGIN_TIME = 0;
    public static final Integer DEFAULT_UI_END_TIME = 0;
    public static final Integer DEFAULT_UI_ACTION_TYPE = 0;
    public static final String DEFAULT_STR_ACTION_URL = "";
    private static final long serialVersionUID = 0;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_url;
    /**
     * UINT32 values land in a Java Integer, so any above Integer.MAX_VALUE read back as negative.
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer ui_begin_time;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer ui_end_time;
    /**
     * Raw number with default 0; the code ties it to no ProtoEnum, so any uint32 is accepted.
     */
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer ui_action_type;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String str_action_url;

    public AppLoadingPhotoConfig(String str_url, Integer ui_begin_time, Integer ui_end_time, Integer ui_action_type, String str_action_url) {
        this.str_url = str_url;
        this.ui_begin_time = ui_begin_time;
        this.ui_end_time = ui_end_time;
        this.ui_action_type = ui_action_type;
        this.str_action_url = str_action_url;
    }

    AppLoadingPhotoConfig(Builder builder) {
        this(builder.str_url, builder.ui_begin_time, builder.ui_end_time, builder.ui_action_type, builder.str_action_url);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AppLoadingPhotoConfig)) {
            return false;
        }
        AppLoadingPhotoConfig config = (AppLoadingPhotoConfig) obj;
        // Compares all five fields in declaration order, stopping at the first mismatch.
        return equals(str_url, config.str_url) && equals(ui_begin_time, config.ui_begin_time) && equals(ui_end_time, config.ui_end_time) && equals(ui_action_type, config.ui_action_type) && equals(str_action_url, config.str_action_url);
    }

    @Override
    public int hashCode() {
        // Lazy cache in the inherited hashCode field, with 0 meaning not yet computed.
        int result = hashCode;
        if (result == 0) {
            int urlHash = str_url == null ? 0 : str_url.hashCode();
            int beginTimeHash = ui_begin_time == null ? 0 : ui_begin_time.hashCode();
            int endTimeHash = ui_end_time == null ? 0 : ui_end_time.hashCode();
            int actionTypeHash = ui_action_type == null ? 0 : ui_action_type.hashCode();
            int actionUrlHash = str_action_url == null ? 0 : str_action_url.hashCode();
            // Base 37 fold with silent int overflow; with both strings null, ui_begin_time 1 and
            // the other numbers 0 the steps give 1, then 37, 1369 and 50653.
            result = hashCode = (((urlHash * 37 + beginTimeHash) * 37 + endTimeHash) * 37 + actionTypeHash) * 37 + actionUrlHash;
        }
        return result;
    }

    /**
     * All five fields start at non-null defaults, and each setter stores its argument as is, null
     * included.
     */
    public static final class Builder extends Message.Builder<AppLoadingPhotoConfig> {

        public String str_url = AppLoadingPhotoConfig.DEFAULT_STR_URL;
        public Integer ui_begin_time = AppLoadingPhotoConfig.DEFAULT_UI_BEGIN_TIME;
        public Integer ui_end_time = AppLoadingPhotoConfig.DEFAULT_UI_END_TIME;
        public Integer ui_action_type = AppLoadingPhotoConfig.DEFAULT_UI_ACTION_TYPE;
        public String str_action_url = AppLoadingPhotoConfig.DEFAULT_STR_ACTION_URL;

        public Builder() {
        }

        /**
         * A null source keeps the defaults; otherwise every field, nulls included, is copied from
         * the source.
         */
        public Builder(AppLoadingPhotoConfig config) {
            super(config);
            if (config != null) {
                str_url = config.str_url;
                ui_begin_time = config.ui_begin_time;
                ui_end_time = config.ui_end_time;
                ui_action_type = config.ui_action_type;
                str_action_url = config.str_action_url;
            }
        }

        public Builder str_url(String str_url) {
            this.str_url = str_url;
            return this;
        }

        public Builder ui_begin_time(Integer ui_begin_time) {
            this.ui_begin_time = ui_begin_time;
            return this;
        }

        public Builder ui_end_time(Integer ui_end_time) {
            this.ui_end_time = ui_end_time;
            return this;
        }

        public Builder ui_action_type(Integer ui_action_type) {
            this.ui_action_type = ui_action_type;
            return this;
        }

        public Builder str_action_url(String str_action_url) {
            this.str_action_url = str_action_url;
            return this;
        }

        /**
         * Builds a new message from the current field values on each call.
         */
        @Override
        public AppLoadingPhotoConfig build() {
            return new AppLoadingPhotoConfig(this);
        }
    }
}
