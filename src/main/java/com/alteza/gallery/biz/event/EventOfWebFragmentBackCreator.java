/*
 * Rebuilds EventOfWebFragmentBack objects for the Android Parcelable framework. createFromParcel
 * hands the Parcel to that class's Parcel constructor through readEvent, and newArray allocates an
 * empty typed array through createArray.
 */
package com.alteza.gallery.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

final class EventOfWebFragmentBackCreator implements Parcelable.Creator < EventOfWebFragmentBack > {
	@Override
	public EventOfWebFragmentBack createFromParcel( Parcel source ) {
		return readEvent( source );
	}

	@Override
	public EventOfWebFragmentBack [ ] newArray( int size ) {
		return createArray( size );
	}

	public EventOfWebFragmentBack readEvent( Parcel in ) {
		return new EventOfWebFragmentBack( in );
	}

	public EventOfWebFragmentBack [ ] createArray( int size ) {
		// Returns an array of the requested size whose slots are all null.
		return new EventOfWebFragmentBack [ size ];
	}
}
