/*
 * Holds eight named int IDs for arrays, numbered one apart in declaration order from
 * design_style_type at 2131492864 to citys at 2131492871.
 */
package com.alteza.gallery;

public final class ArrayRes {

    public static final int design_style_type = 2131492864;
    public static final int house_type = 2131492865;
    public static final int effect_house_style = 2131492866;
    public static final int effect_house_type = 2131492867;
    public static final int effect_house_area = 2131492868;
    public static final int effect_house_color = 2131492869;
    public static final int effect_color_array = 2131492870;
    public static final int citys = 2131492871;
}
