package gjj.construct.patrol_api;

import com.squareup.wire.Message$Builder;

/**
 * Mutable builder for AcceptanceReport. build() reads the public fields directly, so values
 * assigned without the setters are picked up too.
 */
public final class AcceptanceReport$Builder extends Message$Builder
{
  public String str_report_id = "";
  public String str_name = "";
  /**
   * Starts as an empty AcceptanceContent rather than null, so an untouched builder still yields a
   * non-null msg_content.
   */
  public AcceptanceContent msg_content = new AcceptanceContent$Builder().build();
  public Integer ui_patrol_time = AcceptanceReport.DEFAULT_UI_PATROL_TIME;
  public Integer ui_is_init_data = AcceptanceReport.DEFAULT_UI_IS_INIT_DATA;

  public AcceptanceReport$Builder()
  {
  }

  public AcceptanceReport$Builder(AcceptanceReport report)
  {
    super(report);
    // A null report leaves every field at its default.
    if (report != null)
    {
      this.str_report_id = report.str_report_id;
      this.str_name = report.str_name;
      this.msg_content = report.msg_content;
      this.ui_patrol_time = report.ui_patrol_time;
      this.ui_is_init_data = report.ui_is_init_data;
    }
  }

  @Override
  public AcceptanceReport build()
  {
    return new AcceptanceReport(this);
  }

  public AcceptanceReport$Builder msg_content(AcceptanceContent msg_content)
  {
    this.msg_content = msg_content;
    return this;
  }

  public AcceptanceReport$Builder str_name(String str_name)
  {
    this.str_name = str_name;
    return this;
  }

  public AcceptanceReport$Builder str_report_id(String str_report_id)
  {
    this.str_report_id = str_report_id;
    return this;
  }

  public AcceptanceReport$Builder ui_is_init_data(Integer ui_is_init_data)
  {
    this.ui_is_init_data = ui_is_init_data;
    return this;
  }

  public AcceptanceReport$Builder ui_patrol_time(Integer ui_patrol_time)
  {
    this.ui_patrol_time = ui_patrol_time;
    return this;
  }
}
