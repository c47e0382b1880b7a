/*
 * Groups attribute ids for custom views into arrays, one per view or feature. Each array is
 * followed by int constants that give the position of each of its attributes. A TypedArray
 * obtained with one of these arrays is read by those positions, so the index constants and the
 * array order must stay in step. Inserting an attribute in the middle of an array shifts the
 * position of every later one. The arrays refer to R.attr rather than literal numbers, so the ids
 * themselves follow the build.
 */
package com.alteza.gallery;

/** 
 * @note 资源ID常量定义 
 */
public final class StyleableAttrs {
    /**
     * Four entries, read by positions 0 to 3 below; for example DotView_dot_selected_color = 3
     * points at R.attr.dot_selected_color, the fourth entry.
     */
    public static final int[] DotView = { R.attr.dot_radius, R.attr.dot_span, R.attr.dot_unselected_color, R.attr.dot_selected_color };
    
    /**
     * Position 0 is the first attribute, dot_radius; the four indices run in array order.
     */
    public static final int DotView_dot_radius = 0;
    public static final int DotView_dot_span = 1;
    public static final int DotView_dot_unselected_color = 2;
    public static final int DotView_dot_selected_color = 3;
    
    /**
     * Three attributes at positions 0 to 2, matching the three constants below one for one.
     */
    public static final int[] MoreActionView = { R.attr.more_action_dot_radius, R.attr.more_action_dot_span, R.attr.more_action_dot_color };
    
    public static final int MoreActionView_more_action_dot_radius = 0;
    public static final int MoreActionView_more_action_dot_span = 1;
    public static final int MoreActionView_more_action_dot_color = 2;
    
    /**
     * Four attributes at positions 0 to 3; the index names mirror the attribute names exactly,
     * including the spelling conent.
     */
    public static final int[] ScrollHeaderFrame = { R.attr.scrollheaderframe_header, R.attr.scrollheaderframe_conent_container, R.attr.scrollheaderframe_footer, R.attr.scrollheaderframe_disable };
    
    public static final int ScrollHeaderFrame_scrollheaderframe_header = 0;
    public static final int ScrollHeaderFrame_scrollheaderframe_conent_container = 1;
    public static final int ScrollHeaderFrame_scrollheaderframe_footer = 2;
    public static final int ScrollHeaderFrame_scrollheaderframe_disable = 3;
    
    /**
     * Three attributes; slider_banner_time_interval is last, at position 2.
     */
    public static final int[] SliderBanner = { R.attr.slider_banner_indicator, R.attr.slider_banner_pager, R.attr.slider_banner_time_interval };
    
    public static final int SliderBanner_slider_banner_indicator = 0;
    public static final int SliderBanner_slider_banner_pager = 1;
    public static final int SliderBanner_slider_banner_time_interval = 2;
    
    /**
     * Ten attributes, so valid positions are 0 to 9, with progress_text_visibility last at 9.
     */
    public static final int[] NumberProgressBar = { R.attr.progress,
            R.attr.max,
            R.attr.progress_unreached_color,
            R.attr.progress_reached_color,
            R.attr.progress_reached_bar_height,
            R.attr.progress_unreached_bar_height,
            R.attr.progress_text_size,
            R.attr.progress_text_color,
            R.attr.progress_text_offset,
            R.attr.progress_text_visibility
    };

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
     * The trailing comma after textIsDisplayable adds no element, so the array has seven entries
     * at positions 0 to 6.
     */
    public static final int[] RoundProgressBar = { R.attr.roundProgressColor,
            R.attr.roundWidth,
            R.attr.textColor,
            R.attr.mainTextSize,
            R.attr.subTextSize,
            R.attr.progressMax,
            R.attr.textIsDisplayable,
    };

    /**
     * Positions follow the array entry by entry; textColor is the third entry, hence 2.
     */
    public static final int RoundProgressBar_roundProgressColor = 0;
    public static final int RoundProgressBar_roundWidth = 1;
    public static final int RoundProgressBar_textColor = 2;
    public static final int RoundProgressBar_mainTextSize = 3;
    public static final int RoundProgressBar_subTextSize = 4;
    public static final int RoundProgressBar_progressMax = 5;
    public static final int RoundProgressBar_textIsDisplayable = 6;


    
    /**
     * A single-entry array, so its only valid index is 0.
     */
    public static final int[] Themes = { R.attr.numberProgressBarStyle };

    public static final int Themes_numberProgressBarStyle = 0;

