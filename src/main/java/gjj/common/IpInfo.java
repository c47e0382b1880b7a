/*
 * Holds one immutable address message: a type code, a port, an IPv4 value and a repeated list of
 * integers for IPv6. It is built through the nested Builder or the public constructor. Builder
 * defaults ui_type to 1 and the other scalars to 0, and build passes its fields to the
 * package-private constructor, which stores the list through the inherited immutableCopyOf. equals
 * compares the four fields and hashCode folds them with a factor of 37, caching the result in the
 * inherited hashCode field.
 */
package gjj.common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class IpInfo
  extends Message
{
  public static final Integer DEFAULT_UI_IP_V4 = Integer.valueOf(0);
  public static final List<Integer> DEFAULT_RPT_UI_IP_V6 = Collections.emptyList();
  public static final Integer DEFAULT_UI_PORT = Integer.valueOf(0);
  /**
   * The only non-zero default; Builder reads it, so a built IpInfo has ui_type 1 unless a setter
   * changes it.
   */
  public static final Integer DEFAULT_UI_TYPE = Integer.valueOf(1);
  private static final long serialVersionUID = 0L;
  /**
   * FIXED32 always takes four bytes on the wire, unlike the varint UINT32 fields, and is held in a
   * signed Integer.
   */
  @ProtoField(tag=3, type=Message.Datatype.FIXED32)
  public final Integer ui_ip_v4;
  @ProtoField(label=Message.Label.REPEATED, tag=4, type=Message.Datatype.UINT32)
  public final List<Integer> rpt_ui_ip_v6;
  @ProtoField(tag=2, type=Message.Datatype.UINT32)
  public final Integer ui_port;
  @ProtoField(tag=1, type=Message.Datatype.UINT32)
  public final Integer ui_type;
  
  /**
   * Parameter order follows tags 1 to 4, not the field declaration order above.
   */
  public IpInfo(Integer ui_type, Integer ui_port, Integer ui_ip_v4, List<Integer> ipV6)
  {
    this.ui_type = ui_type;
    this.ui_port = ui_port;
    this.ui_ip_v4 = ui_ip_v4;
    this.rpt_ui_ip_v6 = immutableCopyOf(ipV6);
  }
  
  IpInfo(Builder builder)
  {
    // setBuilder runs only after the delegated constructor has assigned every field.
    this(builder.ui_type, builder.ui_port, builder.ui_ip_v4, builder.rpt_ui_ip_v6);
    setBuilder(builder);
  }
  
  @Override
  public boolean equals(Object other)
  {
    boolean result = true;
    if (other != this)
    {
      if (!(other instanceof IpInfo))
      {
        result = false;
      }
      else
      {
        IpInfo info = (IpInfo)other;
        // Compares fields in tag order and stops at the first mismatch; the list compares element
        // by element in order.
        if ((!equals(this.ui_type, info.ui_type)) || (!equals(this.ui_port, info.ui_port)) || (!equals(this.ui_ip_v4, info.ui_ip_v4)) || (!equals(this.rpt_ui_ip_v6, info.rpt_ui_ip_v6))) {
          result = false;
        }
      }
    }
    return result;
  }
  
  @Override
  public int hashCode()
  {
    // Zero marks "not yet computed". Example with Builder defaults: ui_type 1, port 0 and ipv4 0
    // fold to (1*37+0)*37+0 = 1369, then the list term is added after a final *37, with a null
    // list counting as 1.
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.ui_type != null ? this.ui_type.hashCode() : 0;
      result = result * 37 + (this.ui_port != null ? this.ui_port.hashCode() : 0);
      result = result * 37 + (this.ui_ip_v4 != null ? this.ui_ip_v4.hashCode() : 0);
      result = result * 37 + (this.rpt_ui_ip_v6 != null ? this.rpt_ui_ip_v6.hashCode() : 1);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder
    extends Message.Builder<IpInfo>
  {
    public Integer ui_type = IpInfo.DEFAULT_UI_TYPE;
    public Integer ui_port = IpInfo.DEFAULT_UI_PORT;
    public Integer ui_ip_v4 = IpInfo.DEFAULT_UI_IP_V4;
    /**
     * Starts null, unlike the scalar fields, which start at their defaults.
     */
    public List<Integer> rpt_ui_ip_v6;

    public Builder() {}

    public Builder(IpInfo info)
    {
      super(info);
      if (info == null) {
        return;
      }
      this.ui_type = info.ui_type;
      this.ui_port = info.ui_port;
      this.ui_ip_v4 = info.ui_ip_v4;
      // Nested data is the list only; it goes through copyOf while scalars are copied as values.
      this.rpt_ui_ip_v6 = IpInfo.copyOf(info.rpt_ui_ip_v6);
    }

    @Override
    public IpInfo build()
    {
      return new IpInfo(this);
    }

    /**
     * Replaces the whole list rather than appending; the list passes through checkForNulls before
     * it is stored.
     */
    public Builder rpt_ui_ip_v6(List<Integer> list)
    {
      this.rpt_ui_ip_v6 = checkForNulls(list);
      return this;
    }

    public Builder ui_ip_v4(Integer ui_ip_v4)
    {
      this.ui_ip_v4 = ui_ip_v4;
      return this;
    }

    public Builder ui_port(Integer ui_port)
    {
      this.ui_port = ui_port;
      return this;
    }

    public Builder ui_type(Integer ui_type)
    {
      this.ui_type = ui_type;
      return this;
    }
  }
}
