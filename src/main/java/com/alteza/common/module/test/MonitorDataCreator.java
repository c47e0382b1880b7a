/*
 * Parcelable.Creator for MonitorData, referenced by its CREATOR field; it rebuilds one record
 * through the parcel constructor and allocates arrays of the requested length.
 */
package com.alteza.common.module.test;

import android.os.Parcel;
import android.os.Parcelable;

final class MonitorDataCreator implements Parcelable.Creator {

    @Override
    public MonitorData createFromParcel(Parcel source) {
        return parseFromParcel(source);
    }

    @Override
    public MonitorData[] newArray(int size) {
        return arrayOf(size);
    }

    public MonitorData parseFromParcel(Parcel source) {
        return new MonitorData(source);
    }

    public MonitorData[] arrayOf(int size) {
        return new MonitorData[size];
    }
}
