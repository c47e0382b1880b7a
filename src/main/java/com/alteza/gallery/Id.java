/*
 * Groups integer constants under short names so other code can use each number by name instead of
 * as a bare literal. Every member is a public static final int with a constant initializer, which
 * makes it a compile-time constant. A caller that reads Id.close gets 2131165229 copied into its
 * own compiled class, so a changed value here reaches that caller only after it is recompiled as
 * well. Because they are constants, the members can also serve as case labels in a switch over an
 * int. The class keeps no state and its members are only read, so no call order applies.
 */
package com.alteza.gallery;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and an instance carries
 * nothing because every member is static.
 */
public final class Id {
  /**
   * This constant is declared ahead of the lower-case names, but values do not follow declaration
   * order: its 2131165358 falls between tv_show_config (2131165357) and progressBar2 (2131165359),
   * which sit in quite different places in the file.
   */
  public static final int SCROLLER_ID = 2131165358;

  /**
   * Names that are neighbours in the file need not be neighbours in value. address_edit is
   * 2131165281 and address_list is 2131165283, while 2131165282 belongs to dialog_content_layout
   * further down, so a new value cannot be worked out by adding one to the constant above it.
   */
  public static final int address_edit = 2131165281;

  /**
   *地址列表
   */
  public static final int address_list = 2131165283;

  public static final int agree_tv = 2131165347;

  public static final int bigphoto_bottombar = 2131165215;

  public static final int bigphoto_design_bottombar = 2131165221;

  public static final int bigphoto_design_pageinfo = 2131165224;

  public static final int bigphoto_design_pageinfoSum = 2131165225;

  public static final int bigphoto_design_title = 2131165223;

  public static final int bigphoto_design_title_layout = 2131165222;

  public static final int bigphoto_free_design_layout = 2131165226;

  public static final int bigphoto_topbar = 2131165213;

  public static final int bigphoto_topbar_back = 2131165214;

  /**
   * both, disabled, manualOnly, the four pull* names, flip, rotate, invisible and visible hold the
   * unbroken run 2131165201 through 2131165211, even though their names scatter them across the
   * file.
   */
  public static final int both = 2131165201;

  public static final int bottom_title_tv = 2131165264;

  public static final int btnAction = 2131165291;

  public static final int btn_cancel = 2131165277;

  public static final int btn_confirm = 2131165279;

  public static final int btn_go_monitor = 2131165355;

  public static final int btn_go_savelog_tv = 2131165354;

  public static final int btn_go_test_tv = 2131165257;

  public static final int btn_login = 2131165235;

  public static final int btn_register = 2131165346;

  public static final int btn_show_config = 2131165356;

  public static final int check_update = 2131165249;

  /**
   * click_stat_id and click_stat_msg take 2131165194 and 2131165195, directly after list_index
   * (2131165193) and before quotedprice_id_01 (2131165196).
   */
  public static final int click_stat_id = 2131165194;

  public static final int click_stat_msg = 2131165195;

  /**
   * Strings also declares a close, with the unrelated value 2131230755, so code must qualify the
   * name with its class. Importing both classes with static on-demand imports makes an unqualified
   * close ambiguous, and javac rejects it where it is used.
   */
  public static final int close = 2131165229;

  public static final int company_iv = 2131165246;

  public static final int content = 2131165239;

  public static final int cube_views_load_more_default_footer_text_view = 2131165274;

  /**
   * This constant shares its name with Strings.current_version (2131230808) but not its value,
   * 2131165247. The same holds for next_step and Strings.next_step.
   */
  public static final int current_version = 2131165247;

  public static final int current_version_tv = 2131165248;

  public static final int dialog_address = 2131165284;

  public static final int dialog_bottom_btn = 2131165280;

  public static final int dialog_content = 2131165275;

  public static final int dialog_content_layout = 2131165282;

  public static final int disabled = 2131165202;

  public static final int effect_grid = 2131165304;

  public static final int effect_id_01 = 2131165199;

  public static final int effect_id_02 = 2131165200;

  public static final int effect_item2_circle = 2131165301;

  public static final int effect_item2_im = 2131165302;

  public static final int effect_item2_tv = 2131165303;

  public static final int effect_top_area_bottom_im = 2131165322;

  /**
   *区域
   */
  public static final int effect_top_area_im = 2131165315;

  public static final int effect_top_area_layout = 2131165313;

  public static final int effect_top_area_tv = 2131165314;

  public static final int effect_top_bar = 2131165306;

  public static final int effect_top_color_bottom_im = 2131165323;

  /**
   * 颜色
   */
  public static final int effect_top_color_im = 2131165318;

