/*
 * The core process end of the channel: one Messenger whose handler records clients from their
 * register messages and posts incoming events on the bus, plus a list of client Messengers. Each
 * outgoing event is sent to every listed client in turn.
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Core process side: IpcService hands out its binder; events go to every registered client. In a
 * process with no clients an event goes nowhere.
 */
public class IpcServer {

    private static volatile IpcServer instance;

    private final Messenger messenger = new Messenger(new IpcHandler());

    /**
     * A copy-on-write list lets send drop a dead client inside its own loop, because the loop runs
     * over a snapshot.
     */
    private final List<Messenger> clients = new CopyOnWriteArrayList<Messenger>();

    public static IpcServer getInstance() {
        if (instance == null) {
            synchronized (IpcServer.class) {
                if (instance == null) {
                    instance = new IpcServer();
                }
            }
        }
        return instance;
    }

    IBinder getBinder() {
        return messenger.getBinder();
    }

    void addClient(Messenger client) {
        // A null replyTo or an already listed client is skipped, so registering again does not
        // deliver events twice.
        if (client != null && !clients.contains(client)) {
            clients.add(client);
        }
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
     * A client whose process has died is dropped.
     */
    private void send(int what, Bundle data) {
        for (Messenger client : clients) {
            // Each client gets its own Message from the pool; all of them share one Bundle.
            Message msg = Message.obtain(null, what);
            msg.setData(data);
            try {
                client.send(msg);
            } catch (RemoteException e) {
                Logger.error(e);
                // Only this client is removed; the loop goes on with the rest of the snapshot.
                clients.remove(client);
            }
        }
    }
}
