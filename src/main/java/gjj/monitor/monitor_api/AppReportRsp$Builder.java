package gjj.monitor.monitor_api;

import com.squareup.wire.Message;

public final class AppReportRsp$Builder extends Message.Builder
{
  public AppReportRsp$Builder()
  {
  }

  public AppReportRsp$Builder(AppReportRsp rsp)
  {
    super(rsp);
  }

  @Override
  public AppReportRsp build()
  {
    // there is nothing to set, so every build returns an instance equal to any other
    return new AppReportRsp(this);
  }
}
