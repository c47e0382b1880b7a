/*
 * Holds named int constants for styles; most are set where they are declared, and two are set in
 * the static block at the end.
 */
package com.alteza.res;

public final class StyleRes {
    public static final int CubeTheme_NoWindowAniAndNoTitle = 2131361792;
    public static final int CubeTheme_NoTitleFullScreen = 2131361793;
    /** 无背景 */
    public static final int CubeTheme_NoBackground =2131361794;

    public static final int main_tv_black_16sp = 2131361796;
    public static final int main_tv_gray_16sp = 2131361797;
    /**标题栏的样式*/
    public static final int titlebar = 2131361795;
    /**横线样式*/
    public static final int horizontal_line = 2131361801;
    /**纵向线样式*/
    public static final int vertical_line = 2131361800;
    /**分界线样式*/
    public static final int personal_page_top_line = 2131361798;
    public static final int personal_page_bottom_line = 2131361799;

    public static final int horizontal_line_light = 2131361803;
    public static final int vertical_line_light = 2131361802;

    public static final int project_setting_tv = 2131361804;
    public static final int personal_setting_tv = 2131361805;

    /**
     * These two are blank finals assigned in the static block, so unlike the others they are not
     * compile-time constants and are read from this class at run time.
     */
    public static final int white_bg_dialog;
    public static final int transparent_dialog;


    /**空视图*/
    public static final  int empty_tv=2131361808;

    /**错误视图样式*/
    public static final  int error_tv=2131361809;

    public static final int SubActivityAnimTheme = 2131361810;

    static {
        // Each of the two blank finals must be assigned exactly once here.
        transparent_dialog = 2131361806;
        white_bg_dialog = 2131361807;
    }
}
