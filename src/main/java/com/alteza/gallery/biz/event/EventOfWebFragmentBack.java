/*
 * writeToParcel writes state and the Parcel constructor reads it back; both must keep the same
 * order.
 */
package com.alteza.gallery.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The web page's back state, posted sticky by MainActivity.
 */
public class EventOfWebFragmentBack implements Parcelable {
	public static final Creator CREATOR = new EventOfWebFragmentBackCreator();

	/**
	 * 0 asks the shown web page to go back a step; 1 only refreshes the back button.
	 */
	public int state;

	public EventOfWebFragmentBack( ) {
	}

	EventOfWebFragmentBack( Parcel in ) {
		this.state = in.readInt( );
	}

	@Override
	public int describeContents( ) {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest , int flags ) {
		dest.writeInt( this.state );
	}
}
