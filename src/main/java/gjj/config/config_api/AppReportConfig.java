/*
 * Immutable protobuf message holding three unsigned 32-bit reporting values: frequency, count and
 * interval. The nested Builder starts them at 0 or copies them from an existing message, and its
 * setters chain. build() passes the builder to the package-private constructor, which stores the
 * values and then calls setBuilder. equals and hashCode share the same three fields in the same
 * order, and the hash is cached in the inherited hashCode field.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AppReportConfig extends Message {

    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_UI_FREQUENCY = Integer.valueOf(0);
    public static final Integer DEFAULT_UI_COUNT = Integer.valueOf(0);
    public static final Integer DEFAULT_UI_INTERVAL = Integer.valueOf(0);
    /**
     * UINT32 values are held in a signed Integer, so the Java type itself does not rule out
     * negative numbers.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_frequency;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer ui_count;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer ui_interval;

    public AppReportConfig(Integer ui_frequency, Integer ui_count, Integer ui_interval) {
        this.ui_frequency = ui_frequency;
        this.ui_count = ui_count;
        this.ui_interval = ui_interval;
    }

    /**
     * Called from Builder.build(); setBuilder comes after the values are stored so the Message
     * base class sees a fully built message.
     */
    AppReportConfig(Builder builder) {
        this(builder.ui_frequency, builder.ui_count, builder.ui_interval);
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (!(o instanceof AppReportConfig)) {
            result = false;
        } else {
            AppReportConfig other = (AppReportConfig) o;
            // All three fields must match via the inherited two-argument equals helper.
            if (this.equals(this.ui_frequency, other.ui_frequency) && this.equals(this.ui_count, other.ui_count) && this.equals(this.ui_interval, other.ui_interval)) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Recomputed while the cache holds 0 as (frequency*37 + count)*37 + interval, nulls
        // counting 0; e.g. 5, 10, 60 gives (185+10)*37+60 = 7275. All-zero values hash to 0 and
        // are recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            int hash;
            if (this.ui_frequency != null) {
                hash = this.ui_frequency.hashCode();
            } else {
                hash = 0;
            }

            int partial = hash * 37;
            if (this.ui_count != null) {
                hash = this.ui_count.hashCode();
            } else {
                hash = 0;
            }

            hash = (partial + hash) * 37;
            if (this.ui_interval != null) {
                result = this.ui_interval.hashCode();
            } else {
                result = 0;
            }

            result = hash + result;
            this.hashCode = result;
        }

        return result;
    }

    public static final class Builder extends Message.Builder<AppReportConfig> {

        public Integer ui_frequency = AppReportConfig.DEFAULT_UI_FREQUENCY;
        public Integer ui_count = AppReportConfig.DEFAULT_UI_COUNT;
        public Integer ui_interval = AppReportConfig.DEFAULT_UI_INTERVAL;

        public Builder() {
        }

        /**
         * A null config keeps the 0 defaults; otherwise each field, null included, is taken from
         * the message.
         */
        public Builder(AppReportConfig config) {
            super(config);
            if (config != null) {
                this.ui_frequency = config.ui_frequency;
                this.ui_count = config.ui_count;
                this.ui_interval = config.ui_interval;
            }

        }

        public Builder ui_frequency(Integer ui_frequency) {
            this.ui_frequency = ui_frequency;
            return this;
        }

        public Builder ui_count(Integer ui_count) {
            this.ui_count = ui_count;
            return this;
        }

        public Builder ui_interval(Integer ui_interval) {
            this.ui_interval = ui_interval;
            return this;
        }

        @Override
        public AppReportConfig build() {
            return new AppReportConfig(this);
        }
    }
}
