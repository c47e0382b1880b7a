package com.alteza.common.lib.util;

import java.util.regex.Pattern;

public class StringUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");

    public static boolean isMobile(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    public static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s).matches();
    }

    /**
     * The decimal value of s, or defaultValue when s is no number.
     */
    public static int parseInt(String s, int defaultValue) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
