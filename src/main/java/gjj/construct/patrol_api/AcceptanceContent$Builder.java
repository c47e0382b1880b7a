package gjj.construct.patrol_api;

import com.squareup.wire.Message$Builder;

import java.util.List;

/**
 * Both lists start null until they are set or copied from a message.
 */
public final class AcceptanceContent$Builder extends Message$Builder {
    public List<HouseAcceptanceProduct> rpt_msg_house_product;
    public List<RoomAcceptanceProduct> rpt_msg_room_product;

    public AcceptanceContent$Builder() {
    }

    public AcceptanceContent$Builder(AcceptanceContent message) {
        super(message);
        if (message != null) {
            this.rpt_msg_house_product = AcceptanceContent.copyOf(message.rpt_msg_house_product);
            this.rpt_msg_room_product = AcceptanceContent.copyOf(message.rpt_msg_room_product);
        }
    }

    /**
     * The list passes through checkForNulls before it is stored. The room-list setter does the
     * same.
     */
    public AcceptanceContent$Builder rpt_msg_house_product(List<HouseAcceptanceProduct> rpt_msg_house_product) {
        this.rpt_msg_house_product = checkForNulls(rpt_msg_house_product);
        return this;
    }

    public AcceptanceContent$Builder rpt_msg_room_product(List<RoomAcceptanceProduct> rpt_msg_room_product) {
        this.rpt_msg_room_product = checkForNulls(rpt_msg_room_product);
        return this;
    }

    @Override
    public AcceptanceContent build() {
        return new AcceptanceContent(this);
    }
}
