// Stand-in for the pull-to-refresh library's PullToRefreshBase: a vertical LinearLayout around a
// refreshable view; a pull at its start or reaching its end starts a refresh that f() ends.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Where refreshes may start from. */
    public enum Mode {
        PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Told before the header (start) or footer (end) of a starting refresh shows. */
    public interface OnRefreshPrepareLayoutListener {
        void onPrepareLayout(PullToRefreshBase<?> refreshView, Mode mode);
    }

    private final T refreshableView;
    private final ProgressBar header;
    private final ProgressBar footer;
    private final int touchSlop;
    private final float pullThreshold;
    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentMode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private boolean pulling;
    private float downY;
    private OnRefreshListener2<T> refreshListener;
    private OnRefreshPrepareLayoutListener prepareListener;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullThreshold = 64 * context.getResources().getDisplayMetrics().density;
        header = indicator(context);
        footer = indicator(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(header);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer);
    }

    private static ProgressBar indicator(Context context) {
        ProgressBar bar = new ProgressBar(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        bar.setLayoutParams(params);
        bar.setVisibility(GONE);
        return bar;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** The refreshable view shows its first item at the top. */
    protected abstract boolean isReadyForPullStart();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    /** The direction of the next refresh that g() starts. */
    public final void a(Mode mode) {
        currentMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        refreshListener = listener;
    }

    public final void setRefreshPrepareLayoutListener(OnRefreshPrepareLayoutListener listener) {
        prepareListener = listener;
    }

    /** Ends the refresh under way. */
    public final void f() {
        refreshing = false;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    /** Starts a refresh in the current direction, unless one is under way. */
    public final void g() {
        startRefresh(currentMode);
    }

    /** Called by the subclass when its view has scrolled to its last item. */
    protected final void onReachedEnd() {
        if (mode != Mode.PULL_FROM_START) {
            startRefresh(Mode.PULL_FROM_END);
        }
    }

    @SuppressWarnings("unchecked")
    private void startRefresh(Mode from) {
        if (refreshing) {
            return;
        }
        refreshing = true;
        currentMode = from;
        if (prepareListener != null) {
            prepareListener.onPrepareLayout(this, from);
        }
        boolean fromEnd = from == Mode.PULL_FROM_END;
        (fromEnd ? footer : header).setVisibility(VISIBLE);
        if (refreshListener != null) {
            if (fromEnd) {
                refreshListener.onPullUpToRefresh(this);
            } else {
                refreshListener.onPullDownToRefresh(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulling = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing
                && mode != Mode.PULL_FROM_END && isReadyForPullStart() && event.getY() - downY > touchSlop) {
            pulling = true;
        }
        return pulling;
    }

    /** While pulling, the view follows half the drag; released past the threshold, it refreshes. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pulling) {
            return super.onTouchEvent(event);
        }
        float offset = Math.max(0, event.getY() - downY) / 2;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            refreshableView.setTranslationY(offset);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pulling = false;
            refreshableView.setTranslationY(0);
            if (action == MotionEvent.ACTION_UP && offset >= pullThreshold) {
                startRefresh(Mode.PULL_FROM_START);
            }
        }
        return true;
    }
}
