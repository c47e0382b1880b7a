/*
 * Defines the service-method strings that RequestFactory passes both to new Request(...) and to
 * setRequestPath(). Extending ProtocolConstants lets its constants, such as CMD_UPLOAD, be reached
 * through this class as well.
 */
package com.alteza.gallery.biz.api;

import com.alteza.common.module.net.protocol.ProtocolConstants;

/**
 * @description: 各类业务请求的service method key定义
 */

public class ServiceMethods extends ProtocolConstants {
  // ---------------Account---------------------
  public static final String LOGIN = "account.Login";
  /** 申请重置密码 */
  public static final String APPLY_RETRIEVE = "account.ApplyRetrieve";
  /** 验证找回密码 */
  public static final String VERIFY_RETRIEVE = "account.VerifyRetrieve";
  /** 找回密码 */
  public static final String RETRIEVE_PASSWORD = "account.RetrievePassword";
  public static final String GET_USER_INFO = "account.GetUserInfo";

  public static final String GET_RECENTLY_ALBUM_LIST_BY_CATEGORY = "erp.portal.album.GetRecentlyAlbumListByCategory";
}
