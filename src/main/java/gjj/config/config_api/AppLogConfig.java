/*
 * Immutable protobuf message holding three unsigned 32-bit log settings, built through the nested
 * Builder and compared by value. A Builder starts from the DEFAULT_ constants or from an existing
 * message, and its setters chain. build() passes the builder to the package-private constructor,
 * which stores the three values and then calls setBuilder. equals and hashCode use the same three
 * fields in the same order, and the hash is cached in the inherited hashCode field.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AppLogConfig extends Message {

    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_UI_LEVEL = Integer.valueOf(0);
    public static final Integer DEFAULT_UI_MAX_KEEP_DAYS = Integer.valueOf(0);
    public static final Integer DEFAULT_UI_MAX_SIZE = Integer.valueOf(0);
    /**
     * Tag numbers are the protobuf field numbers; changing one changes which encoded field lands
     * in which member.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_level;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer ui_max_keep_days;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer ui_max_size;

    public AppLogConfig(Integer ui_level, Integer ui_max_keep_days, Integer ui_max_size) {
        this.ui_level = ui_level;
        this.ui_max_keep_days = ui_max_keep_days;
        this.ui_max_size = ui_max_size;
    }

    /**
     * Called from Builder.build(); setBuilder runs after the three fields are set, so the Message
     * base class can take any builder-held state of its own.
     */
    AppLogConfig(Builder builder) {
        this(builder.ui_level, builder.ui_max_keep_days, builder.ui_max_size);
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (!(o instanceof AppLogConfig)) {
            result = false;
        } else {
            AppLogConfig other = (AppLogConfig) o;
            // Each field pair goes through the inherited two-argument equals helper, in the same
            // order hashCode uses.
            if (this.equals(this.ui_level, other.ui_level) && this.equals(this.ui_max_keep_days, other.ui_max_keep_days) && this.equals(this.ui_max_size, other.ui_max_size)) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // A cached 0 means not yet computed, so the hash is rebuilt as (level*37 + keepDays)*37 +
        // size, with null fields counting 0; e.g. 1, 2, 3 gives (37+2)*37+3 = 1446. A message
        // whose hash really is 0, such as all three fields at 0, recomputes on every call.
        int result = this.hashCode;
        if (result == 0) {
            int hash;
            if (this.ui_level != null) {
                hash = this.ui_level.hashCode();
            } else {
                hash = 0;
            }

            int partial = hash * 37;
            if (this.ui_max_keep_days != null) {
                hash = this.ui_max_keep_days.hashCode();
            } else {
                hash = 0;
            }

            hash = (partial + hash) * 37;
            if (this.ui_max_size != null) {
                result = this.ui_max_size.hashCode();
            } else {
                result = 0;
            }

            result = hash + result;
            this.hashCode = result;
        }

        return result;
    }

    public static final class Builder extends Message.Builder<AppLogConfig> {

        /**
         * New builders start from the DEFAULT_ constants, all 0, not from null.
         */
        public Integer ui_level = AppLogConfig.DEFAULT_UI_LEVEL;
        public Integer ui_max_keep_days = AppLogConfig.DEFAULT_UI_MAX_KEEP_DAYS;
        public Integer ui_max_size = AppLogConfig.DEFAULT_UI_MAX_SIZE;

        public Builder() {
        }

        /**
         * A null config leaves the defaults in place; otherwise each field is taken from the
         * message as is, nulls included.
         */
        public Builder(AppLogConfig config) {
            super(config);
            if (config != null) {
                this.ui_level = config.ui_level;
                this.ui_max_keep_days = config.ui_max_keep_days;
                this.ui_max_size = config.ui_max_size;
            }

        }

        public Builder ui_level(Integer ui_level) {
            this.ui_level = ui_level;
            return this;
        }

        public Builder ui_max_keep_days(Integer ui_max_keep_days) {
            this.ui_max_keep_days = ui_max_keep_days;
            return this;
        }

        public Builder ui_max_size(Integer ui_max_size) {
            this.ui_max_size = ui_max_size;
            return this;
        }

        @Override
        public AppLogConfig build() {
            return new AppLogConfig(this);
        }
    }
}
