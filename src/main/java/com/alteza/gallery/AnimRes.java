/*
 * Holds fifteen named int IDs for animations and nothing else. Each field is a Java constant
 * variable, so classes that read one copy its number when they are built and must be rebuilt if it
 * changes.
 */
package com.alteza.gallery;

public final class AnimRes {

    /**
     * Values rise by exactly one per line, from base_stay_orig at 2130968576 to slide_out_to_top
     * at 2130968590, in the same order as the names.
     */
    public static final int base_stay_orig = 2130968576;
    public static final int bottom_side_in = 2130968577;
    public static final int bottom_side_out = 2130968578;
    public static final int effect_bg_show = 2130968579;
    public static final int fade_in = 2130968580;
    public static final int fade_out = 2130968581;
    public static final int loading = 2130968582;
    public static final int popup_window_dismiss = 2130968583;
    public static final int popup_window_show = 2130968584;
    public static final int right_side_in = 2130968585;
    public static final int right_side_out = 2130968586;
    public static final int slide_in_from_bottom = 2130968587;
    public static final int slide_in_from_top = 2130968588;
    public static final int slide_out_to_bottom = 2130968589;
    public static final int slide_out_to_top = 2130968590;
}
