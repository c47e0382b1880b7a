/*
 * Immutable protobuf message for photo download settings: two repeated sub-message lists
 * (AppSourceIpTable and AppPhotoResolution entries) plus two unsigned counters. The nested Builder
 * gathers values, starting from DEFAULT_ constants or from an existing message. build() hands the
 * builder to the package-private constructor, which passes both lists through immutableCopyOf
 * before storing them and then calls setBuilder. equals and hashCode walk the four fields in
 * declaration order, and the computed hash is cached in the inherited hashCode field.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class AppPhotoDownloadConfig extends Message {

    private static final long serialVersionUID = 0L;
    public static final List<AppSourceIpTable> DEFAULT_RPT_MSG_IP_DOMAIN = Collections.emptyList();
    public static final Integer DEFAULT_UI_MAX_CONCURRENCY = Integer.valueOf(0);
    public static final List<AppPhotoResolution> DEFAULT_RPT_MSG_RESOLUTION = Collections.emptyList();
    public static final Integer DEFAULT_UI_RETRY_TIMES = Integer.valueOf(0);
    /**
     * Repeated field under tag 1; the constructor stores the result of immutableCopyOf rather than
     * the argument directly, and the Builder takes it back through copyOf.
     */
    @ProtoField(tag = 1, messageType = AppSourceIpTable.class, label = Message.Label.REPEATED)
    public final List<AppSourceIpTable> rpt_msg_ip_domain;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer ui_max_concurrency;
    @ProtoField(tag = 3, messageType = AppPhotoResolution.class, label = Message.Label.REPEATED)
    public final List<AppPhotoResolution> rpt_msg_resolution;
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer ui_retry_times;

    public AppPhotoDownloadConfig(List<AppSourceIpTable> rpt_msg_ip_domain, Integer ui_max_concurrency, List<AppPhotoResolution> rpt_msg_resolution, Integer ui_retry_times) {
        this.rpt_msg_ip_domain = immutableCopyOf(rpt_msg_ip_domain);
        this.ui_max_concurrency = ui_max_concurrency;
        this.rpt_msg_resolution = immutableCopyOf(rpt_msg_resolution);
        this.ui_retry_times = ui_retry_times;
    }

    AppPhotoDownloadConfig(Builder builder) {
        // Argument order here must match the four-argument constructor: ip-domain list,
        // concurrency, resolution list, retry count.
        this(builder.rpt_msg_ip_domain, builder.ui_max_concurrency, builder.rpt_msg_resolution, builder.ui_retry_times);
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (!(o instanceof AppPhotoDownloadConfig)) {
            result = false;
        } else {
            AppPhotoDownloadConfig other = (AppPhotoDownloadConfig) o;
            // All four fields must match; the lists are compared as whole objects through the same
            // inherited helper as the numbers.
            if (this.equals(this.rpt_msg_ip_domain, other.rpt_msg_ip_domain) && this.equals(this.ui_max_concurrency, other.ui_max_concurrency) && this.equals(this.rpt_msg_resolution, other.rpt_msg_resolution) && this.equals(this.ui_retry_times, other.ui_retry_times)) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Rebuilt while the cached value is 0 as ((ipDomain*37 + concurrency)*37 + resolution)*37
        // + retry, where a null list counts 1 and a null number 0. An empty list also hashes to 1
        // under the List contract, so null and empty lists contribute alike; e.g. empty lists,
        // concurrency 4 and retry 3 give ((37+4)*37+1)*37+3 = 56169.
        int result = this.hashCode;
        if (result == 0) {
            int hash;
            if (this.rpt_msg_ip_domain != null) {
                hash = this.rpt_msg_ip_domain.hashCode();
            } else {
                hash = 1;
            }

            int partial = hash * 37;
            if (this.ui_max_concurrency != null) {
                hash = this.ui_max_concurrency.hashCode();
            } else {
                hash = 0;
            }

            hash = (partial + hash) * 37;
            if (this.rpt_msg_resolution != null) {
                partial = this.rpt_msg_resolution.hashCode();
            } else {
                partial = 1;
            }

            partial = (hash + partial) * 37;
            if (this.ui_retry_times != null) {
                result = this.ui_retry_times.hashCode();
            } else {
                result = 0;
            }

            result = partial + result;
            this.hashCode = result;
        }

        return result;
    }

    public static final class Builder extends Message.Builder<AppPhotoDownloadConfig> {

        /**
         * List fields start null while the numeric ones start from the DEFAULT_ constants; a null
         * list here reaches the constructor's immutableCopyOf on build().
         */
        public List<AppSourceIpTable> rpt_msg_ip_domain;
        public Integer ui_max_concurrency = AppPhotoDownloadConfig.DEFAULT_UI_MAX_CONCURRENCY;
        public List<AppPhotoResolution> rpt_msg_resolution;
        public Integer ui_retry_times = AppPhotoDownloadConfig.DEFAULT_UI_RETRY_TIMES;

        public Builder() {
        }

        /**
         * A null config keeps the defaults; otherwise both lists pass through copyOf and the two
         * numbers are assigned as is.
         */
        public Builder(AppPhotoDownloadConfig config) {
            super(config);
            if (config != null) {
                this.rpt_msg_ip_domain = AppPhotoDownloadConfig.copyOf(config.rpt_msg_ip_domain);
                this.ui_max_concurrency = config.ui_max_concurrency;
                this.rpt_msg_resolution = AppPhotoDownloadConfig.copyOf(config.rpt_msg_resolution);
                this.ui_retry_times = config.ui_retry_times;
            }

        }

        /**
         * Stores the list returned by the inherited checkForNulls rather than the argument;
         * rpt_msg_resolution below follows the same path.
         */
        public Builder rpt_msg_ip_domain(List<AppSourceIpTable> rpt_msg_ip_domain) {
            this.rpt_msg_ip_domain = checkForNulls(rpt_msg_ip_domain);
            return this;
        }

        public Builder ui_max_concurrency(Integer ui_max_concurrency) {
            this.ui_max_concurrency = ui_max_concurrency;
            return this;
        }

        public Builder rpt_msg_resolution(List<AppPhotoResolution> rpt_msg_resolution) {
            this.rpt_msg_resolution = checkForNulls(rpt_msg_resolution);
            return this;
        }

        public Builder ui_retry_times(Integer ui_retry_times) {
            this.ui_retry_times = ui_retry_times;
            return this;
        }

        @Override
        public AppPhotoDownloadConfig build() {
            return new AppPhotoDownloadConfig(this);
        }
    }
}
