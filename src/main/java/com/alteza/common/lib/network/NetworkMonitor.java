/*
 * Holds one NetworkState for the process and answers every connectivity question from that stored
 * value. The value is first read from ConnectivityManager when the singleton is built. start()
 * registers a NetworkChangeReceiver for CONNECTIVITY_ACTION and gives it the singleton. The
 * getters only read the field, so they see whatever state was last stored there. queryState sorts
 * the active connection into a state and writes that connection's details onto the enum constant
 * it returns.
 */
package com.alteza.common.lib.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.alteza.common.app.AppManager;

/**
 * Keeps the network state of this process. start() registers for connectivity changes; each
 * change updates the state and is announced on the bus (NetworkChangeReceiver).
 */
public class NetworkMonitor {

    /**
     * Double-checked locking; volatile so that no thread sees a half-built monitor.
     */
    private static volatile NetworkMonitor instance;

    /**
     * Package-private and volatile, so code in this package can replace it and readers on other
     * threads see the new value without locking.
     */
    volatile NetworkState state;

    private NetworkMonitor() {
        // AppManager must already hold a context before the first getInstance call.
        state = queryState(AppManager.getInstance().getContext());
    }

    public static NetworkMonitor getInstance() {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * Each process's startup task calls this once.
     */
    public static void start() {
        // getInstance runs first, so the initial state is read before the receiver is registered;
        // a second call would register a second receiver.
        AppManager.getInstance().getContext().registerReceiver(new NetworkChangeReceiver(getInstance()),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static boolean isAvailable(NetworkState state) {
        // null counts as unavailable.
        return state != null && state != NetworkState.UNAVAILABLE;
    }

    /**
     * Reads the active connection: WIFI, a mobile state by its subtype, or UNAVAILABLE.
     */
    NetworkState queryState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
        NetworkState result;
        // A network that exists but is not yet connected, for example one that is still
        // connecting, is reported as UNAVAILABLE.
        if (ni == null || !ni.isConnected()) {
            result = NetworkState.UNAVAILABLE;
        } else if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
            result = NetworkState.WIFI;
        } else {
            // Mobile subtypes not listed, including unknown ones, fall to NET_3G; for example HSPA
            // gives NET_3G and LTE gives NET_4G.
            switch (ni.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    result = NetworkState.NET_2G;
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                case TelephonyManager.NETWORK_TYPE_NR:
                    result = NetworkState.NET_4G;
                    break;
                default:
                    result = NetworkState.NET_3G;
                    break;
            }
        }
        // The details go onto the shared enum constant, so every holder of WIFI, say, sees the
        // latest connection's values; when there is no network info, UNAVAILABLE keeps whatever
        // values it last received.
        if (ni != null) {
            result.name = ni.getTypeName();
            result.code = ni.getSubtype();
            result.info = ni.getSubtypeName();
            result.detail = String.valueOf(ni.getDetailedState());
            result.extra = ni.getExtraInfo();
        }
        return result;
    }

    public boolean isConnected() {
        return isAvailable(state);
    }

    public boolean isNetworkAvailable() {
        return isConnected();
    }

    /**
     * These four getters all return the same stored state.
     */
    public NetworkState getNetworkState() {
        return state;
    }

    public NetworkState getState() {
        return state;
    }

    public NetworkState getNetworkType() {
        return state;
    }

    public NetworkState getNetworkInfo() {
        return state;
    }
}
