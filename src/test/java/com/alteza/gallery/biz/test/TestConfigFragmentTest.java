/*
 * From the test-tools page reached through LoginSteps, clicks R.id.dx to open TestConfigFragment.
 * It checks that the config text in R.id.dy starts with its fixed first line, and that a long
 * press puts the whole text on the system clipboard.
 */
package com.alteza.gallery.biz.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.alteza.gallery.R;
import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.app.TestApp;
import com.alteza.gallery.biz.base.TopNavSubActivity;
import com.alteza.gallery.biz.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class TestConfigFragmentTest {

    @Test
    public void showConfigDumpsTheConfigAndALongPressCopiesIt() {
        AppHost host = new AppHost();
        LoginSteps.start(host);
        TopNavSubActivity page = LoginSteps.openTestTools(host);
        page.findViewById(R.id.dx).performClick();
        // The top activity is read again on every poll inside the lambda, so the check follows
        // whichever page is on top at that moment.
        assertTrue(host.runUntil(2000, () -> ((TopNavSubActivity) host.top()).getPageManager().getTopPage() instanceof TestConfigFragment));
        TextView config = host.top().findViewById(R.id.dy);
        // Only the first line of the dump is fixed; the rest of the text is not checked.
        assertTrue(config.getText().toString().startsWith("配置版本：1\n"));

        config.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is compared with the view's full text, not a prefix, so a partial copy
        // would not pass.
        assertEquals(config.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        host.close();
    }
}
