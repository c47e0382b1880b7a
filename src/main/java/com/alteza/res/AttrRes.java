/*
 * Gives attribute ids as int constants, grouped by the widget that reads them. The 34 values form
 * one unbroken run from 2130771996 to 2130772029, which makes a duplicated or skipped value easy
 * to spot when the generated ids change.
 */
package com.alteza.res;

/**
 * 对应的R文件中得Id常量
 * 请在此文件中排序，以方便阅读，排序为字母顺序
 */
public final class AttrRes {
	//pull to refresh
	public static final int ptr_content = 				2130771997;
    /**
     * Within groups the order follows the listing, not the value: ptr_header is 2130771996, one
     * below ptr_content above it.
     */
    public static final int ptr_header = 				2130771996;
    public static final int ptr_ratio_of_header_height_to_refresh = 					2130771999;
    public static final int ptr_resistance = 			2130771998;
    public static final int ptr_duration_to_close = 	2130772000;
    public static final int ptr_duration_to_close_header = 	2130772001;
    public static final int ptr_pull_to_fresh = 		2130772002;
    public static final int ptr_keep_header_when_refresh = 			2130772003;
    public static final int ptr_rotate_ani_time = 				2130772004;
    
	public static final int dot_radius = 				2130772005;
	public static final int dot_span = 					2130772006;
	/**
	 * dot_selected_color (2130772008) is one above dot_unselected_color below it, so this pair is
	 * also listed out of numeric order.
	 */
	public static final int dot_selected_color =		2130772008;
	public static final int dot_unselected_color =					2130772007;
	
	public static final int more_action_dot_radius = 	2130772009;
	public static final int more_action_dot_span = 		2130772010;
	public static final int more_action_dot_color = 	2130772011;
	
	//ScrollHeaderFrame
	public static final int scrollheaderframe_header =			2130772012;
	public static final int scrollheaderframe_conent_container =	2130772013;
	public static final int scrollheaderframe_footer =				2130772014;
	public static final int scrollheaderframe_disable =						2130772015;
	
	public static final int slider_banner_indicator = 			2130772016;
	public static final int slider_banner_pager =					2130772017;
	public static final int slider_banner_time_interval =					2130772018;
	
	/**
	 * max is 2130772020 and progress is 2130772019, another pair in reverse numeric order.
	 */
	public static final int max =					2130772020;
	public static final int progress =										2130772019;
	public static final int progress_unreached_color=										2130772021;
	public static final int progress_reached_color=							2130772022;
	public static final int progress_reached_bar_height=				2130772023;
	public static final int progress_unreached_bar_height=				2130772024;
	public static final int progress_text_size=		2130772025;
	public static final int progress_text_color=		2130772026;
	public static final int progress_text_offset=		2130772027;
	public static final int progress_text_visibility = 2130772028;
	public static final int numberProgressBarStyle = 2130772029;
}
