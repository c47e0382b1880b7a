/*
 * Immutable Wire protobuf message describing an upgrade package: its type, name, description,
 * download URL, size, release time and a nested Version message. Builder starts the scalar fields
 * at the DEFAULT_ constants and the version at an empty-built Version; build passes the fields
 * through the package-private constructor. equals and the cached hashCode cover all seven fields
 * and delegate the version to its own equals and hashCode.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.common.Version;

public final class CheckUpgradeRsp extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * 升级包类型
	 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_upgrade_type;

	/**
	 * 升级包名称
	 */
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String str_name;

	/**
	 * 升级包描述
	 */
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String str_description;

	/**
	 * 升级包下载地址
	 */
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public final String str_url;

	/**
	 * 包大小
	 */
	@ProtoField(tag = 5, type = Message.Datatype.UINT32)
	public final Integer ui_package_size;

	/**
	 * 发布日期
	 */
	@ProtoField(tag = 6, type = Message.Datatype.UINT32)
	public final Integer ui_release_time;

	/**
	 * 版本
	 */
	@ProtoField(tag = 7)
	public final Version msg_version;

	/**
	 * Stores the arguments as given, nulls included; defaults are applied only on the Builder
	 * path.
	 */
	public CheckUpgradeRsp(Integer ui_upgrade_type, String str_name, String str_description, String str_url, Integer ui_package_size, Integer ui_release_time, Version msg_version) {
		this.ui_upgrade_type = ui_upgrade_type;
		this.str_name = str_name;
		this.str_description = str_description;
		this.str_url = str_url;
		this.ui_package_size = ui_package_size;
		this.ui_release_time = ui_release_time;
		this.msg_version = msg_version;
	}

	CheckUpgradeRsp(Builder builder) {
		this(builder.ui_upgrade_type, builder.str_name, builder.str_description, builder.str_url, builder.ui_package_size, builder.ui_release_time, builder.msg_version);
		setBuilder(builder);
	}

	/**
	 * ui_upgrade_type defaults to 0, the value UpgradeType gives UPGRADE_TYPE_NONE; nothing here
	 * limits the field to UpgradeType values.
	 */
	public static final Integer DEFAULT_UI_UPGRADE_TYPE = 0;
	public static final String DEFAULT_STR_NAME = "";
	public static final String DEFAULT_STR_DESCRIPTION = "";
	public static final String DEFAULT_STR_URL = "";
	public static final Integer DEFAULT_UI_PACKAGE_SIZE = 0;
	public static final Integer DEFAULT_UI_RELEASE_TIME = 0;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CheckUpgradeRsp))
			return false;
		CheckUpgradeRsp o = (CheckUpgradeRsp) obj;
		// A null field equals only a null field in the other message, so a message built with
		// nulls differs from a default-built one.
		return equals(ui_upgrade_type, o.ui_upgrade_type)
				&& equals(str_name, o.str_name)
				&& equals(str_description, o.str_description)
				&& equals(str_url, o.str_url)
				&& equals(ui_package_size, o.ui_package_size)
				&& equals(ui_release_time, o.ui_release_time)
				&& equals(msg_version, o.msg_version);
	}

	@Override
	public int hashCode() {
		// Example: new CheckUpgradeRsp(2, null, null, null, null, null, null) gives 2 times 37 to
		// the sixth power, 5131452818, which wraps past the int range to 836485522.
		int result = hashCode;
		if (result == 0) {
			result = ui_upgrade_type != null ? ui_upgrade_type.hashCode() : 0;
			result = result * 37 + (str_name != null ? str_name.hashCode() : 0);
			result = result * 37 + (str_description != null ? str_description.hashCode() : 0);
			result = result * 37 + (str_url != null ? str_url.hashCode() : 0);
			result = result * 37 + (ui_package_size != null ? ui_package_size.hashCode() : 0);
			result = result * 37 + (ui_release_time != null ? ui_release_time.hashCode() : 0);
			result = result * 37 + (msg_version != null ? msg_version.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<CheckUpgradeRsp> {

		/**
		 * msg_version starts as a freshly built Version, so build() with no setters never leaves
		 * it null.
		 */
		public Integer ui_upgrade_type = CheckUpgradeRsp.DEFAULT_UI_UPGRADE_TYPE;
		public String str_name = CheckUpgradeRsp.DEFAULT_STR_NAME;
		public String str_description = CheckUpgradeRsp.DEFAULT_STR_DESCRIPTION;
		public String str_url = CheckUpgradeRsp.DEFAULT_STR_URL;
		public Integer ui_package_size = CheckUpgradeRsp.DEFAULT_UI_PACKAGE_SIZE;
		public Integer ui_release_time = CheckUpgradeRsp.DEFAULT_UI_RELEASE_TIME;
		public Version msg_version = new Version.Builder().build();

		public Builder() {
		}

		/**
		 * Copies the fields directly, so a message with null fields yields a builder holding nulls
		 * rather than defaults; Builder(null) keeps the defaults.
		 */
		public Builder(CheckUpgradeRsp message) {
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

		public Builder ui_upgrade_type(Integer ui_upgrade_type) {
			this.ui_upgrade_type = ui_upgrade_type;
			return this;
		}

		public Builder str_name(String str_name) {
			this.str_name = str_name;
			return this;
		}

		public Builder str_description(String str_description) {
			this.str_description = str_description;
			return this;
		}

		public Builder str_url(String str_url) {
			this.str_url = str_url;
			return this;
		}

		/**
		 * The size is UINT32 on the wire but held in a Java Integer, so values of 2^31 or more
		 * read back as negative.
		 */
		public Builder ui_package_size(Integer ui_package_size) {
			this.ui_package_size = ui_package_size;
			return this;
		}

		public Builder ui_release_time(Integer ui_release_time) {
			this.ui_release_time = ui_release_time;
			return this;
		}

		/**
		 * Passing null replaces the default Version and leaves the built message's msg_version
		 * null.
		 */
		public Builder msg_version(Version msg_version) {
			this.msg_version = msg_version;
			return this;
		}

		@Override
		public CheckUpgradeRsp build() {
			return new CheckUpgradeRsp(this);
		}
	}
}
