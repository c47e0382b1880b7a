/*
 * Handles each upgrade request on the IntentService worker thread. It streams the URL's body into
 * a .tmp file beside the target, then renames the finished file and starts the installer. The
 * DownloadNotification's fields are changed in place and reposted through notify under one id, so
 * each post replaces the last. On any failure the partial file is deleted and the notification
 * shows the failure title.
 */
package com.alteza.common.module.upgrade;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import com.alteza.common.lib.util.StorageUtils;
import com.alteza.common.module.download.DownloadNotification;
import com.alteza.common.module.log.Logger;
import com.alteza.res.DrawableRes;
import com.alteza.res.StringRes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the upgrade package named by the "appUrl" extra into the download folder, showing its
 * progress in a DownloadNotification. The file is written as .tmp and renamed when complete; then
 * the system is asked to install it.
 */
public class UserUpgradeService extends IntentService {

    private static final int NOTIFICATION_ID = 0x7570;

    public UserUpgradeService() {
        super("UserUpgradeService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or an empty appUrl ends the call before any notification is shown.
        String appUrl = intent != null ? intent.getStringExtra("appUrl") : null;
        if (TextUtils.isEmpty(appUrl)) {
            return;
        }
        DownloadNotification notification = new DownloadNotification(this);
        notification.title = getString(StringRes.start_download);
        notification.progressVisibility = View.VISIBLE;
        notify(notification);

        String name = Uri.parse(appUrl).getLastPathSegment();
        // The file takes the URL's last path segment as its name: a path ending in /v2.apk gives
        // v2.apk, and no segment gives upgrade.apk.
        File file = new File(StorageUtils.getDownloadDir(this), TextUtils.isEmpty(name) ? "upgrade.apk" : name);
        File tmp = new File(file.getPath() + ".tmp");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(appUrl).openConnection();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + conn.getResponseCode());
            }
            // getContentLength is -1 when no length is sent; the percentage then stays 0.
            long total = conn.getContentLength();
            long done = 0;
            int lastPercent = -1;
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(tmp);
            try {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    // With total 2,000,000 and done 500,000 this gives 25. done * 100 is computed
                    // in long, so large files do not overflow.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // The notification is rebuilt only when the percentage moves.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        notification.title = getString(StringRes.downloading);
                        notification.progress = percent;
                        notification.contentText = percent + "%";
                        notify(notification);
                    }
                }
            } finally {
                // Both streams close even when a read or write fails, and this happens before the
                // catch below deletes tmp.
                out.close();
                in.close();
            }
            // Any earlier file of the same name is removed first, since renameTo can fail when the
            // target exists.
            file.delete();
            if (!tmp.renameTo(file)) {
                throw new java.io.IOException("rename " + tmp);
            }
            notification.title = getString(StringRes.download_success);
            notification.contentText = file.getName();
            // If install throws, the catch deletes tmp (already renamed away) and the notification
            // shows the failure title.
            install(file);
        } catch (Exception e) {
            Logger.logException(e);
            tmp.delete();
            notification.title = getString(StringRes.download_fail);
            notification.contentText = "";
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Success and failure both end here: the bar is hidden and the final title is posted.
        notification.progressVisibility = View.GONE;
        notify(notification);
    }

    /**
     * Opens the package with the installer, which reads it through the FileProvider.
     */
    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // getUriForFile needs a FileProvider under this authority whose paths cover the download
        // folder.
        intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file),
                "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from a service, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    @SuppressWarnings("deprecation")
    private void notify(DownloadNotification notification) {
        Notification n = new Notification.Builder(this)
                .setSmallIcon(DrawableRes.icon_notify_download)
                .setContent(notification.buildView())
                .build();
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, n);
    }
}
