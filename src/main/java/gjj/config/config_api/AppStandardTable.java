/*
 * Immutable Wire protobuf message holding a set of client settings: network type, photo quality,
 * maximum concurrency, timeout, retry count and retry interval, all UINT32 fields with tags 1 to
 * 6. A Builder starts every field at 0 and lets callers overwrite fields by chaining setters;
 * build then feeds the current values through the package-private constructor. equals compares the
 * six fields pairwise, and hashCode folds them with a multiplier of 37 and caches the result in
 * the inherited hashCode field.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 标准配置表
 */
public final class AppStandardTable extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * 网络类型（详见 NetworkType）
	 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_network;

	/**
	 * 照片质量
	 */
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer ui_photo_quality;

	/**
	 * 最大并发访问的数
	 */
	@ProtoField(tag = 3, type = Message.Datatype.UINT32)
	public final Integer ui_max_concurrency;

	/**
	 * 超时时间
	 */
	@ProtoField(tag = 4, type = Message.Datatype.UINT32)
	public final Integer ui_timeout;

	/**
	 * 重试次数
	 */
	@ProtoField(tag = 5, type = Message.Datatype.UINT32)
	public final Integer ui_retry_times;

	/**
	 * 重试间隔
	 */
	@ProtoField(tag = 6, type = Message.Datatype.UINT32)
	public final Integer ui_retry_interval;

	/**
	 * Stores every argument as given, nulls included; no DEFAULT_ constant is substituted here, so
	 * a null stays null and equals and hashCode treat it as a distinct value.
	 */
	public AppStandardTable(Integer ui_network, Integer ui_photo_quality, Integer ui_max_concurrency, Integer ui_timeout, Integer ui_retry_times, Integer ui_retry_interval) {
		this.ui_network = ui_network;
		this.ui_photo_quality = ui_photo_quality;
		this.ui_max_concurrency = ui_max_concurrency;
		this.ui_timeout = ui_timeout;
		this.ui_retry_times = ui_retry_times;
		this.ui_retry_interval = ui_retry_interval;
	}

	AppStandardTable(Builder builder) {
		this(builder.ui_network, builder.ui_photo_quality, builder.ui_max_concurrency, builder.ui_timeout, builder.ui_retry_times, builder.ui_retry_interval);
		setBuilder(builder);
	}

	/**
	 * These defaults are applied only by Builder; a table built without setting ui_network carries
	 * 0, which NetworkType names UNREACHABLE.
	 */
	public static final Integer DEFAULT_UI_NETWORK = 0;
	public static final Integer DEFAULT_UI_PHOTO_QUALITY = 0;
	public static final Integer DEFAULT_UI_MAX_CONCURRENCY = 0;
	public static final Integer DEFAULT_UI_TIMEOUT = 0;
	public static final Integer DEFAULT_UI_RETRY_TIMES = 0;
	public static final Integer DEFAULT_UI_RETRY_INTERVAL = 0;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AppStandardTable))
			return false;
		AppStandardTable o = (AppStandardTable) obj;
		// Each pair goes through the Message base's equals helper, and only these six fields take
		// part in the comparison.
		return equals(ui_network, o.ui_network)
				&& equals(ui_photo_quality, o.ui_photo_quality)
				&& equals(ui_max_concurrency, o.ui_max_concurrency)
				&& equals(ui_timeout, o.ui_timeout)
				&& equals(ui_retry_times, o.ui_retry_times)
				&& equals(ui_retry_interval, o.ui_retry_interval);
	}

	@Override
	public int hashCode() {
		// Example: ui_network 1 with every other field 0 gives 1 times 37 to the fifth power,
		// 69343957. A default-built table hashes to 0, which cannot be told apart from "not
		// cached", so that hash is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = ui_network != null ? ui_network.hashCode() : 0;
			result = result * 37 + (ui_photo_quality != null ? ui_photo_quality.hashCode() : 0);
			result = result * 37 + (ui_max_concurrency != null ? ui_max_concurrency.hashCode() : 0);
			result = result * 37 + (ui_timeout != null ? ui_timeout.hashCode() : 0);
			result = result * 37 + (ui_retry_times != null ? ui_retry_times.hashCode() : 0);
			result = result * 37 + (ui_retry_interval != null ? ui_retry_interval.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<AppStandardTable> {

		/**
		 * Builder fields start from the DEFAULT_ constants, so build() with no setters yields
		 * zeros rather than nulls.
		 */
		public Integer ui_network = AppStandardTable.DEFAULT_UI_NETWORK;
		public Integer ui_photo_quality = AppStandardTable.DEFAULT_UI_PHOTO_QUALITY;
		public Integer ui_max_concurrency = AppStandardTable.DEFAULT_UI_MAX_CONCURRENCY;
		public Integer ui_timeout = AppStandardTable.DEFAULT_UI_TIMEOUT;
		public Integer ui_retry_times = AppStandardTable.DEFAULT_UI_RETRY_TIMES;
		public Integer ui_retry_interval = AppStandardTable.DEFAULT_UI_RETRY_INTERVAL;

		public Builder() {
		}

		public Builder(AppStandardTable message) {
			super(message);
			// Builder(null) keeps the zero defaults instead of failing; a non-null message has its
			// fields copied as they are, nulls included.
			if (message != null) {
				this.ui_network = message.ui_network;
				this.ui_photo_quality = message.ui_photo_quality;
				this.ui_max_concurrency = message.ui_max_concurrency;
				this.ui_timeout = message.ui_timeout;
				this.ui_retry_times = message.ui_retry_times;
				this.ui_retry_interval = message.ui_retry_interval;
			}
		}

		/**
		 * Each setter stores its argument unchecked, null included, and returns this for chaining.
		 */
		public Builder ui_network(Integer ui_network) {
			this.ui_network = ui_network;
			return this;
		}

		public Builder ui_photo_quality(Integer ui_photo_quality) {
			this.ui_photo_quality = ui_photo_quality;
			return this;
		}

		public Builder ui_max_concurrency(Integer ui_max_concurrency) {
			this.ui_max_concurrency = ui_max_concurrency;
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

		public Builder ui_retry_interval(Integer ui_retry_interval) {
			this.ui_retry_interval = ui_retry_interval;
			return this;
		}

		@Override
		public AppStandardTable build() {
			return new AppStandardTable(this);
		}
	}
}
