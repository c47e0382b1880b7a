/*
 * Wraps a single uint32 version field in a Wire message, made directly through the public
 * constructor or through the nested Builder, whose build goes through the private constructor.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 获取App配置信息请求
 */
public final class AppGetConfigReq extends Message {

    /**
     * Zero is the value a fresh Builder starts with.
     */
    public static final Integer DEFAULT_UI_CONFIG_VERSION = 0;
    private static final long serialVersionUID = 0;
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_config_version;

    public AppGetConfigReq(Integer ui_config_version) {
        this.ui_config_version = ui_config_version;
    }

    /**
     * Private, so only Builder.build inside this class reaches it; outside code uses the public
     * constructor or the builder.
     */
    private AppGetConfigReq(Builder builder) {
        this(builder.ui_config_version);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AppGetConfigReq)) {
            return false;
        } else {
            // Equal exactly when both hold the same version value, or both hold null.
            return equals(ui_config_version, ((AppGetConfigReq) obj).ui_config_version);
        }
    }

    @Override
    public int hashCode() {
        // The result is the Integer's own hash, so version 7 hashes to 7; version 0 or null gives
        // 0, which leaves the cache unset so it is recomputed each call.
        int result = hashCode;
        if (result == 0) {
            int versionHash = ui_config_version == null ? 0 : ui_config_version.hashCode();
            result = hashCode = versionHash;
        }
        return result;
    }

    /**
     * Fields start at the message defaults; a null source message keeps them.
     */
    public static final class Builder extends Message.Builder<AppGetConfigReq> {
        public Integer ui_config_version = AppGetConfigReq.DEFAULT_UI_CONFIG_VERSION;

        public Builder() {}

        public Builder(AppGetConfigReq message) {
            super(message);
            if (message != null) {
                this.ui_config_version = message.ui_config_version;
            }
        }

        /**
         * Null is accepted and stored as is, replacing the default 0.
         */
        public Builder ui_config_version(Integer ui_config_version) {
            this.ui_config_version = ui_config_version;
            return this;
        }

        @Override
        public AppGetConfigReq build() {
            return new AppGetConfigReq(this);
        }
    }
}
