/*
 * Checks that DataCache keeps an entry in memory and in the database, drops an entry with a
 * negative lifetime, and clears both stores when an EventOfCleanDataCache is posted. A second
 * instance with an empty memory shows that the value came from the database. The clean event is
 * posted from another thread, and join makes sure its subscribers have finished before the
 * assertions.
 */
package com.alteza.common.module.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import com.alteza.common.app.AppManager;
import com.alteza.common.event.EventOfCleanDataCache;
import com.alteza.common.lib.bus.BusManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataCacheTest {

    @Test
    public void keepsValuesInMemoryAndDatabaseUntilTheCleanEvent() throws Exception {
        AppManager.init(RuntimeEnvironment.getApplication(), AppManager.PROCESS_MAIN);
        DataCache cache = new DataCache(0);
        cache.put("albums", "first page", 60, true);
        // A lifetime of -1 makes the entry expire at once, so getEntry returns null.
        cache.put("expired", "old", -1, true);
        assertEquals(CacheEntry.TYPE_MEMORY, cache.getEntry("albums").type);
        assertNull(cache.getEntry("expired"));

        // A new instance has nothing in memory, so a hit here can only come from the database,
        // which the true flag on put wrote to.
        DataCache fresh = new DataCache(0);
        assertEquals(CacheEntry.TYPE_DATABASE, fresh.getEntry("albums").type);
        assertEquals("first page", fresh.getString("albums"));

        // posted off the main thread, the background subscribers run in the posting thread
        Thread poster = new Thread(() -> BusManager.getInstance().post(new EventOfCleanDataCache()));
        poster.start();
        // The clean has finished once join returns, so the assertions below cannot run before it.
        poster.join();
        assertNull(cache.getString("albums"));
        // A new instance finds nothing either, so the database row was removed as well as the
        // memory entry.
        assertNull(new DataCache(0).getString("albums"));
    }
}
