/*
 * Holds fixed integer resource ids as public constants, grouped loosely by screen, with no
 * methods. Each value is a literal compile-time constant, so Java copies it into every class that
 * reads it. A changed value therefore reaches a caller only when that caller is recompiled. The
 * names are the only link to the resources they denote, since nothing here reads R.
 */
package com.alteza.gallery;

/**
 * Every value from 2131361792 to 2131361870 is used by exactly one constant, so the table has
 * neither gaps nor duplicates, and a new entry needs a value outside that range.
 */
public final class ResourceIds {
	/*-- CubeTheme style --*/
	public static final int CubeTheme_NoWindowAniAndNoTitle = 2131361792;
	public static final int CubeTheme_NoTitleFullScreen = 2131361793;
	public static final int CubeTheme_NoBackground = 2131361794;
	
	/**
	 * Values continue straight on from the three CubeTheme entries above, starting at 2131361795.
	 */
	public static final int titlebar = 2131361795;
	public static final int main_tv_black_16sp = 2131361796;
	public static final int main_tv_gray_16sp = 2131361797;
	public static final int personal_page_top_line = 2131361798;
	public static final int personal_page_bottom_line = 2131361799;
	public static final int vertical_line = 2131361800;
	public static final int horizontal_line = 2131361801;
	public static final int vertical_line_light = 2131361802;
	public static final int horizontal_line_light = 2131361803;
	
	/**项目详情内容*/
	public static final int project_setting_tv = 2131361804;
	/**个人信息*/
	public static final int personal_setting_tv = 2131361805;
	
	public static final int transparent_dialog = 2131361806;
	public static final int white_bg_dialog = 2131361807;
	public static final int empty_tv = 2131361808;
	public static final int error_tv = 2131361809;
	public static final int SubActivityAnimTheme = 2131361810;
	public static final int back_item_style = 2131361811;
	public static final int Theme_NoTitle_Transparent = 2131361812;
	public static final int Main = 2131361813;
	public static final int Login_Anim = 2131361814;
	public static final int Login = 2131361815;
	public static final int Theme_NoTitle_Gray = 2131361816;
	public static final int Theme_NoTitle_Transparent_Fullscreen = 2131361817;
	public static final int Splash = 2131361818;
	public static final int TopNavSub = 2131361819;
	public static final int PhotoViewer = 2131361820;
	public static final int PhotoViewer_Fullscreen = 2131361821;
	public static final int FadeAnimTheme = 2131361822;
	public static final int bg_layout_style = 2131361823;
	public static final int back_item_img_style = 2131361824;
	public static final int back_item_tv_style = 2131361825;
	
	/** 主页面的底部栏选择控件style*/
	public static final int main_RadioButton_style = 2131361826;
	public static final int main_Red_RadioButton_style = 2131361827;
	/**
	 * From here declaration order and value order part. RadioButton_style takes 2131361839, while
	 * 2131361828 to 2131361838 appear only further down, so the next free value cannot be read off
	 * the line above.
	 */
	public static final int RadioButton_style = 2131361839;
	public static final int plan_page_gray_tv = 2131361840;
	/**
	 * These four run 2131361838, 2131361837, 2131361835, 2131361836, so value order inside the
	 * group is not declaration order either.
	 */
	public static final int main_tv_black_18sp = 2131361838;
	public static final int main_tv_orange_18sp = 2131361837;
	public static final int main_tv_gray_14sp = 2131361835;
	public static final int main_tv_gray_12sp = 2131361836;
	public static final int personal_head_item_style = 2131361841;
	public static final int personal_item_style = 2131361842;
	/**个人中心的给item*/
	public static final int personal_center_item_style = 2131361843;
	/**个人初始页面的LOGO*/
	public static final int personal_page_icon = 2131361844;
	/**项目详情页面的线条*/
	public static final int project_line_tv = 2131361845;
	public static final int personal_page_tv = 2131361846;
	
	/** loginPage **/
	public static final int login_edittext = 2131361847;
	public static final int login_btn = 2131361848;
	public static final int login_et_icon = 2131361849;
	/** 系统设置页面的提示语句*/
	public static final int sys_setting_page_tv = 2131361850;
	/**项目页面的项目展示的page指示器*/
	public static final int pager_top_nav_indicator = 2131361851;
	
	/** 项目页面的左边类型标题 */
	public static final int project_cate_tv = 2131361852;
	/** 项目页面的大标题 */
	public static final int project_page_big_tv = 2131361853;
	/** 项目页面的中等标题 */
	public static final int project_page_middle_tv = 2131361854;
	/** 项目详情里面的头部右边信息 */
	public static final int project_info_right_tv = 2131361855;
	/** 项目文字群的具体每项内容 */
	public static final int project_content_text_tv = 2131361856;
	/** 项目的底部标题，不含其他任何修饰 */
	public static final int bottom_title_tv = 2131361857;
	/** 摄影页面中的多个摄影项目图册展示 */
	public static final int photo_grid_view = 2131361858;
	/** 摄影页面中的单行多个摄影项目图册展示 */
	public static final int photo_grid_view2 = 2131361860;
	/** 项目下面的效果图展示的*/
	public static final int effect_grid_view = 2131361859;
	/** 项目下面的图册/效果图/设计师的 查看全部*/
	public static final int list_title_bar_deputy = 2131361862;
	/**  项目页面  设计师总列表展示页的跳转项目详情的 全部设计师*/
	public static final int  design_grid_view = 2131361861;
	/**项目/全部设计师的单一标题控件*/
	public static final int list_item_single_line = 2131361863;
	/**项目/全部设计师的多行文本控件*/
	public static final int list_item_free_text = 2131361864;
	/** 项目/全部设计师/图册列表/效果图列表下方的底部tool bar控件 */
	public static final int bottom_toolbar = 2131361865;
	/**图片上传完成的张数*/
	public static final int completion_tip = 2131361866;
	/** 设备管理界面，样板房报修和天气预告界面*/
	public static final int setting_item = 2131361867;
	/** pop win 隐藏动画*/
	public static final int popwin_anim_style = 2131361868;
	/**
	 * plan_raw_Button holds the highest value in the table; every constant after it goes back to
	 * lower values.
	 */
	public static final int raw_Button = 2131361869;
	public static final int plan_raw_Button = 2131361870;
	/**项目图册 图片列表的标题*/
	public static final int list_title_tv = 2131361832;
	/**
	 * Together with list_title_tv above, these take 2131361832 to 2131361834, the part of the gap
	 * just before main_tv_gray_14sp.
	 */
	public static final int list_small_photo = 2131361833;
	public static final int list_small_photo2 = 2131361834;
	
	/**
	 * These last four take the lowest part of that gap, 2131361828 to 2131361831, directly after
	 * main_Red_RadioButton_style.
	 */
	public static final int title_textView = 2131361828;
	public static final int tab_page_tv = 2131361829;
	public static final int NumberProgressBar_Default = 2131361830;
	public static final int ProgressBar_Mini = 2131361831;
}
