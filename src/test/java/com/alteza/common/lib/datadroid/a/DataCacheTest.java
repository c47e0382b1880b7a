/*
 * Puts two entries in a DataCache of size 10, one with a cache time of 60 and one with -1, and
 * expects only the first to be readable; remove then drops the first as well.
 */
package com.alteza.common.lib.datadroid.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataCacheTest {

    @Test
    public void entriesLiveForTheirCacheTime() {
        DataCache cache = new DataCache(10);
        cache.put("fresh", "rsp", 60);
        cache.put("stale", "rsp", -1);
        assertEquals("rsp", cache.get("fresh"));
        assertNull(cache.get("stale"));
        cache.remove("fresh");
        assertNull(cache.get("fresh"));
    }
}
