/*
 * Drives photo and log uploads through GjjRequestManager into the upload process and checks what
 * reaches the test server. Each test builds a CMD_UPLOAD request with photoUpload and hands it to
 * start together with a Listener. run waits until the listener reports an end; the listener keeps
 * every progress snapshot and the final bundle. The results are compared with the server's stored
 * uploads, their prepare metadata and the URLs the caller got. After each test the class waits for
 * the upload process to be killed, so every test begins with a fresh one.
 */
package com.alteza.common.module.net.operation;

import static com.alteza.common.module.net.JobEnvironment.await;
import static com.alteza.common.module.net.JobEnvironment.server;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Process;

import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestProgressListener;
import com.alteza.common.lib.upload.UploadFileResult;
import com.alteza.common.lib.upload.UploadManager;
import com.alteza.common.lib.upload.UploadRequest;
import com.alteza.common.lib.upload.UploadResponseParser;
import com.alteza.common.lib.upload.UploadTaskResult;
import com.alteza.common.module.localstore.DaoFactory;
import com.alteza.common.module.localstore.ReportStatDao;
import com.alteza.common.module.log.LogFileManager;
import com.alteza.common.module.net.JobEnvironment;
import com.alteza.common.module.net.protocol.ErrorCode;
import com.alteza.common.module.net.protocol.GjjRequestManager;
import com.alteza.common.module.net.protocol.ProtocolConstants;
import com.alteza.common.module.process.ReportManager;
import com.alteza.common.module.process.ReportRecord;
import com.alteza.gallery.biz.api.RequestFactory;
import com.squareup.wire.Wire;

import gjj.config.config_api.AppGetConfigRsp;
import gjj.config.config_api.AppPhotoUploadConfig;
import gjj.construct.construct_api.AddScenePhotoReq;
import gjj.monitor.monitor_api.AddAppLogFileIndexReq;
import gjj.monitor.monitor_api.AppPhotoUploadReport;
import gjj.monitor.monitor_api.AppReportReq;
import gjj.upload.upload_api.UploadAppId;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import server.UploadCommands;

