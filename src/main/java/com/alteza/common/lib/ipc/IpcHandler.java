package com.alteza.common.lib.ipc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alteza.common.lib.bus.BusManager;

/**
 * Receives the messages of the other side on the main thread: a client's registration, or an
 * event, which is posted on this process's bus the way BusManager.sendEvent posts its own.
 */
class IpcHandler extends Handler {

    /** Sent by IpcClient on connecting, with its Messenger as replyTo. */
    static final int MSG_REGISTER_CLIENT = 10001;

    /** Bundle key of the event. */
    static final String KEY_EVENT = "event";

    IpcHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_REGISTER_CLIENT) {
            IpcServer.getInstance().addClient(msg.replyTo);
            return;
        }
        Bundle data = msg.getData();
        data.setClassLoader(IpcHandler.class.getClassLoader());
        Object event = data.get(KEY_EVENT);
        if (event != null) {
            BusManager.getInstance().postSticky(event);
        }
    }
}
