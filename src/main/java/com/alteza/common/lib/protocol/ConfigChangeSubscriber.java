package com.alteza.common.lib.protocol;

import com.alteza.common.event.EventOfChangeApiHost;
import com.alteza.common.event.EventOfConfigChange;

public class ConfigChangeSubscriber {

    final ConnectionManager manager;

    ConfigChangeSubscriber(ConnectionManager manager) {

        this.manager = manager;
    }

    /**
     * Only a change of type 5 acts. It resets the connection before reconnecting, so connect
     * starts from a cleared state. Other types are ignored.
     */
    public void onEventBackgroundThread(final EventOfConfigChange event) {
        final int type = event.type;
        if (5 == type) {
            manager.reset();
            manager.connect();
        }
    }

    /**
     * The server address was changed on the test screen: the connection moves to it.
     */
    public void onEventBackgroundThread(EventOfChangeApiHost event) {
        manager.reset();
        manager.connect();
    }
}
