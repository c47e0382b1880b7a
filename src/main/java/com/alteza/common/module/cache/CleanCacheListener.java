/*
 * Clears its owning DataCache, both the memory and database tiers, when the bus delivers an
 * EventOfCleanDataCache.
 */
package com.alteza.common.module.cache;

import com.alteza.common.event.EventOfCleanDataCache;
import com.alteza.common.module.log.Logger;

public class CleanCacheListener {

    final DataCache owner;

    CleanCacheListener(DataCache owner) {
        this.owner = owner;
    }

    public void onEventBackgroundThread(EventOfCleanDataCache event) {

        Logger.debug("onEventBackgroundThread EventOfCleanDataCache");
        owner.clear();

    }
}
