package com.zy.gamapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bcm.hiface.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import phoneinfo.PhoneInfoState;
import testsupport.Backend;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private static NewLoginActivity openLogin() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /** Agrees to the privacy dialog that a login button opens while the agreement box is unticked. */
    private static void agree() {
        ShadowDialog.getLatestDialog().findViewById(R.id.login_privacy_ensure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The one-key SDK answers that it can't be used here (no carrier gateway), so the auth page
     * never opens and the phone button leads to phone-number login.
     */
    @Test
    public void oneKeyLoginUnavailableFallsBackToPhoneLogin() {
        NewLoginActivity login = openLogin();
        assertFalse(login.phoneInfoReady);
        assertFalse(PhoneInfoState.ready);
        assertNull(Screens.nextStarted());

        Screens.click(login.findViewById(R.id.ivPhone));
        agree();
        assertTrue(login.agreeChecked);
        assertEquals(PhoneLoginActivity.class.getName(), Screens.nextStartedClass());
    }

    /** Without the WeChat app the WeChat button only says so and closes its 登录中 dialog; no WeChat login starts. */
    @Test
    public void weChatLoginWithoutWeChatTellsTheUser() {
        NewLoginActivity login = openLogin();
        Screens.click(login.findViewById(R.id.ivWechat));
        agree();
        assertEquals(1, login.loginType);
        assertEquals("请先安装微信", Screens.latestToast());
        assertFalse(login.loadingDialog.isShowing());
        assertNull(Screens.nextStarted());
        assertFalse(login.isFinishing());
    }
}
