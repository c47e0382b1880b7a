/*
 * Rebuilds GjjPushInfo objects from a Parcel and allocates arrays of them. The untyped Creator
 * methods delegate to typed helpers that code in this package can also call.
 */
package com.alteza.common.module.push;

import android.os.Parcel;
import android.os.Parcelable;

final class GjjPushInfoCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return  createInfo(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newInfoArray(size);
    }

    public GjjPushInfo createInfo(Parcel source) {

        return new GjjPushInfo(source);
    }

    public GjjPushInfo[] newInfoArray(int size) {
        return new GjjPushInfo[size];
    }
}
