/*
 * Gives color resource ids as int constants. Each value is an id to resolve through the app's
 * resources, not a packed color, so passing it straight to setTextColor or a paint draws an
 * unrelated color.
 */
package com.alteza.res;

/**
 * 对应的R文件中得Id常量
 * 请在此文件中排序，以方便阅读，排序为字母顺序
 */
public final class ColorRes {
	public static final int activity_bg_gray = 2131296283;
	public static final int bigphoto_bottom_bg = 2131296307;
	public static final int bigphoto_bottom_bg_un = 2131296308;
	public static final int black = 2131296286;
	public static final int blue = 2131296284;
	/**
	 * Names ending in _selector sit above the plain colors, with 2131296338 here against a highest
	 * plain value of 2131296309, so they form a separate run.
	 */
	public static final int button_enable_color_selector = 2131296338;
	/**
	 * Hex in a name like color_606066 only labels the entry; the constant itself is the id
	 * 2131296294.
	 */
	public static final int color_606066 = 2131296294;
	/** #b18351, 橙色 */
	public static final int color_b18351 = 2131296292;
	/**
	 * The cube_holo_ entries hold the lowest values, 2131296256 to 2131296265, listed by name so
	 * their numbers are not in order.
	 */
	public static final int cube_holo_blue_bright = 2131296265;
	public static final int cube_holo_blue_dark = 2131296259;
	public static final int cube_holo_blue_light = 2131296256;
	public static final int cube_holo_green_dark = 2131296260;
	public static final int cube_holo_green_light = 2131296257;
	public static final int cube_holo_orange_dark = 2131296264;
	public static final int cube_holo_orange_light = 2131296263;
	public static final int cube_holo_purple = 2131296262;
	public static final int cube_holo_red_dark = 2131296261;
	public static final int cube_holo_red_light = 2131296258;
	/**
	 * cube_mints_ entries occupy 2131296266 to 2131296276.
	 */
	public static final int cube_mints_333333 = 2131296267;
	public static final int cube_mints_4d90fe = 2131296276;
	public static final int cube_mints_666666 = 2131296269;
	public static final int cube_mints_999999 = 2131296270;
	public static final int cube_mints_app_base_background = 2131296273;
	public static final int cube_mints_base_font_color = 2131296274;
	public static final int cube_mints_black = 2131296272;
	public static final int cube_mints_cccccc = 2131296268;
	public static final int cube_mints_f1f1f1 = 2131296271;
	public static final int cube_mints_main_color = 2131296275;
	public static final int cube_mints_white = 2131296266;
	public static final int dark_gray_image_bg = 2131296306;
	public static final int default_image_bg = 2131296305;
	public static final int dialog_bg = 2131296293;
	public static final int dialog_cancel_btn_color_selector = 2131296340;
	public static final int dialog_confirm_btn_color_selector = 2131296341;
	public static final int disable_gray = 2131296290;
	public static final int edit_text_add_member = 2131296301;
	public static final int edit_text_black = 2131296299;
	public static final int edit_text_hint_add_member = 2131296302;
	public static final int edit_text_hint_gray = 2131296300;
	public static final int gesture_background = 2131296303;
	public static final int green = 2131296285;
	/**
	 * These holo_ names are separate entries from the cube_holo_ ones: holo_blue_bright is
	 * 2131296277 while cube_holo_blue_bright is 2131296265.
	 */
	public static final int holo_blue_bright = 2131296277;
	public static final int holo_green_light = 2131296278;
	public static final int holo_orange_light = 2131296279;
	public static final int holo_red_light = 2131296280;
	public static final int light_white = 2131296295;
	public static final int line_color_gray = 2131296282;
	public static final int main_text_color = 2131296297;
	public static final int main_text_color_selector = 2131296346;
	public static final int orange = 2131296281;
	public static final int personal_item_click_color = 2131296298;
	public static final int progress_bar_not_reach_gray = 2131296291;
	public static final int radio_btn_textcolor_selector = 2131296347;
	public static final int red = 2131296296;
	public static final int secondary_gray = 2131296288;
	public static final int third_gray = 2131296289;
	public static final int time_line_color = 2131296309;
	/**
	 * transparent, like the rest, is an id (2131296304) that has to be resolved before use.
	 */
	public static final int transparent = 2131296304;
	public static final int white = 2131296287;
}
