package gjj.config.config_api;

import com.squareup.wire.Message$Builder;

public final class CheckUpgradeReq$Builder extends Message$Builder {

	public CheckUpgradeReq$Builder() {
	}

	/**
	 * Only the base constructor runs, since this message has no fields.
	 */
	public CheckUpgradeReq$Builder(CheckUpgradeReq message) {
		super(message);
	}

	@Override
	public CheckUpgradeReq build() {
		return new CheckUpgradeReq(this);
	}
}
