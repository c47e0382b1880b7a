package gjj.monitor.monitor_api;

import com.squareup.wire.Message$Builder;

/**
 * Mutable counterpart of AppPhotoDownloadReport. build() copies the current values into a new
 * message, so one builder can produce several messages.
 */
public final class AppPhotoDownloadReport$Builder extends Message$Builder
{
	 public Integer ui_network = AppPhotoDownloadReport.DEFAULT_UI_NETWORK;
	 /**
	  * These string literals equal their DEFAULT_ constants, so a fresh builder builds no null
	  * fields.
	  */
	 public String str_server_ip = "";
	 public String str_client_ip = "";
	 public Long ui_time = AppPhotoDownloadReport.DEFAULT_UI_TIME;
	 public String str_photo_url = "";
	 public Integer ui_photo_size = AppPhotoDownloadReport.DEFAULT_UI_PHOTO_SIZE;
	 public Integer ui_download_cost = AppPhotoDownloadReport.DEFAULT_UI_DOWNLOAD_COST;
	 public Integer i_client_errcode = AppPhotoDownloadReport.DEFAULT_I_CLIENT_ERRCODE;
	 public Integer i_server_errcode = AppPhotoDownloadReport.DEFAULT_I_SERVER_ERRCODE;
	 public String str_msg = "";

	 public AppPhotoDownloadReport$Builder()
	 {
	 }
	 public AppPhotoDownloadReport$Builder(AppPhotoDownloadReport message)
	 {
		   super(message);

		    // super(message) has to come first. A null message leaves every field at its default.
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

	 public AppPhotoDownloadReport$Builder ui_network(Integer ui_network)
	 {
		   this.ui_network = ui_network;
		   return this;

	 }

	 public AppPhotoDownloadReport$Builder str_server_ip(String str_server_ip)
	 {
		   this.str_server_ip = str_server_ip;
		   return this;

	 }

	 public AppPhotoDownloadReport$Builder str_client_ip(String str_client_ip)
	 {
		   this.str_client_ip = str_client_ip;
		   return this;

	 }

	 /**
	  * ui_time is UINT64, so a negative Long here is encoded as an unsigned value of 2^63 or more.
	  */
	 public AppPhotoDownloadReport$Builder ui_time(Long ui_time)
	 {
		   this.ui_time = ui_time;
		   return this;

	 }

	 public AppPhotoDownloadReport$Builder str_photo_url(String str_photo_url)
	 {
		   this.str_photo_url = str_photo_url;
		   return this;

	 }

	 public AppPhotoDownloadReport$Builder ui_photo_size(Integer ui_photo_size)
	 {
		   this.ui_photo_size = ui_photo_size;
		   return this;

	 }

	 public AppPhotoDownloadReport$Builder ui_download_cost(Integer ui_download_cost)
	 {
		   this.ui_download_cost = ui_download_cost;
		   return this;

	 }

	 public AppPhotoDownloadReport$Builder i_client_errcode(Integer i_client_errcode)
	 {
		   this.i_client_errcode = i_client_errcode;
		   return this;

	 }

	 public AppPhotoDownloadReport$Builder i_server_errcode(Integer i_server_errcode)
	 {
		   this.i_server_errcode = i_server_errcode;
		   return this;

	 }

	 public AppPhotoDownloadReport$Builder str_msg(String str_msg)
	 {
		   this.str_msg = str_msg;
		   return this;

	 }

	 /**
	  * Nothing is validated, so a setter passed null produces a null field in the result.
	  */
	 public AppPhotoDownloadReport build()
	 {
		   return new AppPhotoDownloadReport(this);
	 }

}
