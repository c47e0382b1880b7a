/*
 * A Wire protobuf message with no declared fields, built either directly or through the nested
 * Builder. The Builder's build passes the Builder to the package-private constructor, which hands
 * it to the base class through setBuilder.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;

public final class AppReportRsp extends Message
{
  private static final long serialVersionUID = 0L;

  public AppReportRsp()
  {
  }

  AppReportRsp(Builder builder)
  {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other)
  {
    // With no fields to compare, type alone decides equality, which agrees with the constant hash
    // below.
    return other instanceof AppReportRsp;
  }

  @Override
  public int hashCode()
  {
    return 0;
  }

  public static final class Builder extends Message.Builder<AppReportRsp>
  {
    public Builder()
    {
    }

    public Builder(AppReportRsp rsp)
    {
      super(rsp);
    }

    @Override
    public AppReportRsp build()
    {
      return new AppReportRsp(this);
    }
  }
}
