/*
 * Protocol constants shared by the network layer. They include the module id, the command names
 * used as request paths, the local task states, and the server result codes. MODULE_ID is read
 * from app resources when the class loads. Any first use of this class therefore needs
 * AppManager's context to be ready.
 */
package com.alteza.common.module.net.protocol;

import com.alteza.common.app.AppManager;
import com.alteza.res.PublicRes;

public class ProtocolConstants {
    /**
     * Read once during class initialization; if the context or resource is missing, the class
     * fails to load.
     */
    public static final int MODULE_ID = AppManager.getInstance().getContext()
            .getResources().getInteger(PublicRes.MID);

    // 枚举命令字
    public static final String CMD_APP_GET_CONFIG = "config.AppGetConfig";
    /**
     * Command names take the form "module.Method" and are compared with request paths, for example
     * by GjjRequestManager to pick the upload service.
     */
    public static final String CMD_APP_REPORT  = "monitor.AppReport";
    public static final String CMD_CHECK_UPGRADE  = "config.CheckUpgrade";
    public static final String CMD_LOGOUT  = "session.Logout";
    public static final String CMD_REFRESH_SKEY  = "session.RefreshSkey";
    public static final String CMD_SEND_ONLINE_NOTICE  = "access.SendOnlineNotice";
    public static final String CMD_HEARTBEAT  = "session.Heartbeat";
    public static final String CMD_UPLOAD  = "upload.Upload";
    public static final String CMD_UPLOAD_PREPARE  = "upload.Prepare";
    public static final String CMD_REGISTER_BY_MOBILE  = "account.RegisterByMobile";
    public static final String CMD_GET_MOBILE_LOGIN_TOKEN  = "account.GetMobileLoginToken";
    public static final String CMD_LOGIN_BY_MOBILE_TOKEN  = "account.LoginByMobileToken";
    public static final String CMD_GET_MOBILE_REGISTER_TOKEN  = "account.GetMobileRegisterToken";

    // 枚举错误码
    public static final int STATE_CANCELLED  = 0x4;
    /**
     * States that are still in progress are positive. Success is 0 and failure is -1.
     */
    public static final int STATE_WAITING  = 0x3;
    public static final int STATE_PAUSED  = 0x2;
    public static final int STATE_RUNNING  = 0x1;
    public static final int STATE_SUCCESS = 0x0;
    public static final int STATE_FAILED = -1;
    
    /**
     * Upload result codes run from 208000 to 208003.
     */
    public static final int CODE_UPLOAD_QUOTA = 208003;
    public static final int CODE_UPLOAD_EXPIRED = 208002;
    public static final int CODE_UPLOAD_FAILED = 208001;
    public static final int CODE_FILE_TOO_LARGE = 208000;
    public static final int CODE_VERSION_OUTDATED  = 200106;
    public static final int CODE_RATE_LIMITED  = 200105;
    public static final int CODE_PARAM_INVALID  = 200104;
    public static final int CODE_ACCOUNT_LOCKED  = 200102;
    public static final int CODE_TOKEN_EXPIRED  = 200101;
    public static final int CODE_AUTH_FAILED  = 200100;
    /**
     * In decimal these are 200002, 200001 and 200000, just below the 2001xx codes above.
     */
    public static final int CODE_SERVER_TIMEOUT  = 0x30d42;
    public static final int CODE_SERVER_ERROR  = 0x30d41;
    public static final int CODE_SERVER_BUSY = 0x30d40;

    public static final int CODE_UPLOAD_LIMIT = 206108;

    /**
     * Codes in the 1020xx range are grouped here; 102007 follows 102006 in value although it is
     * listed later.
     */
    public static final int CODE_CONFLICT  = 102006;
    public static final int CODE_NOT_FOUND  = 102005;
    public static final int CODE_ACCESS_DENIED  = 102004;
    public static final int CODE_ALBUM_EMPTY  = 102003;
    public static final int CODE_BIND_REQUIRED  = 102002;
    public static final int CODE_SESSION_EXPIRED = 102007;
    public static final int CODE_NOT_LOGGED_IN  = 102001;
    /**
     * This is the only code given with five digits.
     */
    public static final int CODE_SKEY_INVALID = 21403;
}
