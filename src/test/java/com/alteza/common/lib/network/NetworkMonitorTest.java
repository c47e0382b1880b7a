/*
 * Checks that NetworkMonitor follows connectivity broadcasts: after each simulated change it
 * reports the right NetworkState, the connected flag and, for mobile links, the generation number.
 * The connect helper sets the active network on the shadowed ConnectivityManager, broadcasts
 * CONNECTIVITY_ACTION and idles the main looper, so the monitor's receiver runs before any
 * assertion. NetworkMonitor.start must come before the first connect, or the broadcast has no
 * receiver. The first test also subscribes a listener on the event bus and expects exactly one
 * announced state.
 */
package com.alteza.common.lib.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.alteza.common.app.AppManager;
import com.alteza.common.app.TestProcess;
import com.alteza.common.lib.bus.BusManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkMonitorTest {

    public static class Listener {
        final List<NetworkState> states = new ArrayList<NetworkState>();

        /**
         * Records each NetworkState posted on the bus, in arrival order.
         */
        public void onEvent(NetworkState state) {
            states.add(state);
        }
    }

    /**
     * The subtype matters only for TYPE_MOBILE, which is why the Wi-Fi call passes 0.
     */
    private static void connect(int type, int subtype) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The true argument marks the network as available, and both states are CONNECTED, so the
        // monitor sees a live link.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, subtype, true, NetworkInfo.State.CONNECTED));
        // Changing the network info alone is not seen; the monitor re-reads it only when this
        // broadcast arrives.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Robolectric queues the broadcast on the main looper, so it has not been delivered until
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectivityChangeUpdatesTheMonitorAndIsAnnounced() {
        TestProcess.init(AppManager.PROCESS_CORE);
        Listener listener = new Listener();
        BusManager.getInstance().register(listener);
        try {
            NetworkMonitor.start();
            connect(ConnectivityManager.TYPE_WIFI, 0);

            assertEquals(NetworkState.WIFI, NetworkMonitor.getInstance().getNetworkState());
            assertTrue(NetworkMonitor.getInstance().isConnected());
            assertEquals("[WIFI]", listener.states.toString());
        } finally {
            // Unregisters even after a failed assertion, because the bus singleton outlives the
            // test.
            BusManager.getInstance().unregister(listener);
        }
    }

    /** The reports and the upload tables carry the gjj NetworkType number of the mobile generation. */
    @Test
    public void mobileSubtypeGivesItsGeneration() {
        TestProcess.init(AppManager.PROCESS_CORE);
        NetworkMonitor.start();
        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        // LTE maps to 4, EDGE to 2 and UMTS to 3; because the sequence goes down and then up
        // again, each value must come from the latest broadcast and not from the highest one seen
        // so far.
        assertEquals(4, NetworkMonitor.getInstance().getNetworkState().getNetworkType());
        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE);
        assertEquals(2, NetworkMonitor.getInstance().getNetworkState().getNetworkType());
        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UMTS);
        assertEquals(3, NetworkMonitor.getInstance().getNetworkState().getNetworkType());
        // The last broadcast was mobile (UMTS), so the state counts as mobile.
        assertTrue(NetworkMonitor.getInstance().getNetworkState().isMobile());
    }
}
