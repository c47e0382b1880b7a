/*
 * A marker event with no fields that can still cross processes in a Parcel: writeToParcel writes
 * nothing, and createFromParcel ignores the source and returns a new empty instance.
 */
package com.alteza.common.event;

import android.os.Parcel;
import android.os.Parcelable;

public class EventOfChangeApiHost implements Parcelable {

    public static final Creator<EventOfChangeApiHost> CREATOR = new Creator<EventOfChangeApiHost>() {
        @Override
        public EventOfChangeApiHost createFromParcel(Parcel source) {
            // Nothing was written, so nothing is read here.
            return new EventOfChangeApiHost();
        }

        @Override
        public EventOfChangeApiHost[] newArray(int size) {
            return new EventOfChangeApiHost[size];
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
