/*
 * Checks the upgrade flow from settings. With no newer release, clicking R.id.b2 shows the
 * R.string.ag toast and the R.string.z hint. After the test server publishes release 2 as "1.1",
 * the same click shows an UpgradeDialog and the R.string.a0 hint. Confirming the dialog downloads
 * the APK and sends an ACTION_VIEW install intent that can read the file.
 */
package com.alteza.gallery.biz.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alteza.common.biz.widget.UpgradeDialog;
import com.alteza.common.lib.util.StorageUtils;
import com.alteza.gallery.R;
import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.app.TestApp;
import com.alteza.gallery.biz.base.TopNavSubActivity;
import com.alteza.gallery.biz.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SettingFragmentUpgradeTest {

    private static UpgradeDialog upgradeDialog() {
        // Only a dialog still showing counts, so an earlier, dismissed UpgradeDialog is skipped;
        // null means none is up.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UpgradeDialog && dialog.isShowing()) {
                return (UpgradeDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void checkWithNoNewerReleaseThenWithANewerOneDownloadAndInstallIt() throws Exception {
        AppHost host = new AppHost();
        LoginSteps.start(host);
        TopNavSubActivity page = LoginSteps.openSettings(host);
        TextView hint = page.findViewById(R.id.b4);

        page.findViewById(R.id.b2).performClick();
        assertTrue(host.runUntil(5000, () -> LoginSteps.toast().equals(page.getString(R.string.ag))));
        assertEquals(page.getString(R.string.z), hint.getText().toString());

        // Publishing a release changes what the next check sees; the same button on the same page
        // is then clicked again.
        TestApp.server().commands.publishRelease(2, "1.1", "Faster");
        page.findViewById(R.id.b2).performClick();
        assertTrue(host.runUntil(5000, () -> upgradeDialog() != null));
        assertEquals(page.getString(R.string.a0), hint.getText().toString());
        upgradeDialog().findViewById(R.id.messageBoxBtn1).performClick();
        // The expected download name pairs the app name with the version string "1.1" just
        // published.
        File apk = new File(StorageUtils.getDownloadDir(host.app), "gallery-1.1.apk");
        // The wait ends once the host has recorded an intent in otherApps, and the first recorded
        // intent is treated as the install request.
        assertTrue(host.runUntil(10000, () -> !host.otherApps.isEmpty()));
        // then the installer is asked to open it, and can read it
        Intent install = host.otherApps.get(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the content resolver with the intent's URI checks the installer's route
        // to the file, not just the file on disk; try-with-resources closes the stream.
        try (InputStream in = host.app.getContentResolver().openInputStream(install.getData())) {
            assertEquals(614400, in.readAllBytes().length);
        }
        // The file in the download directory has to hold the same 614400 bytes.
        assertEquals(614400, apk.length());
        host.close();
    }
}
