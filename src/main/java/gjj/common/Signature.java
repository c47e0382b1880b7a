/*
 * Holds an immutable protobuf message with four optional fields: a type number, signature bytes,
 * an expiry number and a key string, which Wire maps through the tag on each field. Callers either
 * pass values straight to the public constructor or fill a Builder and call build. Build goes
 * through the package-private constructor, which also hands the builder to the base class.
 * Equality compares the four fields, and hashCode caches its result in the inherited hashCode
 * field.
 */
package gjj.common;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Signature extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These defaults give the value an unset field stands for, but the message constructors never
     * apply them, so a field can still be null.
     */
    public static final Integer DEFAULT_UI_TYPE = 0;
    public static final ByteString DEFAULT_BT_SIGN = ByteString.EMPTY;
    public static final Integer DEFAULT_UI_EXPIRE_TIME = 0;
    public static final String DEFAULT_STR_SKEY = "";

    /**
     * The field is uint32 on the wire but held in a signed Integer, so values above 2147483647
     * show up negative here; ui_expire_time works the same way.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_type;

    @ProtoField(tag = 2, type = Message.Datatype.BYTES)
    public final ByteString bt_sign;

    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer ui_expire_time;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String str_skey;

    public Signature(Integer ui_type, ByteString bt_sign, Integer ui_expire_time, String str_skey) {
        this.ui_type = ui_type;
        this.bt_sign = bt_sign;
        this.ui_expire_time = ui_expire_time;
        this.str_skey = str_skey;
    }

    Signature(Builder builder) {
        this(builder.ui_type, builder.bt_sign, builder.ui_expire_time, builder.str_skey);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Signature)) return false;
        Signature o = (Signature)other;
        return equals(ui_type, o.ui_type)
                && equals(bt_sign, o.bt_sign)
                && equals(ui_expire_time, o.ui_expire_time)
                && equals(str_skey, o.str_skey);
    }

    @Override
    public int hashCode() {
        // Zero marks a hash that has not been computed yet, so a message whose fields all hash to
        // zero, such as ui_type 0 with the rest null, recomputes on every call.
        int result = hashCode;
        if (result == 0) {
            result = ui_type != null ? ui_type.hashCode() : 0;
            // Each step multiplies by 37 and adds the next field's hash: ui_type 1 with the other
            // fields null gives ((1*37)*37)*37 = 50653.
            result = result * 37 + (bt_sign != null ? bt_sign.hashCode() : 0);
            result = result * 37 + (ui_expire_time != null ? ui_expire_time.hashCode() : 0);
            result = result * 37 + (str_skey != null ? str_skey.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder
        extends Message.Builder<Signature>
    {
        public ByteString bt_sign;
        public Integer ui_expire_time;
        public Integer ui_type;
        public String str_skey;

        public Builder()
        {
            ui_type = Signature.DEFAULT_UI_TYPE;
            bt_sign = Signature.DEFAULT_BT_SIGN;
            ui_expire_time = Signature.DEFAULT_UI_EXPIRE_TIME;
            str_skey = "";
        }

        public Builder(Signature message)
        {
            super(message);
            // With a null message the fields stay null instead of taking the defaults that the
            // no-argument constructor sets.
            if (message == null) {
                return;
            }
            ui_type = message.ui_type;
            bt_sign = message.bt_sign;
            ui_expire_time = message.ui_expire_time;
            str_skey = message.str_skey;
        }

        public Builder ui_type(Integer ui_type)
        {
            this.ui_type = ui_type;
            return this;
        }

        public Builder bt_sign(ByteString bt_sign)
        {
            this.bt_sign = bt_sign;
            return this;
        }

        public Builder ui_expire_time(Integer ui_expire_time)
        {
            this.ui_expire_time = ui_expire_time;
            return this;
        }

        public Builder str_skey(String str_skey)
        {
            this.str_skey = str_skey;
            return this;
        }

        @Override
        public Signature build()
        {
            return new Signature(this);
        }
    }
}
