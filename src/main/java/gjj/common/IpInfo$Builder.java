package gjj.common;

import com.squareup.wire.Message$Builder;

import java.util.List;

public final class IpInfo$Builder
  extends Message$Builder
{
  /**
   * These defaults mirror IpInfo.DEFAULT_*, so a fresh builder builds with ui_type 1 while the
   * IPv6 list stays null until set.
   */
  public Integer ui_type = IpInfo.DEFAULT_UI_TYPE;
  public Integer ui_port = IpInfo.DEFAULT_UI_PORT;
  public Integer ui_ip_v4 = IpInfo.DEFAULT_UI_IP_V4;
  public List<Integer> rpt_ui_ip_v6;
  
  public IpInfo$Builder() {}
  
  public IpInfo$Builder(IpInfo info)
  {
    super(info);
    // A null source keeps the defaults above.
    if (info == null) {
      return;
    }
    this.ui_type = info.ui_type;
    this.ui_port = info.ui_port;
    this.ui_ip_v4 = info.ui_ip_v4;
    this.rpt_ui_ip_v6 = IpInfo.copyOf(info.rpt_ui_ip_v6);
  }
  
  @Override
  public IpInfo build()
  {
    return new IpInfo(this);
  }
  
  /**
   * The list goes through checkForNulls before it is stored.
   */
  public IpInfo$Builder rpt_ui_ip_v6(List<Integer> list)
  {
    this.rpt_ui_ip_v6 = checkForNulls(list);
    return this;
  }
  
  public IpInfo$Builder ui_ip_v4(Integer ui_ip_v4)
  {
    this.ui_ip_v4 = ui_ip_v4;
    return this;
  }
  
  public IpInfo$Builder ui_port(Integer ui_port)
  {
    this.ui_port = ui_port;
    return this;
  }
  
  public IpInfo$Builder ui_type(Integer ui_type)
  {
    this.ui_type = ui_type;
    return this;
  }
}
