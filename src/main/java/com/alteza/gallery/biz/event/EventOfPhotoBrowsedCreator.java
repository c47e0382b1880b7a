/*
 * Rebuilds EventOfPhotoBrowsed objects for the Android Parcelable framework. createFromParcel
 * passes the Parcel to that class's Parcel constructor through readEvent, and newArray allocates a
 * typed array through createArray.
 */
package com.alteza.gallery.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

final class EventOfPhotoBrowsedCreator implements Parcelable.Creator < EventOfPhotoBrowsed > {
	@Override
	public EventOfPhotoBrowsed createFromParcel( Parcel source ) {
		return readEvent( source );
	}

	@Override
	public EventOfPhotoBrowsed [ ] newArray( int size ) {
		return createArray( size );
	}

	public EventOfPhotoBrowsed readEvent( Parcel in ) {
		return new EventOfPhotoBrowsed( in );
	}

	public EventOfPhotoBrowsed [ ] createArray( int size ) {
		// Returns an array of the requested size whose slots are all null.
		return new EventOfPhotoBrowsed [ size ];
	}
}
