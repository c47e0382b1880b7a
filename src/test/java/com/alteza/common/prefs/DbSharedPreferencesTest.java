/*
 * Tests the database-backed SharedPreferences from
 * TestProcess.init(PROCESS_CORE).getPreferences(). Values written through its editor read back
 * with their types, and putting a null string removes the key. A database left at version 1 is
 * upgraded on first use, and that upgrade moves the values in the XML preferences file named
 * PrefKeys.prefsName into the database and empties the file.
 */
package com.alteza.common.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.alteza.common.app.AppManager;
import com.alteza.common.app.TestProcess;
import com.alteza.common.module.provider.GjjProviderDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbSharedPreferencesTest {

    @Test
    public void preferencePutThroughAppManagerReadsBack() {
        SharedPreferences prefs = TestProcess.init(AppManager.PROCESS_CORE).getPreferences();
        // commit finishes the writes before the reads below.
        prefs.edit().putString(PrefKeys.appVersionKey, "1.0").putLong(PrefKeys.statLastSentTimeKey, 42L).commit();

        assertEquals("1.0", prefs.getString(PrefKeys.appVersionKey, null));
        assertEquals(42L, prefs.getLong(PrefKeys.statLastSentTimeKey, 0));

        // a null string removes the key, as SharedPreferences has it
        prefs.edit().putString(PrefKeys.appVersionKey, null).commit();
        // After the removal, the default passed in is what comes back.
        assertEquals("none", prefs.getString(PrefKeys.appVersionKey, "none"));
    }

    /** A version 1 database is upgraded on first use, and the upgrade moves the XML values over. */
    @Test
    public void upgradeFromVersionOneMovesTheXmlValues() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Creates the database file at the helper's path with its version set to 1, so the helper
        // treats it as an old database when it next opens it.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(
                context.getDatabasePath(GjjProviderDbHelper.DATABASE_NAME), null);
        v1.setVersion(1);
        v1.close();
        SharedPreferences xml = context.getSharedPreferences(PrefKeys.prefsName, Context.MODE_PRIVATE);
        // These XML values exist before the core process is initialised, so only the upgrade can
        // bring them into the database.
        xml.edit().putString(PrefKeys.deviceUuidKey, "uuid-1").putBoolean(PrefKeys.createdShortCutKey, true).commit();

        SharedPreferences prefs = TestProcess.init(AppManager.PROCESS_CORE).getPreferences();
        prefs.contains(PrefKeys.deviceUuidKey); // the first use opens and upgrades the database
        // The XML file may be emptied off this thread. This polls up to 100 times at 50 ms, about
        // 5 seconds, until it is empty; the assertions run either way.
        for (int i = 0; i < 100 && !xml.getAll().isEmpty(); i++) {
            Thread.sleep(50);
        }

        assertEquals("uuid-1", prefs.getString(PrefKeys.deviceUuidKey, null));
        assertTrue(prefs.getBoolean(PrefKeys.createdShortCutKey, false));
        assertTrue(xml.getAll().isEmpty());
    }
}
