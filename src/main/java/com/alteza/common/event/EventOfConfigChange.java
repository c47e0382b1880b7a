package com.alteza.common.event;

import java.io.Serializable;

/**
 * A config section changed; type is the section, as AppConfigManager.updateConfig numbers them.
 */
public class EventOfConfigChange implements Serializable {

    public final int type;

    public EventOfConfigChange(int type) {
        this.type = type;
    }
}
