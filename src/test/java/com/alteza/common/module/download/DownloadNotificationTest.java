/*
 * Checks the download notification's layout and the scanning of the download folder. The
 * notification fields are set, its view is built and inflated, and the title, text, progress,
 * button label and network icon are read back by id. In the download folder the scanner keeps the
 * finished file but not the .tmp file, and a DELETE event from the file observer removes that
 * file's entry again.
 */
package com.alteza.common.module.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.FileObserver;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.util.StorageUtils;
import com.alteza.res.IdRes;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadNotificationTest {

    @Test
    public void notificationShowsProgressAndScannerKeepsFinishedFiles() throws Exception {
        AppManager.init(RuntimeEnvironment.getApplication(), AppManager.PROCESS_MAIN);
        Context context = AppManager.getInstance().getContext();
        DownloadNotification notification = new DownloadNotification(context);
        notification.title = "gallery.apk";
        notification.contentText = "Downloading";
        notification.progressVisibility = View.VISIBLE;
        notification.progress = 25;
        notification.buttonVisibility = View.VISIBLE;
        // apply inflates the built views with the context, so the assertions read real widgets.
        View view = notification.buildView().apply(context, null);
        assertEquals("gallery.apk", ((TextView) view.findViewById(IdRes.tvNotifTitle)).getText().toString());
        assertEquals("Downloading", ((TextView) view.findViewById(IdRes.tvNotifText1)).getText().toString());
        assertEquals(25, ((ProgressBar) view.findViewById(IdRes.progressBar)).getProgress());
        // With the button visible during a download, its label is Stop.
        assertEquals("Stop", ((TextView) view.findViewById(IdRes.btnAction)).getText().toString());
        // The network icon is never set and stays hidden.
        assertEquals(View.GONE, view.findViewById(IdRes.ivNetworkIcon).getVisibility());

        File dir = StorageUtils.getDownloadDir(context);
        File done = new File(dir, "gallery.apk");
        assertTrue(done.createNewFile());
        // The .tmp file is an unfinished download, which the scanner must leave out.
        assertTrue(new File(dir, "photo.jpg.tmp").createNewFile());
        DirectoryScanner scanner = new DirectoryScanner(new DownloadCache());
        scanner.run();
        // Entries are keyed by the hashCode of the absolute path, so a single key here means that
        // only gallery.apk was kept.
        assertEquals(Collections.singleton(done.getAbsolutePath().hashCode()), scanner.cache.entries.keySet());
        // onEvent is called directly with DELETE and the file name, without waiting for a real
        // filesystem event.
        new DownloadFileObserver(scanner, dir.getAbsolutePath(), FileObserver.DELETE, dir).onEvent(FileObserver.DELETE, done.getName());
        assertTrue(scanner.cache.entries.isEmpty());
    }
}
