/*
 * Immutable protobuf message of fourteen scalar fields with tags 1 to 14: six uint32 values held
 * as Integer, three strings and five doubles. A Builder starts every field at its DEFAULT_ value,
 * and its setters overwrite single fields and return the builder for chaining. build() passes the
 * builder to a constructor that delegates to the fourteen-argument constructor. Instances never
 * change after construction; equals compares every field pairwise, and hashCode folds all fourteen
 * into one cached int.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AcceptanceProduct extends Message {

    /**
     * Defaults used by the Builder: every numeric default is zero and the string defaults are
     * empty, so a freshly built message does not equal one whose fields are null.
     */
    public static final Integer DEFAULT_UI_ACCEPTANCE_ID = 0;
    public static final Integer DEFAULT_UI_SEQUENCE = 0;
    public static final Integer DEFAULT_UI_SKU_ID = 0;
    public static final String DEFAULT_STR_SKU_NAME = "";
    public static final Integer DEFAULT_UI_PRODUCT_ID = 0;
    public static final String DEFAULT_STR_PRODUCT_NAME = "";
    public static final Integer DEFAULT_UI_PRICE_UNIT = 0;
    /**
     * Double.valueOf(0.0d) is positive zero, so a field set to -0.0 does not equal this default.
     */
    public static final Double DEFAULT_D_QUOTE_PRICE = Double.valueOf(0.0d);
    public static final Double DEFAULT_D_QUOTE_QUANTITY = Double.valueOf(0.0d);
    public static final Double DEFAULT_D_ACTUAL_QUANTITY = Double.valueOf(0.0d);
    public static final Double DEFAULT_D_QUOTE_COST = Double.valueOf(0.0d);
    public static final Double DEFAULT_D_ACTUAL_COST = Double.valueOf(0.0d);
    public static final String DEFAULT_STR_DESCRIPTION = "";
    public static final Integer DEFAULT_UI_IS_ACCEPTED = 0;
    private static final long serialVersionUID = 0;
    /**
     * Sent as uint32 but held in a signed Integer, so values above 2147483647 read back as
     * negative numbers; the same holds for tags 2, 3, 5, 7 and 14.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_acceptance_id;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer ui_sequence;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer ui_sku_id;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String str_sku_name;
    @ProtoField(tag = 5, type = Message.Datatype.UINT32)
    public final Integer ui_product_id;
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String str_product_name;
    @ProtoField(tag = 7, type = Message.Datatype.UINT32)
    public final Integer ui_price_unit;
    /**
     * Tags 8 to 12 are doubles with no relation enforced between them; the cost fields are stored
     * as given and are never computed here from price and quantity.
     */
    @ProtoField(tag = 8, type = Message.Datatype.DOUBLE)
    public final Double d_quote_price;
    @ProtoField(tag = 9, type = Message.Datatype.DOUBLE)
    public final Double d_quote_quantity;
    @ProtoField(tag = 10, type = Message.Datatype.DOUBLE)
    public final Double d_actual_quantity;
    @ProtoField(tag = 11, type = Message.Datatype.DOUBLE)
    public final Double d_quote_cost;
    @ProtoField(tag = 12, type = Message.Datatype.DOUBLE)
    public final Double d_actual_cost;
    @ProtoField(tag = 13, type = Message.Datatype.STRING)
    public final String str_description;
    @ProtoField(tag = 14, type = Message.Datatype.UINT32)
    public final Integer ui_is_accepted;

    /**
     * Package-private route used by build(). It copies the builder's fields through the public
     * constructor and then passes the builder to setBuilder on the Message base.
     */
    AcceptanceProduct(Builder builder) {
        this(builder.ui_acceptance_id, builder.ui_sequence, builder.ui_sku_id, builder.str_sku_name, builder.ui_product_id, builder.str_product_name, builder.ui_price_unit, builder.d_quote_price, builder.d_quote_quantity, builder.d_actual_quantity, builder.d_quote_cost, builder.d_actual_cost, builder.str_description, builder.ui_is_accepted);
        setBuilder(builder);
    }

    /**
     * Assigns every argument as given, including null, with no range or consistency checks;
     * build() also takes this path.
     */
    public AcceptanceProduct(Integer ui_acceptance_id, Integer ui_sequence, Integer ui_sku_id, String str_sku_name, Integer ui_product_id, String str_product_name, Integer ui_price_unit, Double d_quote_price, Double d_quote_quantity, Double d_actual_quantity, Double d_quote_cost, Double d_actual_cost, String str_description, Integer ui_is_accepted) {
        this.ui_acceptance_id = ui_acceptance_id;
        this.ui_sequence = ui_sequence;
        this.ui_sku_id = ui_sku_id;
        this.str_sku_name = str_sku_name;
        this.ui_product_id = ui_product_id;
        this.str_product_name = str_product_name;
        this.ui_price_unit = ui_price_unit;
        this.d_quote_price = d_quote_price;
        this.d_quote_quantity = d_quote_quantity;
        this.d_actual_quantity = d_actual_quantity;
        this.d_quote_cost = d_quote_cost;
        this.d_actual_cost = d_actual_cost;
        this.str_description = str_description;
        this.ui_is_accepted = ui_is_accepted;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AcceptanceProduct)) {
            return false;
        }
        AcceptanceProduct o = (AcceptanceProduct) other;
        // Compares field by field and stops at the first mismatch; a null field equals only a null
        // field. Double fields compare by Double.equals, so NaN equals NaN, while 0.0 and -0.0
        // differ.
        return equals(this.ui_acceptance_id, o.ui_acceptance_id)
                && equals(this.ui_sequence, o.ui_sequence)
                && equals(this.ui_sku_id, o.ui_sku_id)
                && equals(this.str_sku_name, o.str_sku_name)
                && equals(this.ui_product_id, o.ui_product_id)
                && equals(this.str_product_name, o.str_product_name)
                && equals(this.ui_price_unit, o.ui_price_unit)
                && equals(this.d_quote_price, o.d_quote_price)
                && equals(this.d_quote_quantity, o.d_quote_quantity)
                && equals(this.d_actual_quantity, o.d_actual_quantity)
                && equals(this.d_quote_cost, o.d_quote_cost)
                && equals(this.d_actual_cost, o.d_actual_cost)
                && equals(this.str_description, o.str_description)
                && equals(this.ui_is_accepted, o.ui_is_accepted);
    }

    @Override
    public int hashCode() {
        // A cached 0 means not yet computed. With all fields at their builder defaults every term
        // is 0, because Integer 0, the empty string and 0.0 all hash to 0, so the result stays 0
        // and is recomputed on each call.
        int result = hashCode;
        if (result != 0) {
            return result;
        }
        result = this.ui_acceptance_id != null ? this.ui_acceptance_id.hashCode() : 0;
        // Each step multiplies by 37 before adding the next field, so field order matters:
        // ui_acceptance_id 1 and ui_sequence 2 give 1*37+2=39 after two steps, while swapping them
        // gives 2*37+1=75.
        result = (result * 37) + (this.ui_sequence != null ? this.ui_sequence.hashCode() : 0);
        result = (result * 37) + (this.ui_sku_id != null ? this.ui_sku_id.hashCode() : 0);
        result = (result * 37) + (this.str_sku_name != null ? this.str_sku_name.hashCode() : 0);
        result = (result * 37) + (this.ui_product_id != null ? this.ui_product_id.hashCode() : 0);
        result = (result * 37) + (this.str_product_name != null ? this.str_product_name.hashCode() : 0);
        result = (result * 37) + (this.ui_price_unit != null ? this.ui_price_unit.hashCode() : 0);
        // Double.hashCode mixes the upper and lower 32 bits of the value's bit pattern, so 0.0
        // hashes to 0 but -0.0 does not, in line with equals.
        result = (result * 37) + (this.d_quote_price != null ? this.d_quote_price.hashCode() : 0);
        result = (result * 37) + (this.d_quote_quantity != null ? this.d_quote_quantity.hashCode() : 0);
        result = (result * 37) + (this.d_actual_quantity != null ? this.d_actual_quantity.hashCode() : 0);
        result = (result * 37) + (this.d_quote_cost != null ? this.d_quote_cost.hashCode() : 0);
        result = (result * 37) + (this.d_actual_cost != null ? this.d_actual_cost.hashCode() : 0);
        result = (result * 37) + (this.str_description != null ? this.str_description.hashCode() : 0);
        result = (result * 37) + (this.ui_is_accepted != null ? this.ui_is_accepted.hashCode() : 0);
        // Overflow in the running product wraps around, and the stored value is whatever int
        // results.
        hashCode = result;
        return result;
    }

    public static final class Builder extends Message.Builder<AcceptanceProduct> {
        /**
         * Every field starts at the matching DEFAULT_ constant, or at an empty string for the
         * three string fields, so unset fields build as zeros and empty strings rather than null.
         */
        public Integer ui_acceptance_id = AcceptanceProduct.DEFAULT_UI_ACCEPTANCE_ID;
        public Integer ui_sequence = AcceptanceProduct.DEFAULT_UI_SEQUENCE;
        public Integer ui_sku_id = AcceptanceProduct.DEFAULT_UI_SKU_ID;
        public String str_sku_name = "";
        public Integer ui_product_id = AcceptanceProduct.DEFAULT_UI_PRODUCT_ID;
        public String str_product_name = "";
        public Integer ui_price_unit = AcceptanceProduct.DEFAULT_UI_PRICE_UNIT;
        public Double d_quote_price = AcceptanceProduct.DEFAULT_D_QUOTE_PRICE;
        public Double d_quote_quantity = AcceptanceProduct.DEFAULT_D_QUOTE_QUANTITY;
        public Double d_actual_quantity = AcceptanceProduct.DEFAULT_D_ACTUAL_QUANTITY;
        public Double d_quote_cost = AcceptanceProduct.DEFAULT_D_QUOTE_COST;
        public Double d_actual_cost = AcceptanceProduct.DEFAULT_D_ACTUAL_COST;
        public String str_description = "";
        public Integer ui_is_accepted = AcceptanceProduct.DEFAULT_UI_IS_ACCEPTED;

        public Builder() {
        }

        /**
         * A null message leaves all the defaults in place. Otherwise every field is copied by
         * reference, which needs no deeper copy because all fields are boxed numbers or strings,
         * which are immutable.
         */
        public Builder(AcceptanceProduct message) {
            super(message);
            if (message != null) {
                this.ui_acceptance_id = message.ui_acceptance_id;
                this.ui_sequence = message.ui_sequence;
                this.ui_sku_id = message.ui_sku_id;
                this.str_sku_name = message.str_sku_name;
                this.ui_product_id = message.ui_product_id;
                this.str_product_name = message.str_product_name;
                this.ui_price_unit = message.ui_price_unit;
                this.d_quote_price = message.d_quote_price;
                this.d_quote_quantity = message.d_quote_quantity;
                this.d_actual_quantity = message.d_actual_quantity;
                this.d_quote_cost = message.d_quote_cost;
                this.d_actual_cost = message.d_actual_cost;
                this.str_description = message.str_description;
                this.ui_is_accepted = message.ui_is_accepted;
            }
        }

        /**
         * Setters store the value without checks, so passing null sets the field to null rather
         * than back to its default.
         */
        public Builder ui_acceptance_id(Integer ui_acceptance_id) {
            this.ui_acceptance_id = ui_acceptance_id;
            return this;
        }

        public Builder ui_sequence(Integer ui_sequence) {
            this.ui_sequence = ui_sequence;
            return this;
        }

        public Builder ui_sku_id(Integer ui_sku_id) {
            this.ui_sku_id = ui_sku_id;
            return this;
        }

        public Builder str_sku_name(String str_sku_name) {
            this.str_sku_name = str_sku_name;
            return this;
        }

        public Builder ui_product_id(Integer ui_product_id) {
            this.ui_product_id = ui_product_id;
            return this;
        }

        public Builder str_product_name(String str_product_name) {
            this.str_product_name = str_product_name;
            return this;
        }

        public Builder ui_price_unit(Integer ui_price_unit) {
            this.ui_price_unit = ui_price_unit;
            return this;
        }

        public Builder d_quote_price(Double d_quote_price) {
            this.d_quote_price = d_quote_price;
            return this;
        }

        public Builder d_quote_quantity(Double d_quote_quantity) {
            this.d_quote_quantity = d_quote_quantity;
            return this;
        }

        public Builder d_actual_quantity(Double d_actual_quantity) {
            this.d_actual_quantity = d_actual_quantity;
            return this;
        }

        public Builder d_quote_cost(Double d_quote_cost) {
            this.d_quote_cost = d_quote_cost;
            return this;
        }

        public Builder d_actual_cost(Double d_actual_cost) {
            this.d_actual_cost = d_actual_cost;
            return this;
        }

        public Builder str_description(String str_description) {
            this.str_description = str_description;
            return this;
        }

        /**
         * Like the ids, this is a uint32 field, so any Integer is accepted, not only 0 and 1.
         */
        public Builder ui_is_accepted(Integer ui_is_accepted) {
            this.ui_is_accepted = ui_is_accepted;
            return this;
        }

        @Override
        public AcceptanceProduct build() {
            return new AcceptanceProduct(this);
        }
    }
}
