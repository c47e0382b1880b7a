/*
 * Names int constants so callers can pass a number by name. The values span 2131230720 to
 * 2131230880 but are declared in name order, not value order. All members are public static final
 * ints with constant initializers, so callers inline them at compile time and the class keeps no
 * state. The constants are plain int, so the type system cannot tell one of these apart from a
 * number in Id or Layout.
 */
package com.alteza.gallery;

public final class Strings {
  /**
   * Neighbours by name can be far apart by value: about is 2131230804 and advice is 2131230853.
   */
  public static final int about = 2131230804;

  public static final int advice = 2131230853;

  public static final int agree_content = 2131230880;

  /**
   *用户协议
   */
  public static final int agree_text = 2131230835;

  /**
   * app_name (2131230741) comes straight after cube_mints_exit_tip (2131230740) by value, and
   * build and core_proc_name take the next two, 2131230742 and 2131230743.
   */
  public static final int app_name = 2131230741;

  public static final int back_btn = 2131230815;

  public static final int bigphoto_free_design = 2131230866;

  public static final int build = 2131230742;

  public static final int call = 2131230802;

  public static final int ch = 2131230805;

  public static final int check_report = 2131230816;

  public static final int check_token_tip = 2131230851;

  public static final int check_upgrade_fail = 2131230762;

  public static final int check_upgrade_none = 2131230763;

  public static final int checking_upgrade = 2131230857;

  /**
   * close is 2131230755 here while Id.close is 2131165229. Both are plain int, so a method taking
   * an int accepts either, and the compiler cannot catch a Strings constant passed where an Id one
   * is wanted.
   */
  public static final int close = 2131230755;

  public static final int close_webview = 2131230878;

  public static final int confirm_upgrade = 2131230753;

  public static final int construct_problem_title_tip = 2131230809;

  public static final int contact_service = 2131230864;

  public static final int core_proc_name = 2131230743;

  public static final int cube_mints_exit_tip = 2131230740;

  /**
   * In name order hours comes first, but by value the run goes seconds 2131230733, minutes
   * 2131230734, hours 2131230735, just after last_update at 2131230732.
   */
  public static final int cube_ptr_hours_ago = 2131230735;

  public static final int cube_ptr_last_update = 2131230732;

  public static final int cube_ptr_minutes_ago = 2131230734;

  /**
   * By value, cube_ptr_pull_down, pull_down_to_refresh, release_to_refresh, refreshing and
   * refresh_complete run 2131230727 to 2131230731 in that order.
   */
  public static final int cube_ptr_pull_down = 2131230727;

  public static final int cube_ptr_pull_down_to_refresh = 2131230728;

  public static final int cube_ptr_refresh_complete = 2131230731;

  public static final int cube_ptr_refreshing = 2131230730;

  public static final int cube_ptr_release_to_refresh = 2131230729;

  public static final int cube_ptr_seconds_ago = 2131230733;

  public static final int cube_views_load_more_click_to_load_more = 2131230737;

  public static final int cube_views_load_more_loaded_empty = 2131230739;

  public static final int cube_views_load_more_loaded_no_more = 2131230738;

  /**
   * The load_more values are loading 2131230736, click_to_load_more 2131230737, loaded_no_more
   * 2131230738 and loaded_empty 2131230739.
   */
  public static final int cube_views_load_more_loading = 2131230736;

  public static final int current_version = 2131230808;

  public static final int dialog_content_confirm_delete_title = 2131230775;

  public static final int dialog_content_give_up_submit = 2131230773;

  public static final int dialog_content_submit = 2131230774;

  public static final int dialog_default_cancel_title = 2131230772;

  /**
   * dialog_default_confirm_title and cancel_title take 2131230771 and 2131230772. give_up_submit,
   * submit and confirm_delete_title follow at 2131230773 to 2131230775.
   */
  public static final int dialog_default_confirm_title = 2131230771;

  public static final int download_fail = 2131230767;

  /**
   * start_download, downloading, download_fail and download_success are consecutive at 2131230765
   * to 2131230768.
   */
  public static final int download_success = 2131230768;

  public static final int downloading = 2131230766;

  /**
   * The effect strings sit together at 2131230871 to 2131230875, in the order style, type, area,
   * color_str, then color_hint.
   */
  public static final int effect_area_str = 2131230873;

  public static final int effect_color_hint = 2131230875;

  /**
   * 颜色
   */
  public static final int effect_color_str = 2131230874;

  public static final int effect_style_str = 2131230871;

  public static final int effect_type_str = 2131230872;

  public static final int empty_no_data = 2131230795;

  public static final int enter_mobile = 2131230824;

  public static final int enter_mobile_error = 2131230831;

  public static final int enter_new_pwd = 2131230844;

  public static final int enter_nickname = 2131230825;

  public static final int enter_register_pwd = 2131230828;

  public static final int enter_sms = 2131230826;

  public static final int error_url = 2131230764;

  public static final int evaluate = 2131230807;

  public static final int feedback_tip = 2131230855;

  public static final int find_psw = 2131230847;

  public static final int find_psw_fail = 2131230852;

  public static final int forget_number_tip = 2131230842;

  public static final int forget_psw = 2131230841;

  public static final int get_sms_failed = 2131230836;

  /**
   *前去登陆
   */
  public static final int go_login = 2131230839;

  /**
   * 立即注册
   */
  public static final int goto_register = 2131230822;

  public static final int hint_login_pwd = 2131230819;

  public static final int hint_login_username = 2131230818;

