package com.alteza.common.module.config;

import static com.alteza.common.module.net.JobEnvironment.await;
import static com.alteza.common.module.net.JobEnvironment.execute;
import static com.alteza.common.module.net.JobEnvironment.server;
import static org.junit.Assert.assertEquals;

import com.alteza.common.app.AppManager;
import com.alteza.common.event.EventOfConfigChange;
import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.module.net.JobEnvironment;
import com.alteza.gallery.biz.api.RequestFactory;

import gjj.config.config_api.AppGetConfigRsp;
import gjj.config.config_api.AppLogConfig;
import gjj.config.config_api.CheckUpgradeRsp;
import gjj.config.config_api.UpgradeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = JobEnvironment.App.class)
public class ConfigJobsTest {

    public static class Changes {
        /**
         * A copy-on-write list, because events can be added from another thread while the test
         * reads it.
         */
        final List<Integer> types = new CopyOnWriteArrayList<Integer>();

        public void onEvent(EventOfConfigChange event) {
            types.add(event.type);
        }
    }

    @Test
    public void newerConfigIsSavedAndAnnounced() throws Exception {
        AppGetConfigRsp fresh = server.config();
        AppGetConfigRsp.Builder stale = new AppGetConfigRsp.Builder(fresh);
        // Version 0 makes the saved config older than the one the server returns, so the fetched
        // config is taken as newer.
        stale.ui_config_version = 0;
        AppLogConfig.Builder log = new AppLogConfig.Builder(fresh.msg_log_config);
        // A changed log level, so the assertion on getLogConfig proves that the fetched config
        // replaced the saved one.
        log.ui_level = 1;
        stale.msg_log_config = log.build();
        JobEnvironment.startOver(RuntimeEnvironment.getApplication(), stale.build());
        final Changes changes = new Changes();
        BusManager.getInstance().register(changes);

        AppConfigManager.getInstance().requestConfig();
        await(() -> !changes.types.isEmpty());

        // The first change announced has type 4.
        assertEquals(4, (int) changes.types.get(0));
        assertEquals(fresh.msg_log_config, AppConfigManager.getInstance().getLogConfig());
        // ISO-8859-1 maps each byte to one char, so comparing strings here compares the saved
        // bytes exactly.
        assertEquals(new String(fresh.toByteArray(), StandardCharsets.ISO_8859_1),
                AppManager.getInstance().getPreferences().getString("pref_key_app_config", null));
        BusManager.getInstance().unregister(changes);
    }

    @Test
    public void checkUpgradeOffersOnlyANewerBuild() throws Exception {
        CheckUpgradeRsp same = (CheckUpgradeRsp) execute(RequestFactory.checkUpgrade()).body();
        // With no newer release published, the server answers UPGRADE_TYPE_NONE.
        assertEquals(UpgradeType.UPGRADE_TYPE_NONE.getValue(), (int) same.ui_upgrade_type);

        // Publishes build 2, version 1.1, with its release text, so the next check has something
        // newer to offer.
        server.commands.publishRelease(2, "1.1", "Faster albums");
        CheckUpgradeRsp newer = (CheckUpgradeRsp) execute(RequestFactory.checkUpgrade()).body();
        assertEquals(UpgradeType.UPGRADE_TYPE_GENERIC.getValue(), (int) newer.ui_upgrade_type);
        assertEquals(2, (int) newer.msg_version.ui_build_version);
    }
}
