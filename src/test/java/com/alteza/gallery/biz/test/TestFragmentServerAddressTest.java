/*
 * Checks that the server address chosen on the test-tools page is where requests go.
 * openAddressDialog clicks R.id.ds and returns the dialog that appears. setAddress types an
 * address and confirms it. requestSucceeds sends a config.CheckUpgrade request and waits for its
 * first callback. The test sets an address with nothing listening and expects failure, then sets
 * the local one and expects success. Finally it picks a list entry and checks the stored host
 * name.
 */
package com.alteza.gallery.biz.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import com.alteza.common.app.AppManager;
import com.alteza.common.biz.widget.AddressEditDialog;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestListener;
import com.alteza.common.module.net.protocol.GjjRequestManager;
import com.alteza.gallery.R;
import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.app.TestApp;
import com.alteza.gallery.biz.api.RequestFactory;
import com.alteza.gallery.biz.base.TopNavSubActivity;
import com.alteza.gallery.biz.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class TestFragmentServerAddressTest {

    private static AddressEditDialog openAddressDialog(AppHost host, TopNavSubActivity page) {
        page.findViewById(R.id.ds).performClick();
        host.run(100);
        // ShadowDialog returns the latest dialog shown, so the 100 ms run has to let the click's
        // dialog appear; otherwise an earlier dialog or null would be cast.
        return (AddressEditDialog) ShadowDialog.getLatestDialog();
    }

    private static void setAddress(AppHost host, TopNavSubActivity page, String ip) {
        AddressEditDialog dialog = openAddressDialog(host, page);
        dialog.getAddressEdit().setText(ip);
        dialog.findViewById(R.id.btn_confirm).performClick();
        // The 300 ms run lets the confirm apply the address before the next request or preference
        // read.
        host.run(300);
    }

    /** Whether a config.CheckUpgrade request gets its reply. */
    private static boolean requestSucceeds(AppHost host) {
        // A one-element array lets the anonymous listener store a result the method can read; null
        // means no callback has arrived yet.
        final Boolean[] result = new Boolean[1];
        GjjRequestManager.getInstance().execute(RequestFactory.checkUpgrade(), new RequestListener() {
            @Override
            public void onRequestSuccess(Request request, Bundle resultData) {
                result[0] = true;
            }

            @Override
            public void onRequestProgress(Request request, Bundle resultData, int errorCode, int actionStatus) {
                // A progress callback counts as failure. runUntil stops at the first callback that
                // sets a value, and that value is returned.
                result[0] = false;
            }
        });
        // The 30 s limit leaves time for the connection attempt to an address with nothing
        // listening to give up and report.
        assertTrue(host.runUntil(30000, () -> result[0] != null));
        return result[0];
    }

    @Test
    public void theServerAddressSetHereTakesTheRequests() {
        AppHost host = new AppHost();
        LoginSteps.start(host);
        TopNavSubActivity page = LoginSteps.openTestTools(host);
        // nothing listens on 127.0.0.2: the stand-in server is bound to 127.0.0.1
        setAddress(host, page, "127.0.0.2");
        // A typed IP is stored under pref_key_server_ip_upload, while the list entry picked at the
        // end is checked under pref_key_server_ip.
        assertEquals("127.0.0.2", AppManager.getInstance().getPreferences().getString("pref_key_server_ip_upload", null));
        assertFalse(requestSucceeds(host));

        setAddress(host, page, "127.0.0.1");
        // The label ends with a dash and the chosen address, so endsWith checks the address
        // without depending on the text before it.
        assertTrue(((TextView) page.findViewById(R.id.ds)).getText().toString().endsWith("-127.0.0.1"));
        assertTrue(requestSucceeds(host));

        // the list's last entry is a host name
        openAddressDialog(host, page).getAddressList().performItemClick(null, 5, 5);
        host.run(300);
        assertEquals("conn.server.example", AppManager.getInstance().getPreferences().getString("pref_key_server_ip", null));
        host.close();
    }
}
