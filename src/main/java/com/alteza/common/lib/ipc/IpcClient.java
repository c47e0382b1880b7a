/*
 * Wraps each event in a Bundle under one key and sends it as a Message to the core process's
 * Messenger, with replyTo set to this process's own Messenger. register sends the first message so
 * the server learns where to reply. Later sends look up the current binder every time, so they
 * start working again after a reconnect.
 */
package com.alteza.common.lib.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;

import com.alteza.common.module.log.Logger;

import java.io.Serializable;

/**
 * Main process side: sends events to the core process through IpcManager's binder, and receives
 * the core process's events on its own Messenger.
 */
public class IpcClient {

    private static volatile IpcClient instance;

    /**
     * Created once, so every message, the register message included, names the same reply target.
     */
    private final Messenger replyTo = new Messenger(new IpcHandler());

    public static IpcClient getInstance() {
        if (instance == null) {
            synchronized (IpcClient.class) {
                if (instance == null) {
                    instance = new IpcClient();
                }
            }
        }
        return instance;
    }

    void register(IBinder binder) {
        // The register message has no data; the server only reads its replyTo.
        send(binder, Message.obtain(null, IpcHandler.MSG_REGISTER_CLIENT));
    }

    public void send(int what, Serializable event) {
        Bundle data = new Bundle();
        data.putSerializable(IpcHandler.KEY_EVENT, event);
        send(what, data);
    }

    public void send(int what, Parcelable event) {
        Bundle data = new Bundle();
        data.putParcelable(IpcHandler.KEY_EVENT, event);
        send(what, data);
    }

    /**
     * Before the core process is connected the event is dropped.
     */
    private void send(int what, Bundle data) {
        IBinder binder = IpcManager.getInstance().getBinder();
        if (binder == null) {
            Logger.debug("IpcClient# not connected, event %s dropped", what);
            return;
        }
        Message msg = Message.obtain(null, what);
        msg.setData(data);
        send(binder, msg);
    }

    private void send(IBinder binder, Message msg) {
        msg.replyTo = replyTo;
        try {
            new Messenger(binder).send(msg);
        } catch (RemoteException e) {
            Logger.error(e);
        }
    }
}
