/*
 * Rebuilds EventOfAutoLogin objects for the Android Parcelable framework. createFromParcel and
 * newArray just delegate to readEvent and createArray.
 */
package com.alteza.gallery.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

final class EventOfAutoLoginCreator implements Parcelable.Creator < EventOfAutoLogin > {
	@Override
	public EventOfAutoLogin createFromParcel( Parcel source ) {
		return readEvent( source );
	}

	@Override
	public EventOfAutoLogin [ ] newArray( int size ) {
		return createArray( size );
	}

	/**
	 * Works only from this package, because the Parcel constructor it calls is package-private.
	 */
	public EventOfAutoLogin readEvent( Parcel in ) {
		return new EventOfAutoLogin( in );
	}

	public EventOfAutoLogin [ ] createArray( int size ) {
		// Returns an array of the requested size whose slots are all null.
		return new EventOfAutoLogin [ size ];
	}
}
