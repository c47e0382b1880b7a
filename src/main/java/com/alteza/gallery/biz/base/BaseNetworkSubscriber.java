/*
 * Subscriber that keeps a BaseLoadingFragment's networkState and needRefresh fields in step with
 * network-change and user-info events, retrying the fragment's load when connectivity returns.
 */
package com.alteza.gallery.biz.base;

import com.alteza.common.lib.network.NetworkMonitor;
import com.alteza.common.lib.network.NetworkState;
import com.alteza.gallery.biz.event.EventOfUpdateUserInfo;

public class BaseNetworkSubscriber {
    final BaseLoadingFragment base;

    BaseNetworkSubscriber(BaseLoadingFragment base) {
        this.base = base;
    }

    public void onEventMainThread(NetworkState networkState) {
        // Retry once the network comes back after being unavailable
        if (base.networkState.ordinal() == NetworkState.UNAVAILABLE.ordinal() && NetworkMonitor.isAvailable(networkState)) {
            base.onRetry();
            if (!base.needRefresh && base.viewCreated) {
                base.onProgress(3);
            }
        }
        // Stored after the check, so each event is compared with the previous one: UNAVAILABLE
        // followed by an available state retries once, and a second available event retries
        // nothing.
        base.networkState = networkState;
    }

    public void onEventMainThread(EventOfUpdateUserInfo event) {
        base.needRefresh = false;
        base.networkState = NetworkMonitor.getInstance().getNetworkState();
    }
}
