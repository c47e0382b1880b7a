/*
 * Wire protobuf message that pairs one craft category (tag 1) with a repeated list of acceptance
 * products (tag 2). Instances are immutable: the constructor stores the list through
 * immutableCopyOf. Changes go through the nested Builder, which can be seeded from an existing
 * message and is finished with build().
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.sku.sku_api.CraftCategory;

import java.util.Collections;
import java.util.List;

public final class HouseAcceptanceProduct extends Message
{

    private static final long serialVersionUID = 0L;
    /**
     * Empty-list default for the repeated field, assigned in the static block below. The Builder
     * does not read it and leaves its own list null until a setter is called.
     */
    public static final List<AcceptanceProduct> DEFAULT_RPT_MSG_PRODUCT;

    public HouseAcceptanceProduct(CraftCategory craftcategory, List<AcceptanceProduct> list)
    {
        msg_category = craftcategory;
        rpt_msg_product = immutableCopyOf(list);
    }

    HouseAcceptanceProduct(Builder builder)
    {
        this(builder.msg_category, builder.rpt_msg_product);
        setBuilder(builder);
    }

    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof HouseAcceptanceProduct))
            return false;
        HouseAcceptanceProduct houseacceptanceproduct = (HouseAcceptanceProduct)obj;
        return equals(msg_category, houseacceptanceproduct.msg_category) && equals(rpt_msg_product, houseacceptanceproduct.rpt_msg_product);
    }

    public int hashCode()
    {
        int i = hashCode;
        if(i == 0)
        {
            int j;
            int k;
            // A null category contributes 0, but a null list contributes 1, the same fallback the
            // other repeated fields in this package use.
            if(msg_category != null)
                j = msg_category.hashCode();
            else
                j = 0;
            if(rpt_msg_product != null)
                k = rpt_msg_product.hashCode();
            else
                k = 1;
            // This is the category hash times 37 plus the list hash. With a null category and an
            // empty list (an empty List hashes to 1), the result is 0*37 + 1 = 1. That value is
            // cached because it is nonzero.
            i = k + j * 37;
            hashCode = i;
        }
        return i;
    }

    static 
    {
        DEFAULT_RPT_MSG_PRODUCT = Collections.emptyList();
    }

    @ProtoField(tag=1)
    public final CraftCategory msg_category;
    @ProtoField(label=Message.Label.REPEATED, messageType=AcceptanceProduct.class, tag=2)
    public final List<AcceptanceProduct> rpt_msg_product;

    public static final class Builder extends Message.Builder<HouseAcceptanceProduct>
    {

        public CraftCategory msg_category = (new CraftCategory.Builder()).build();
        public List<AcceptanceProduct> rpt_msg_product;

        public Builder()
        {
        }

        public Builder(HouseAcceptanceProduct message)
        {
            super(message);
            if(message == null)
            {
                return;
            } else
            {
                this.msg_category = message.msg_category;
                // The list goes through copyOf rather than direct assignment, while the category
                // is shared by reference.
                this.rpt_msg_product = HouseAcceptanceProduct.copyOf(message.rpt_msg_product);
                return;
            }
        }

        public Builder msg_category(CraftCategory msg_category)
        {
            this.msg_category = msg_category;
            return this;
        }

        public Builder rpt_msg_product(List<AcceptanceProduct> list)
        {
            // The incoming list passes through checkForNulls when it is set. build() later hands
            // the stored list to immutableCopyOf.
            this.rpt_msg_product = checkForNulls(list);
            return this;
        }

        public HouseAcceptanceProduct build()
        {
            return new HouseAcceptanceProduct(this);
        }
    }
}
