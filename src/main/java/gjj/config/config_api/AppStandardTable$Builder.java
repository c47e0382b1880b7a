package gjj.config.config_api;

import com.squareup.wire.Message$Builder;

public final class AppStandardTable$Builder extends Message$Builder {

	/**
	 * Every field starts at its DEFAULT constant, so a builder used without setters yields zeros
	 * rather than nulls. Setters accept null, and build() does not check.
	 */
	public Integer ui_network = AppStandardTable.DEFAULT_UI_NETWORK;
	public Integer ui_photo_quality = AppStandardTable.DEFAULT_UI_PHOTO_QUALITY;
	public Integer ui_max_concurrency = AppStandardTable.DEFAULT_UI_MAX_CONCURRENCY;
	public Integer ui_timeout = AppStandardTable.DEFAULT_UI_TIMEOUT;
	public Integer ui_retry_times = AppStandardTable.DEFAULT_UI_RETRY_TIMES;
	public Integer ui_retry_interval = AppStandardTable.DEFAULT_UI_RETRY_INTERVAL;

	public AppStandardTable$Builder() {
	}

	/**
	 * A null message leaves the defaults. Otherwise the field references are taken over as they
	 * are, and later setters change only this builder.
	 */
	public AppStandardTable$Builder(AppStandardTable message) {
		super(message);
		if (message != null) {
			this.ui_network = message.ui_network;
			this.ui_photo_quality = message.ui_photo_quality;
			this.ui_max_concurrency = message.ui_max_concurrency;
			this.ui_timeout = message.ui_timeout;
			this.ui_retry_times = message.ui_retry_times;
			this.ui_retry_interval = message.ui_retry_interval;
		}
	}

	public AppStandardTable$Builder ui_network(Integer ui_network) {
		this.ui_network = ui_network;
		return this;
	}

	public AppStandardTable$Builder ui_photo_quality(Integer ui_photo_quality) {
		this.ui_photo_quality = ui_photo_quality;
		return this;
	}

	public AppStandardTable$Builder ui_max_concurrency(Integer ui_max_concurrency) {
		this.ui_max_concurrency = ui_max_concurrency;
		return this;
	}

	public AppStandardTable$Builder ui_timeout(Integer ui_timeout) {
		this.ui_timeout = ui_timeout;
		return this;
	}

	public AppStandardTable$Builder ui_retry_times(Integer ui_retry_times) {
		this.ui_retry_times = ui_retry_times;
		return this;
	}

	public AppStandardTable$Builder ui_retry_interval(Integer ui_retry_interval) {
		this.ui_retry_interval = ui_retry_interval;
		return this;
	}

	@Override
	public AppStandardTable build() {
		return new AppStandardTable(this);
	}
}
