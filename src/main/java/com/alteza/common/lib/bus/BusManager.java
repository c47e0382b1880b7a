/*
 * Wraps the default greenrobot EventBus in a lazily created singleton and adds sendEvent, which
 * posts an event as sticky in this process and, when asked, also forwards it through the IPC
 * layer: through IpcClient when AppManager reports the main process, through IpcServer otherwise.
 * The registration, posting and sticky-lookup methods call EventBus.getDefault() directly, so they
 * all share that one default bus and its store of sticky events.
 */
package com.alteza.common.lib.bus;

import de.greenrobot.event.EventBus;

import android.os.Parcelable;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.ipc.IpcClient;
import com.alteza.common.lib.ipc.IpcServer;

import java.io.Serializable;

/**
 * event-bus 管理器
 * 包装 event-bus 的事件类.
 * 进一步封装自定义的进程内、进程间的事件处理方法
 *
 */
public class BusManager {

    /**
     * volatile is needed by the double-checked locking in getInstance, so a thread that reads a
     * non-null value sees a fully constructed object.
     */
    private volatile static BusManager instance;

    public static BusManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner check, under the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (BusManager.class) {
                if (instance == null) {
                    instance = new BusManager();
                }
            }
        }
        return instance;
    }

    public static void clearAll() {
        // Clears EventBus's static caches. The default bus keeps its registered subscribers and
        // its sticky events.
        EventBus.clearCaches();
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void registerWithPriority(Object subscriber, int priority) {
        // With greenrobot EventBus, subscribers with a higher priority receive an event before
        // lower ones when it is delivered on the same thread.
        EventBus.getDefault().register(subscriber, priority);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void unregisterWithPriority(Object subscriber, int priority) {
        // EventBus keeps one registration per subscriber whatever its priority.
        EventBus.getDefault().unregister(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    /**
     * 发送事件
     *
     * @param event        事件
     * @param crossProcess 是否进程间
     */
    public void sendEvent(Parcelable event, boolean crossProcess) {
        // Passing onlyCrossProcess as false means the event is always posted locally as well.
        sendEvent(event, crossProcess, false);
    }

    public void sendEvent(Serializable event, boolean crossProcess, boolean onlyCrossProcess) {

        // Local delivery is sticky, so the latest event of each class stays cached and is handed
        // to subscribers that register for sticky events later, until removeSticky or clearEvents
        // drops it.
        if (!onlyCrossProcess) {
            EventBus.getDefault().postSticky(event);
        }

        // With crossProcess false and onlyCrossProcess true, this method neither posts nor sends
        // anything.
        if (!crossProcess) {
            return;
        }

        // The direction is chosen by the current process: the main process uses IpcClient with
        // code 10004, and any other process uses IpcServer with code 10005.
        if (AppManager.getInstance().isMainProcess()) {
            // MainProcess 按主进程方式发送事件
            IpcClient.getInstance().send(10004, event);
        } else {
            // 按 子进程方式发送事件
            IpcServer.getInstance().send(10005, event);
        }
    }

    /**
     * Same steps as the Serializable overload, for Parcelable events.
     */
    public void sendEvent(Parcelable event, boolean crossProcess, boolean onlyCrossProcess) {

        if (!onlyCrossProcess) {
            EventBus.getDefault().postSticky(event);
        }

        if (!crossProcess) {
            return;
        }

        if (AppManager.getInstance().isMainProcess()) {
            // MainProcess 按主进程方式发送事件
            IpcClient.getInstance().send(10004, event);
        } else {
            // 按 子进程方式发送事件
            IpcServer.getInstance().send(10005, event);
        }
    }

    public void removeSticky(Object subscriber) {
        EventBus.getDefault().removeStickyEvent(subscriber);
    }

    public void removeAllSticky(Object subscriber) {
        EventBus.getDefault().removeAllStickyEvents();
    }

    public Object getSticky(Class type) {
        return EventBus.getDefault().getStickyEvent(type);
    }

    public Object getStickyEvent(Class type) {
        return EventBus.getDefault().getStickyEvent(type);
    }

    public boolean hasSticky(Object subscriber) {
        // Compares by identity: returns true only when the sticky event stored for the object's
        // exact class is that same instance. An equal but different object gives false, and so
        // does null.
        return subscriber != null && EventBus.getDefault().getStickyEvent(subscriber.getClass()) == subscriber;
    }

    public void clearEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    public boolean hasStickyEvent(Class type) {
        // getStickyEvent returns null when no event of that class is held.
        return EventBus.getDefault().getStickyEvent(type) != null;
    }
}
