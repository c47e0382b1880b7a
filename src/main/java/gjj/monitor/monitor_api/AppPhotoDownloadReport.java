/*
 * Carries one photo download report as an immutable Wire protobuf message of ten fields: network
 * type, server and client addresses, a 64-bit time, photo address and size, download cost, two
 * error codes and a text message. Values go onto the nested Builder through chained setters, and
 * build() passes the builder to the package-private constructor, which copies all ten and
 * registers the builder with the Wire base class. equals compares the fields pairwise, and
 * hashCode folds them in declaration order and caches the result in the base class.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AppPhotoDownloadReport extends Message
{
	 private static final long serialVersionUID = 0L;

	 /** 网络类型 */
	 @ProtoField( tag = 1, type = Message.Datatype.UINT32 )
	 public final Integer ui_network;

	 /** 服务器地址（IP） */
	 @ProtoField( tag = 2, type = Message.Datatype.STRING )
	 public final String str_server_ip;

	 /** 客户端地址（IP） */
	 @ProtoField( tag = 3, type = Message.Datatype.STRING )
	 public final String str_client_ip;

	 /** 系统时间 */
	 @ProtoField( tag = 4, type = Message.Datatype.UINT64 )
	 public final Long ui_time;

	 /** 图片地址 */
	 @ProtoField( tag = 5, type = Message.Datatype.STRING )
	 public final String str_photo_url;

	 /** 图片大小 */
	 @ProtoField( tag = 6, type = Message.Datatype.UINT32 )
	 public final Integer ui_photo_size;

	 /** 下载耗时 */
	 @ProtoField( tag = 7, type = Message.Datatype.UINT32 )
	 public final Integer ui_download_cost;

	 /** 客户端错误码 */
	 @ProtoField( tag = 8, type = Message.Datatype.INT32 )
	 public final Integer i_client_errcode;

	 /** 服务器错误码 */
	 @ProtoField( tag = 9, type = Message.Datatype.INT32 )
	 public final Integer i_server_errcode;

	 /** 消息 */
	 @ProtoField( tag = 10, type = Message.Datatype.STRING )
	 public final String str_msg;

	 /**
	  * Each default is the protobuf zero value, 0 for numbers and "" for text.
	  */
	 public static final Integer DEFAULT_UI_NETWORK = 0;
	 public static final String DEFAULT_STR_SERVER_IP = "";
	 public static final String DEFAULT_STR_CLIENT_IP = "";
	 /**
	  * Needs the L suffix, because an int literal cannot be boxed to Long.
	  */
	 public static final Long DEFAULT_UI_TIME = 0L;
	 public static final String DEFAULT_STR_PHOTO_URL = "";
	 public static final Integer DEFAULT_UI_PHOTO_SIZE = 0;
	 public static final Integer DEFAULT_UI_DOWNLOAD_COST = 0;
	 public static final Integer DEFAULT_I_CLIENT_ERRCODE = 0;
	 public static final Integer DEFAULT_I_SERVER_ERRCODE = 0;
	 public static final String DEFAULT_STR_MSG = "";

	 /**
	  * Stores each argument as given, nulls included, and applies none of the defaults the Builder
	  * uses.
	  */
	 public AppPhotoDownloadReport(Integer ui_network, String str_server_ip, String str_client_ip, Long ui_time, String str_photo_url, Integer ui_photo_size, Integer ui_download_cost, Integer i_client_errcode, Integer i_server_errcode, String str_msg)
	 {

		   this.ui_network = ui_network;
		   this.str_server_ip = str_server_ip;
		   this.str_client_ip = str_client_ip;
		   this.ui_time = ui_time;
		   this.str_photo_url = str_photo_url;
		   this.ui_photo_size = ui_photo_size;
		   this.ui_download_cost = ui_download_cost;
		   this.i_client_errcode = i_client_errcode;
		   this.i_server_errcode = i_server_errcode;
		   this.str_msg = str_msg;
	 }
	 AppPhotoDownloadReport(Builder builder)
	 {
		   // Arguments are matched by position only, so swapping two of the same type, such as the
		   // two IP strings or the two error codes, would still compile and mix up the fields.
		   this(builder.ui_network, builder.str_server_ip, builder.str_client_ip, builder.ui_time, builder.str_photo_url, builder.ui_photo_size, builder.ui_download_cost, builder.i_client_errcode, builder.i_server_errcode, builder.str_msg);
		   // Lets the Wire base class take any state it keeps on the builder beyond the ten copied
		   // fields.
		   setBuilder(builder);

	 }
	 public boolean equals(Object obj)
	 {
		   if(obj == this)
		   {
		    return true;
		   }
		   if( !(obj instanceof AppPhotoDownloadReport))
		   {
		    return false;
		   }
		   AppPhotoDownloadReport o = (AppPhotoDownloadReport)obj;
		   // Stops at the first unequal field, and each pair goes through the base class's
		   // null-safe helper, so null equals null but not "".
		   return (equals(ui_network, o.ui_network))&&(equals(str_server_ip, o.str_server_ip))&&(equals(str_client_ip, o.str_client_ip))&&(equals(ui_time, o.ui_time))&&(equals(str_photo_url, o.str_photo_url))&&(equals(ui_photo_size, o.ui_photo_size))&&(equals(ui_download_cost, o.ui_download_cost))&&(equals(i_client_errcode, o.i_client_errcode))&&(equals(i_server_errcode, o.i_server_errcode))&&(equals(str_msg, o.str_msg));
	 }

	 public int hashCode()
	 {
		   // Zero marks an uncached hash, so a default-built report, whose fields all hash to 0,
		   // is recomputed on every call. Example: all fields null except i_server_errcode = -1
		   // gives -1 after the ninth step and -1*37+0 = -37 after the tenth. With many fields the
		   // multiplication can wrap around int, which is harmless for a hash.
		   int hashCode = this.hashCode;
		   if (hashCode == 0) {
		      hashCode = 0;
		      hashCode = hashCode * 37 + ( ui_network!=null ? ui_network.hashCode():0 );
		      hashCode = hashCode * 37 + ( str_server_ip!=null ? str_server_ip.hashCode():0 );
		      hashCode = hashCode * 37 + ( str_client_ip!=null ? str_client_ip.hashCode():0 );
		      hashCode = hashCode * 37 + ( ui_time!=null ? ui_time.hashCode():0 );
		      hashCode = hashCode * 37 + ( str_photo_url!=null ? str_photo_url.hashCode():0 );
		      hashCode = hashCode * 37 + ( ui_photo_size!=null ? ui_photo_size.hashCode():0 );
		      hashCode = hashCode * 37 + ( ui_download_cost!=null ? ui_download_cost.hashCode():0 );
		      hashCode = hashCode * 37 + ( i_client_errcode!=null ? i_client_errcode.hashCode():0 );
		      hashCode = hashCode * 37 + ( i_server_errcode!=null ? i_server_errcode.hashCode():0 );
		      hashCode = hashCode * 37 + ( str_msg!=null ? str_msg.hashCode():0 );

		      this.hashCode = hashCode;
		     }

		     return hashCode;
	 }

	 public static final class Builder extends Message.Builder<AppPhotoDownloadReport>
	 {
	 	 	 	 /**
	 	 	 	  * A Builder with nothing set builds a report whose fields all hold their protobuf
	 	 	 	  * zero values.
	 	 	 	  */
	 	 	 	 public Integer ui_network = AppPhotoDownloadReport.DEFAULT_UI_NETWORK;
	 	 	 	 public String str_server_ip = "";
	 	 	 	 public String str_client_ip = "";
	 	 	 	 public Long ui_time = AppPhotoDownloadReport.DEFAULT_UI_TIME;
	 	 	 	 public String str_photo_url = "";
	 	 	 	 public Integer ui_photo_size = AppPhotoDownloadReport.DEFAULT_UI_PHOTO_SIZE;
	 	 	 	 public Integer ui_download_cost = AppPhotoDownloadReport.DEFAULT_UI_DOWNLOAD_COST;
	 	 	 	 /**
	 	 	 	  * The error codes are signed INT32, so negative values are valid, while the
	 	 	 	  * UINT32 fields in the same Integer type show values above 2147483647 as
	 	 	 	  * negatives.
	 	 	 	  */
	 	 	 	 public Integer i_client_errcode = AppPhotoDownloadReport.DEFAULT_I_CLIENT_ERRCODE;
	 	 	 	 public Integer i_server_errcode = AppPhotoDownloadReport.DEFAULT_I_SERVER_ERRCODE;
	 	 	 	 public String str_msg = "";

	 	 	 	 public Builder()
	 	 	 	 {
	 	 	 	 }
	 	 	 	 /**
	 	 	 	  * Copies every field of an existing report so some can be changed and a new
	 	 	 	  * report built, while the original keeps its final fields.
	 	 	 	  */
	 	 	 	 public Builder(AppPhotoDownloadReport message)
	 	 	 	 {
	 	 	 	 	 	 	  // super(message) lets the Wire base builder copy its own state, and
	 	 	 	 	 	 	  // a null message leaves the defaults in place.
	 	 	 	 	 	 	  super(message);

	 	 	 	 	 	 	 	 if(message == null)
	 	 	 	 	 	 	 	 {
	 	 	 	 	 	 	 	  return;
	 	 	 	 	 	 	 	 }
	 	 	 	 	 	 	  this.ui_network = message.ui_network;
	 	 	 	 	 	 	  this.str_server_ip = message.str_server_ip;
	 	 	 	 	 	 	  this.str_client_ip = message.str_client_ip;
	 	 	 	 	 	 	  this.ui_time = message.ui_time;
	 	 	 	 	 	 	  this.str_photo_url = message.str_photo_url;
	 	 	 	 	 	 	  this.ui_photo_size = message.ui_photo_size;
	 	 	 	 	 	 	  this.ui_download_cost = message.ui_download_cost;
	 	 	 	 	 	 	  this.i_client_errcode = message.i_client_errcode;
	 	 	 	 	 	 	  this.i_server_errcode = message.i_server_errcode;
	 	 	 	 	 	 	  this.str_msg = message.str_msg;
	 	 	 	 }

	 	 	 	 /**
	 	 	 	  * Each setter overwrites one field and returns this for chaining, and a null
	 	 	 	  * argument replaces the default, so the built report then holds null there.
	 	 	 	  */
	 	 	 	 public Builder ui_network(Integer ui_network)
	 	 	 	 {
	 	 	 	 	 	 	  this.ui_network = ui_network;
	 	 	 	 	 	 	  return this;

	 	 	 	 }

	 	 	 	 public Builder str_server_ip(String str_server_ip)
	 	 	 	 {
	 	 	 	 	 	 	  this.str_server_ip = str_server_ip;
	 	 	 	 	 	 	  return this;

	 	 	 	 }

	 	 	 	 public Builder str_client_ip(String str_client_ip)
	 	 	 	 {
	 	 	 	 	 	 	  this.str_client_ip = str_client_ip;
	 	 	 	 	 	 	  return this;

	 	 	 	 }

	 	 	 	 public Builder ui_time(Long ui_time)
	 	 	 	 {
	 	 	 	 	 	 	  this.ui_time = ui_time;
	 	 	 	 	 	 	  return this;

	 	 	 	 }

	 	 	 	 public Builder str_photo_url(String str_photo_url)
	 	 	 	 {
	 	 	 	 	 	 	  this.str_photo_url = str_photo_url;
	 	 	 	 	 	 	  return this;

	 	 	 	 }

	 	 	 	 public Builder ui_photo_size(Integer ui_photo_size)
	 	 	 	 {
	 	 	 	 	 	 	  this.ui_photo_size = ui_photo_size;
	 	 	 	 	 	 	  return this;

	 	 	 	 }

	 	 	 	 public Builder ui_download_cost(Integer ui_download_cost)
	 	 	 	 {
	 	 	 	 	 	 	  this.ui_download_cost = ui_download_cost;
	 	 	 	 	 	 	  return this;

	 	 	 	 }

	 	 	 	 public Builder i_client_errcode(Integer i_client_errcode)
	 	 	 	 {
	 	 	 	 	 	 	  this.i_client_errcode = i_client_errcode;
	 	 	 	 	 	 	  return this;

	 	 	 	 }

	 	 	 	 public Builder i_server_errcode(Integer i_server_errcode)
	 	 	 	 {
	 	 	 	 	 	 	  this.i_server_errcode = i_server_errcode;
	 	 	 	 	 	 	  return this;

	 	 	 	 }

	 	 	 	 public Builder str_msg(String str_msg)
	 	 	 	 {
	 	 	 	 	 	 	  this.str_msg = str_msg;
	 	 	 	 	 	 	  return this;

	 	 	 	 }

	 	 	 	 /**
	 	 	 	  * Each call makes a new report from the builder's current values, so later setter
	 	 	 	  * calls do not change reports already built.
	 	 	 	  */
	 	 	 	 public AppPhotoDownloadReport build()
	 	 	 	 {
	 	 	 	 	 	 	  return new AppPhotoDownloadReport(this);
	 	 	 	 }

	 }
}
