/*
 * Collects string constants used as log tags, one per subsystem, each ending in "#". They have no
 * behaviour of their own. Because they are compile-time constants, callers inline their values
 * when compiled, so changing a value changes the tag text only in code that is recompiled.
 */
package com.alteza.common.module.log;

public class LogTags {

    /**
     * 跨进程通信
     */
    public static final String TAG_IPC = "IPC#";

    /**
     * 宿主app
     */
    public static final String TAG_HOST = "Host#";

    /**
     * 模块下载状态
     */
    public static final String TAG_DOWNLOAD = "Download#";

    /**
     * 数据缓存
     */
    public static final String TAG_DATA_CACHE = "DataCache#";

    /**
     * 数据请求
     */
    public static final String TAG_DATA_DROID = "DataDroid#";

    /**
     * JSBridge
     */
    public static final String TAG_JSBRIDGE = "JSBridge#";

    /**
     * 工具类
     */
    public static final String TAG_UTIL = "Util#";

    /**
     * 数据库
     */
    public static final String TAG_DAO = "DAO#";

    /**
     * 统计状态
     */
    public static final String TAG_STAT = "Stat#";

    /**
     * 应用生命周期日志
     */
    public static final String TAG_APP = "App#";

    /**
     * 跟踪统计
     */
    public static final String TAG_TRACE_STAT = "TraceStat#";

    /**
     * 用户统计
     */
    public static final String TAG_REPORT_STAT = "ReportStat#";

    /**
     * 图片、日志上传
     */
    public static final String TAG_UPLOAD = "Upload#";

    /**
     * http请求时间
     */
    public static final String TAG_REQUEST_TIME = "RequestTime#";
    
    /**
     * 上传时间
     */
    public static final String TAG_UPLOAD_TIME = "UploadTime#";
}
