package com.alteza.common.lib.bus;

import a.a.a.c_2;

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
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private volatile static BusManager instance;

    /**
     * Creates the single instance lazily. The second null check inside the lock stops two racing
     * threads from each building one.
     */
    public static BusManager getInstance() {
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
        c_2.c();
    }

    public void register(Object subscriber) {
        c_2.a().a(subscriber);
    }

    public void registerWithPriority(Object subscriber, int priority) {
        c_2.a().a(subscriber, priority);
    }

    public void unregister(Object subscriber) {
        c_2.a().b(subscriber);
    }

    public void unregisterWithPriority(Object subscriber, int priority) {
        c_2.a().b(subscriber, priority);
    }

    public boolean isRegistered(Object subscriber) {
        return c_2.a().c(subscriber);
    }

    public void post(Object event) {
        c_2.a().d(event);
    }

    public void postSticky(Object event) {
        c_2.a().e(event);
    }

    /**
     * 发送事件
     *
     * @param event        事件
     * @param crossProcess 是否进程间
     */
    public void sendEvent(Parcelable event, boolean crossProcess) {
        sendEvent(event, crossProcess, false);
    }

    /**
     * The event is delivered in this process unless onlyCrossProcess is set. It is then forwarded
     * only when crossProcess is true: the main process sends through IpcClient with 10004, and any
     * other process through IpcServer with 10005. With crossProcess false and onlyCrossProcess
     * true, the event goes nowhere.
     */
    public void sendEvent(Serializable event, boolean crossProcess, boolean onlyCrossProcess) {

        if (!onlyCrossProcess) {
            // Local delivery uses the same call as postSticky, not post.
            c_2.a().e(event);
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

    /**
     * Same routing as the Serializable overload. The two-argument sendEvent calls this with
     * onlyCrossProcess false.
     */
    public void sendEvent(Parcelable event, boolean crossProcess, boolean onlyCrossProcess) {

        if (!onlyCrossProcess) {
            c_2.a().e(event);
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
        c_2.a().f(subscriber);
    }

    public void removeAllSticky(Object subscriber) {
        c_2.a().g(subscriber);
    }

    public Object getSticky(Class type) {
        return c_2.a().a(type);
    }

    public Object getStickyEvent(Class type) {
        return c_2.a().b(type);
    }

    public boolean hasSticky(Object subscriber) {
        return c_2.a().h(subscriber);
    }

    public void clearEvents() {
        c_2.a().d();
    }

    public boolean hasStickyEvent(Class type) {
        return c_2.a().c(type);
    }
}
