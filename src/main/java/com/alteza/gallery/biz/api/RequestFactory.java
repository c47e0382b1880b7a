/*
 * Builds the Request objects for account, session, config, album-list and log-upload calls, one
 * static method per call. Each method creates a Request from a service-method string, sets the
 * same string as its path, puts its arguments under the KEY_ parameter names and, for some calls,
 * sets a cache policy and expiry. The Request is returned unsent. The KEY_ constants sit below the
 * methods that use them, which Java allows for static final fields.
 */
package com.alteza.gallery.biz.api;

import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.net.operation.UploadOperation;
import com.alteza.common.module.net.protocol.ProtocolConstants;

import gjj.monitor.monitor_api.AppLogFileMsg;
import gjj.upload.upload_api.UploadAppId;

import java.io.File;
import java.util.ArrayList;

public final class RequestFactory {

  /** 登陆请求
   * @param uiType
   * @param id
   * @param pwd
   * @return*/
  public static final Request login(int uiType, String id, String pwd) {
    // The key goes to both the constructor and setRequestPath(). Keep the two arguments identical
    // when changing it.
    Request request = new Request(ServiceMethods.LOGIN);
    request.setRequestPath(ServiceMethods.LOGIN);
    // uiType is put as an int, and id and pwd as given, with no check for null or empty values.
    request.put(KEY_UI_TYPE, uiType);
    request.put(KEY_ID, id);
    request.put(KEY_PWD, pwd);
    return request;
  }

  /**
   * KEY_UI_TYPE and KEY_ID are shared by login, applyRetrieve and retrievePassword, and
   * KEY_UI_TYPE also by verifyRetrieve, so changing a value renames that parameter in all of them.
   */
  public static final String KEY_UI_TYPE = "ui_type";
  public static final String KEY_ID = "id";
  public static final String KEY_PWD = "pwd";

  /** 申请注册ToKen的请求
   * @param mobile
   * @return*/
  public static final Request mobileRegisterToken(String mobile) {
    // Unlike login, this call's method name is a string literal written twice, and both copies
    // must stay equal.
    Request request = new Request("account.GetMobileRegisterToken");
    request.setRequestPath("account.GetMobileRegisterToken");
    request.put(KEY_MOBILE, mobile);
    return request;
  }

  public static final String KEY_MOBILE = "mobile";

  /** 注册用户请求
   * @param sms
   * @param pwd
   * @param nickname
   * @param mobile
   * @return*/
  public static final Request registerByMobile(String sms, String pwd, String nickname, String mobile) {
    Request request = new Request("account.RegisterByMobile");
    request.setRequestPath("account.RegisterByMobile");
    // KEY_PWD_2 holds the same value as KEY_PWD, so the password goes out under "pwd" exactly as
    // in login.
    request.put(KEY_PWD_2, pwd);
    request.put(KEY_SMS, sms);
    request.put(KEY_NICKNAME, nickname);
    request.put(KEY_MOBILE, mobile);
    return request;
  }

  public static final String KEY_SMS = "sms";
  public static final String KEY_PWD_2 = "pwd";
  public static final String KEY_NICKNAME = "nickname";

  /** 获取用户信息
   * @return*/
  public static final Request getUserInfo() {
    Request request = new Request(ServiceMethods.GET_USER_INFO);
    request.setRequestPath(ServiceMethods.GET_USER_INFO);
    // getUserInfo passes cache policy 3 while logout and checkUpgrade pass 2; the methods here
    // only pass the number through.
    request.setCachePolicy(3);
    return request;
  }

  /** 登出
   * @return*/
  public static final Request logout() {
    Request request = new Request("session.Logout");
    request.setRequestPath("session.Logout");
    request.setCachePolicy(2);
    return request;
  }


  /** 检查更新
   * @return*/
  public static final Request checkUpgrade() {
    Request request = new Request("config.CheckUpgrade");
    request.setRequestPath("config.CheckUpgrade");
    request.setCachePolicy(2);
    return request;
  }

  //---------------找回密码相关-----------------
  /** 申请重置密码
   * @param id
   * @param uiType*/
  public final static Request applyRetrieve(int uiType, String id) {
    Request request = new Request(ServiceMethods.APPLY_RETRIEVE);
    request.setRequestPath(ServiceMethods.APPLY_RETRIEVE);
    request.put(KEY_UI_TYPE, uiType);
    request.put(KEY_ID, id);
    return request;
  }

