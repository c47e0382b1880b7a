/*
 * Rebuilds GjjPushMsg objects from a Parcel and allocates arrays of them. The untyped Creator
 * methods delegate to typed helpers that code in this package can also call.
 */
package com.alteza.common.module.push.msg;

import android.os.Parcel;
import android.os.Parcelable;

final class GjjPushMsgCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return createMsg(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newMsgArray(size);
    }

    public GjjPushMsg createMsg(Parcel source) {

        return new GjjPushMsg(source);
    }

    public GjjPushMsg[] newMsgArray(int size) {
        return new GjjPushMsg[size];
    }
}
