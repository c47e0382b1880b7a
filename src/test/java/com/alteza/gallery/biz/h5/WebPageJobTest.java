package com.alteza.gallery.biz.h5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.JsPromptResult;

import com.alteza.gallery.R;
import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.app.TestApp;
import com.alteza.gallery.biz.login.LoginSteps;
import com.alteza.gallery.biz.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** The feed tab's web page. One test: the app starts once per process. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class WebPageJobTest {

    private static final String FEED = "http://m.decor.example/userapp/major_service";

    @Test
    public void theFeedLoadsItsUrlGoesBackThroughItsHistoryAndAnswersPrompts() {
        AppHost host = new AppHost();
        MainActivity main = LoginSteps.start(host);
        main.findViewById(R.id.av).performClick();
        host.run(200);
        PullRefreshWebFragment feed = (PullRefreshWebFragment) main.getCurrentFragment();
        ShadowWebView web = shadowOf(feed.mWebView);
        assertEquals(FEED, web.getLastLoadedUrl());

        // the page follows a link (the WebView keeps both in its history) and finishes loading:
        // the main screen's back button shows, and walks back
        web.pushEntryToHistory(FEED);
        web.pushEntryToHistory(FEED + "/detail");
        web.performSuccessfulPageLoadClientCallbacks();
        feed.mWebView.loadUrl(FEED + "/detail");
        host.run(100);
        View back = main.findViewById(R.id.et);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        host.run(100);
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(FEED, feed.mWebView.getUrl());
        assertEquals(View.INVISIBLE, back.getVisibility());

        // a prompt of the page's bridge gets its answer; one that is no call gets the error
        JsPromptResult result = new JsPromptResult(r -> { });
        web.getWebChromeClient().onJsPrompt(feed.mWebView, FEED, "{\"method\":\"" + JsBridgeConstants.WEBVIEW_INIT + "\"}", "", result);
        assertEquals(JsBridgeConstants.WEBVIEW_INIT, result.getStringResult());
        JsPromptResult unknown = new JsPromptResult(r -> { });
        web.getWebChromeClient().onJsPrompt(feed.mWebView, FEED, "no call", "", unknown);
        assertEquals(JsBridgeConstants.ERROR, unknown.getStringResult());
        host.close();
    }
}
