/*
 * Collects string constants used as keys, plus one web address, grouped by comments into push,
 * project, construction-schedule, registration, report and product-inspection sections. Only the
 * values matter when a key is looked up. Changing a value, unlike renaming a constant, changes
 * which entry is found.
 */
package com.alteza.gallery.biz.keys;

/**
 * description:存放关键字的常量类
 */

public class AppKeys {

  /** 推送信息 */
  public final static String PUSH_MSG = "GjjPushMsg";

  /**
   * Values here mix snake_case, camelCase and capitalized forms, and each must be matched exactly,
   * case included.
   */
  public static final String NEW_VERSION = "new_version";

  /**
   * These values are separate from RequestFactory's parameter names: PROJECT_ID below is
   * "projectId", while RequestFactory.KEY_PROJECT_ID is "project_id".
   */
  public static final String KEY_EFFECT_SELECT = "key_effect_select";

  public static final String KEY_AID = "key_aid";

  /**
   * Unlike the other constants, this holds a full http web address rather than a key.
   */
  public final static String MAJOR_SERVICE_URL = "http://m.app.example/userapp/major_service";

  //项目ID字段名
  public static final String PROJECT_ID = "projectId";
  //项目DATA
  public static final String PROJECT_DATA = "ProjectData";
  //项目info
  public static final String PROJECT_INFO ="ProjectInfo";
  //阶段列表
  public static final String STUFF_LIST_DATA ="StuffListData";
  //阶段名字
  public static final String CONSTRUCT_NAME = "constructName";
  //阶段ID
  public static final String CONSTRUCT_ID = "constructId";
  //CATEGORY DATA
  public static final String CATEGORY_DATA ="categoryData";
  //CATEGORY ID 传递
  public static final String CATEGORY_ID="categoryId";

  //***********************施工排期记录字段**********************
  //施工节点详细记录List
  public static final String CONSTRUCT_NODE_DETAIL_LIST = "constructNodeDetailList";
  //施工节点详细记录
  public static final String CONSTRUCT_NODE_DETAIL = "constructNodeDetail";
  //当前正在进行中的节点
  public static final String CONSTRUCT_CURRENT_INDEX = "constructCurrentIndex";
  //施工节点概要
  public static final String CONSTRUCT_NODE_SUMMARY = "constructNodeSummary";
  //施工节点延期未读数
  public static final String CONSTRUCT_DELAY_UNREAD_NUM = "constructDelayUnReadNum";
  //施工阶段完成度
  public static final String CONSTRUCT_COMPLETE = "constructComplete";

  //**********************注册字段***************************
  //注册名字
  public static final String REGISTER_NAME = "registerName";
  //注册成功后的修改密码 传递的token
  public static final String PSW_TOKEN = "pswToken";
  //注册中昵称名字
  public static final String REGISTER_NICKNAME = "registerNickname";
  //注册密码
  public static final String REGISTER_PWD = "registerPwd";
  //************************查看报告*********************
  //手机报告url
  public static final String REPORT_URL = "report_url";
  //手机报告Title
  public static final String REPORT_TITLE = "report_title";
  //只查看报告,隐藏填写报告的进度
  public static final String REPORT_HIDE_PROGRESS = "report_hide_progress";
  //手机报告。填写时是否显示验收手册
  public static final String REPORT_BOOK_IS_SHOW = "report_book_is_show";
  //手机报告。存储数据库的ID
  public static final String REPORT_ID = "report_id";
  //*************************产品勘察***********************
  //验收产品详情
  public static final String ACCEPTANCE_PRODUCT = "AcceptanceProduct";
  //验收产品空间
  public static final String PRODUCT_CATEGORY_SUMMARY = "ProductCategorySummary";
  //验收产品每个部位图片数量
  public static final String IMAGE_COUNT = "imageCount";
}
