/*
 * Represents a house room entry as a Wire protobuf message with four tagged fields: an id, a name,
 * a type and a status. Builder seeds each field from the DEFAULT_ constants and takes fluent
 * overrides. On build() it passes itself to the package-private constructor. Equality and a cached
 * hash span all four fields.
 */
package gjj.sku.sku_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 房间类别
 */
public final class HouseRoom extends Message {

    public static final Integer DEFAULT_UI_HOUSE_ROOM_ID = 0;
    public static final String DEFAULT_STR_NAME = "";
    public static final Integer DEFAULT_UI_TYPE = 0;
    public static final Integer DEFAULT_UI_STATUS = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_house_room_id;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_name;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer ui_type;
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer ui_status;

    /**
     * Keeps arguments exactly as given; nulls are allowed here and are not replaced by the
     * defaults.
     */
    public HouseRoom(Integer ui_house_room_id, String str_name, Integer ui_type, Integer ui_status) {
        this.ui_house_room_id = ui_house_room_id;
        this.str_name = str_name;
        this.ui_type = ui_type;
        this.ui_status = ui_status;
    }

    HouseRoom(Builder builder) {
        this(builder.ui_house_room_id, builder.str_name, builder.ui_type, builder.ui_status);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HouseRoom)) {
            return false;
        }
        HouseRoom other = (HouseRoom) obj;
        return equals(ui_house_room_id, other.ui_house_room_id)
                && equals(str_name, other.str_name)
                && equals(ui_type, other.ui_type)
                && equals(ui_status, other.ui_status);
    }

    @Override
    public int hashCode() {
        // Uses the inherited cache; a result of 0 is indistinguishable from not computed and gets
        // recomputed.
        int result = hashCode;
        if (result == 0) {
            // Worked example: id 2, name null, type 3 and status 1 give 2, then 2*37+0 = 74, then
            // 74*37+3 = 2741, then 2741*37+1 = 101418.
            result = ui_house_room_id != null ? ui_house_room_id.hashCode() : 0;
            result = result * 37 + (str_name != null ? str_name.hashCode() : 0);
            result = result * 37 + (ui_type != null ? ui_type.hashCode() : 0);
            result = result * 37 + (ui_status != null ? ui_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<HouseRoom> {

        /**
         * These defaults apply only to builders made with the no-argument constructor or from a
         * null source message.
         */
        public Integer ui_house_room_id = HouseRoom.DEFAULT_UI_HOUSE_ROOM_ID;
        public String str_name = HouseRoom.DEFAULT_STR_NAME;
        public Integer ui_type = HouseRoom.DEFAULT_UI_TYPE;
        public Integer ui_status = HouseRoom.DEFAULT_UI_STATUS;

        public Builder() {
        }

        /**
         * Returns early on null so the defaults survive; otherwise copies all four fields, nulls
         * included.
         */
        public Builder(HouseRoom houseroom) {
            super(houseroom);
            if (houseroom == null) {
                return;
            }
            this.ui_house_room_id = houseroom.ui_house_room_id;
            this.str_name = houseroom.str_name;
            this.ui_type = houseroom.ui_type;
            this.ui_status = houseroom.ui_status;
        }

        /**
         * Each setter accepts null and returns this, so calls can chain before build().
         */
        public Builder ui_house_room_id(Integer ui_house_room_id) {
            this.ui_house_room_id = ui_house_room_id;
            return this;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder ui_type(Integer ui_type) {
            this.ui_type = ui_type;
            return this;
        }

        public Builder ui_status(Integer ui_status) {
            this.ui_status = ui_status;
            return this;
        }

        @Override
        public HouseRoom build() {
            // Produces a new message on each call from the builder's current values.
            return new HouseRoom(this);
        }
    }
}
