/*
 * Holds an immutable Wire protobuf message with one string and two unsigned 32-bit values, built
 * through the nested Builder. Callers chain the Builder's setters, then build() hands the builder
 * to the package-private constructor, which copies the three values and registers the builder with
 * the Wire base class. equals and hashCode look only at these three fields.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AppLogFileMsg extends Message
{
	 private static final long serialVersionUID = 0L;

	 /** 日志文件名 */
	 @ProtoField( tag = 1, type = Message.Datatype.STRING )
	 public final String str_file_name;

	 @ProtoField( tag = 2, type = Message.Datatype.UINT32 )
	 public final Integer ui_log_start_time;

	 @ProtoField( tag = 3, type = Message.Datatype.UINT32 )
	 public final Integer ui_log_end_time;

	 public static final String DEFAULT_STR_FILE_NAME = "";
	 public static final Integer DEFAULT_UI_LOG_START_TIME = 0;
	 public static final Integer DEFAULT_UI_LOG_END_TIME = 0;

	 public AppLogFileMsg(String str_file_name, Integer ui_log_start_time, Integer ui_log_end_time)
	 {

		   this.str_file_name = str_file_name;
		   this.ui_log_start_time = ui_log_start_time;
		   this.ui_log_end_time = ui_log_end_time;
	 }
	 AppLogFileMsg(Builder builder)
	 {
		   this(builder.str_file_name, builder.ui_log_start_time, builder.ui_log_end_time);
		   // Lets the Wire base class take any state it keeps on the builder beyond the three
		   // copied fields.
		   setBuilder(builder);

	 }
	 public boolean equals(Object obj)
	 {
		   if(obj == this)
		   {
		    return true;
		   }
		   if( !(obj instanceof AppLogFileMsg))
		   {
		    return false;
		   }
		   AppLogFileMsg o = (AppLogFileMsg)obj;
		   // The base class's equals helper treats two nulls as equal, but null and "" as unequal.
		   return (equals(str_file_name, o.str_file_name))&&(equals(ui_log_start_time, o.ui_log_start_time))&&(equals(ui_log_end_time, o.ui_log_end_time));
	 }

	 public int hashCode()
	 {
		   // Zero marks "not computed yet", so a hash that is really 0 is recomputed on every
		   // call, for example with "" and both times 0. Example: null name, start 1, end 2 gives
		   // (0*37+1)*37+2 = 39.
		   int hashCode = this.hashCode;
		   if (hashCode == 0) {
		      hashCode = 0;
		      hashCode = hashCode * 37 + ( str_file_name!=null ? str_file_name.hashCode():0 );
		      hashCode = hashCode * 37 + ( ui_log_start_time!=null ? ui_log_start_time.hashCode():0 );
		      hashCode = hashCode * 37 + ( ui_log_end_time!=null ? ui_log_end_time.hashCode():0 );

		      this.hashCode = hashCode;
		     }

		     return hashCode;
	 }

	 public static final class Builder extends Message.Builder<AppLogFileMsg>
	 {
	 	 	 	 /**
	 	 	 	  * Starting at the defaults means an unset field builds as "" or 0, not null.
	 	 	 	  */
	 	 	 	 public String str_file_name = "";
	 	 	 	 public Integer ui_log_start_time = AppLogFileMsg.DEFAULT_UI_LOG_START_TIME;
	 	 	 	 public Integer ui_log_end_time = AppLogFileMsg.DEFAULT_UI_LOG_END_TIME;

	 	 	 	 public Builder()
	 	 	 	 {
	 	 	 	 }
	 	 	 	 public Builder(AppLogFileMsg message)
	 	 	 	 {
	 	 	 	 	 	 	  // super(message) lets the Wire base builder copy its own state; a
	 	 	 	 	 	 	  // null message keeps the defaults above.
	 	 	 	 	 	 	  super(message);

	 	 	 	 	 	 	 	 if(message == null)
	 	 	 	 	 	 	 	 {
	 	 	 	 	 	 	 	  return;
	 	 	 	 	 	 	 	 }
	 	 	 	 	 	 	  this.str_file_name = message.str_file_name;
	 	 	 	 	 	 	  this.ui_log_start_time = message.ui_log_start_time;
	 	 	 	 	 	 	  this.ui_log_end_time = message.ui_log_end_time;
	 	 	 	 }

	 	 	 	 public Builder str_file_name(String str_file_name)
	 	 	 	 {
	 	 	 	 	 	 	  this.str_file_name = str_file_name;
	 	 	 	 	 	 	  return this;

	 	 	 	 }

	 	 	 	 public Builder ui_log_start_time(Integer ui_log_start_time)
	 	 	 	 {
	 	 	 	 	 	 	  this.ui_log_start_time = ui_log_start_time;
	 	 	 	 	 	 	  return this;

	 	 	 	 }

	 	 	 	 public Builder ui_log_end_time(Integer ui_log_end_time)
	 	 	 	 {
	 	 	 	 	 	 	  this.ui_log_end_time = ui_log_end_time;
	 	 	 	 	 	 	  return this;

	 	 	 	 }

	 	 	 	 public AppLogFileMsg build()
	 	 	 	 {
	 	 	 	 	 	 	  return new AppLogFileMsg(this);
	 	 	 	 }

	 }
}
