/*
 * Gives layout resource ids as int constants for inflating views. Names repeat across the sibling
 * classes without sharing values: LayoutRes.ptr_header is 2130903074 while AttrRes.ptr_header is
 * 2130771996, so the class prefix decides which resource is meant.
 */
package com.alteza.res;

/**
 * 对应的R文件中得Id常量
 * 请在此文件中排序，以方便阅读，排序为字母顺序
 */
public final class LayoutRes {
	public static final int cube_ptr_classic_default_header = 2130903047;
	public static final int cube_views_load_more_default_footer = 2130903048;
	public static final int dialog_confirm = 2130903049;
	public static final int dialog_edit = 2130903050;
	public static final int dialog_edit_item = 2130903051;
	public static final int dialog_progress = 2130903052;
	public static final int dialog_single_btn = 2130903053;
	public static final int dialog_toast = 2130903054;
	public static final int download_notification = 2130903055;
	public static final int float_layout = 2130903059;
	public static final int list_bottom_shadow_view = 2130903069;
	public static final int list_margin_empty_view = 2130903070;
	public static final int list_top_empty_view = 2130903071;
	public static final int load_error_view = 2130903072;
	public static final int loading_view = 2130903073;
	public static final int ptr_header = 2130903074;
	public static final int single_select_dialog = 2130903077;
	public static final int spinning_dialog = 2130903078;
	public static final int upgrade_dialog = 2130903079;
}
