/*
 * Pairs each int array with index constants that pick positions in it: for every array, the
 * constants named with its prefix run from 0 up to its length minus one. Arrays are not
 * compile-time constants, so every user reads the same array objects from this class.
 */
package com.alteza.res;

public final class StyleableRes {
    /**
     * For example, DotView_dot_selected_color is 3, so it selects the fourth and last of DotView's
     * four values; a new entry needs a new index in the same order.
     */
    public static final int[] DotView = {2130772005, 2130772006, 2130772007, 2130772008};
    public static final int DotView_dot_radius = 0;
    public static final int DotView_dot_span = 1;
    public static final int DotView_dot_unselected_color = 2;
    public static final int DotView_dot_selected_color = 3;

    public static final int[] MoreActionView = {2130772009, 2130772010, 2130772011};
    public static final int MoreActionView_more_action_dot_radius = 0;
    public static final int MoreActionView_more_action_dot_span = 1;
    public static final int MoreActionView_more_action_dot_color = 2;

    public static final int[] ScrollHeaderFrame = {2130772012, 2130772013, 2130772014, 2130772015};
    public static final int ScrollHeaderFrame_scrollheaderframe_header = 0;
    public static final int ScrollHeaderFrame_scrollheaderframe_conent_container = 1;
    public static final int ScrollHeaderFrame_scrollheaderframe_footer = 2;
    public static final int ScrollHeaderFrame_scrollheaderframe_disable = 3;

    public static final int[] SliderBanner = {2130772016, 2130772017, 2130772018};
    public static final int SliderBanner_slider_banner_indicator = 0;
    public static final int SliderBanner_slider_banner_pager = 1;
    public static final int SliderBanner_slider_banner_time_interval = 2;

    /**
     * Ten values, matched by indices 0 through 9 below; NumberProgressBar_progress_text_visibility
     * at 9 reads the last one.
     */
    public static final int[] NumberProgressBar = {2130772019, 2130772020, 2130772021, 2130772022, 2130772023,
            2130772024, 2130772025, 2130772026, 2130772027, 2130772028};
    public static final int NumberProgressBar_progress = 0;
    public static final int NumberProgressBar_max = 1;
    public static final int NumberProgressBar_progress_unreached_color = 2;
    public static final int NumberProgressBar_progress_reached_color = 3;
    public static final int NumberProgressBar_progress_reached_bar_height = 4;
    public static final int NumberProgressBar_progress_unreached_bar_height = 5;
    public static final int NumberProgressBar_progress_text_size = 6;
    public static final int NumberProgressBar_progress_text_color = 7;
    public static final int NumberProgressBar_progress_text_offset = 8;
    public static final int NumberProgressBar_progress_text_visibility = 9;

    /**
     * Single-entry arrays such as this one and PtrClassicHeader pair with a single index, 0.
     */
    public static final int[] Themes = {2130772029};
    public static final int Themes_numberProgressBarStyle = 0;

    /**
     * Eight values for indices 0 to 7. The index order follows the array order, so reordering
     * either one shifts every lookup.
     */
    public static final int[] PtrFrameLayout = {2130771996, 2130771997, 2130771998, 2130771999, 2130772000, 2130772001,
            2130772002, 2130772003};
    public static final int PtrFrameLayout_ptr_header = 0;
    public static final int PtrFrameLayout_ptr_content = 1;
    public static final int PtrFrameLayout_ptr_resistance = 2;
    public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
    public static final int PtrFrameLayout_ptr_duration_to_close = 4;
    public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
    public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
    public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;

    public static final int[] PtrClassicHeader = {2130772004};
    public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
}
