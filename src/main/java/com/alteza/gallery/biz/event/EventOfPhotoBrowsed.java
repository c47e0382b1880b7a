/*
 * An event that carries no data: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so the two stay in step.
 */
package com.alteza.gallery.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

public class EventOfPhotoBrowsed implements Parcelable {
	public static final Creator CREATOR = new EventOfPhotoBrowsedCreator();

	public EventOfPhotoBrowsed( ) {
	}

	EventOfPhotoBrowsed( Parcel in ) {
	}

	@Override
	public int describeContents( ) {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest , int flags ) {
	}
}
