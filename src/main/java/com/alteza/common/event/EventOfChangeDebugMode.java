/*
 * Carries one flag through a Parcel as a single int: writeToParcel stores 1 or 0, and
 * createFromParcel turns any nonzero int back into true.
 */
package com.alteza.common.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Turns the debug mode on or off; PushService broadcasts it as an intent extra.
 */
public class EventOfChangeDebugMode implements Parcelable {

    public static final Creator<EventOfChangeDebugMode> CREATOR = new Creator<EventOfChangeDebugMode>() {
        @Override
        public EventOfChangeDebugMode createFromParcel(Parcel source) {
            return new EventOfChangeDebugMode(source.readInt() != 0);
        }

        @Override
        public EventOfChangeDebugMode[] newArray(int size) {
            return new EventOfChangeDebugMode[size];
        }
    };

    public final boolean debugMode;

    public EventOfChangeDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Exactly one int is written, and that is all createFromParcel reads; any added field must
        // be written and read in the same order.
        dest.writeInt(debugMode ? 1 : 0);
    }
}
