/*
 * Rebuilds NetworkState values from a Parcel. The ordinal chooses the enum constant, and the
 * fields that follow are then written onto that constant.
 */
package com.alteza.common.lib.network;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网络状态Creator
 *
 */
final class NetworkStateCreator implements Parcelable.Creator<NetworkState> {

    @Override
    public NetworkState createFromParcel(Parcel source) {
        // Reads must follow the writer's order exactly: ordinal, name, code, info, detail, extra.
        // The object returned is the shared constant for that ordinal, so these assignments apply
        // wherever that constant is used.
        NetworkState state = NetworkState.values()[source.readInt()];
        state.name = source.readString();
        state.code = source.readInt();
        state.info = source.readString();
        state.detail = source.readString();
        state.extra = source.readString();
        return state;
    }

    @Override
    public NetworkState[] newArray(int size) {
        return new NetworkState[size];
    }

}
