/*
 * Registers itself once for activity lifecycle callbacks. For each destroyed activity it checks 10
 * s later whether the activity is still reachable, and logs a warning if it is. start checks and
 * sets the started flag under the instance lock, so repeated calls register only one callback.
 * Only onActivityDestroyed does any work; the other callbacks are empty.
 */
package com.alteza.common.lib.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.task.AsyncTasks;
import com.alteza.common.module.log.Logger;

import java.lang.ref.WeakReference;

/**
 * Debug builds only: warns in the log about each activity that is still reachable 10 s after its
 * onDestroy, once the garbage collector has run.
 */
public class LeakMonitor implements Application.ActivityLifecycleCallbacks {

    private static final long CHECK_DELAY = 10 * 1000L;

    private static final LeakMonitor INSTANCE = new LeakMonitor();

    private boolean started;

    public static LeakMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        if (!started) {
            started = true;
            ((Application) AppManager.getInstance().getContext()).registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only a weak reference is kept, so the delayed check itself does not keep the activity
        // alive.
        final WeakReference<Activity> ref = new WeakReference<Activity>(activity);
        // The class name is captured now, because the activity may already be collected when the
        // warning is written.
        final String name = activity.getClass().getName();
        AsyncTasks.executeDelayed(CHECK_DELAY, new Runnable() {
            @Override
            public void run() {
                // The collector is asked to run first, so an activity with no strong references
                // left has a chance to be cleared before ref is read.
                Runtime.getRuntime().gc();
                if (ref.get() != null) {
                    Logger.warn("LeakMonitor# %s is still referenced after onDestroy", name);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
