package com.alteza.common.lib.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The login screen accepts an account only when it is a mobile number or an email address.
 */
public class StringUtilTest {

    @Test
    public void mobile() {
        assertTrue(StringUtil.isMobile("13800138000"));
        assertFalse(StringUtil.isMobile("1380013800"));
        assertFalse(StringUtil.isMobile("23800138000"));
        assertFalse(StringUtil.isMobile("1380013800a"));
        assertFalse(StringUtil.isMobile(null));
    }

    @Test
    public void email() {
        assertTrue(StringUtil.isEmail("li.ming+1@mail.example.com"));
        assertFalse(StringUtil.isEmail("li.ming@example"));
        assertFalse(StringUtil.isEmail("li.ming.example.com"));
        assertFalse(StringUtil.isEmail("@example.com"));
        assertFalse(StringUtil.isEmail(null));
    }
}
