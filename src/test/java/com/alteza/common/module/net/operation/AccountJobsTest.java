/*
 * Runs the account requests built by RequestFactory through JobEnvironment.execute against the
 * test server, then checks both the user info that AppManager holds and the sessions the server's
 * commands keep. Login and registration store uid, mobile and skey in the app, but only a later
 * getUserInfo marks the user logged in. The SMS-based flows read the code the server issued
 * through server.commands.lastCode, so the request that makes the server issue the code must run
 * before the request that uses it.
 */
package com.alteza.common.module.net.operation;

import static com.alteza.common.module.net.JobEnvironment.execute;
import static com.alteza.common.module.net.JobEnvironment.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alteza.common.app.AppManager;
import com.alteza.common.module.net.JobEnvironment;
import com.alteza.common.module.user.GalleryUserInfo;
import com.alteza.gallery.biz.api.RequestFactory;

import gjj.account.account_api.IdType;
import gjj.account.account_api.VerifyRetrieveRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(application = JobEnvironment.App.class)
public class AccountJobsTest {

    /**
     * The id type sent with every login and retrieval request here, so each account is identified
     * by its mobile number.
     */
    private static final int MOBILE = IdType.ID_TYPE_MOBILE.getValue();

    /**
     * Reads whatever user info AppManager holds at the moment of the call, so each call reflects
     * the last request that changed the user.
     */
    private static GalleryUserInfo user() {
        return (GalleryUserInfo) AppManager.getUser().getUserInfo();
    }

    @Test
    public void loginSavesTheSession() throws Exception {
        assertTrue(execute(RequestFactory.login(MOBILE, "13800000001", "demo123")).success);
        assertEquals("u10001", user().uid);
        assertEquals("13800000001", user().mobile);
        assertTrue(server.commands.hasSession(user().skey));
    }

    @Test
    public void wrongPasswordFailsWithTheServersPrompt() throws Exception {
        JobEnvironment.Result result = execute(RequestFactory.login(MOBILE, "13800000001", "wrong"));
        assertFalse(result.success);
        assertEquals("Wrong account or password", result.header().str_prompt);
        assertFalse(AppManager.getUser().isLoggedIn());
    }

    @Test
    public void registerByMobileWithTheSmsCode() throws Exception {
        String mobile = "13900000007";
        assertTrue(execute(RequestFactory.mobileRegisterToken(mobile)).success);
        String code = server.commands.lastCode(mobile);
        assertTrue(execute(RequestFactory.registerByMobile(code, "secret7", "Neo", mobile)).success);
        assertEquals(mobile, user().mobile);
        assertTrue(server.commands.hasSession(user().skey));
    }

    @Test
    public void userInfoCompletesTheLogin() throws Exception {
        execute(RequestFactory.login(MOBILE, "13800000001", "demo123"));
        // Login alone stores the session in the app but does not yet mark the user logged in.
        assertFalse(AppManager.getUser().isLoggedIn());
        assertTrue(execute(RequestFactory.getUserInfo()).success);
        assertEquals("Demo", user().nickName);
        assertTrue(AppManager.getUser().isLoggedIn());
    }

    @Test
    public void userInfoAsksForALoginWithNoneAndClearsOneTheServerDropped() throws Exception {
        // With no login yet, the request still completes, and its header carries code 102001.
        assertEquals(102001, execute(RequestFactory.getUserInfo()).header().i_code.intValue());
        execute(RequestFactory.login(MOBILE, "13800000001", "demo123"));
        execute(RequestFactory.getUserInfo());
        assertTrue(AppManager.getUser().isLoggedIn());
        execute(RequestFactory.logout()); // the server drops the session; the app still holds it
        // The app still sends its old skey, gets code 200101 back, and drops its logged-in state
        // in response.
        assertEquals(200101, execute(RequestFactory.getUserInfo()).header().i_code.intValue());
        assertFalse(AppManager.getUser().isLoggedIn());
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        execute(RequestFactory.login(MOBILE, "13800000001", "demo123"));
        String skey = user().skey;
        assertTrue(execute(RequestFactory.logout()).success);
        assertFalse(server.commands.hasSession(skey));
    }

    @Test
    public void passwordRetrievalSetsTheNewPassword() throws Exception {
        String mobile = "13800000002";
        assertTrue(execute(RequestFactory.applyRetrieve(MOBILE, mobile)).success);
        String code = server.commands.lastCode(mobile);
        // The verify response names the account the code belongs to, which here is the account of
        // the mobile that applied.
        VerifyRetrieveRsp verified = (VerifyRetrieveRsp) execute(RequestFactory.verifyRetrieve(MOBILE, code)).body();
        assertEquals("u10002", verified.msg_user_info.str_uid);
        byte[] password = "anna789".getBytes(StandardCharsets.UTF_8);
        assertTrue(execute(RequestFactory.retrievePassword(MOBILE, code, mobile, password)).success);
        // Logging in with the new password shows that retrievePassword stored it on the server.
        assertTrue(execute(RequestFactory.login(MOBILE, mobile, "anna789")).success);
    }
}
