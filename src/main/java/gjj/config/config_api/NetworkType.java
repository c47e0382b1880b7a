/*
 * Lists the network kinds, each with the fixed integer that getValue returns for protobuf
 * encoding; AppStandardTable.ui_network holds these values.
 */
package gjj.config.config_api;

import com.squareup.wire.ProtoEnum;

/**
 * 网络类型
 */
public enum NetworkType implements ProtoEnum {

	/**
	 * 不可用网络
	 */
	UNREACHABLE(0),

	/**
	 * WiFi网络
	 */
	WIFI(1),

	/**
	 * 2G网络
	 */
	_2G(2),

	/**
	 * 3G网络
	 */
	_3G(3),

	/**
	 * 4G网络
	 */
	_4G(4);

	private NetworkType(int value) {
		this.value = value;
	}

	private final int value;

	@Override
	public int getValue() {
		return value;
	}
}
