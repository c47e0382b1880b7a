/*
 * Gives view and item ids as int constants for lookups such as findViewById. The 60 values range
 * from 2131165188 for proj_slide_viewpager to 2131165384 for rightSpacer.
 */
package com.alteza.res;

/**
 * 对应的R文件中得Id常量
 * 请在此文件中排序，以方便阅读，排序为字母顺序
 */
public final class IdRes {
	
	public static final int address_edit 						= 2131165281;
	public static final int address_list 				= 2131165283;
	public static final int btnAction 						= 2131165291;
	/**
	 * btn_cancel (2131165277) and btn_confirm (2131165279) bracket line_btn_split, 2131165278,
	 * listed further down.
	 */
	public static final int btn_cancel 				= 2131165277;
	public static final int btn_confirm 				= 2131165279;
	public static final int shadow_top_line 									= 2131165361;
	/** listview header id */
	public static final int gjj_ptr_header_ll 							= 2131165364;
	public static final int cube_views_load_more_default_footer_text_view = 2131165274;
	
	/**
	 * The ptr_classic_header_ ids run in reverse of their listing: 2131165272, 2131165271,
	 * 2131165270, 2131165269, then 2131165273 for the progressbar.
	 */
	public static final int ptr_classic_header_rotate_view = 2131165272;
	public static final int ptr_classic_header_rotate_view_header_last_update = 2131165271;
	public static final int ptr_classic_header_rotate_view_header_title = 2131165270;
	public static final int ptr_classic_header_rotate_view_header_text = 2131165269;
	public static final int ptr_classic_header_rotate_view_progressbar = 2131165273;
	/**
	 * From rightSpacer down to progressBar1 the values mostly fall, from 2131165384 to 2131165285,
	 * with local swaps such as tvMsg2 at 2131165379 above versionTime at 2131165378.
	 */
	public static final int rightSpacer = 2131165384;
	public static final int middleSpacer = 2131165382;
	public static final int leftSpacer = 2131165380;
	public static final int versionTime = 2131165378;
	public static final int versionName = 2131165377;
	public static final int tvMsg2 = 2131165379;
	public static final int tvMsg = 2131165376;
	public static final int messageBoxBtn2 = 2131165383;
	public static final int messageBoxBtn1 = 2131165381;
	public static final int ivNetworkIcon = 2131165297;
	public static final int ivStateIcon = 2131165290;
	public static final int progressBar = 2131165296;
	public static final int progressBarWrapper = 2131165295;
	public static final int tvNotifTitle = 2131165293;
	public static final int tvNotifText1 = 2131165299;
	public static final int tvNotifText2 = 2131165298;
	public static final int tvNotifTime = 2131165294;
	public static final int llTitleWrapper = 2131165292;
	public static final int ivAppIcon = 2131165289;
	public static final int flIcons = 2131165288;
	public static final int lineralayout1 = 2131165287;
	public static final int pop_text = 2131165286;
	public static final int progressBar1 = 2131165285;
	/**
	 * The click_stat_ through proj_slide_ entries hold the lowest values, 2131165188 to
	 * 2131165211.
	 */
	public static final int click_stat_id = 2131165194;
	public static final int click_stat_msg = 2131165195;
	public static final int empty_tv = 2131165190;
	public static final int error_tv = 2131165191;
	public static final int list_item_data = 2131165192;
	public static final int list_index = 2131165193;
	/**
	 * invisible and visible are view ids (2131165210 and 2131165211), not the View.VISIBLE or
	 * View.INVISIBLE flags, so they are not values for setVisibility.
	 */
	public static final int invisible = 2131165210;
	public static final int visible = 2131165211;
	public static final int proj_slide_viewpager = 2131165188;
	public static final int proj_slide_indicator = 2131165189;
	public static final int imageView1 = 2131165231;
	public static final int dialog_content = 2131165275;
	public static final int line_mid = 2131165276;
	public static final int dialog_bottom_btn = 2131165280;
	public static final int line_btn_split = 2131165278;
	public static final int float_id = 2131165305;
	public static final int pop_layout = 2131165363;
	public static final int img = 2131165375;
	public static final int dialog_address = 2131165284;
	public static final int empty_bottom_line = 2131165362;
	public static final int dialog_content_layout = 2131165282;
	/**
	 * These three header ids, 2131165365 to 2131165367, are separate from the ptr_classic_header_
	 * ids above.
	 */
	public static final int ptr_header_iv = 2131165365;
	public static final int ptr_header_progressbar = 2131165366;
	public static final int ptr_header_title_tv = 2131165367;
}
