package gjj.config.config_api;

import com.squareup.wire.Message$Builder;

public final class AppSourceIpTable$Builder extends Message$Builder {

	/**
	 * Both fields start as empty strings, matching the DEFAULT constants. build() checks nothing,
	 * so a null set here passes through.
	 */
	public String str_domain = "";
	public String str_ip = "";

	public AppSourceIpTable$Builder() {
	}

	public AppSourceIpTable$Builder(AppSourceIpTable message) {
		super(message);
		if (message != null) {
			this.str_domain = message.str_domain;
			this.str_ip = message.str_ip;
		}
	}

	public AppSourceIpTable$Builder str_domain(String str_domain) {
		this.str_domain = str_domain;
		return this;
	}

	public AppSourceIpTable$Builder str_ip(String str_ip) {
		this.str_ip = str_ip;
		return this;
	}

	@Override
	public AppSourceIpTable build() {
		return new AppSourceIpTable(this);
	}
}
