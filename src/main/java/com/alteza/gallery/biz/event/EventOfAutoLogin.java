/*
 * Carries a username and password as an Android Parcelable. Both are written and read as two
 * strings in the same order, so the Parcel constructor restores exactly what writeToParcel stored.
 */
package com.alteza.gallery.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 自动登录事件
 */
public class EventOfAutoLogin implements Parcelable {
	public static final Creator CREATOR = new EventOfAutoLoginCreator();
	/**
	 * username
	 */
	public String username;
	/**
	 * password
	 */
	public String password;

	@Override
	public int describeContents( ) {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest , int flags ) {
		dest.writeString( this.username );
		dest.writeString( this.password );
	}

	public EventOfAutoLogin( ) {
	}

	/**
	 * Reads username before password; this order must match writeToParcel or the two values come
	 * back swapped.
	 */
	EventOfAutoLogin( Parcel in ) {
		this.username = in.readString( );
		this.password = in.readString( );
	}
}
