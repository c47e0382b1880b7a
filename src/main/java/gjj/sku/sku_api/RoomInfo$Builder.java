package gjj.sku.sku_api;

import com.squareup.wire.Message$Builder;

public final class RoomInfo$Builder extends Message$Builder {

    /**
     * Defaults to an empty HouseRoom with zeros and an empty name, not null; each builder builds
     * its own.
     */
    public HouseRoom msg_house_room = new HouseRoom$Builder().build();

    /**
     * 墙面积
     */
    public Double d_wall_area = RoomInfo.DEFAULT_D_WALL_AREA;

    /**
     * 地面积
     */
    public Double d_floor_area = RoomInfo.DEFAULT_D_FLOOR_AREA;

    /**
     * 周长
     */
    public Double d_perimeter = RoomInfo.DEFAULT_D_PERIMETER;

    public RoomInfo$Builder() {
    }

    public RoomInfo$Builder(RoomInfo roominfo) {
        super(roominfo);
        // A null source keeps the defaults.
        if (roominfo == null) {
            return;
        }
        // Shares the source's HouseRoom reference; its fields are final, so neither holder can
        // change it.
        this.msg_house_room = roominfo.msg_house_room;
        this.d_wall_area = roominfo.d_wall_area;
        this.d_floor_area = roominfo.d_floor_area;
        this.d_perimeter = roominfo.d_perimeter;
    }

    public RoomInfo$Builder msg_house_room(HouseRoom msg_house_room) {
        this.msg_house_room = msg_house_room;
        return this;
    }

    /**
     * 墙面积
     */
    public RoomInfo$Builder d_wall_area(Double d_wall_area) {
        this.d_wall_area = d_wall_area;
        return this;
    }

    /**
     * 地面积
     */
    public RoomInfo$Builder d_floor_area(Double d_floor_area) {
        this.d_floor_area = d_floor_area;
        return this;
    }

    /**
     * 周长
     */
    public RoomInfo$Builder d_perimeter(Double d_perimeter) {
        this.d_perimeter = d_perimeter;
        return this;
    }

    @Override
    public RoomInfo build() {
        return new RoomInfo(this);
    }
}
