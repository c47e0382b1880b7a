/*
 * Describes one room's measurements as a Wire protobuf message. It holds a nested HouseRoom at tag
 * 1 plus wall area, floor area and perimeter as doubles at tags 2 to 4. Builder starts from a
 * default-built HouseRoom and zero measurements, takes fluent overrides, and passes itself to the
 * package-private constructor on build(). equals and hashCode cover all four fields, with the
 * nested room contributing its own cached hash.
 */
package gjj.sku.sku_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 房间信息
 */
public final class RoomInfo extends Message {

    public static final Double DEFAULT_D_WALL_AREA = 0.0;
    public static final Double DEFAULT_D_FLOOR_AREA = 0.0;
    public static final Double DEFAULT_D_PERIMETER = 0.0;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1)
    public final HouseRoom msg_house_room;

    /**
     * 墙面积
     */
    @ProtoField(tag = 2, type = Message.Datatype.DOUBLE)
    public final Double d_wall_area;

    /**
     * 地面积
     */
    @ProtoField(tag = 3, type = Message.Datatype.DOUBLE)
    public final Double d_floor_area;

    /**
     * 周长
     */
    @ProtoField(tag = 4, type = Message.Datatype.DOUBLE)
    public final Double d_perimeter;

    /**
     * Unlike Builder, this constructor applies no defaults, so a null msg_house_room or
     * measurement stays null.
     */
    public RoomInfo(HouseRoom msg_house_room, Double d_wall_area, Double d_floor_area, Double d_perimeter) {
        this.msg_house_room = msg_house_room;
        this.d_wall_area = d_wall_area;
        this.d_floor_area = d_floor_area;
        this.d_perimeter = d_perimeter;
    }

    RoomInfo(Builder builder) {
        this(builder.msg_house_room, builder.d_wall_area, builder.d_floor_area, builder.d_perimeter);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomInfo)) {
            return false;
        }
        RoomInfo other = (RoomInfo) obj;
        return equals(msg_house_room, other.msg_house_room)
                && equals(d_wall_area, other.d_wall_area)
                && equals(d_floor_area, other.d_floor_area)
                && equals(d_perimeter, other.d_perimeter);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Double.hashCode hashes the bit pattern, so 0.0 and -0.0 give different results. For
            // example, a null room with only d_perimeter 1.0 set gives 1072693248, since the
            // earlier fields contribute 0.
            result = msg_house_room != null ? msg_house_room.hashCode() : 0;
            result = result * 37 + (d_wall_area != null ? d_wall_area.hashCode() : 0);
            result = result * 37 + (d_floor_area != null ? d_floor_area.hashCode() : 0);
            result = result * 37 + (d_perimeter != null ? d_perimeter.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RoomInfo> {

        /**
         * Defaults to a built HouseRoom with its own default fields rather than null, so a bare
         * builder yields a non-null nested room.
         */
        public HouseRoom msg_house_room = new HouseRoom.Builder().build();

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

        public Builder() {
        }

        /**
         * A null source keeps the defaults above; otherwise the nested HouseRoom is shared by
         * reference, not rebuilt.
         */
        public Builder(RoomInfo roominfo) {
            super(roominfo);
            if (roominfo == null) {
                return;
            }
            this.msg_house_room = roominfo.msg_house_room;
            this.d_wall_area = roominfo.d_wall_area;
            this.d_floor_area = roominfo.d_floor_area;
            this.d_perimeter = roominfo.d_perimeter;
        }

        /**
         * Accepts null, and build() keeps it, which replaces the default room for this builder.
         */
        public Builder msg_house_room(HouseRoom msg_house_room) {
            this.msg_house_room = msg_house_room;
            return this;
        }

        /**
         * 墙面积
         */
        public Builder d_wall_area(Double d_wall_area) {
            // Values are not checked for sign, NaN or range; like every setter here, it returns
            // this for chaining.
            this.d_wall_area = d_wall_area;
            return this;
        }

        /**
         * 地面积
         */
        public Builder d_floor_area(Double d_floor_area) {
            this.d_floor_area = d_floor_area;
            return this;
        }

        /**
         * 周长
         */
        public Builder d_perimeter(Double d_perimeter) {
            this.d_perimeter = d_perimeter;
            return this;
        }

        @Override
        public RoomInfo build() {
            // Each call creates a new message from the builder's current values.
            return new RoomInfo(this);
        }
    }
}
