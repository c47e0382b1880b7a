/*
 * Maps short names to int constants whose values rise by exactly one per declaration, from
 * 2130903040 for the first to 2130903080 for the last. Each member is a compile-time constant and
 * is copied into callers when they compile.
 */
package com.alteza.gallery;

public final class Layout {
  /**
   * The values are dense: dialog_edit is 2130903050 and dialog_edit_item is 2130903051. No unused
   * number lies between any two declared constants, so a name inserted between two of them has no
   * free value between theirs.
   */
  public static final int activity_bigphotoview = 2130903040;

  public static final int activity_login = 2130903041;

  public static final int activity_main = 2130903042;

  public static final int activity_splash = 2130903043;

  public static final int activity_sys_setting = 2130903044;

  public static final int activity_top_nav = 2130903045;

  public static final int common_top_nav = 2130903046;

  public static final int cube_ptr_classic_default_header = 2130903047;

  public static final int cube_views_load_more_default_footer = 2130903048;

  public static final int dialog_confirm = 2130903049;

  public static final int dialog_edit = 2130903050;

  public static final int dialog_edit_item = 2130903051;

  public static final int dialog_progress = 2130903052;

  public static final int dialog_single_btn = 2130903053;

  public static final int dialog_toast = 2130903054;

  public static final int download_notification = 2130903055;

  public static final int effect_chart_select_item01 = 2130903056;

  public static final int effect_chart_select_item02 = 2130903057;

  public static final int effect_popupwindow_layout = 2130903058;

  public static final int float_layout = 2130903059;

  public static final int fragment_effect_layout = 2130903060;

  public static final int fragment_personal_center = 2130903061;

  public static final int fragment_register_info = 2130903062;

  public static final int fragment_register_submit = 2130903063;

  public static final int fragment_test = 2130903064;

  public static final int fragment_test_config = 2130903065;

  public static final int fragment_user_agree = 2130903066;

  public static final int fragment_web = 2130903067;

  public static final int fragment_web_pull_refresh = 2130903068;

  public static final int list_bottom_shadow_view = 2130903069;

  public static final int list_margin_empty_view = 2130903070;

  public static final int list_top_empty_view = 2130903071;

  public static final int load_error_view = 2130903072;

  public static final int loading_view = 2130903073;

  public static final int ptr_header = 2130903074;

  public static final int pull_to_refresh_header_horizontal = 2130903075;

  public static final int pull_to_refresh_header_vertical = 2130903076;

  public static final int single_select_dialog = 2130903077;

  public static final int spinning_dialog = 2130903078;

  public static final int upgrade_dialog = 2130903079;

  /**
   * Forty-one constants end here at 2130903080, which is 40 above activity_bigphotoview's
   * 2130903040.
   */
  public static final int waterfall_item = 2130903080;
}
