/*
 * Holds int IDs for named colors and color selectors, with no logic. The 92 values fill one run
 * from 2131296256 to 2131296347 with no gaps or repeats, but blocks are declared out of numeric
 * order: the cube_holo entries near the bottom hold the lowest numbers. A name that embeds a code,
 * such as color_b18351, still holds an ID from this run, not that code.
 */
package com.alteza.gallery;

public final class ColorRes {

    /**
     * activity_bg_gray through red take 2131296283 to 2131296296 in declaration order; the next
     * block continues at main_text_color with 2131296297.
     */
    public static final int activity_bg_gray = 2131296283;
    public static final int blue = 2131296284;
    public static final int green = 2131296285;
    public static final int black = 2131296286;
    public static final int white = 2131296287;
    public static final int secondary_gray = 2131296288;
    public static final int third_gray = 2131296289;
    public static final int disable_gray = 2131296290;
    public static final int progress_bar_not_reach_gray = 2131296291;
    public static final int color_b18351 = 2131296292;
    /**
     * DrawableRes also declares dialog_bg, as 2130837521; the two are separate IDs, so the class
     * named at each use decides which one is meant.
     */
    public static final int dialog_bg = 2131296293;
    public static final int color_606066 = 2131296294;
    public static final int light_white = 2131296295;
    public static final int red = 2131296296;


    public static final int main_text_color = 2131296297;
    public static final int personal_item_click_color = 2131296298;
    public static final int edit_text_black = 2131296299;
    public static final int edit_text_hint_gray = 2131296300;
    public static final int edit_text_add_member = 2131296301;
    public static final int edit_text_hint_add_member = 2131296302;
    public static final int gesture_background = 2131296303;
    /**
     * DrawableRes.transparent holds 2130837606, a different ID from this 2131296304 despite the
     * same name.
     */
    public static final int transparent = 2131296304;
    public static final int default_image_bg = 2131296305;
    public static final int dark_gray_image_bg = 2131296306;
    public static final int bigphoto_bottom_bg = 2131296307;
    public static final int bigphoto_bottom_bg_un = 2131296308;
    public static final int time_line_color = 2131296309;
    public static final int dark_red = 2131296310;
    public static final int dark_green = 2131296311;
    public static final int color_404040 = 2131296312;
    public static final int color_fffefe = 2131296313;
    public static final int color_fafae3 = 2131296314;
    public static final int color_0db26a = 2131296315;
    public static final int color_fa6a3f = 2131296316;
    public static final int color_404046 = 2131296317;
    public static final int p60_transparent_white = 2131296318;
    public static final int color_fcfcfc = 2131296319;
    public static final int color_a0a0a8 = 2131296320;
    public static final int color_f0f0f0 = 2131296321;

    /**
     * The twelve effect_* entries take 2131296322 to 2131296333, and dot_gray and index_top_bar_bg
     * follow at 2131296334 and 2131296335.
     */
    public static final int effect_efeede = 2131296322;
    public static final int effect_f3ea88 = 2131296323;
    public static final int effect_f1c480 = 2131296324;
    public static final int effect_f58282 = 2131296325;
    public static final int effect_fcc4d2 = 2131296326;
    public static final int effect_d2ef7e = 2131296327;
    public static final int effect_a3dbed = 2131296328;
    public static final int effect_e0bbee = 2131296329;
    public static final int effect_555555 = 2131296330;
    public static final int effect_b99d95 = 2131296331;
    public static final int effect_cccccc = 2131296332;
    public static final int effect_tm_black = 2131296333;

    public static final int dot_gray = 2131296334;

    public static final int index_top_bar_bg = 2131296335;

    /**
     * The cube_mints_* entries are declared in a different order from their numbers:
     * cube_mints_white holds the lowest, 2131296266, and cube_mints_4d90fe the highest,
     * 2131296276, so the eleven together fill 2131296266 to 2131296276.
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
    /**
     * holo_blue_bright through line_color_gray continue from 2131296277 to 2131296282, ending just
     * below activity_bg_gray.
     */
    public static final int holo_blue_bright = 2131296277;
    public static final int holo_green_light = 2131296278;
    public static final int holo_orange_light = 2131296279;
    public static final int holo_red_light = 2131296280;
    public static final int orange = 2131296281;
    public static final int line_color_gray = 2131296282;
    /**
     * The ten cube_holo_* entries hold the lowest values in the class, 2131296256 to 2131296265.
     */
    public static final int cube_holo_blue_light = 2131296256;
    public static final int cube_holo_green_light = 2131296257;
    public static final int cube_holo_red_light = 2131296258;
    public static final int cube_holo_blue_dark = 2131296259;
    public static final int cube_holo_green_dark = 2131296260;
    public static final int cube_holo_red_dark = 2131296261;
    public static final int cube_holo_purple = 2131296262;
    public static final int cube_holo_orange_light = 2131296263;
    public static final int cube_holo_orange_dark = 2131296264;
    public static final int cube_holo_blue_bright = 2131296265;

    /**
     * Selector entries run from 2131296337 to 2131296347 across these three groups, one after
     * another in declaration order.
     */
    public static final int button_effect_color_selector = 2131296337;
    public static final int button_enable_color_selector = 2131296338;
    public static final int button_text_color_selector = 2131296339;
    public static final int dialog_cancel_btn_color_selector = 2131296340;
    public static final int dialog_confirm_btn_color_selector = 2131296341;

    public static final int effect_color_gray_selector = 2131296342;
    public static final int effect_color_white_selector = 2131296343;
    public static final int effect_text_color_selector = 2131296344;
    public static final int effect_top_color_selector = 2131296345;

    public static final int main_text_color_selector = 2131296346;
    public static final int radio_btn_textcolor_selector = 2131296347;

    /**
     * text_selector_color is declared last but holds 2131296336, one below
     * button_effect_color_selector, in the slot between index_top_bar_bg and the other selectors.
     */
    public static final int text_selector_color = 2131296336;
}
