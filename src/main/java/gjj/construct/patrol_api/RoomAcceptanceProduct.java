/*
 * Message with final fields pairing one RoomInfo with a repeated list of AcceptanceProduct
 * entries, under tags 1 and 2. Instances come from the public constructor or from Builder.build(),
 * which forwards the builder's two fields to that constructor and then passes the builder to the
 * inherited setBuilder. equals and hashCode cover the same two fields, and the computed hash is
 * kept in the inherited hashCode field for later calls.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.sku.sku_api.RoomInfo;

import java.util.Collections;
import java.util.List;

public final class RoomAcceptanceProduct
  extends Message
{
  public static final List<AcceptanceProduct> DEFAULT_RPT_MSG_PRODUCT = Collections.emptyList();
  private static final long serialVersionUID = 0L;
  @ProtoField(tag=1)
  public final RoomInfo msg_room;
  @ProtoField(label=Message.Label.REPEATED, messageType=AcceptanceProduct.class, tag=2)
  public final List<AcceptanceProduct> rpt_msg_product;
  
  RoomAcceptanceProduct(Builder builder)
  {
    this(builder.msg_room, builder.rpt_msg_product);
    setBuilder(builder);
  }
  
  public RoomAcceptanceProduct(RoomInfo msg_room, List<AcceptanceProduct> list)
  {
    this.msg_room = msg_room;
    // The list goes through the inherited immutableCopyOf helper rather than being stored as the
    // caller's reference.
    this.rpt_msg_product = immutableCopyOf(list);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof RoomAcceptanceProduct)) {
      return false;
    }
    RoomAcceptanceProduct product = (RoomAcceptanceProduct)other;
    return (equals(this.msg_room, product.msg_room)) && (equals(this.rpt_msg_product, product.rpt_msg_product));
  }
  
  public int hashCode()
  {
    // A cached value of 0 means not yet computed, so a message whose true hash is 0 recomputes on
    // every call.
    int result = this.hashCode;
    if (result == 0)
    {
      result = (this.msg_room != null ? this.msg_room.hashCode() : 0) * 37;
      // an absent repeated field hashes as 1
      result = result + (this.rpt_msg_product != null ? this.rpt_msg_product.hashCode() : 1);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder
    extends Message.Builder<RoomAcceptanceProduct>
  {
    /**
     * A fresh Builder starts with an empty built RoomInfo rather than null, while the product list
     * starts as null.
     */
    public RoomInfo msg_room = new RoomInfo.Builder().build();
    public List<AcceptanceProduct> rpt_msg_product;

    public Builder() {}

    public Builder(RoomAcceptanceProduct product)
    {
      super(product);
      if (product == null) {
        return;
      }
      this.msg_room = product.msg_room;
      this.rpt_msg_product = RoomAcceptanceProduct.copyOf(product.rpt_msg_product);
    }

    public RoomAcceptanceProduct build()
    {
      return new RoomAcceptanceProduct(this);
    }

    public Builder msg_room(RoomInfo msg_room)
    {
      this.msg_room = msg_room;
      return this;
    }

    public Builder rpt_msg_product(List<AcceptanceProduct> list)
    {
      this.rpt_msg_product = checkForNulls(list);
      return this;
    }
  }
}
