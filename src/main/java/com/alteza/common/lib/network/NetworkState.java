package com.alteza.common.lib.network;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import gjj.config.config_api.NetworkType;

/**
 * 网络状态. The fields describe the connection that queryState last found for this state.
 */
public enum NetworkState implements Parcelable {
    UNAVAILABLE(NetworkType.UNREACHABLE),
    WIFI(NetworkType.WIFI),
    NET_2G(NetworkType._2G),
    NET_3G(NetworkType._3G),
    NET_4G(NetworkType._4G);

    public static final Parcelable.Creator<NetworkState> CREATOR = new NetworkStateCreator();

    private final NetworkType type;
    /** type name, subtype, subtype name, detailed state and extra info of the connection */
    String name;
    int code;
    String info;
    String detail;
    String extra;

    NetworkState(NetworkType type) {
        this.type = type;
    }

    /**
     * The gjj NetworkType number of this state, as the config tables and reports carry it.
     */
    public int getNetworkType() {
        return type.getValue();
    }

    public boolean isMobile() {
        return this == NET_2G || this == NET_3G || this == NET_4G;
    }

    public String getName() {
        return name != null ? name : name();
    }

    public String getDescription() {
        return name() + "[" + name + ", " + code + ", " + info + ", " + detail + ", " + extra + "]";
    }

    /**
     * The first IPv4 address of an interface that is up and not loopback, or null.
     */
    public String getClientIp() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no interface list: no address
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same order as NetworkStateCreator reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
        dest.writeString(name);
        dest.writeInt(code);
        dest.writeString(info);
        dest.writeString(detail);
        dest.writeString(extra);
    }
}
