package gjj.monitor.monitor_api;

import com.squareup.wire.Message$Builder;

public final class AppLogFileMsg$Builder extends Message$Builder
{
	 /**
	  * This literal equals DEFAULT_STR_FILE_NAME. A fresh builder therefore builds "" and 0, never
	  * null.
	  */
	 public String str_file_name = "";
	 public Integer ui_log_start_time = AppLogFileMsg.DEFAULT_UI_LOG_START_TIME;
	 public Integer ui_log_end_time = AppLogFileMsg.DEFAULT_UI_LOG_END_TIME;

	 public AppLogFileMsg$Builder()
	 {
	 }
	 public AppLogFileMsg$Builder(AppLogFileMsg message)
	 {
		   super(message);

		    // super(message) must run first. A null message leaves every field at its default.
		    if(message == null)
		    {
		     return;
		    }
		   this.str_file_name = message.str_file_name;
		   this.ui_log_start_time = message.ui_log_start_time;
		   this.ui_log_end_time = message.ui_log_end_time;
	 }

	 public AppLogFileMsg$Builder str_file_name(String str_file_name)
	 {
		   this.str_file_name = str_file_name;
		   return this;

	 }

	 public AppLogFileMsg$Builder ui_log_start_time(Integer ui_log_start_time)
	 {
		   this.ui_log_start_time = ui_log_start_time;
		   return this;

	 }

	 public AppLogFileMsg$Builder ui_log_end_time(Integer ui_log_end_time)
	 {
		   this.ui_log_end_time = ui_log_end_time;
		   return this;

	 }

	 /**
	  * Values pass through unchecked, so a setter given null yields a null field.
	  */
	 public AppLogFileMsg build()
	 {
		   return new AppLogFileMsg(this);
	 }

}
