package com.alteza.common.lib.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.WebSettings;

import com.alteza.common.module.config.ChannelManager;

/**
 * The app's version and channel as the requests and the crash report name them, and the settings
 * of its web pages.
 */
public class StringEncoder {

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionCode(Context context) {
        return String.valueOf(getPackageInfo(context).versionCode);
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    public static String getChannelId(Context context) {
        return ChannelManager.getInstance().getChannel();
    }

    /**
     * The pages run script and keep DOM storage; JsPromptHandler answers their prompt() calls.
     */
    public static void initSettings(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
