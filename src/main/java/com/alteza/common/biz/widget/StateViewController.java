package com.alteza.common.biz.widget;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import com.alteza.common.lib.task.DelayUtils;

/**
 * Switches the visibility of three state views.
 * <p>
 * Use {@link #updateAfterDelay} to choose the view by the adapter's item count,
 * or {@link #switchAfterDelay} to choose it directly.
 *
 * @see AdapterWrapper
 */
public class StateViewController {
    /**
     * Created on first use and shared by the first and second views.
     */
    private Animation fadeAnimation;
    AdapterWrapper adapterWrapper;
    private View firstView;
    private View secondView;
    private View thirdView;

    public StateViewController(View firstView, View secondView, View thirdView, AdapterWrapper adapterWrapper) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.adapterWrapper = adapterWrapper;
    }

    private Animation getFadeAnimation() {
        if (fadeAnimation == null) {
            fadeAnimation = new AlphaAnimation(0.5f, 1.0f);
            fadeAnimation.setDuration(500);
        }
        return fadeAnimation;
    }

    /**
     * Shows only the third view immediately, without delay.
     */
    public void resetViews() {
        setFirstVisible(false);
        setSecondVisible(false);
        setThirdVisible(true);
    }

    /**
     * After a delay, shows the third view if the adapter has items,
     * otherwise shows the second view.
     */
    public void updateAfterDelay() {
        // The count is read when the task runs, so adapter changes made during the 300 ms are
        // seen.
        DelayUtils.postDelayed(300, new StateCheckTask(this));
    }

    /**
     * After a delay, shows only the third view or only the first view.
     *
     * @param third if true show the third view, otherwise show the first view;
     *              the other views are hidden.
     */
    public void switchAfterDelay(boolean third) {
        // Which views end up hidden is decided when the task runs after 300 ms.
        DelayUtils.postDelayed(300, new StateSwitchTask(this, third));
    }

    /**
     * Showing fades in from half opacity over 500 ms. Hiding uses GONE, so the view takes no
     * space. Null views are skipped.
     */
    final void setFirstVisible(boolean firstVisible) {
        if (firstView != null) {
            if (firstVisible) {
                firstView.setVisibility(View.VISIBLE);
                firstView.startAnimation(getFadeAnimation());
            } else {
                firstView.setVisibility(View.GONE);
            }
        }
    }

    final void setSecondVisible(boolean secondVisible) {
        if (secondView != null) {
            if (secondVisible) {
                secondView.setVisibility(View.VISIBLE);
                secondView.startAnimation(getFadeAnimation());
            } else {
                secondView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The third view appears without the fade.
     */
    final void setThirdVisible(boolean thirdVisible) {
        if (thirdView != null) {
            if (thirdVisible) {
                thirdView.setVisibility(View.VISIBLE);
            } else {
                thirdView.setVisibility(View.GONE);
            }
        }
    }
}
