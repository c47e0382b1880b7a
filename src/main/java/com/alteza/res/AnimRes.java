/*
 * Gives animation resource ids as int constants so callers write AnimRes.fade_in and similar. Each
 * value has to equal the id the build assigned to that name, or a different resource is loaded.
 */
package com.alteza.res;

/**
 * 对应的R文件中得Id常量
 * 请在此文件中排序，以方便阅读，排序为字母顺序
 */
public final class AnimRes {
	public static final int base_stay_orig = 						2130968576;
	public static final int bottom_side_in = 						2130968577;
	public static final int bottom_side_out = 						2130968578;
	public static final int fade_in = 						      	2130968580;
	public static final int fade_out = 								2130968581;
	public static final int loading = 								2130968582;
	public static final int popup_window_dismiss = 					2130968583;
	public static final int popup_window_show = 					2130968584;
	public static final int right_side_in = 						2130968585;
	public static final int right_side_out = 						2130968586;
}
