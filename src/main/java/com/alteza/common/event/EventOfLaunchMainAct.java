/*
 * An empty event class whose type alone is the message.
 */
package com.alteza.common.event;

public class EventOfLaunchMainAct {
}
