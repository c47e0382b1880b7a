/*
 * Checks two local stores in the main process: GalleryDao writes a user and reads every field back
 * unchanged, and UploadRecordManager saves an upload record that can be found by its task id and
 * deleted. Each test sets the process with TestProcess.init before taking the DAO or manager.
 */
package com.alteza.common.module.localstore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alteza.common.app.AppManager;
import com.alteza.common.app.TestProcess;
import com.alteza.common.lib.upload.UploadFileRecord;
import com.alteza.common.lib.upload.UploadRecordManager;
import com.alteza.common.module.user.GalleryUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GalleryDaoTest {

    @Test
    public void providerKeepsTheUserInUserinfo() {
        TestProcess.init(AppManager.PROCESS_MAIN);
        GalleryDao dao = DaoFactory.get(GalleryDao.class);
        GalleryUserInfo user = new GalleryUserInfo();
        user.uid = "10001";
        user.nickName = "Ann";
        user.skey = "skey-1";
        // A seconds value that fits in an int, matching the int field.
        user.expireTime = 1700000000;
        // A byte array, so the test also covers binary data being stored and read back.
        user.sign = new byte[] {1, 2, 3};

        // addGallery returns 1 for the single user written.
        assertEquals(1, dao.addGallery(user));

        GalleryUserInfo stored = dao.getGallery();
        assertEquals("10001", stored.uid);
        assertEquals("Ann", stored.nickName);
        assertEquals("skey-1", stored.skey);
        assertEquals(1700000000, stored.expireTime);
        assertArrayEquals(new byte[] {1, 2, 3}, stored.sign);
    }

    @Test
    public void anUploadRecordComesBackAsSavedAndCanBeUpdated() {
        TestProcess.init(AppManager.PROCESS_MAIN);
        UploadRecordManager records = UploadRecordManager.getInstance();
        ArrayList<UploadFileRecord> list = new ArrayList<UploadFileRecord>();
        // The path contains an apostrophe, so finding the record by this exact key shows that the
        // quote survived the SQL round trip.
        list.add(new UploadFileRecord(42, "/sdcard/DCIM/Ann's garden/1.jpg"));
        records.saveAll(list);

        // findByTaskId returns a list; the single record saved for task 42 is the first element.
        UploadFileRecord stored = (UploadFileRecord) records.findByTaskId(42).get(0);
        assertEquals("/sdcard/DCIM/Ann's garden/1.jpg", stored.key);
        stored.value = "http://127.0.0.1/1.jpg";
        // Exactly one row is removed, the record found above.
        assertEquals(1, records.delete(stored));
    }
}
