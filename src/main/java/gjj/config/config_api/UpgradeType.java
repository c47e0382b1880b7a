/*
 * Lists the upgrade package kinds (none, generic and enforced), each with the fixed integer that
 * getValue returns for protobuf encoding.
 */
package gjj.config.config_api;

import com.squareup.wire.ProtoEnum;

/**
 * 应用升级包类型
 */
public enum UpgradeType implements ProtoEnum {

	/**
	 * 无升级
	 */
	UPGRADE_TYPE_NONE(0),

	/**
	 * 普通升级
	 */
	UPGRADE_TYPE_GENERIC(1),

	/**
	 * 强制升级
	 */
	UPGRADE_TYPE_ENFORCED(2);

	private UpgradeType(int value) {
		this.value = value;
	}

	private final int value;

	@Override
	public int getValue() {
		return value;
	}
}
