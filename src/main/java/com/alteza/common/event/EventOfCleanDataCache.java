/*
 * An event with no fields that can still travel in a Parcel: nothing is written, and each read
 * returns a new empty instance.
 */
package com.alteza.common.event;

import android.os.Parcel;
import android.os.Parcelable;

public class EventOfCleanDataCache implements Parcelable {

    public static final Creator<EventOfCleanDataCache> CREATOR = new Creator<EventOfCleanDataCache>() {
        @Override
        public EventOfCleanDataCache createFromParcel(Parcel source) {
            // The Parcel holds nothing for this event, so nothing is read.
            return new EventOfCleanDataCache();
        }

        @Override
        public EventOfCleanDataCache[] newArray(int size) {
            return new EventOfCleanDataCache[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
