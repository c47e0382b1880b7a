package com.alteza.common.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.alteza.R;
import com.alteza.common.app.AppManager;

/**
 * Layout that can show a loading view or an error view over its children.
 * <p/>
 * <p>{@link #showError(View.OnClickListener)} for the error view.
 * <p>{@link #showLoadingMessage(String)} for the loading view.
 * <p>{@link #restoreAllChildren} restore to original children view state.
 * <p>{@link #hideAllChildren()} hide all original children.
 */

public class StatusLayout extends RelativeLayout {
    /**
     * One params object per layout, shared by every status view so each is centered.
     */
    private RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);

    public StatusLayout(Context context) {
        super(context);
        // -1 equals RelativeLayout.TRUE for this rule.
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
    }

    /**
     * Hide all children.
     */

    public void hideAllChildren() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.setVisibility(View.GONE);
        }
    }

    /**
     * Hide children and show the centered error view from {@link R.layout#load_error_view};
     * a click on the error view goes to the listener.
     */
    public void showError(View.OnClickListener listener) {
        // Hides every child, including a loading view that is still attached.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.setVisibility(View.GONE);
        }

        // Created once. The listener is attached only at creation, so later calls keep the first
        // one until the view is dropped.
        if (errorView == null) {
            errorView = LayoutInflater.from(getContext()).inflate(R.layout.load_error_view, null);
            errorView.setLayoutParams(centerParams);
            errorView.setOnClickListener(listener);
            addView(errorView);
        }

        errorView.setVisibility(View.VISIBLE);
        // Fade-in restarts on every call and loads through the application context.
        Animation animation = AnimationUtils.loadAnimation(AppManager.getInstance().getContext(), R.anim.fade_in);
        animation.setDuration(600);
        errorView.startAnimation(animation);
    }

    /**
     * Remove the added status views and make all children visible.
     */
    public void restoreAllChildren() {
        // Status views are removed first so the loop makes only the original children visible.
        removeIfAttached(emptyView);
        removeIfAttached(errorView);
        removeIfAttached(loadingView);
        emptyView = null;
        errorView = null;
        loadingView = null;

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.setVisibility(View.VISIBLE);
        }
    }

    public void showLoadingMessage(int msg) {
        showLoadingMessage(getContext().getString(msg));
    }

    /**
     * Show a loading view with the given message.
     * Error view and empty view are removed; the loading view consumes all touches.
     * @param message the loading message
     */

    public void showLoadingMessage(String message) {
        // Original children keep their visibility. The loading view is added last, so it draws
        // above them and blocks touches only within its own bounds.
        removeIfAttached(emptyView);
        removeIfAttached(errorView);
        emptyView = null;
        errorView = null;
        if (loadingView == null) {
            loadingView = LayoutInflater.from(getContext()).inflate(R.layout.loading_view, null);
            loadingView.setLayoutParams(centerParams);
            loadingView.setOnTouchListener(new ConsumeTouchListener(this));
            addView(loadingView);
        }
        // Only the text changes when an existing loading view is reused.
        TextView textView = (TextView) loadingView.findViewById(R.id.pop_text);
        textView.setText(message);
        loadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        // Children's visibility is left as it was.
        removeIfAttached(loadingView);
        loadingView = null;
    }

    private void removeIfAttached(View view) {
        // Views that were already detached are ignored.
        if (view != null && (view.getParent() == this)) {
            removeView(view);
        }
    }

    private View loadingView;
    private View errorView;
    private View emptyView;
}
