/*
 * Holds int IDs for named attributes, grouped by what they configure: two kinds of progress bar,
 * dot indicators, a scroll header frame, a slider banner and pull-to-refresh. The 69 values fill
 * one unbroken run from 2130771968 to 2130772036 with no repeats. Declaration order does not
 * follow numeric order, so the next unused number is 2130772037, above textIsDisplayable, not
 * after the last line.
 */
package com.alteza.gallery;

public final class AttrRes {

    /**
     * max is declared before progress but holds the number one higher, 2130772020 against
     * 2130772019, so only the name identifies an entry, never its place in this list.
     */
    public static final int max = 2130772020;
    public static final int progress = 2130772019;

    /**
     * The eight progress_* entries plus numberProgressBarStyle take 2130772021 through 2130772029
     * in declaration order.
     */
    public static final int progress_unreached_color = 2130772021;
    public static final int progress_reached_color = 2130772022;
    public static final int progress_reached_bar_height = 2130772023;
    public static final int progress_unreached_bar_height = 2130772024;
    public static final int progress_text_size = 2130772025;
    public static final int progress_text_color = 2130772026;
    public static final int progress_text_offset = 2130772027;
    public static final int progress_text_visibility = 2130772028;
    public static final int numberProgressBarStyle = 2130772029;

    /**
     * These seven take 2130772030 to 2130772036, the top of this class's range.
     */
    public static final int roundProgressColor = 2130772030;
    public static final int roundWidth = 2130772031;
    public static final int textColor = 2130772032;
    public static final int mainTextSize = 2130772033;
    public static final int subTextSize = 2130772034;
    public static final int progressMax = 2130772035;
    public static final int textIsDisplayable = 2130772036;

    /**
     * The dot and more_action_dot groups share one run, 2130772005 to 2130772011, so they sit
     * numerically below the progress groups declared above them.
     */
    public static final int dot_radius = 2130772005;
    public static final int dot_span = 2130772006;
    public static final int dot_unselected_color = 2130772007;
    public static final int dot_selected_color = 2130772008;
    public static final int more_action_dot_radius = 2130772009;
    public static final int more_action_dot_span = 2130772010;
    public static final int more_action_dot_color = 2130772011;

    /**
     * The four scrollheaderframe entries take 2130772012 to 2130772015, directly after the
     * more_action_dot group.
     */
    public static final int scrollheaderframe_header = 2130772012;
    public static final int scrollheaderframe_conent_container = 2130772013;
    public static final int scrollheaderframe_footer = 2130772014;
    public static final int scrollheaderframe_disable = 2130772015;

    // slider banner
    public static final int slider_banner_indicator = 2130772016;
    public static final int slider_banner_pager = 2130772017;
    public static final int slider_banner_time_interval = 2130772018;

    // PTR
    public static final int ptr_pull_to_fresh = 2130772002;
    /**
     * ptr_duration_to_close and ptr_duration_to_close_header hold 2130772000 and 2130772001, below
     * ptr_pull_to_fresh at 2130772002, which is declared before them.
     */
    public static final int ptr_duration_to_close = 2130772000;
    public static final int ptr_duration_to_close_header = 2130772001;
    public static final int ptrDrawable = 2130771980;
    public static final int ptrDrawableStart = 2130771983;
    public static final int ptrDrawableEnd = 2130771984;
    /**
     * ptrRefreshableViewBackground holds 2130771968, the lowest value in the class, so the PTR
     * group starts the whole range even though it is declared last.
     */
    public static final int ptrRefreshableViewBackground = 2130771968;
    public static final int ptrHeaderBackground = 2130771969;
    public static final int ptrHeaderTextAppearance = 2130771986;
    public static final int ptrSubHeaderTextAppearance = 2130771987;
    public static final int ptrAnimationStyle = 2130771988;

    public static final int ptrScrollingWhileRefreshingEnabled = 2130771989;
    public static final int ptrOverScroll = 2130771985;

    public static final int ptrHeaderTextColor = 2130771970;
    public static final int ptrHeaderSubTextColor = 2130771971;
    public static final int ptrDrawableTop = 2130771993;

    /**
     * ptrViewGroupId through ptr_ratio_of_header_height_to_refresh are consecutive, 2130771995 to
     * 2130771999.
     */
    public static final int ptrViewGroupId = 2130771995;
    public static final int ptr_header = 2130771996;
    public static final int ptr_content = 2130771997;
    public static final int ptr_resistance = 2130771998;
    public static final int ptr_ratio_of_header_height_to_refresh = 2130771999;

    public static final int ptr_keep_header_when_refresh = 2130772003;
    public static final int ptr_rotate_ani_time = 2130772004;
    public static final int ptrDrawableBottom = 2130771994;

    public static final int ptrRotateDrawableWhilePulling = 2130771991;

    /**
     * These twelve fill the gaps left in the PTR numbering above; for example ptrShowText at
     * 2130771972 sits between ptrHeaderSubTextColor at 2130771971 and ptrLoadingAnimation at
     * 2130771973.
     */
    public static final int ptrMode = 2130771978;
    public static final int ptrDrawableRelease = 2130771981;
    public static final int ptrDrawableLoading = 2130771982;
    public static final int ptrHeaderPaddingBottom = 2130771975;
    public static final int ptrHeaderPaddingTop = 2130771974;
    public static final int ptrLoadingAnimation = 2130771973;
    public static final int ptrFooterPaddingBottom = 2130771977;
    public static final int ptrFooterPaddingTop = 2130771976;
    public static final int ptrShowIndicator = 2130771979;
    public static final int ptrShowText = 2130771972;
    public static final int ptrListViewExtrasEnabled = 2130771990;
    public static final int ptrAdapterViewBackground = 2130771992;
}
