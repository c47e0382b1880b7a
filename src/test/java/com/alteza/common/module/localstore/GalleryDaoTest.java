package com.alteza.common.module.localstore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alteza.common.app.AppManager;
import com.alteza.common.app.TestProcess;
import com.alteza.common.module.user.GalleryUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        user.expireTime = 1700000000;
        user.sign = new byte[] {1, 2, 3};

        assertEquals(1, dao.addGallery(user));

        GalleryUserInfo stored = dao.getGallery();
        assertEquals("10001", stored.uid);
        assertEquals("Ann", stored.nickName);
        assertEquals("skey-1", stored.skey);
        assertEquals(1700000000, stored.expireTime);
        assertArrayEquals(new byte[] {1, 2, 3}, stored.sign);
    }
}
