package com.alteza.gallery.biz.shortcut;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import com.alteza.common.module.log.Logger;

/**
 * The app's shortcut on the home screen. From Android 8 on it is a pinned shortcut asked of the
 * launcher; before that it is installed by the launcher's broadcast and found in its favorites.
 */
@SuppressLint("NewApi")
public class ShortcutHelper {

    private static final String[] LAUNCHER_AUTHORITIES = {
            "com.android.launcher.settings", "com.android.launcher2.settings", "com.android.launcher3.settings"};

    /**
     * How many home-screen shortcuts named appName open the package pkgName.
     */
    public static int queryShortcut(Context context, String appName, String pkgName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int count = 0;
            for (ShortcutInfo info : context.getSystemService(ShortcutManager.class).getPinnedShortcuts()) {
                if (pkgName.equals(info.getPackage()) && appName.contentEquals(info.getShortLabel())) {
                    count++;
                }
            }
            return count;
        }
        for (String authority : LAUNCHER_AUTHORITIES) {
            Uri uri = Uri.parse("content://" + authority + "/favorites?notify=true");
            try {
                Cursor cursor = context.getContentResolver().query(uri, new String[]{"title"},
                        "title=? and intent like ?", new String[]{appName, "%" + pkgName + "%"}, null);
                if (cursor != null) {
                    try {
                        return cursor.getCount();
                    } finally {
                        cursor.close();
                    }
                }
            } catch (Exception e) {
                // this launcher is not installed, or its favorites may not be read
                Logger.logException(e);
            }
        }
        return 0;
    }

    /**
     * Asks the launcher for a shortcut named appName with the icon iconRes that starts the app.
     */
    public static void createShortcut(Context context, String appName, int iconRes) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager manager = context.getSystemService(ShortcutManager.class);
            if (launch != null && manager.isRequestPinShortcutSupported()) {
                ShortcutInfo info = new ShortcutInfo.Builder(context, appName).setShortLabel(appName)
                        .setIcon(Icon.createWithResource(context, iconRes)).setIntent(launch).build();
                manager.requestPinShortcut(info, null);
            }
            return;
        }
        Intent install = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        install.putExtra(Intent.EXTRA_SHORTCUT_NAME, appName);
        install.putExtra("duplicate", false);
        install.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(context, iconRes));
        install.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch);
        context.sendBroadcast(install);
    }
}
