/*
 * Parcelable.Creator for ProcessData, referenced by its CREATOR field; it rebuilds one process
 * through the parcel constructor and allocates arrays of the requested length.
 */
package com.alteza.common.module.test;

import android.os.Parcel;
import android.os.Parcelable;

final class ProcessDataCreator implements Parcelable.Creator {

    @Override
    public ProcessData createFromParcel(Parcel source) {
        return parseFromParcel(source);
    }

    @Override
    public ProcessData[] newArray(int size) {
        return arrayOf(size);
    }

    public ProcessData parseFromParcel(Parcel source) {
        return new ProcessData(source);
    }

    public ProcessData[] arrayOf(int size) {
        return new ProcessData[size];
    }
}
