package com.alteza.gallery.biz.event;

import java.io.Serializable;

/**
 * The main activity's state as BaseMainActivity sends it: 1 or 2.
 */
public class EventOfMainActivityState implements Serializable {
	public final int state;

	public EventOfMainActivityState( int state ) {
		this.state = state;
	}
}