  /**
   * hour, minute and second hold the consecutive values 2131230757, 2131230758 and 2131230759.
   */
  public static final int hour = 2131230757;

  public static final int img_count_text = 2131230877;

  public static final int input_new_psw_again = 2131230845;

  public static final int input_register_number = 2131230846;

  public static final int launch_time = 2131230752;

  public static final int load_fail = 2131230879;

  public static final int load_fail_click_reload = 2131230796;

  public static final int load_fail_pull_reload = 2131230797;

  public static final int loading = 2131230803;

  /**
   *立即登陆
   */
  public static final int login = 2131230821;

  public static final int login_failed = 2131230823;

  public static final int login_ing_tip = 2131230838;

  /**
   * 注销
   */
  public static final int logout = 2131230811;

  public static final int make_call = 2131230801;

  public static final int minute = 2131230758;

  public static final int mobile_error = 2131230850;

  public static final int my_design = 2131230806;

  public static final int network_error_tip = 2131230799;

  public static final int network_unavailable = 2131230798;

  public static final int next_step = 2131230827;

  public static final int no_effect_pic = 2131230876;

  public static final int notice_have_new_feed = 2131230870;

  public static final int notice_have_new_msg = 2131230869;

  public static final int pause = 2131230749;

  public static final int provider_authority = 2131230800;

  public static final int psw_no_match = 2131230849;

  /**
   * By value, ptr_pulldown, ptr_release, ptr_refreshing, ptr_refresh_finish, ptr_refresh_failed
   * and ptr_refresh_no_more run from 2131230789 to 2131230794 in that order, which differs from
   * their declaration order.
   */
  public static final int ptr_pulldown = 2131230789;

  public static final int ptr_refresh_failed = 2131230793;

  public static final int ptr_refresh_finish = 2131230792;

  public static final int ptr_refresh_no_more = 2131230794;

  public static final int ptr_refreshing = 2131230791;

  public static final int ptr_release = 2131230790;

  public static final int pull_to_refresh_from_bottom_pull_label = 2131230723;

  public static final int pull_to_refresh_from_bottom_refreshing_label = 2131230725;

  public static final int pull_to_refresh_from_bottom_refreshing_no_more = 2131230726;

  public static final int pull_to_refresh_from_bottom_release_label = 2131230724;

  /**
   * pull_to_refresh_pull_label holds 2131230720, the smallest value in this class. The release and
   * refreshing labels follow at 2131230721 and 2131230722, and the from_bottom variants take
   * 2131230723 to 2131230726.
   */
  public static final int pull_to_refresh_pull_label = 2131230720;

  public static final int pull_to_refresh_refreshing_label = 2131230722;

  public static final int pull_to_refresh_release_label = 2131230721;

  public static final int quit_toast = 2131230817;

  /**
   * 注册
   */
  public static final int register = 2131230820;

  public static final int register_and_login = 2131230829;

  public static final int register_failed = 2131230837;

  public static final int reserve_title = 2131230868;

  public static final int reset_psw_submit = 2131230843;

  public static final int save_photo = 2131230867;

  public static final int save_photo_path = 2131230760;

  public static final int second = 2131230759;

  public static final int send_sms_again = 2131230830;

  public static final int send_sms_ing_tip = 2131230833;

  public static final int send_sms_tip = 2131230834;

  public static final int service_phone = 2131230865;

  public static final int size = 2131230751;

  public static final int start_download = 2131230765;

  public static final int start_fail = 2131230756;

  public static final int start_service_download = 2131230761;

  public static final int stop = 2131230769;

  public static final int submit = 2131230854;

  public static final int system_setting = 2131230810;

  public static final int tab_feed = 2131230813;

  public static final int tab_index = 2131230812;

  public static final int tab_personal = 2131230814;

  public static final int test = 2131230856;

  public static final int test_dk = 2131230782;

  public static final int test_input = 2131230779;

  public static final int test_input_correct_ip = 2131230781;

  public static final int test_input_upload = 2131230780;

  public static final int test_look_log = 2131230786;

  public static final int test_monitor = 2131230784;

  public static final int test_monitor_close = 2131230785;

  public static final int test_proc_name = 2131230744;

  public static final int test_server_address = 2131230776;

  public static final int test_server_address_upload = 2131230777;

  public static final int test_show_config = 2131230787;

  public static final int test_show_log = 2131230861;

  public static final int test_upload = 2131230783;

  public static final int test_upload_fail = 2131230863;

  public static final int test_upload_log = 2131230858;

  public static final int test_upload_null_tv = 2131230860;

  public static final int test_upload_succ = 2131230862;

  public static final int test_upload_tv = 2131230859;

  public static final int test_userid = 2131230778;

  public static final int test_webView = 2131230788;

  public static final int token_error = 2131230848;

  /**
   * By value the upgrade group runs is_already_new 2131230745, has_new 2131230746, check_new
   * 2131230747 and checking 2131230748.
   */
  public static final int upgrade_check_new = 2131230747;

  public static final int upgrade_checking = 2131230748;

  public static final int upgrade_dialog_new_version_feature = 2131230770;

  public static final int upgrade_has_new = 2131230746;

  public static final int upgrade_is_already_new = 2131230745;

  public static final int user_agreement = 2131230832;

  public static final int version = 2131230750;

  /**
   * By value, version_upgrade (2131230754) sits between confirm_upgrade (2131230753) and close
   * (2131230755).
   */
  public static final int version_upgrade = 2131230754;
}