  public static final int effect_top_color_layout = 2131165316;

  public static final int effect_top_color_tv = 2131165317;

  public static final int effect_top_line = 2131165319;

  public static final int effect_top_style_bottom_im = 2131165320;

  /**
   * 风格
   */
  public static final int effect_top_style_im = 2131165309;

  /**
   * Each effect_top group keeps its layout, tv and im constants consecutive: style is 2131165307,
   * 2131165308 and 2131165309, and type is 2131165310 to 2131165312. The four *_bottom_im values
   * sit apart at 2131165320 to 2131165323, in the order style, type, area, color.
   */
  public static final int effect_top_style_layout = 2131165307;

  public static final int effect_top_style_tv = 2131165308;

  public static final int effect_top_type_bottom_im = 2131165321;

  /**
   * 类型
   */
  public static final int effect_top_type_im = 2131165312;

  public static final int effect_top_type_layout = 2131165310;

  public static final int effect_top_type_tv = 2131165311;

  public static final int effect_tv = 2131165300;

  public static final int email_tv = 2131165329;

  public static final int empty_bottom_line = 2131165362;

  public static final int empty_tv = 2131165190;

  public static final int error_tv = 2131165191;

  public static final int evaluate_rl = 2131165333;

  public static final int flIcons = 2131165288;

  public static final int fl_inner = 2131165368;

  public static final int flip = 2131165208;

  public static final int float_id = 2131165305;

  public static final int gjj_ptr_header_ll = 2131165364;

  public static final int go_register = 2131165236;

  public static final int go_test_bottom_line = 2131165258;

  public static final int go_test_top_line = 2131165256;

  /**
   * gridview, webview, scrollview and recyclerview hold 2131165184 to 2131165187, in that order of
   * value.
   */
  public static final int gridview = 2131165184;

  public static final int group_tab = 2131165240;

  public static final int icon_my_design_iv = 2131165331;

  public static final int icon_my_undertaking = 2131165334;

  public static final int icon_system_setting = 2131165336;

  public static final int id_swipe_ly = 2131165360;

  /**
   * imageView, imageView1 and imageView2 differ only by suffix, yet their values (2131165386,
   * 2131165231, 2131165228) are unrelated, so the digit in a name says nothing about its number.
   */
  public static final int imageView = 2131165386;

  public static final int imageView1 = 2131165231;

  public static final int imageView2 = 2131165228;

  public static final int image_description_title = 2131165217;

  public static final int image_description_tv = 2131165220;

  public static final int img = 2131165375;

  public static final int img_layout = 2131165371;

  public static final int index_tab = 2131165241;

  public static final int invisible = 2131165210;

  public static final int ivAppIcon = 2131165289;

  public static final int ivNetworkIcon = 2131165297;

  public static final int ivStateIcon = 2131165290;

  public static final int leftSpacer = 2131165380;

  public static final int line = 2131165344;

  public static final int line_btn_split = 2131165278;

  public static final int line_mid = 2131165276;

  public static final int lineralayout1 = 2131165287;

  public static final int list_index = 2131165193;

  public static final int list_item_data = 2131165192;

  public static final int llTitleWrapper = 2131165292;

  public static final int login_identify_code = 2131165234;

  public static final int login_ll = 2131165232;

  public static final int login_name = 2131165233;

  public static final int main_back_tv = 2131165237;

  public static final int manualOnly = 2131165203;

  public static final int messageBoxBtn1 = 2131165381;

  public static final int messageBoxBtn2 = 2131165383;

  public static final int middleSpacer = 2131165382;

  public static final int middle_layout = 2131165262;

  public static final int my_design_rl = 2131165330;

  public static final int my_design_tv = 2131165332;

  public static final int news_tab = 2131165242;

  public static final int next_step = 2131165341;

  public static final int pageinfo = 2131165218;

  public static final int pageinfoSum = 2131165219;

  public static final int person_raw_iv = 2131165327;

  public static final int personal_data_rl = 2131165325;

  public static final int personal_tab = 2131165243;

  public static final int pic_count = 2131165387;

  public static final int pop_layout = 2131165363;

  public static final int pop_text = 2131165286;

  public static final int progressBar = 2131165296;

  public static final int progressBar1 = 2131165285;

  public static final int progressBar2 = 2131165359;

  public static final int progressBarWrapper = 2131165295;

  public static final int proj_slide_indicator = 2131165189;

  public static final int proj_slide_viewpager = 2131165188;

  /**
   * By value the ptr_classic_header group runs header_text 2131165269, header_title 2131165270,
   * header_last_update 2131165271, the bare rotate_view 2131165272 and progressbar 2131165273,
   * which is not their name order.
   */
  public static final int ptr_classic_header_rotate_view = 2131165272;

