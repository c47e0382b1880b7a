/*
 * Immutable Wire protobuf message holding a report id string, a name, a nested AcceptanceContent
 * and two unsigned 32-bit integers under field tags 1 to 5. Instances come from the public
 * all-fields constructor or from Builder, whose build() goes through the package-private
 * constructor so the builder is attached with setBuilder. equals compares all five fields
 * pairwise, and hashCode folds the same five fields with multiplier 37 and caches the result in
 * the inherited hashCode field.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AcceptanceReport extends Message
{
  public static final String DEFAULT_STR_REPORT_ID = "";
  public static final String DEFAULT_STR_NAME = "";
  private static final long serialVersionUID = 0L;
  public static final Integer DEFAULT_UI_PATROL_TIME = Integer.valueOf(0);
  public static final Integer DEFAULT_UI_IS_INIT_DATA = Integer.valueOf(0);

  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String str_report_id;

  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public final String str_name;

  @ProtoField(tag=3)
  public final AcceptanceContent msg_content;

  @ProtoField(tag=4, type=Message.Datatype.UINT32)
  public final Integer ui_patrol_time;

  @ProtoField(tag=5, type=Message.Datatype.UINT32)
  public final Integer ui_is_init_data;

  /**
   * Stores each argument as given, with no null checks; hashCode treats a null field as 0.
   */
  public AcceptanceReport(String str_report_id, String str_name, AcceptanceContent msg_content, Integer ui_patrol_time, Integer ui_is_init_data)
  {
    this.str_report_id = str_report_id;
    this.str_name = str_name;
    this.msg_content = msg_content;
    this.ui_patrol_time = ui_patrol_time;
    this.ui_is_init_data = ui_is_init_data;
  }

  AcceptanceReport(Builder builder)
  {
    this(builder.str_report_id, builder.str_name, builder.msg_content, builder.ui_patrol_time, builder.ui_is_init_data);
    // Java requires this(...) first, so the builder is attached only after all five fields are
    // set.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other)
  {
    boolean result = true;
    if (other != this)
    {
      // Anything that is not an AcceptanceReport, null included, is unequal; otherwise all five
      // fields must match, and the || chain stops at the first mismatch.
      if (!(other instanceof AcceptanceReport))
        result = false;
      else if ((!equals(this.str_report_id, ((AcceptanceReport)other).str_report_id)) || (!equals(this.str_name, ((AcceptanceReport)other).str_name)) || (!equals(this.msg_content, ((AcceptanceReport)other).msg_content)) || (!equals(this.ui_patrol_time, ((AcceptanceReport)other).ui_patrol_time)) || (!equals(this.ui_is_init_data, ((AcceptanceReport)other).ui_is_init_data)))
        result = false;
    }
    return result;
  }

  @Override
  public int hashCode()
  {
    // 0 in the cached field means not yet computed, so a hash that itself works out to 0 is
    // recomputed on every call.
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.str_report_id != null ? this.str_report_id.hashCode() : 0;
      // Example: with the string and content fields null, ui_patrol_time 2 and ui_is_init_data 1,
      // the running value goes 0, 0, 0, 2, then 2*37+1 = 75.
      result = result * 37 + (this.str_name != null ? this.str_name.hashCode() : 0);
      result = result * 37 + (this.msg_content != null ? this.msg_content.hashCode() : 0);
      result = result * 37 + (this.ui_patrol_time != null ? this.ui_patrol_time.hashCode() : 0);
      result = result * 37 + (this.ui_is_init_data != null ? this.ui_is_init_data.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<AcceptanceReport>
  {
    public String str_report_id = "";
    public String str_name = "";
    /**
     * Starts as a report content built from a fresh AcceptanceContent.Builder rather than null.
     */
    public AcceptanceContent msg_content = new AcceptanceContent.Builder().build();
    public Integer ui_patrol_time = AcceptanceReport.DEFAULT_UI_PATROL_TIME;
    public Integer ui_is_init_data = AcceptanceReport.DEFAULT_UI_IS_INIT_DATA;

    public Builder()
    {
    }

    public Builder(AcceptanceReport report)
    {
      super(report);
      // A null source leaves the defaults above in place; otherwise every field is taken from the
      // report, nested content by reference.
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

    /**
     * Each setter replaces one field and returns this, so calls can be chained before build().
     */
    public Builder msg_content(AcceptanceContent msg_content)
    {
      this.msg_content = msg_content;
      return this;
    }

    public Builder str_name(String str_name)
    {
      this.str_name = str_name;
      return this;
    }

    public Builder str_report_id(String str_report_id)
    {
      this.str_report_id = str_report_id;
      return this;
    }

    public Builder ui_is_init_data(Integer ui_is_init_data)
    {
      this.ui_is_init_data = ui_is_init_data;
      return this;
    }

    public Builder ui_patrol_time(Integer ui_patrol_time)
    {
      this.ui_patrol_time = ui_patrol_time;
      return this;
    }
  }
}
