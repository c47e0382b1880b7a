/*
 * Holds five settings as an immutable Wire protobuf message: four uint32 values and one repeated
 * string field. Instances come from the public constructor or from Builder, whose build passes its
 * public fields to the package-private constructor. equals compares every field, and hashCode
 * folds all five field hashes into one value and caches it in the inherited hashCode field.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class AppAccessConfig extends Message {

    /**
     * Zero defaults that a fresh Builder assigns to its four scalar fields.
     */
    public static final Integer DEFAULT_UI_HEARTBEAT_INTERVAL = 0;
    public static final Integer DEFAULT_UI_TIMEOUT = 0;
    public static final Integer DEFAULT_UI_RETRY_TIMES = 0;
    /**
     * Builder does not read this constant; its list field starts null instead.
     */
    public static final List<String> DEFAULT_RPT_MSG_SERVER_IP = Collections.emptyList();
    public static final Integer DEFAULT_UI_PORT = 0;
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers identify fields in encoded data, so renumbering any of them breaks decoding of
     * messages written with the old tags. UINT32 values land in a Java Integer, so values above
     * Integer.MAX_VALUE read back as negative.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_heartbeat_interval;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer ui_timeout;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer ui_retry_times;
    @ProtoField(tag = 4, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
    public final List<String> rpt_msg_server_ip;
    @ProtoField(tag = 5, type = Message.Datatype.UINT32)
    public final Integer ui_port;

    public AppAccessConfig(Integer ui_heartbeat_interval, Integer ui_timeout, Integer ui_retry_times, List<String> rpt_msg_server_ip, Integer ui_port) {
        this.ui_heartbeat_interval = ui_heartbeat_interval;
        this.ui_timeout = ui_timeout;
        this.ui_retry_times = ui_retry_times;
        this.rpt_msg_server_ip = immutableCopyOf(rpt_msg_server_ip);
        this.ui_port = ui_port;
    }

    AppAccessConfig(Builder builder) {
        this(builder.ui_heartbeat_interval, builder.ui_timeout, builder.ui_retry_times, builder.rpt_msg_server_ip, builder.ui_port);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AppAccessConfig)) {
            return false;
        }
        AppAccessConfig config = (AppAccessConfig) obj;
        return equals(ui_heartbeat_interval, config.ui_heartbeat_interval) && equals(ui_timeout, config.ui_timeout) && equals(ui_retry_times, config.ui_retry_times) && equals(rpt_msg_server_ip, config.rpt_msg_server_ip) && equals(ui_port, config.ui_port);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field acts as a lazy cache where 0 means not yet computed; a
        // message whose real hash is 0 is simply recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            int heartbeatHash = ui_heartbeat_interval == null ? 0 : ui_heartbeat_interval.hashCode();
            int timeoutHash = ui_timeout == null ? 0 : ui_timeout.hashCode();
            int retryHash = ui_retry_times == null ? 0 : ui_retry_times.hashCode();
            // A null list counts as 1, which is also what List.hashCode gives an empty list, so
            // null and empty hash alike.
            int serverIpHash = rpt_msg_server_ip == null ? 1 : rpt_msg_server_ip.hashCode();
            int portHash = ui_port == null ? 0 : ui_port.hashCode();
            // Fields fold in base 37 and int overflow wraps silently; with all scalars null or 0
            // and an empty list the steps give 0, 0, then 0*37+1 = 1, then 1*37+0 = 37.
            result = hashCode = (((heartbeatHash * 37 + timeoutHash) * 37 + retryHash) * 37 + serverIpHash) * 37 + portHash;
        }
        return result;
    }

    /**
     * Mutable staging object: set the public fields directly or through the chaining setters, then
     * call build, which reads every field at that moment.
     */
    public static final class Builder extends Message.Builder<AppAccessConfig> {

        public Integer ui_heartbeat_interval = AppAccessConfig.DEFAULT_UI_HEARTBEAT_INTERVAL;
        public Integer ui_timeout = AppAccessConfig.DEFAULT_UI_TIMEOUT;
        public Integer ui_retry_times = AppAccessConfig.DEFAULT_UI_RETRY_TIMES;
        /**
         * Unlike the scalars above, this list has no default and starts null.
         */
        public List<String> rpt_msg_server_ip;
        public Integer ui_port = AppAccessConfig.DEFAULT_UI_PORT;

        public Builder() {
        }

        /**
         * A null source leaves the defaults in place; otherwise every field, nulls included, is
         * taken from the source.
         */
        public Builder(AppAccessConfig config) {
            super(config);
            if (config != null) {
                ui_heartbeat_interval = config.ui_heartbeat_interval;
                ui_timeout = config.ui_timeout;
                ui_retry_times = config.ui_retry_times;
                rpt_msg_server_ip = AppAccessConfig.copyOf(config.rpt_msg_server_ip);
                ui_port = config.ui_port;
            }
        }

        public Builder ui_heartbeat_interval(Integer heartbeat_interval) {
            ui_heartbeat_interval = heartbeat_interval;
            return this;
        }

        public Builder ui_timeout(Integer ui_timeout) {
            this.ui_timeout = ui_timeout;
            return this;
        }

        public Builder ui_retry_times(Integer ui_retry_times) {
            this.ui_retry_times = ui_retry_times;
            return this;
        }

        public Builder rpt_msg_server_ip(List<String> rpt_msg_server_ip) {
            this.rpt_msg_server_ip = checkForNulls(rpt_msg_server_ip);
            return this;
        }

        public Builder ui_port(Integer ui_port) {
            this.ui_port = ui_port;
            return this;
        }

        /**
         * Each call makes a new message from the builder's current fields, so the builder can be
         * changed and built again.
         */
        @Override
        public AppAccessConfig build() {
            return new AppAccessConfig(this);
        }
    }
}
