/*
 * Immutable protobuf message holding two repeated message fields: a list of HouseAcceptanceProduct
 * entries (tag 1) and a list of RoomAcceptanceProduct entries (tag 2). The Builder collects the
 * lists, and build() passes it to a constructor that delegates to the two-list constructor, which
 * stores unmodifiable copies. equals compares both lists, and hashCode caches a combination of
 * their hashes.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class AcceptanceContent extends Message {

    public static final List<HouseAcceptanceProduct> DEFAULT_RPT_MSG_HOUSE_PRODUCT = Collections.emptyList();
    public static final List<RoomAcceptanceProduct> DEFAULT_RPT_MSG_ROOM_PRODUCT = Collections.emptyList();
    private static final long serialVersionUID = 0;
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = HouseAcceptanceProduct.class)
    public final List<HouseAcceptanceProduct> rpt_msg_house_product;
    @ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = RoomAcceptanceProduct.class)
    public final List<RoomAcceptanceProduct> rpt_msg_room_product;

    AcceptanceContent(Builder builder) {
        this(builder.rpt_msg_house_product, builder.rpt_msg_room_product);
        setBuilder(builder);
    }

    public AcceptanceContent(List<HouseAcceptanceProduct> rpt_msg_house_product, List<RoomAcceptanceProduct> rpt_msg_room_product) {
        // The lists are copied here, so later changes to the caller's lists do not show through
        // this message.
        this.rpt_msg_house_product = immutableCopyOf(rpt_msg_house_product);
        this.rpt_msg_room_product = immutableCopyOf(rpt_msg_room_product);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AcceptanceContent)) return false;
        AcceptanceContent o = (AcceptanceContent) other;
        return equals(this.rpt_msg_house_product, o.rpt_msg_house_product)
                && equals(this.rpt_msg_room_product, o.rpt_msg_room_product);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list counts as 1, the same as an empty list's hashCode, so with both lists
            // empty or null the result is 1*37+1 = 38.
            result = ((this.rpt_msg_house_product != null ? this.rpt_msg_house_product.hashCode() : 1) * 37) + (this.rpt_msg_room_product != null ? this.rpt_msg_room_product.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AcceptanceContent> {
        /**
         * Both lists start null; the setters replace the whole list rather than append to it.
         */
        public List<HouseAcceptanceProduct> rpt_msg_house_product;
        public List<RoomAcceptanceProduct> rpt_msg_room_product;

        public Builder() {
        }

        public Builder(AcceptanceContent message) {
            super(message);
            if (message != null) {
                // copyOf gives the builder mutable copies that are independent of the source
                // message's unmodifiable lists.
                this.rpt_msg_house_product = AcceptanceContent.copyOf(message.rpt_msg_house_product);
                this.rpt_msg_room_product = AcceptanceContent.copyOf(message.rpt_msg_room_product);
            }
        }

        public Builder rpt_msg_house_product(List<HouseAcceptanceProduct> rpt_msg_house_product) {
            // checkForNulls throws if an element is null, which keeps null entries out of the
            // repeated field.
            this.rpt_msg_house_product = checkForNulls(rpt_msg_house_product);
            return this;
        }

        public Builder rpt_msg_room_product(List<RoomAcceptanceProduct> rpt_msg_room_product) {
            this.rpt_msg_room_product = checkForNulls(rpt_msg_room_product);
            return this;
        }

        @Override
        public AcceptanceContent build() {
            return new AcceptanceContent(this);
        }
    }
}
