package gjj.construct.patrol_api;

import com.squareup.wire.Message$Builder;

import gjj.sku.sku_api.CraftCategory;
import gjj.sku.sku_api.CraftCategory$Builder;

import java.util.List;

public final class HouseAcceptanceProduct$Builder extends Message$Builder
{

    /**
     * The category starts as an empty built message, while the product list starts null.
     */
    public CraftCategory msg_category = (new CraftCategory$Builder()).build();
    public List rpt_msg_product;

    public HouseAcceptanceProduct$Builder()
    {
    }

    public HouseAcceptanceProduct$Builder(HouseAcceptanceProduct message)
    {
        super(message);
        if(message == null)
        {
            return;
        } else
        {
            this.msg_category = message.msg_category;
            // The list is taken with copyOf rather than shared with the immutable message.
            this.rpt_msg_product = HouseAcceptanceProduct.copyOf(message.rpt_msg_product);
            return;
        }
    }

    public HouseAcceptanceProduct$Builder msg_category(CraftCategory msg_category)
    {
        this.msg_category = msg_category;
        return this;
    }

    public HouseAcceptanceProduct$Builder rpt_msg_product(List list)
    {
        // checkForNulls rejects null elements. The message's own copy is made only when build()
        // runs.
        this.rpt_msg_product = checkForNulls(list);
        return this;
    }

    public HouseAcceptanceProduct build()
    {
        return new HouseAcceptanceProduct(this);
    }
}
