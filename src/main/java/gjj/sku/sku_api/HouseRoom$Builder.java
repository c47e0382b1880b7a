package gjj.sku.sku_api;

import com.squareup.wire.Message$Builder;

/**
 * Starts at the HouseRoom defaults, so build() on a fresh builder yields no null fields.
 */
public final class HouseRoom$Builder extends Message$Builder {

    public Integer ui_house_room_id = HouseRoom.DEFAULT_UI_HOUSE_ROOM_ID;
    public String str_name = HouseRoom.DEFAULT_STR_NAME;
    public Integer ui_type = HouseRoom.DEFAULT_UI_TYPE;
    public Integer ui_status = HouseRoom.DEFAULT_UI_STATUS;

    public HouseRoom$Builder() {
    }

    public HouseRoom$Builder(HouseRoom houseroom) {
        super(houseroom);
        // A null source keeps the defaults rather than failing.
        if (houseroom == null) {
            return;
        }
        this.ui_house_room_id = houseroom.ui_house_room_id;
        this.str_name = houseroom.str_name;
        this.ui_type = houseroom.ui_type;
        this.ui_status = houseroom.ui_status;
    }

    /**
     * Returns this for chaining; null is accepted and stored as is.
     */
    public HouseRoom$Builder ui_house_room_id(Integer ui_house_room_id) {
        this.ui_house_room_id = ui_house_room_id;
        return this;
    }

    public HouseRoom$Builder str_name(String str_name) {
        this.str_name = str_name;
        return this;
    }

    public HouseRoom$Builder ui_type(Integer ui_type) {
        this.ui_type = ui_type;
        return this;
    }

    public HouseRoom$Builder ui_status(Integer ui_status) {
        this.ui_status = ui_status;
        return this;
    }

    @Override
    public HouseRoom build() {
        return new HouseRoom(this);
    }
}
