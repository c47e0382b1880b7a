/*
 * Gives drawable resource ids as int constants, most with a short note on where the image is used.
 * Values run from 2130837511 for all_img_shadow to 2130837605 for trans, with gaps. A new entry's
 * value therefore has to come from the generated ids rather than from counting.
 */
package com.alteza.res;

/**
 * 对应的R文件中得Id常量
 * 请在此文件中排序，以方便阅读，排序为字母顺序
 */
public final class DrawableRes {
	public static final int all_img_shadow = 2130837511;
	/** 空白页-空 */
	public static final int blank_img_blank = 2130837514;
	/** 空白页-加载失败 */
	public static final int blank_img_failed = 2130837515;
	/** 空白页-无网络 */
	public static final int body_icon_nowifi = 2130837516;
	/** 空白页-WIFI */
	public static final int body_icon_wifi = 2130837517;
	/** 黑色按钮背景 */
	public static final int btn_bg_black_selector = 2130837518;
	/** 橙色按钮背景 */
	public static final int btn_bg_orange_selector = 2130837519;
	/** 对话框背景 */
	public static final int dialog_bg = 2130837521;
	/** 橙色背景 */
	public static final int dialog_btn_orange = 2130837522;
	/** 橙色背景(点击) */
	public static final int dialog_btn_orange_press = 2130837523;
	/** 白色背景 */
	public static final int dialog_btn_white = 2130837524;
	/** 白色背景(点击) */
	public static final int dialog_btn_white_press = 2130837525;
	/**
	 * dynamic_img_textbg has no note, and its value 2130837526 directly follows
	 * dialog_btn_white_press at 2130837525.
	 */
	public static final int dynamic_img_textbg = 2130837526;
	/** 程序icon */
	public static final int ic_launcher = 2130837532;
	/** 下载通知图标 */
	public static final int icon_notify_download = 2130837533;
	/** 列表按下背景 */
	public static final int list_item_middle_pressed_bg = 2130837536;
	/** 列表正常背景 */
	public static final int list_item_middle_unpress_bg = 2130837537;
	/** listview顶部 */
	public static final int list_item_top_bg = 2130837538;
	/** 加载过程的图片 */
	public static final int load_img_loading = 2130837539;
	/** 删除*/
	public static final int login_icon_delete_pr = 2130837542;
	/** 删除*/
	public static final int login_icon_delete_un = 2130837543;
	/** 个人列表单项样式 */
	public static final int personal_item = 2130837556;
	public static final int pop_bg_black75 = 2130837569;
	
	/**
	 * From here through ptr_head_release_ic the values are consecutive, 2130837571 to 2130837578.
	 */
	public static final int progress_bar_style_orange = 2130837571;
	
	public static final int progress_img_popbg = 2130837572;
	
	public static final int progress_oringe_bg = 2130837573;
	
	public static final int progress_oringe_light = 2130837574;
	
	public static final int progressbar_loading = 2130837575;
	/** progressbar加载样式 */
	public static final int progressbar_mini = 2130837576;
	/** pull to refresh: 向下拉 */
	public static final int ptr_head_pull_ic = 2130837577;
	/** pull to refresh: 释放可刷新 */
	public static final int ptr_head_release_ic = 2130837578;
	/** 升级dialog */
	public static final int upgrade_dialog_scroll = 2130837603;
	/** dialog中listview的样式 */
	public static final int selector_dialog_single_item = 2130837583;
	/**
	 * upgrade_dialog_scroll, two entries above, carries 2130837603, higher than the selector
	 * entries listed after it.
	 */
	public static final int selector_list_middle_item = 2130837587;
	/**
	 * toast_bg (2130837602) and trans (2130837605) hold the highest values in this class.
	 */
	public static final int toast_bg = 2130837602;
	
	public static final int trans = 2130837605;
}
