package com.alteza.common.event;

/**
 * Asks for the login screen; posted sticky.
 */
public class EventOfLaunchLogin {
}
