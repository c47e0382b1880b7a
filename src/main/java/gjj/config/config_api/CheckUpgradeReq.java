/*
 * Field-less Wire protobuf message; any two instances compare equal and share one hash.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;

public final class CheckUpgradeReq extends Message {

	private static final long serialVersionUID = 0L;

	public CheckUpgradeReq() {
	}

	CheckUpgradeReq(Builder builder) {
		// Hands the builder to the Message base; there are no fields to copy.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof CheckUpgradeReq;
	}

	@Override
	public int hashCode() {
		// A constant hash keeps hashCode consistent with equals, which treats every instance as
		// equal.
		return 0;
	}

	public static final class Builder extends Message.Builder<CheckUpgradeReq> {

		public Builder() {
		}

		public Builder(CheckUpgradeReq message) {
			super(message);
		}

		@Override
		public CheckUpgradeReq build() {
			return new CheckUpgradeReq(this);
		}
	}
}
