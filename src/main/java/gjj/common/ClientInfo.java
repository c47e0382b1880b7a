/*
 * Holds one immutable protobuf message describing a client, built either through the public
 * constructor or through the nested Builder. Builder starts with empty built Version and IpInfo
 * messages and ui_mid 0, and build passes all five fields to the package-private constructor. That
 * constructor stores both repeated StrStrPair lists through the inherited immutableCopyOf rather
 * than as given. equals compares the five fields pairwise and hashCode folds them with a factor of
 * 37, caching the result in the inherited hashCode field.
 */
package gjj.common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ClientInfo
  extends Message
{
  /**
   * Defaults for absent fields; Collections.emptyList is immutable, so these shared instances
   * cannot be modified.
   */
  public static final List<StrStrPair> DEFAULT_RPT_MSG_DEVICE_INFO = Collections.emptyList();
  public static final List<StrStrPair> DEFAULT_RPT_MSG_EXTRA_INFO = Collections.emptyList();
  public static final Integer DEFAULT_UI_MID = Integer.valueOf(0);
  private static final long serialVersionUID = 0L;
  @ProtoField(tag=1)
  public final Version msg_version;
  @ProtoField(tag=2)
  public final IpInfo msg_ip_info;
  @ProtoField(label=Message.Label.REPEATED, messageType=StrStrPair.class, tag=3)
  public final List<StrStrPair> rpt_msg_device_info;
  @ProtoField(label=Message.Label.REPEATED, messageType=StrStrPair.class, tag=4)
  public final List<StrStrPair> rpt_msg_extra_info;
  /**
   * Declared UINT32 but held in a signed Integer, so a value above 2147483647 reads as negative in
   * Java.
   */
  @ProtoField(tag=5, type=Message.Datatype.UINT32)
  public final Integer ui_mid;
  
  public ClientInfo(Version msg_version, IpInfo msg_ip_info, List<StrStrPair> deviceInfo, List<StrStrPair> extraInfo, Integer ui_mid)
  {
    this.msg_version = msg_version;
    this.msg_ip_info = msg_ip_info;
    // Both repeated lists go through immutableCopyOf instead of being stored as passed in.
    this.rpt_msg_device_info = immutableCopyOf(deviceInfo);
    this.rpt_msg_extra_info = immutableCopyOf(extraInfo);
    this.ui_mid = ui_mid;
  }
  
  ClientInfo(Builder builder)
  {
    this(builder.msg_version, builder.msg_ip_info, builder.rpt_msg_device_info, builder.rpt_msg_extra_info, builder.ui_mid);
    // setBuilder runs only after the delegated constructor has assigned every field.
    setBuilder(builder);
  }
  
  @Override
  public boolean equals(Object other)
  {
    boolean result = true;
    if (other != this)
    {
      if (!(other instanceof ClientInfo))
      {
        result = false;
      }
      else
      {
        ClientInfo info = (ClientInfo)other;
        // Compares fields in tag order through the inherited two-argument equals and stops at the
        // first mismatch; nested Version and IpInfo compare through their own equals.
        if ((!equals(this.msg_version, info.msg_version)) || (!equals(this.msg_ip_info, info.msg_ip_info)) || (!equals(this.rpt_msg_device_info, info.rpt_msg_device_info)) || (!equals(this.rpt_msg_extra_info, info.rpt_msg_extra_info)) || (!equals(this.ui_mid, info.ui_mid))) {
          result = false;
        }
      }
    }
    return result;
  }
  
  @Override
  public int hashCode()
  {
    // Zero marks "not yet computed", so a message whose folded hash really is 0 recomputes on
    // every call. Null lists add 1 instead of 0. Example: msg_version hash 2, msg_ip_info hash 3,
    // both lists null and ui_mid 0 give ((((2*37+3)*37+1)*37+1)*37+0) = 3901687.
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.msg_version != null ? this.msg_version.hashCode() : 0;
      result = result * 37 + (this.msg_ip_info != null ? this.msg_ip_info.hashCode() : 0);
      result = result * 37 + (this.rpt_msg_device_info != null ? this.rpt_msg_device_info.hashCode() : 1);
      result = result * 37 + (this.rpt_msg_extra_info != null ? this.rpt_msg_extra_info.hashCode() : 1);
      result = result * 37 + (this.ui_mid != null ? this.ui_mid.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder
    extends Message.Builder<ClientInfo>
  {
    /**
     * Nested messages default to empty built instances, so a fresh Builder yields non-null
     * msg_version and msg_ip_info; creating a Builder therefore builds one Version and one IpInfo.
     */
    public Version msg_version = new Version.Builder().build();
    public IpInfo msg_ip_info = new IpInfo.Builder().build();
    /**
     * Both lists start null and build passes them to the constructor unchanged.
     */
    public List<StrStrPair> rpt_msg_device_info;
    public List<StrStrPair> rpt_msg_extra_info;
    public Integer ui_mid = ClientInfo.DEFAULT_UI_MID;

    public Builder() {}

    /**
     * A null source keeps the defaults above; otherwise nested messages are shared by reference
     * and both lists go through copyOf.
     */
    public Builder(ClientInfo info)
    {
      super(info);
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

    public Builder msg_ip_info(IpInfo msg_ip_info)
    {
      this.msg_ip_info = msg_ip_info;
      return this;
    }

    public Builder msg_version(Version msg_version)
    {
      this.msg_version = msg_version;
      return this;
    }

    /**
     * Replaces the whole list rather than appending; the list passes through checkForNulls before
     * it is stored.
     */
    public Builder rpt_msg_device_info(List<StrStrPair> list)
    {
      this.rpt_msg_device_info = checkForNulls(list);
      return this;
    }

    public Builder rpt_msg_extra_info(List<StrStrPair> list)
    {
      this.rpt_msg_extra_info = checkForNulls(list);
      return this;
    }

    public Builder ui_mid(Integer ui_mid)
    {
      this.ui_mid = ui_mid;
      return this;
    }
  }
}