  /** 验证sms验证码
   * @param uiType
   * @param sms*/
  public final static Request verifyRetrieve(int uiType, String sms) {
    Request request = new Request(ServiceMethods.VERIFY_RETRIEVE);
    request.setRequestPath(ServiceMethods.VERIFY_RETRIEVE);
    request.put(KEY_UI_TYPE, uiType);
    // The sms code is sent under KEY_TOKEN ("token"), not under the "sms" name used by
    // registerByMobile.
    request.put(KEY_TOKEN, sms);
    return request;
  }

  /** 重置密码
   * @param uiType
   * @param sms
   * @param id
   * @param psw*/
  public final static Request retrievePassword(int uiType, String sms, String id, byte[] psw) {
    Request request = new Request(ServiceMethods.RETRIEVE_PASSWORD);
    request.setRequestPath(ServiceMethods.RETRIEVE_PASSWORD);
    request.put(KEY_UI_TYPE, uiType);
    request.put(KEY_TOKEN, sms);
    request.put(KEY_ID, id);
    // The new password goes out as a byte array under "newPsw", unlike the String passwords of
    // login and registerByMobile.
    request.put(KEY_NEW_PSW, psw);
    return request;
  }

  public static final String KEY_TOKEN = "token";
  public static final String KEY_NEW_PSW = "newPsw";

  /** 获取最近某段时间的专辑列表
   *
   * @param categroyId
   * @param time
   * @param direction
   * @param number
   * @return
   */
  public static final Request recentlyAlbumListByCategory( int[] categroyId, int time,int direction,int number,int cachePolicy ) {

    Request request = new Request(ServiceMethods.GET_RECENTLY_ALBUM_LIST_BY_CATEGORY);
    request.setRequestPath(ServiceMethods.GET_RECENTLY_ALBUM_LIST_BY_CATEGORY);

    // categroyId is sent under "category_id".
    request.put(KEY_CATEGORY_ID, categroyId);
    request.put(KEY_TIME, time);
    request.put(KEY_DIRECTION, direction);
    request.put(KEY_NUMBER, number);
    // Here the caller picks the cache policy, unlike the fixed values in getUserInfo, logout and
    // checkUpgrade.
    request.setCachePolicy(cachePolicy);
    // 60 * 60 * 24 * 7 = 604800, the number of seconds in seven days.
    request.setCacheExpireTime(60 * 60 * 24 * 7);
    return request;
  }

  public static final String KEY_TIME = "time";
  public static final String KEY_DIRECTION = "direction";
  public static final String KEY_NUMBER = "number";
  public static final String KEY_PROJECT_ID = "project_id";
  public static final String KEY_CONSTRUCT_ID = "construct_id";
  public static final String KEY_CATEGORY_ID  = "category_id";

  /** 上传日志文件：UploadLogFileOperation 上传 logFile 旁边的 "-gzip" 文件
   * @param logFile
   * @return*/
  public static final Request uploadLog(File logFile) {
    Request request = new Request(ProtocolConstants.CMD_UPLOAD);
    request.setRequestPath(ProtocolConstants.CMD_UPLOAD);
    AppLogFileMsg.Builder fileInfo = new AppLogFileMsg.Builder();
    fileInfo.str_file_name = logFile.getName();
    // lastModified() gives milliseconds; dividing by 1000 and casting to int gives whole seconds,
    // so 12345 ms becomes 12. A file that does not exist gives 0.
    fileInfo.ui_log_end_time = (int) (logFile.lastModified() / 1000);
    // The list carries exactly one entry, for this log file.
    ArrayList<AppLogFileMsg> fileInfos = new ArrayList<AppLogFileMsg>();
    fileInfos.add(fileInfo.build());
    request.put(UploadOperation.UPLOAD_APP_ID, UploadAppId.E_UPLOAD_APP_LOG.getValue());
    request.put(UploadOperation.UPLOAD_FILE_URL, logFile.getPath());
    // The log's name starts with its date, yyyyMMdd.
    request.put(UploadOperation.UPLOAD_FILE_TIME, logFile.getName().substring(0, 8));
    request.put(UploadOperation.UPLOAD_FILE_NAME_LIST, fileInfos);
    return request;
  }


  /**
   * Private, so the class is used only through its static methods and constants.
   */
  private RequestFactory() {

  }
}
