package com.alteza.common.event;

import java.io.Serializable;

/**
 * The answer of an upgrade check.
 */
public class EventOfCheckUpgrade implements Serializable {

    public boolean hasNewVersion;
}
