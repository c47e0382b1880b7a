/*
 * Parcelable record of one overlay sample: the process pid, the metric type, the value and a
 * label. Equality looks only at pid and type.
 */
package com.alteza.common.module.test;

import android.os.Parcel;
import android.os.Parcelable;

public class MonitorData implements Parcelable {

    public int pid;

    public int type;

    public float value;

    public String label;

    public static final Creator CREATOR = new MonitorDataCreator();

    public MonitorData() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; changing one order without the
     * other scrambles the fields.
     */
    MonitorData(Parcel parcel) {
        this.pid = parcel.readInt();
        this.type = parcel.readInt();
        this.value = parcel.readFloat();
        this.label = parcel.readString();
    }

    @Override
    public boolean equals(Object o) {
        boolean b;
        if (o == this) {
            b = true;
        } else if (o instanceof MonitorData) {
            MonitorData data = (MonitorData) o;
            b = pid == data.pid && type == data.type;
        } else {
            b = super.equals(o);
        }
        return b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.pid);
        parcel.writeInt(this.type);
        parcel.writeFloat(this.value);
        parcel.writeString(this.label);
    }
}