  public static final int ptr_classic_header_rotate_view_header_last_update = 2131165271;

  public static final int ptr_classic_header_rotate_view_header_text = 2131165269;

  public static final int ptr_classic_header_rotate_view_header_title = 2131165270;

  public static final int ptr_classic_header_rotate_view_progressbar = 2131165273;

  public static final int ptr_header_iv = 2131165365;

  public static final int ptr_header_progressbar = 2131165366;

  public static final int ptr_header_title_tv = 2131165367;

  public static final int pullDownFromTop = 2131165204;

  public static final int pullFromEnd = 2131165205;

  public static final int pullFromStart = 2131165206;

  public static final int pullUpFromBottom = 2131165207;

  public static final int pull_to_refresh_image = 2131165369;

  public static final int pull_to_refresh_progress = 2131165370;

  public static final int pull_to_refresh_sub_text = 2131165374;

  public static final int pull_to_refresh_text = 2131165373;

  /**
   * Here the numeric suffix does match value order: quotedprice_id_01 to _03 are 2131165196 to
   * 2131165198, and effect_id_01 and _02 follow at 2131165199 and 2131165200.
   */
  public static final int quotedprice_id_01 = 2131165196;

  public static final int quotedprice_id_02 = 2131165197;

  public static final int quotedprice_id_03 = 2131165198;

  /**
   * Java names are case-sensitive, so recyclerView (2131165324) and recyclerview (2131165187) are
   * separate constants. A slip in case still compiles and quietly yields the other number.
   */
  public static final int recyclerView = 2131165324;

  public static final int recyclerview = 2131165187;

  public static final int register_name = 2131165338;

  public static final int register_nickname = 2131165339;

  public static final int register_psw = 2131165340;

  public static final int rightSpacer = 2131165384;

  public static final int root = 2131165385;

  public static final int root_ll = 2131165259;

  public static final int root_rl = 2131165227;

  public static final int rotate = 2131165209;

  public static final int scrollview = 2131165186;

  public static final int send_again_btn = 2131165343;

  public static final int setting_feedback_tv = 2131165252;

  public static final int setting_logout_bottom_line = 2131165255;

  public static final int setting_logout_btn = 2131165254;

  public static final int setting_logout_top_line = 2131165253;

  public static final int setting_upgrade_result_tip_tv = 2131165251;

  public static final int setting_upgrade_tv = 2131165250;

  public static final int shadow_top_line = 2131165361;

  public static final int sms_edit = 2131165345;

  public static final int sms_tip = 2131165342;

  public static final int splash_iv = 2131165245;

  public static final int splash_rl = 2131165244;

  public static final int sys_setting_tv = 2131165337;

  public static final int system_setting_rl = 2131165335;

  public static final int test_aid_tv = 2131165350;

  public static final int test_monkey_tv = 2131165348;

  public static final int test_projectid_tv = 2131165353;

  public static final int test_server_address_tv = 2131165351;

  public static final int test_userid_tv = 2131165352;

  public static final int test_version_tv = 2131165349;

  public static final int text_layout = 2131165372;

  public static final int title = 2131165388;

  public static final int title_layout = 2131165216;

  public static final int top_back_tv = 2131165261;

  public static final int top_layout = 2131165230;

  public static final int top_nav = 2131165260;

  public static final int top_right_deputy_tv = 2131165267;

  public static final int top_right_empty = 2131165268;

  public static final int top_right_rl = 2131165265;

  public static final int top_right_tv = 2131165266;

  public static final int top_title_tv = 2131165263;

  public static final int tvMsg = 2131165376;

  public static final int tvMsg2 = 2131165379;

  /**
   * tvNotifText1 is 2131165299 and tvNotifText2 is 2131165298, so the higher suffix carries the
   * lower value.
   */
  public static final int tvNotifText1 = 2131165299;

  public static final int tvNotifText2 = 2131165298;

  public static final int tvNotifTime = 2131165294;

  public static final int tvNotifTitle = 2131165293;

  public static final int tv_show_config = 2131165357;

  public static final int tv_title = 2131165238;

  public static final int user_head_iv = 2131165326;

  public static final int username_tv = 2131165328;

  public static final int versionName = 2131165377;

  public static final int versionTime = 2131165378;

  public static final int viewPager = 2131165212;

  public static final int visible = 2131165211;

  /**
   * webview ends the list. Being final, this and every other member cannot be reassigned at run
   * time, so any new value has to be made by editing this source.
   */
  public static final int webview = 2131165185;
}