	//PTR
	public static final int[] PtrFrameLayout = {
        R.attr.ptr_header,
        R.attr.ptr_content,
        R.attr.ptr_resistance,
        R.attr.ptr_ratio_of_header_height_to_refresh,
        R.attr.ptr_duration_to_close,
        R.attr.ptr_duration_to_close_header,
        R.attr.ptr_pull_to_fresh,
        R.attr.ptr_keep_header_when_refresh,
	};
	/**
	 * The eight entries above also end in a trailing comma that adds no element; they map to
	 * positions 0 to 7 here in declaration order.
	 */
	public static final int PtrFrameLayout_ptr_header = 0;
	public static final int PtrFrameLayout_ptr_content = 1;
	public static final int PtrFrameLayout_ptr_resistance = 2;
	public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
	public static final int PtrFrameLayout_ptr_duration_to_close = 4;
	public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
	public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
	public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;

    /**
     * One attribute, ptr_rotate_ani_time, so the index below is 0.
     */
    public static final int[] PtrClassicHeader = {
        R.attr.ptr_rotate_ani_time
    };
    public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;

    
    /**
     * Twenty-eight attributes. Counting from 0, ptrMode is the eleventh entry at position 10, and
     * ptrViewGroupId is the last at 27.
     */
    public static final int[] PullToRefresh = { R.attr.ptrRefreshableViewBackground, R.attr.ptrHeaderBackground, R.attr.ptrHeaderTextColor,
            R.attr.ptrHeaderSubTextColor, R.attr.ptrShowText, R.attr.ptrLoadingAnimation, R.attr.ptrHeaderPaddingTop, R.attr.ptrHeaderPaddingBottom,
            R.attr.ptrFooterPaddingTop, R.attr.ptrFooterPaddingBottom, R.attr.ptrMode, R.attr.ptrShowIndicator, R.attr.ptrDrawable,
            R.attr.ptrDrawableRelease, R.attr.ptrDrawableLoading, R.attr.ptrDrawableStart, R.attr.ptrDrawableEnd, R.attr.ptrOverScroll,
            R.attr.ptrHeaderTextAppearance, R.attr.ptrSubHeaderTextAppearance, R.attr.ptrAnimationStyle, R.attr.ptrScrollingWhileRefreshingEnabled,
            R.attr.ptrListViewExtrasEnabled, R.attr.ptrRotateDrawableWhilePulling, R.attr.ptrAdapterViewBackground, R.attr.ptrDrawableTop,
            R.attr.ptrDrawableBottom, R.attr.ptrViewGroupId };

    /**
     * A worked check of the numbering: ptrDrawableStart is the sixteenth entry in the array, so
     * its constant is 15.
     */
    public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
    public static final int PullToRefresh_ptrHeaderBackground = 1;
    public static final int PullToRefresh_ptrHeaderTextColor = 2;
    public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
    public static final int PullToRefresh_ptrShowText = 4;
    public static final int PullToRefresh_ptrLoadingAnimation = 5;
    public static final int PullToRefresh_ptrHeaderPaddingTop = 6;
    public static final int PullToRefresh_ptrHeaderPaddingBottom = 7;
    public static final int PullToRefresh_ptrFooterPaddingTop = 8;
    public static final int PullToRefresh_ptrFooterPaddingBottom = 9;
    public static final int PullToRefresh_ptrMode = 10;
    public static final int PullToRefresh_ptrShowIndicator = 11;
    public static final int PullToRefresh_ptrDrawable = 12;
    public static final int PullToRefresh_ptrDrawableRelease = 13;
    public static final int PullToRefresh_ptrDrawableLoading = 14;
    public static final int PullToRefresh_ptrDrawableStart = 15;
    public static final int PullToRefresh_ptrDrawableEnd = 16;
    public static final int PullToRefresh_ptrOverScroll = 17;
    public static final int PullToRefresh_ptrHeaderTextAppearance = 18;
    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 19;
    public static final int PullToRefresh_ptrAnimationStyle = 20;
    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 21;
    public static final int PullToRefresh_ptrListViewExtrasEnabled = 22;
    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 23;
    public static final int PullToRefresh_ptrAdapterViewBackground = 24;
    public static final int PullToRefresh_ptrDrawableTop = 25;
    public static final int PullToRefresh_ptrDrawableBottom = 26;
    /**
     * 27 is the last valid position, since the array holds 28 entries.
     */
    public static final int PullToRefresh_ptrViewGroupId = 27;
}
