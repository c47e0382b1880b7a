/*
 * Preference key names shared across the app; prefsName names the XML preferences file that
 * PrefsMigrationTask copies from. Each value is the exact key under which data is stored, so
 * changing one leaves data already stored under the old key unread.
 */
package com.alteza.common.prefs;

public class PrefKeys {

	/**
	 * Name passed to Context.getSharedPreferences in PrefsMigrationTask; the file of that name is
	 * emptied after a successful copy.
	 */
	public static final String prefsName = "gjj";
	/**
	 * 生成的uuid
	 */
	public final static String deviceUuidKey = "deviceUUID";
	/**
	 * 日志是否开关键
	 */
	public final static String loggingFlagKey = "pref_key_logging_flag";
	/**
	 * 上次统计数目更新时间键
	 */
	public static String traceStatNumLastUpdateTimeKey = "prefs_key_trace_stat_num_last_update_time";
	/**
	 * 当前统计信息数目键
	 */
	public static String traceInfoCurrentNumKey = "prefs_key_trace_info_current_num";
	/**
	 * 最后一次发送统计包的时间
	 */
	public static final String statLastSentTimeKey = "pref_key_stat_last_sent_time";
	public static final String checkPushConnectionTimeKey = "pref_key_check_push_connection_time";

	/**
	 * 创建快捷方式
	 */
	public static final String createdShortCutKey = "pref_key_created_short_cut";
	public static final String serverIpKey = "pref_key_server_ip";
	public static final String serverPortKey = "pref_key_server_port";

	/**
	 * Separate keys from serverIpKey and serverPortKey, so both pairs are stored independently.
	 */
	public static final String serverIpUploadKey = "pref_key_server_ip_upload";
	public static final String serverPortUploadKey = "pref_key_server_port_upload";

	public static final String appVersionKey = "pref_key_app_version";

	public static final String aidKey = "pref_key_aid";

	public static final String photoKey = "pref_key_photo";

	/**
	 * 2g、3g模式下是否显示图片
	 */
	public static final String noImage2g3gKey = "pref_key_2g3g_no_image";
	public static final String openShowLogKey = "pref_key_open_show_log";
	/**
     * app config信息存储key
     */
    public static final String appConfigKey = "pref_key_app_config";
    public static final String appSplashFloatingKey = "pref_key_app_splash_floating";
}
