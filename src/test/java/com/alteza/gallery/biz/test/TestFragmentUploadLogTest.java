/*
 * Writes a known line into today's log file, then presses R.id.dv on the test-tools page. It
 * checks that the test server received a new upload, that the upload's name matches the log file,
 * and that its stored bytes are gzip-compressed.
 */
package com.alteza.gallery.biz.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alteza.common.module.log.LogFileManager;
import com.alteza.gallery.R;
import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.app.TestApp;
import com.alteza.gallery.biz.base.TopNavSubActivity;
import com.alteza.gallery.biz.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import server.UploadCommands;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class TestFragmentUploadLogTest {

    @Test
    public void theUploadLogButtonSendsTodaysLogGzipped() throws Exception {
        AppHost host = new AppHost();
        LoginSteps.start(host);
        File log = LogFileManager.getTodayLogFile();
        // Today's log file may not exist yet, so it is created if needed; either way it is then
        // overwritten with known content.
        if (log == null) {
            log = LogFileManager.createLogFile();
        }
        Files.write(log.toPath(), "12:00:01 D from the test screen\n".getBytes("UTF-8"));
        TopNavSubActivity page = LoginSteps.openTestTools(host);
        // The upload count before the click is the baseline; the wait passes only when a newer
        // upload arrives, and the last entry in the list is taken as that upload.
        int before = TestApp.server().commands.uploads.uploads().size();

        assertTrue(page.findViewById(R.id.dv).isShown());
        page.findViewById(R.id.dv).performClick();
        assertTrue(host.runUntil(10000, () -> TestApp.server().commands.uploads.uploads().size() > before));
        List<UploadCommands.Upload> uploads = TestApp.server().commands.uploads.uploads();
        UploadCommands.Upload upload = uploads.get(uploads.size() - 1);
        // Only the file names are compared, since the path sent in the prepare request may differ
        // from the local one.
        assertEquals(log.getName(), new File(upload.prepare.str_file_name).getName());
        // what the server holds is the log gzipped
        byte[] stored = Files.readAllBytes(upload.file.toPath());
        // The first two bytes, read big-endian, have to be the gzip magic number: bytes 1f and 8b
        // give (0x1f << 8) | 0x8b = 0x1f8b. The & 0xff mask stops sign extension, because 0x8b is
        // a negative Java byte.
        assertEquals(0x1f8b, ((stored[0] & 0xff) << 8) | (stored[1] & 0xff));
        host.close();
    }
}
