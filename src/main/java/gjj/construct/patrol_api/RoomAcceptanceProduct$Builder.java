package gjj.construct.patrol_api;

import com.squareup.wire.Message$Builder;

import gjj.sku.sku_api.RoomInfo;
import gjj.sku.sku_api.RoomInfo$Builder;

import java.util.List;

public final class RoomAcceptanceProduct$Builder
  extends Message$Builder
{
  /**
   * Starts as an empty built RoomInfo rather than null, so a build() that never sets the room
   * still carries one.
   */
  public RoomInfo msg_room = new RoomInfo$Builder().build();
  public List<AcceptanceProduct> rpt_msg_product;
  
  public RoomAcceptanceProduct$Builder() {}
  
  public RoomAcceptanceProduct$Builder(RoomAcceptanceProduct product)
  {
    super(product);
    // A null source leaves the builder with its default room and no product list.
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
  
  public RoomAcceptanceProduct$Builder msg_room(RoomInfo msg_room)
  {
    this.msg_room = msg_room;
    return this;
  }
  
  public RoomAcceptanceProduct$Builder rpt_msg_product(List<AcceptanceProduct> list)
  {
    this.rpt_msg_product = checkForNulls(list);
    return this;
  }
}
