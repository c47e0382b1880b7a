/*
 * Shows a splash screen until the app is ready, then opens MainActivity carrying the launching
 * intent's extras. If a MainActivity instance already exists, onCreate forwards at once without
 * inflating anything. Otherwise it binds the views and hands a SplashLaunchTask to the thread
 * pool, which waits and posts navigation back to the UI thread. The holder from createLaunchHolder
 * carries the target intent and fullscreen flag to both paths.
 */
package com.alteza.gallery.biz.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alteza.common.lib.task.ThreadPool;
import com.alteza.gallery.R;
import com.alteza.gallery.app.GjjApp;
import com.alteza.gallery.biz.main.MainActivity;

import in.srain.cube.image.CubeImageView;

public class SplashActivity extends Activity {

    @InjectView(R.id.ax) RelativeLayout mRootView;

    @InjectView(R.id.ay) CubeImageView mSplashLogo;

    @InjectView(R.id.az) CubeImageView mCompanyIV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GjjApp app = GjjApp.getInstance();
        SplashLaunchHolder launchHolder = createLaunchHolder(app);
        // A non-null main instance skips the wait entirely; fullscreen is always false from
        // createLaunchHolder, so the status bar is restored first.
        if (MainActivity.getInstance() != null) {
            if (!launchHolder.fullscreen) {
                showStatusBar();
            }
            startActivity(launchHolder.intent);
            finish();
        } else {
            setContentView(R.layout.d);
            ButterKnife.inject(this);

            // The start time lets the task keep the splash visible for a minimum time even when
            // initialization finishes early.
            long startTime = SystemClock.elapsedRealtime();
            // 在后台等待应用初始化完成后再跳转
            ThreadPool.poolExecute(
                    new SplashLaunchTask(this, app, startTime, launchHolder));
        }
    }

    @SuppressLint("NewApi")
    private SplashLaunchHolder createLaunchHolder(GjjApp app) {
        SplashLaunchHolder holder = new SplashLaunchHolder(this);
        holder.intent = new Intent(app, MainActivity.class);
        holder.fullscreen = false;

        // Copying the launching intent's extras forwards any caller data on to MainActivity.
        if (getIntent() != null) {
            holder.intent.putExtras(getIntent());
        }
        return holder;
    }

    final void showStatusBar() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Clears fullscreen and, on Lollipop and later, lets the window draw system bar
        // backgrounds before the no-limits layout flag is dropped.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        }
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * 屏蔽所有按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}
