/*
 * Parcelable description of one app process tracked by FxService: its pid, a short name, and the
 * last CPU snapshot used to compute usage deltas.
 */
package com.alteza.common.module.test;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcessData implements Parcelable {

    public int pid;
    public String name;
    /**
     * Holds {process jiffies, total jiffies} from the previous sample; null until the first
     * sample.
     */
    public float[] cpuTimes;

    public static final Creator CREATOR = new ProcessDataCreator();

    public float[] getCpuTimes() {
        return cpuTimes;
    }

    public void setCpuTimes(float[] cpuTimes) {
        this.cpuTimes = cpuTimes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only pid and name are written, so a received instance starts with null cpuTimes.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeInt(pid);
        parcel.writeString(name);
    }

    public ProcessData() {
    }

    ProcessData(Parcel parcel) {

        this.pid = parcel.readInt();
        this.name = parcel.readString();
    }

    /**
     * Two processes are equal when their names match, whatever their pids, which lets FxService
     * replace a restarted process by name.
     */
    @Override
    public boolean equals(Object o) {
        boolean b;
        if (o == this) {
            b = true;
        } else if (o instanceof ProcessData) {
            ProcessData data = (ProcessData) o;
            b = name.equals(data.name);
        } else {
            b = super.equals(o);
        }
        return b;
    }
}
