/*
 * Static helpers that open a page inside TopNavSubActivity by packing the target class name, an
 * args Bundle and nav-bar titles into an Intent. Each launchWith overload fills in defaults and
 * calls launchWithAllTitlesAndDrawable, which writes the title keys into the Bundle and hands off
 * to launchAddPage. The pop helpers send a pop action to the same activity. Every intent goes
 * through startIntent, which chooses the context to start from.
 */
package com.alteza.gallery.biz.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alteza.gallery.R;
import com.alteza.gallery.app.GjjApp;
import com.alteza.gallery.biz.login.LoginActivity;
import com.alteza.gallery.biz.main.MainActivity;

public class TopNavLauncher {

    /**
     * rt is passed in the rd slot, so it lands in top_right_title and bottom_title stays null: rt
     * "Save" gives top_right_title "Save".
     */
    public static void launchWithTitles(Activity activity, Class clz, Bundle args, String bt, String lt, String rt) {
        launchWithAllTitlesAndDrawable(activity, clz, args, bt, R.drawable.a, lt, null, rt, 0, null);
    }

    public static void launchWithBackRes(Activity activity, Class clz, Bundle args, String bt, int backRes, String lt, String rt) {
        launchWithAllTitlesAndDrawable(activity, clz, args, bt, backRes, lt, null, rt, 0, null);
    }

    /**
     * A zero id becomes null instead of calling getString(0), which would throw; for example lid 0
     * leaves top_title null.
     */
    public static void launchWithStringResIds(Activity activity, Class clz, Bundle args, int bid, int lid, int rid) {
        GjjApp app = GjjApp.getInstance();
        launchWithAllTitlesAndDrawable(activity, clz, args,
                bid == 0 ? null : app.getString(bid),
                R.drawable.a,
                lid == 0 ? null : app.getString(lid),
                null, rid == 0 ? null : app.getString(rid), 0, null);
    }

    /**
     * Same zero-to-null mapping as launchWithStringResIds, except that the caller picks the back
     * drawable.
     */
    public static void launchWithResIds(Activity activity, Class clz, Bundle args, int bid, int backRes, int lid, int rid) {
        GjjApp app = GjjApp.getInstance();
        launchWithAllTitlesAndDrawable(activity, clz, args,
                bid == 0 ? null : app.getString(bid),
                backRes,
                lid == 0 ? null : app.getString(lid),
                null, rid == 0 ? null : app.getString(rid), 0, null);
    }

    /**
     * Here rt fills bottom_title and rd fills top_right_title, following the full method's
     * parameter order.
     */
    public static void launchWithRightTitle(Activity activity, Class clz, Bundle args, String bt, String lt, String rt, String rd) {
        launchWithAllTitlesAndDrawable(activity, clz, args, bt, R.drawable.a, lt, rt, rd, 0, null);
    }

    public static void launchWithBackResAndRightTitle(Activity activity, Class clz, Bundle args, String bt, int backRes, String lt, String rt, String rd) {
        launchWithAllTitlesAndDrawable(activity, clz, args, bt, backRes, lt, rt, rd, 0, null);
    }

    public static void launchWithRightDrawable(Activity activity, Class clz, Bundle args, String bt, String lt, String rt, int rightDrawable) {
        launchWithAllTitlesAndDrawable(activity, clz, args, bt, R.drawable.a, lt, null, rt, rightDrawable, null);
    }

    public static void launchWithBackResAndDrawable(Activity activity, Class clz, Bundle args, String bt, int backRes, String lt, String rt, int rightDrawable) {
        launchWithAllTitlesAndDrawable(activity, clz, args, bt, backRes, lt, null, rt, rightDrawable, null);
    }

    public static void launchWithBackResDrawableAndSubTitle(Activity activity, Class clz, Bundle args, String bt, int backRes, String lt, String rt, int rightDrawable, String rightSubTitle) {
        launchWithAllTitlesAndDrawable(activity, clz, args, bt, backRes, lt, null, rt, rightDrawable, rightSubTitle);
    }

