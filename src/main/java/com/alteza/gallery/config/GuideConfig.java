/*
 * Holds the preference key string for the stored guide version.
 */
package com.alteza.gallery.config;

import com.alteza.common.prefs.PrefKeys;

/**
 * @note 配置KEY
 */
public class GuideConfig extends PrefKeys {
	public static final String GUIDE_VERSION_KEY = "pref_key_guide_version";
}