@RunWith(RobolectricTestRunner.class)
@Config(application = JobEnvironment.App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadJobsTest {

    /**
     * What one upload request told its listener: its progress, then its end.
     */
    static final class Listener implements RequestProgressListener {
        /**
         * One UploadTaskResult per status callback, in arrival order; the last entry holds the
         * final sizes that twoPhotosAreStoredWithTheirMetadata checks.
         */
        final List<UploadTaskResult> progress = new ArrayList<UploadTaskResult>();
        /**
         * Set on a callback thread and polled by await on the test thread. Each callback assigns
         * data and errorCode before writing done, so a test that sees done can read them.
         */
        volatile boolean done;
        boolean success;
        int errorCode;
        Bundle data;

        @Override
        public void onRequestStatus(Request request, Bundle resultData, int progress, int maxProgress) {
            // Only the snapshot stored under UPLOAD_RESULT is kept; the int progress arguments are
            // not used.
            this.progress.add((UploadTaskResult) resultData.getSerializable(UploadImageOperation.UPLOAD_RESULT));
        }

        @Override
        public void onRequestSuccess(Request request, Bundle resultData) {
            data = resultData;
            success = done = true;
        }

        @Override
        public void onRequestProgress(Request request, Bundle resultData, int errorCode, int actionStatus) {
            data = resultData;
            this.errorCode = errorCode;
            done = true;
        }

        /**
         * Looks up one file's result in the final bundle, keyed by the file's path as it was put
         * in the request's path list. data is only set at the end, so call this after the listener
         * is done.
         */
        UploadFileResult result(File photo) {
            return (UploadFileResult) ((UploadTaskResult) data.getSerializable(UploadImageOperation.UPLOAD_RESULT))
                    .resultMap.get(photo.getPath());
        }
    }

    @After
    public void uploadProcessExits() throws Exception {
        // Once idle the upload process closes its channels and exits; the next test's is new.
        await(() -> ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * A JPEG of one colour in the app's cache folder.
     */
    static File photo(String name, int color) throws Exception {
        // A real 320x240 single-colour JPEG at quality 95, so preparing the file succeeds, unlike
        // the text file in the no-picture test.
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // Decoded once here: Robolectric's native graphics look up their JNI classes on the first
        // decode, and the JVM aborts when that first decode runs on an upload thread.
        BitmapFactory.decodeFile(file.getPath());
        return file;
    }

    /**
     * Fills every field the upload operation reads for a construct photo; the paths go in the same
     * order as the photos and later key each photo's result.
     */
    static Request photoUpload(File... photos) {
        Request request = new Request(ProtocolConstants.CMD_UPLOAD);
        request.put(UploadOperation.UPLOAD_APP_ID, UploadAppId.E_UPLOAD_APP_CONSTRUCT_PHOTO.getValue());
        request.put(UploadOperation.UPLOAD_PROJECT_ID, "P-100");
        request.put(UploadOperation.UPLOAD_DESCRIPTION, "kitchen tiles");
        request.put(UploadOperation.UPLOAD_CONSTRUCT_ID, 7);
        request.put(UploadOperation.UPLOAD_CATEGORY_ID, 3);
        request.put(UploadOperation.UPLOAD_HISTORY_TASK_ID, -1L);
        ArrayList<String> paths = new ArrayList<String>();
        for (File photo : photos) {
            paths.add(photo.getPath());
        }
        request.put(UploadOperation.UPLOAD_FILE_URL_LIST, paths);
        return request;
    }

    /**
     * Returns without waiting, which the cancel test needs because it must act while the upload is
     * under way.
     */
    static Listener start(Request request) {
        Listener listener = new Listener();
        GjjRequestManager.getInstance().execute(request, listener);
        return listener;
    }

    static Listener run(Request request) throws Exception {
        final Listener listener = start(request);
        await(() -> listener.done);
        return listener;
    }

    @Test
    public void twoPhotosAreStoredWithTheirMetadata() throws Exception {
        File kitchen = photo("kitchen.jpg", 0xff3366cc);
        File bath = photo("bath.jpg", 0xffcc9933);
        // Only uploads stored after this count are checked, so uploads already on the server do
        // not affect the test.
        int before = server.commands.uploads.uploads().size();
        Listener listener = run(photoUpload(kitchen, bath));

        assertTrue(listener.success);
        List<UploadCommands.Upload> stored = server.commands.uploads.uploads();
        assertEquals(before + 2, stored.size());
        final Set<String> md5s = new HashSet<String>();
        for (UploadCommands.Upload upload : stored.subList(before, stored.size())) {
            // bt_extend carries the photo's metadata as encoded AddScenePhotoReq bytes, decoded
            // here with Wire.
            AddScenePhotoReq meta = new Wire().parseFrom(upload.prepare.bt_extend.toByteArray(), AddScenePhotoReq.class);
            assertEquals("P-100", meta.str_project_id);
            assertEquals("kitchen tiles", meta.str_description);
            // The stored order is not relied on; the stored file name tells which local photo each
            // upload came from.
            File local = upload.prepare.str_file_name.contains("kitchen") ? kitchen : bath;
            // the URL the caller got serves the stored file
            assertEquals(upload.url, listener.result(local).fileName);
            // Fetches the URL over HTTP and compares the bytes with the stored file.
            try (InputStream in = new URL(upload.url).openStream()) {
                assertArrayEquals(Files.readAllBytes(upload.file.toPath()), in.readAllBytes());
            }
            // Upload reports are keyed by str_compress_md5, so these md5s must all turn up among
            // the reports.
            md5s.add(upload.prepare.str_file_md5);
        }
        // The last progress snapshot must show the second photo fully sent, with uploaded size
        // equal to a non-zero file size.
        UploadFileResult last = listener.progress.get(listener.progress.size() - 1).getResult(bath.getPath());
        assertTrue(last.fileSize > 0);
        assertEquals(last.fileSize, last.uploadedSize);
        // Exiting, the upload process stores its reports; a report round may have taken them
        // already, and then they reach the database or the server a moment later.
        await(() -> reported().containsAll(md5s));
    }

    /**
     * The md5s of the upload reports in the database and those the server has received.
     */
    static Set<String> reported() throws Exception {
        // Combines both places a report can be at once, so a report counts whether or not a report
        // round has already taken it.
        Set<String> reported = new HashSet<String>();
        for (ReportRecord record : DaoFactory.getDao(ReportStatDao.class).getAll()) {
            // Only photo-upload records are decoded; other report types in the same table are
            // skipped.
            if (record.type == ReportManager.TYPE_PHOTO_UPLOAD) {
                reported.add(new Wire().parseFrom(record.data, AppPhotoUploadReport.class).str_compress_md5);
            }
        }
        for (AppReportReq sent : server.commands.reports()) {
            for (AppPhotoUploadReport report : sent.rpt_msg_photo_upload_report) {
                reported.add(report.str_compress_md5);
            }
        }
        return reported;
    }

    @Test
    public void theSamePhotoIsAnsweredFromTheServersCopy() throws Exception {
        File photo = photo("garden.jpg", 0xff22aa44);
        // The first upload's URL is what the repeat must return.
        String url = run(photoUpload(photo)).result(photo).fileName;
        int stored = server.commands.uploads.uploads().size();

        Listener again = run(photoUpload(photo));
        assertTrue(again.success);
        assertEquals(url, again.result(photo).fileName);
        // An unchanged stored count shows that the repeat sent no second file.
        assertEquals(stored, server.commands.uploads.uploads().size());
    }

    @Test
    public void aFileThatIsNoPictureFailsAndTheNextUploadStillRuns() throws Exception {
        // A .jpg name with text inside, so preparing the file fails with ERROR_PREPARE_FILE.
        File notes = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.jpg");
        Files.write(notes.toPath(), "not a picture".getBytes("UTF-8"));
        File attic = photo("attic.jpg", 0xff996633);
        assertEquals(UploadRequest.ERROR_PREPARE_FILE, run(photoUpload(notes)).errorCode);
        // A success right after the failure shows the upload process still takes the next request.
        assertTrue(run(photoUpload(attic)).success);
    }

    @Test
    public void aCancelledUploadSendsNoFile() throws Exception {
        File photo = photo("hall.jpg", 0xff884422);
        int stored = server.commands.uploads.uploads().size();
        Listener listener;
        // The upload waits for the connection pool until the cancel has gone out.
        synchronized (UploadResponseParser.getInstance()) {
            listener = start(photoUpload(photo));
            // Cancels only once the manager is busy, so the cancel hits a running upload rather
            // than a queued one. The 300 ms wait inside the lock holds the upload back while the
            // cancel is delivered.
            await(() -> !UploadManager.getInstance().isIdle());
            GjjRequestManager.getInstance().cancel(listener);
            long end = System.currentTimeMillis() + 300;
            await(() -> System.currentTimeMillis() > end);
        }
        // A lambda needs an effectively final variable, and listener is assigned inside the
        // synchronized block.
        final Listener cancelled = listener;
        await(() -> cancelled.done);
        assertFalse(cancelled.success);
        // The cancel shows up as the photo's own error code, and the stored count stays the same.
        assertEquals(UploadRequest.ERROR_CANCELLED, cancelled.result(photo).errorCode);
        assertEquals(stored, server.commands.uploads.uploads().size());
    }

    @Test
    public void theLogFileIsUploadedGzipped() throws Exception {
        File log = LogFileManager.createLogFile();
        Files.write(log.toPath(), "12:00:01 D upload test\n".getBytes("UTF-8"));
        // gzipFile writes a sibling file ending in "-gzip". Its bytes are read now because, after
        // the upload, that file is gone, as the last assertion checks.
        LogFileManager.gzipFile(log);
        byte[] gzip = Files.readAllBytes(new File(log.getPath() + "-gzip").toPath());

        assertTrue(run(RequestFactory.uploadLog(log)).success);
        List<UploadCommands.Upload> stored = server.commands.uploads.uploads();
        // The log's upload is the last one stored.
        UploadCommands.Upload upload = stored.get(stored.size() - 1);
        assertArrayEquals(gzip, Files.readAllBytes(upload.file.toPath()));
        // For a log, bt_extend holds an AddAppLogFileIndexReq naming the original, uncompressed
        // file.
        AddAppLogFileIndexReq index = new Wire().parseFrom(upload.prepare.bt_extend.toByteArray(), AddAppLogFileIndexReq.class);
        assertEquals(log.getName(), index.rpt_msg_file_info.get(0).str_file_name);
        assertFalse(new File(log.getPath() + "-gzip").exists());
    }

    @Test
    public void aRefusedConnectionEndsInTheConnectErrorAfterTheRetries() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket yields a free port that nothing listens on, so
        // connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AppGetConfigRsp config = server.config();
        AppGetConfigRsp.Builder refusing = new AppGetConfigRsp.Builder(config);
        refusing.msg_photo_upload_config = new AppPhotoUploadConfig.Builder(config.msg_photo_upload_config)
                .ui_port(closedPort).build();
        // Restarts the environment with the server's own config, except that the photo upload port
        // is the closed one.
        JobEnvironment.startOver(RuntimeEnvironment.getApplication(), refusing.build());

        Listener listener = run(photoUpload(photo("porch.jpg", 0xff5555aa)));
        assertFalse(listener.success);
        // Every attempt is refused, and the listener ends with ERROR_CONNECTION_FAIL rather than a
        // success.
        assertEquals(ErrorCode.ERROR_CONNECTION_FAIL.getCode(), listener.errorCode);
    }
}