    public static void launchWithRightDrawableAndSubTitle(Activity activity, Class clz, Bundle args, String bt, String lt, String rt, int rightDrawable, String rightSubTitle) {
        launchWithAllTitlesAndDrawable(activity, clz, args, bt, R.drawable.a, lt, null, rt, rightDrawable, rightSubTitle);
    }

    public static void launchWithRightTitleDrawableAndSubTitle(Activity activity, Class clz, Bundle args, String bt, String lt, String rt, String rd, int rightDrawable, String rightSubTitle) {
        launchWithAllTitlesAndDrawable(activity, clz, args, bt, R.drawable.a, lt, rt, rd, rightDrawable, rightSubTitle);
    }

    /**
     * A null args gets a fresh Bundle; otherwise the caller's own Bundle is written to, and any
     * same-named keys are overwritten.
     */
    public static void launchWithAllTitlesAndDrawable(Activity activity, Class clz, Bundle args, String bt, int backRes, String lt, String rt, String rd, int rightDrawable, String rightSubTitle) {
        if (args == null) {
            args = new Bundle();
        }
        args.putString("back_title", bt);
        args.putInt("back_res", backRes);
        args.putString("top_title", lt);
        args.putString("bottom_title", rt);
        args.putString("top_right_title", rd);
        args.putInt("top_title_right_drawable", rightDrawable);
        args.putString("top_right_deputy_title", rightSubTitle);
        launchAddPage(activity, clz, args);
    }

    /**
     * The page class travels by name only, together with the args Bundle, under the add-page
     * action.
     */
    public static void launchAddPage(Activity activity, Class clz, Bundle args) {
        GjjApp app = GjjApp.getInstance();
        Intent intent = new Intent(app, TopNavSubActivity.class);
        intent.putExtra("action_add_page", 1);
        intent.putExtra("class_name", clz.getName());
        intent.putExtra("args", args);
        // CLEAR_TOP finishes the activities above an existing TopNavSubActivity in the task before
        // this intent is handled.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startIntent(activity, intent);
    }

    /**
     * Sends a pop action that carries the class name and whether that class itself is included,
     * with no args Bundle.
     */
    public static void popPageClass(Activity activity, Class clz, boolean include) {
        GjjApp app = GjjApp.getInstance();
        Intent intent = new Intent(app, TopNavSubActivity.class);
        intent.putExtra("action_pop_page", 1);
        intent.putExtra("class_name", clz.getName());
        intent.putExtra("class_include", include);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startIntent(activity, intent);
    }

    /**
     * Sends a pop action that carries only a page count and no class name.
     */
    public static void popPageCount(Activity activity, int count) {
        GjjApp app = GjjApp.getInstance();
        Intent intent = new Intent(app, TopNavSubActivity.class);
        intent.putExtra("action_pop_page", 1);
        intent.putExtra("pop_page_count", count);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startIntent(activity, intent);
    }

    public static void launchLogin(Activity activity) {
        GjjApp app = GjjApp.getInstance();
        Intent intent = new Intent(app, LoginActivity.class);
        startIntent(activity, intent);
    }

    // Falls back to the main activity, then to the application context
    private static void startIntent(Activity activity, Intent intent) {
        if (activity == null) {
            activity = MainActivity.getInstance();
            if (activity == null) {
                GjjApp app = GjjApp.getInstance();
                // Starting from the application context needs NEW_TASK, which Android requires
                // outside an activity; addFlags keeps any flags already set, such as CLEAR_TOP.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(intent);
            } else {
                activity.startActivity(intent);
            }
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Works like launchAddPage but targets SecondTopNavSubActivity. args is passed through
     * unchanged, so a null Bundle stays null and no title keys are added.
     */
    public static void launchSecondAddPage(Activity activity, Class clz, Bundle args) {
        GjjApp app = GjjApp.getInstance();
        Intent intent = new Intent(app, SecondTopNavSubActivity.class);
        intent.putExtra("action_add_page", 1);
        intent.putExtra("class_name", clz.getName());
        intent.putExtra("args", args);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startIntent(activity, intent);
    }

}
