/*
 * Immutable Wire protobuf message pairing a domain string (tag 1) with an IP string (tag 2).
 * Instances come from the public constructor or from Builder.build, which routes the builder's
 * fields through the package-private constructor. equals and a lazily cached hashCode both compare
 * only these two fields.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AppSourceIpTable extends Message {

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_STR_DOMAIN = "";
	public static final String DEFAULT_STR_IP = "";

	/**
	 * 域名
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_domain;

	/**
	 * ip
	 */
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String str_ip;

	public AppSourceIpTable(String str_domain, String str_ip) {
		this.str_domain = str_domain;
		this.str_ip = str_ip;
	}

	/**
	 * Copies the fields through the public constructor, then hands the builder to the Message base
	 * via setBuilder.
	 */
	AppSourceIpTable(Builder builder) {
		this(builder.str_domain, builder.str_ip);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AppSourceIpTable))
			return false;
		AppSourceIpTable o = (AppSourceIpTable) obj;
		return equals(str_domain, o.str_domain) && equals(str_ip, o.str_ip);
	}

	@Override
	public int hashCode() {
		// Zero marks the hash as not yet cached, so a table whose real hash is 0 recomputes on
		// every call; the Builder defaults give such a hash, since two empty strings hash to 0 and
		// 0 times 37 plus 0 is 0.
		int result = hashCode;
		if (result == 0) {
			result = str_domain != null ? str_domain.hashCode() : 0;
			result = result * 37 + (str_ip != null ? str_ip.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<AppSourceIpTable> {

		public String str_domain = "";
		public String str_ip = "";

		public Builder() {
		}

		public Builder(AppSourceIpTable message) {
			super(message);
			if (message != null) {
				this.str_domain = message.str_domain;
				this.str_ip = message.str_ip;
			}
		}

		public Builder str_domain(String str_domain) {
			this.str_domain = str_domain;
			return this;
		}

		public Builder str_ip(String str_ip) {
			this.str_ip = str_ip;
			return this;
		}

		@Override
		public AppSourceIpTable build() {
			return new AppSourceIpTable(this);
		}
	}
}
