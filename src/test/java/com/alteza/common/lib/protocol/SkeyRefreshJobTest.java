package com.alteza.common.lib.protocol;

import static com.alteza.common.module.net.JobEnvironment.await;
import static com.alteza.common.module.net.JobEnvironment.execute;
import static com.alteza.common.module.net.JobEnvironment.server;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alteza.common.app.AppManager;
import com.alteza.common.module.localstore.DaoFactory;
import com.alteza.common.module.localstore.GalleryDao;
import com.alteza.common.module.net.JobEnvironment;
import com.alteza.common.module.user.UserInfo;
import com.alteza.gallery.biz.api.RequestFactory;

import gjj.account.account_api.IdType;
import gjj.config.config_api.AppAccessConfig;
import gjj.config.config_api.AppGetConfigRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = JobEnvironment.App.class)
public class SkeyRefreshJobTest {

    @Test
    public void theHeartbeatRefreshesASkeyCloseToExpiryAndTheNewOneIsStored() throws Exception {
        AppGetConfigRsp.Builder config = new AppGetConfigRsp.Builder(server.config());
        AppAccessConfig.Builder access = new AppAccessConfig.Builder(config.msg_access_config);
        // The smallest interval lets the heartbeat run several times within the wait of await.
        access.ui_heartbeat_interval = 1;
        config.msg_access_config = access.build();
        JobEnvironment.startOver(RuntimeEnvironment.getApplication(), config.build());
        // Login must come first, so that getUserInfo runs with the session key it creates.
        execute(RequestFactory.login(IdType.ID_TYPE_MOBILE.getValue(), "13800000001", "demo123"));
        execute(RequestFactory.getUserInfo());
        // The changed expiry goes into a copy, which is then handed to updateUserInfo.
        UserInfo closeToExpiry = AppManager.getUser().getUserInfo().copy();
        // Current time in seconds plus 60, for example 1700000000 becomes 1700000060, so the key
        // now expires one minute from now.
        closeToExpiry.expireTime = (int) (System.currentTimeMillis() / 1000) + 60;
        AppManager.getUser().updateUserInfo(closeToExpiry, false);
        // Kept so the wait below can tell when the stored key has been replaced.
        String old = closeToExpiry.skey;

        // read back from the store, as the next start of a process loads it
        await(() -> !old.equals(DaoFactory.get(GalleryDao.class).getGallery().skey));
        assertTrue(server.commands.hasSession(DaoFactory.get(GalleryDao.class).getGallery().skey));
        // The old key no longer opens a session, so the refresh replaced it on the server and did
        // not just add a second key.
        assertFalse(server.commands.hasSession(old));
    }
}
