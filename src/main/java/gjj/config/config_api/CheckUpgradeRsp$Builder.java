package gjj.config.config_api;

import com.squareup.wire.Message$Builder;

import gjj.common.Version;
import gjj.common.Version$Builder;

public final class CheckUpgradeRsp$Builder extends Message$Builder {

	public Integer ui_upgrade_type = CheckUpgradeRsp.DEFAULT_UI_UPGRADE_TYPE;
	public String str_name = CheckUpgradeRsp.DEFAULT_STR_NAME;
	public String str_description = CheckUpgradeRsp.DEFAULT_STR_DESCRIPTION;
	public String str_url = CheckUpgradeRsp.DEFAULT_STR_URL;
	public Integer ui_package_size = CheckUpgradeRsp.DEFAULT_UI_PACKAGE_SIZE;
	public Integer ui_release_time = CheckUpgradeRsp.DEFAULT_UI_RELEASE_TIME;
	/**
	 * Each builder builds its own empty Version, so msg_version is not null unless a setter or a
	 * copied message supplies null.
	 */
	public Version msg_version = new Version$Builder().build();

	public CheckUpgradeRsp$Builder() {
	}

	/**
	 * A null message keeps the defaults. Otherwise all seven fields, the Version reference
	 * included, are taken over without copying.
	 */
	public CheckUpgradeRsp$Builder(CheckUpgradeRsp message) {
		super(message);
		if (message != null) {
			this.ui_upgrade_type = message.ui_upgrade_type;
			this.str_name = message.str_name;
			this.str_description = message.str_description;
			this.str_url = message.str_url;
			this.ui_package_size = message.ui_package_size;
			this.ui_release_time = message.ui_release_time;
			this.msg_version = message.msg_version;
		}
	}

	public CheckUpgradeRsp$Builder ui_upgrade_type(Integer ui_upgrade_type) {
		this.ui_upgrade_type = ui_upgrade_type;
		return this;
	}

	public CheckUpgradeRsp$Builder str_name(String str_name) {
		this.str_name = str_name;
		return this;
	}

	public CheckUpgradeRsp$Builder str_description(String str_description) {
		this.str_description = str_description;
		return this;
	}

	public CheckUpgradeRsp$Builder str_url(String str_url) {
		this.str_url = str_url;
		return this;
	}

	public CheckUpgradeRsp$Builder ui_package_size(Integer ui_package_size) {
		this.ui_package_size = ui_package_size;
		return this;
	}

	public CheckUpgradeRsp$Builder ui_release_time(Integer ui_release_time) {
		this.ui_release_time = ui_release_time;
		return this;
	}

	public CheckUpgradeRsp$Builder msg_version(Version msg_version) {
		this.msg_version = msg_version;
		return this;
	}

	/**
	 * Nothing is checked here, so null or out-of-range values reach the message unchanged.
	 */
	@Override
	public CheckUpgradeRsp build() {
		return new CheckUpgradeRsp(this);
	}
}
