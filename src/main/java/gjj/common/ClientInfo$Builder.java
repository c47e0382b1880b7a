package gjj.common;

import com.squareup.wire.Message$Builder;

import java.util.List;

/**
 * The scalar setters accept null as given. The list setters route their argument through
 * checkForNulls first.
 */
public final class ClientInfo$Builder
  extends Message$Builder
{
  /**
   * Nested messages default to freshly built instances, so build() yields them non-null unless a
   * setter passes null.
   */
  public Version msg_version = new Version$Builder().build();
  public IpInfo msg_ip_info = new IpInfo$Builder().build();
  /**
   * The lists have no default and stay null until they are set or copied in.
   */
  public List<StrStrPair> rpt_msg_device_info;
  public List<StrStrPair> rpt_msg_extra_info;
  public Integer ui_mid = ClientInfo.DEFAULT_UI_MID;
  
  public ClientInfo$Builder() {}
  
  public ClientInfo$Builder(ClientInfo info)
  {
    super(info);
    // A null source keeps every default shown above, after super(info) has already run.
    if (info == null) {
      return;
    }
    this.msg_version = info.msg_version;
    this.msg_ip_info = info.msg_ip_info;
    this.rpt_msg_device_info = ClientInfo.copyOf(info.rpt_msg_device_info);
    this.rpt_msg_extra_info = ClientInfo.copyOf(info.rpt_msg_extra_info);
    this.ui_mid = info.ui_mid;
  }
  
  @Override
  public ClientInfo build()
  {
    return new ClientInfo(this);
  }
  
  public ClientInfo$Builder msg_ip_info(IpInfo msg_ip_info)
  {
    this.msg_ip_info = msg_ip_info;
    return this;
  }
  
  public ClientInfo$Builder msg_version(Version msg_version)
  {
    this.msg_version = msg_version;
    return this;
  }
  
  public ClientInfo$Builder rpt_msg_device_info(List<StrStrPair> list)
  {
    this.rpt_msg_device_info = checkForNulls(list);
    return this;
  }
  
  public ClientInfo$Builder rpt_msg_extra_info(List<StrStrPair> list)
  {
    this.rpt_msg_extra_info = checkForNulls(list);
    return this;
  }
  
  public ClientInfo$Builder ui_mid(Integer ui_mid)
  {
    this.ui_mid = ui_mid;
    return this;
  }
}
