/*
 * Plays the system's role around the app under Robolectric. Activities live on a stack of
 * ActivityControllers, with resumed and stopped tracking which one has the focus and which have
 * been stopped. Time passes in 50 ms steps through step, which idles the main looper, replays the
 * services and activities the app asked for, ends the activities that are finishing and resumes
 * the top one. runUntil and run repeat steps. start applies the launch-mode and flag rules, and
 * end takes an activity down through pause, stop and destroy as its state requires.
 */
package com.alteza.gallery.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * The Android system's part for the start and the tests: launches the launcher activity, starts
 * the activities the app starts (launch modes singleTop and singleTask, FLAG_ACTIVITY_CLEAR_TOP),
 * ends the ones that finish and resumes the one below, and lets time pass on the app's clock while
 * its background threads run.
 */
public class AppHost {

    /**
     * Each step moves the app's clock by this much, so runUntil(15000) takes at most 301 steps: t
     * = 0, 50, ..., 15000.
     */
    private static final long STEP_MS = 50;

    public final TestApp app = (TestApp) RuntimeEnvironment.getApplication();

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /**
     * Activities whose controller has been stopped. Resuming one calls restart first, and end
     * skips stopping it a second time.
     */
    private final Set<Activity> stopped = new HashSet<>();

    /** What the app asked of other apps' activities, which are not run here. */
    public final List<Intent> otherApps = new ArrayList<>();

    /**
     * The activity last resumed, or null after a pause until another one is resumed.
     */
    private Activity resumed;

    /**
     * The launch intent goes through the same start rules as any intent the app sends.
     */
    public Activity launch() {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return top();
    }

    /** The activity on top, or null once all have finished. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the app for up to maxMillis of its clock, until done holds; returns whether it did. */
    public boolean runUntil(long maxMillis, BooleanSupplier done) {
        // done is checked after each step, so even maxMillis 0 runs one step.
        for (long t = 0; t <= maxMillis; t += STEP_MS) {
            step();
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    public void run(long millis) {
        runUntil(millis, () -> false);
    }

    private void step() {
        // Advances the main looper's clock and runs the messages that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        Intent intent;
        // Services and activities the app asked for are read from the shadow's queues one by one
        // and carried out here.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            app.startService(intent);
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            app.stopService(intent);
        }
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            start(intent);
        }
        // Walks from the top down, so removing index i does not shift the entries still to be
        // checked.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                end(i);
            }
        }
        resumeTop();
        try {
            // A short real sleep gives the background threads time to run between steps.
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void start(Intent intent) {
        if (intent.getComponent() == null) {
            otherApps.add(intent);
            return; // another app's activity (a market link, a file viewer, the installer): not run here
        }
        String cls = intent.getComponent().getClassName();
        int mode = launchMode(intent);
        // Finds the nearest instance of the same class, searching down from the top; -1 when there
        // is none.
        int found = stack.size() - 1;
        while (found >= 0 && !stack.get(found).get().getClass().getName().equals(cls)) {
            found--;
        }
        // With CLEAR_TOP or singleTask, every activity above the match is finished and ended,
        // which leaves the match on top.
        if (found >= 0 && ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || mode == ActivityInfo.LAUNCH_SINGLE_TASK)) {
            while (stack.size() - 1 > found) {
                top().finish();
                end(stack.size() - 1);
            }
            // A standard-mode activity without SINGLE_TOP is replaced rather than reused. For
            // example, with the match at index 1 in a stack of 3, index 2 goes first, then index
            // 1, and found no longer equals the top index, so a new instance is built below.
            if (mode == ActivityInfo.LAUNCH_MULTIPLE && (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
                top().finish();
                end(found);
            }
        }
        // A match still on top, whatever its launch mode, gets onNewIntent instead of a new
        // instance.
        if (found >= 0 && found == stack.size() - 1) {
            // brought to the front with the new intent
            if (top() == resumed) {
                stack.get(found).pause();
                resumed = null;
            }
            stack.get(found).newIntent(intent);
            resumeTop();
            return;
        }
        // The current top is paused if resumed, then stopped, before the new activity is built
        // over it; one already stopped is left as it is.
        if (!stack.isEmpty() && !stopped.contains(top())) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            if (top() == resumed) {
                below.pause();
                resumed = null;
            }
            below.stop();
            stopped.add(top());
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(cls);
            // setup drives the new activity up to resumed and visible, so it becomes the resumed
            // one.
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        resumed = top();
    }

    private void resumeTop() {
        // Acts only when the top has changed since the last resume, for example after end removed
        // the old top.
        if (!stack.isEmpty() && resumed != top()) {
            ActivityController<? extends Activity> controller = stack.get(stack.size() - 1);
            // An activity that was stopped must be restarted before it can resume.
            if (stopped.remove(controller.get())) {
                controller.restart();
            }
            controller.resume().visible();
            resumed = top();
        }
    }

    private void end(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        // Pauses only the resumed activity and stops only one not already stopped, so each
        // lifecycle call happens once before destroy.
        if (controller.get() == resumed) {
            controller.pause();
            resumed = null;
        }
        if (!stopped.remove(controller.get())) {
            controller.stop();
        }
        controller.destroy();
    }

    private int launchMode(Intent intent) {
        try {
            // Reads the launch mode from the manifest; a component that is not declared there
            // raises IllegalStateException.
            return app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends every activity still open. */
    public void close() {
        // Ends the activities from the top down without calling finish on them.
        while (!stack.isEmpty()) {
            end(stack.size() - 1);
        }
    }

    /** The views on screen, one a line, indented by depth: class, id name, text, visibility. */
    public static String describe(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, "", out);
        return out.toString();
    }

    private static void describe(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // An id with no resource entry, such as a generated one, is printed in hex instead.
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        out.append('\n');
        // A gone group is listed but its children are not; an invisible group's children are still
        // listed.
        if (view instanceof ViewGroup && view.getVisibility() != View.GONE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
