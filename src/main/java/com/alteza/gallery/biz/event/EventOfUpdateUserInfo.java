package com.alteza.gallery.biz.event;

import com.alteza.common.module.user.GalleryUserInfo;

import java.io.Serializable;

/**
 * The user info changed, in this process only; userInfo is null after a logout.
 */
public class EventOfUpdateUserInfo implements Serializable {
	public final GalleryUserInfo userInfo;

	public EventOfUpdateUserInfo( GalleryUserInfo userInfo ) {
		this.userInfo = userInfo;
	}
}
