/*
 * Holds 103 int IDs for named drawables, with no logic. Values rise by exactly one per line, from
 * all_btn_red1_pr at 2130837504 to transparent at 2130837606, so here declaration order and
 * numeric order agree. Names follow alphabetical order except trans and transparent, which come
 * after web_back_btn and hold the two highest values.
 */
package com.alteza.gallery;

public final class DrawableRes {

    /**
     * Many drawables come in pairs ending _pr and _un, such as all_btn_red1_pr at 2130837504 and
     * all_btn_red1_un at 2130837505; each is a separate ID, and the selector_* entries below are
     * separate IDs too, not built from those pairs.
     */
    public static final int all_btn_red1_pr = 2130837504;
    public static final int all_btn_red1_un = 2130837505;
    public static final int all_icon_back_pr = 2130837506;
    public static final int all_icon_back_un = 2130837507;
    public static final int all_icon_close_pr = 2130837508;
    public static final int all_icon_close_un = 2130837509;
    public static final int all_icon_go = 2130837510;
    public static final int all_img_shadow = 2130837511;
    public static final int back_btn = 2130837512;
    public static final int bg_number_tip = 2130837513;
    public static final int blank_img_blank = 2130837514;
    public static final int blank_img_failed = 2130837515;
    public static final int body_icon_nowifi = 2130837516;
    public static final int body_icon_wifi = 2130837517;
    public static final int btn_bg_black_selector = 2130837518;
    public static final int btn_bg_orange_selector = 2130837519;
    public static final int content_bg = 2130837520;
    /**
     * dialog_bg here at 2130837521 and ColorRes.dialog_bg at 2131296293 are different IDs with the
     * same name, so the class must be named at each use to get the right one.
     */
    public static final int dialog_bg = 2130837521;
    public static final int dialog_btn_orange = 2130837522;
    public static final int dialog_btn_orange_press = 2130837523;
    public static final int dialog_btn_white = 2130837524;
    public static final int dialog_btn_white_press = 2130837525;
    public static final int dynamic_img_textbg = 2130837526;
    public static final int effect_item_bg_hui = 2130837527;
    public static final int effect_item_bg_org = 2130837528;
    public static final int effect_item_bg_tm = 2130837529;
    public static final int effect_shape_white = 2130837530;
    public static final int gray_color_shape = 2130837531;
    public static final int ic_launcher = 2130837532;
    public static final int icon_notify_download = 2130837533;
    public static final int indicator_bg_bottom = 2130837534;
    public static final int indicator_bg_top = 2130837535;
    public static final int list_item_middle_pressed_bg = 2130837536;
    public static final int list_item_middle_unpress_bg = 2130837537;
    public static final int list_item_top_bg = 2130837538;
    public static final int load_img_loading = 2130837539;
    public static final int login_icon_close_pr = 2130837540;
    public static final int login_icon_close_un = 2130837541;
    public static final int login_icon_delete_pr = 2130837542;
    public static final int login_icon_delete_un = 2130837543;
    public static final int login_icon_password = 2130837544;
    public static final int login_icon_user = 2130837545;
    public static final int login_img_logo = 2130837546;
    public static final int login_img_pic = 2130837547;
    public static final int message_img_line = 2130837548;
    public static final int new_version_bg = 2130837549;
    public static final int paper_bottom_item = 2130837550;
    public static final int paper_top_item = 2130837551;
    public static final int personal_icon_evaluate = 2130837552;
    public static final int personal_icon_my_design = 2130837553;
    public static final int personal_icon_settings = 2130837554;
    public static final int personal_img_head_default = 2130837555;
    public static final int personal_item = 2130837556;
    public static final int pic_icon_arrow = 2130837557;
    public static final int pic_icon_arrow_pr = 2130837558;
    public static final int pic_icon_arrow_un = 2130837559;
    public static final int pic_icon_back_pr = 2130837560;
    public static final int pic_icon_back_un = 2130837561;
    public static final int pic_icon_design_pr = 2130837562;
    public static final int pic_icon_design_un = 2130837563;
    public static final int pic_img_all = 2130837564;
    public static final int pic_img_choosel = 2130837565;
    public static final int pic_img_colorful = 2130837566;
    public static final int pic_img_picshadow = 2130837567;
    public static final int pic_img_shadow = 2130837568;
    /**
     * pop_bg_black75 and pop_img_failed take 2130837569 and 2130837570; the 75 is only part of the
     * name, not a value the field holds.
     */
    public static final int pop_bg_black75 = 2130837569;
    public static final int pop_img_failed = 2130837570;
    public static final int progress_bar_style_orange = 2130837571;
    public static final int progress_img_popbg = 2130837572;
    public static final int progress_oringe_bg = 2130837573;
    public static final int progress_oringe_light = 2130837574;
    public static final int progressbar_loading = 2130837575;
    public static final int progressbar_mini = 2130837576;
    /**
     * ptr_head_pull_ic and ptr_head_release_ic at 2130837577 and 2130837578 are drawable IDs,
     * while PTR entries in AttrRes such as ptrDrawable at 2130771980 lie in a different range, so
     * one cannot stand in for the other.
     */
    public static final int ptr_head_pull_ic = 2130837577;
    public static final int ptr_head_release_ic = 2130837578;
    /**
     * The fourteen selector_* entries take 2130837579 to 2130837592 in name order.
     */
    public static final int selector_all_btn_red_one = 2130837579;
    public static final int selector_bigphoto_back = 2130837580;
    public static final int selector_bigphoto_design = 2130837581;
    public static final int selector_bottom_toolbar = 2130837582;
    public static final int selector_dialog_single_item = 2130837583;
    public static final int selector_effect_item01 = 2130837584;
    public static final int selector_effect_item2_bg = 2130837585;
    public static final int selector_effect_top_im = 2130837586;
    public static final int selector_list_middle_item = 2130837587;
    public static final int selector_login_icon_close = 2130837588;
    public static final int selector_setting_single_item = 2130837589;
    public static final int selector_tab_feed = 2130837590;
    public static final int selector_tab_index = 2130837591;
    public static final int selector_tab_personal = 2130837592;
    /**
     * start_img_bg, start_img_info and start_img_logo take 2130837593 to 2130837595, between the
     * selector block and the tab images.
     */
    public static final int start_img_bg = 2130837593;
    public static final int start_img_info = 2130837594;
    public static final int start_img_logo = 2130837595;
    /**
     * The tab_*_pr and tab_*_un entries at 2130837596 to 2130837601 are distinct from the
     * selector_tab_* entries at 2130837590 to 2130837592.
     */
    public static final int tab_feed_pr = 2130837596;
    public static final int tab_feed_un = 2130837597;
    public static final int tab_index_pr = 2130837598;
    public static final int tab_index_un = 2130837599;
    public static final int tab_personal_pr = 2130837600;
    public static final int tab_personal_un = 2130837601;
    public static final int toast_bg = 2130837602;
    public static final int upgrade_dialog_scroll = 2130837603;
    public static final int web_back_btn = 2130837604;
    /**
     * trans and transparent break the alphabetical run and hold the two highest values, 2130837605
     * and 2130837606; ColorRes.transparent is yet another ID, 2131296304.
     */
    public static final int trans = 2130837605;
    public static final int transparent = 2130837606;
}
