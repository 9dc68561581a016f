package com.zy.gamapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.login.splash.SplashActivity;
import com.zy.gamapp.ui.mine.setting.DeleteAccountActivity;
import com.zy.gamapp.widgets.VerifyCodeView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Types the number on the phone login screen and asks for the code; returns the code screen it opens. */
    static PhoneVerifyCodeActivity askForCode(String phone) {
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.ed_phone)).setText(phone);
        Screens.click(screen.findViewById(R.id.btn_get_code));
        Intent[] next = new Intent[1];
        Backend.waitFor("the code screen", () -> (next[0] = Screens.nextStarted()) != null);
        assertEquals(PhoneVerifyCodeActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(PhoneVerifyCodeActivity.class, next[0]).setup().get();
    }

    static String smsCode(String phone) {
        synchronized (Backend.store()) {
            return Backend.store().smsCodes.get(phone);
        }
    }

    static String waitForNextScreen(String what) {
        String[] next = new String[1];
        Backend.waitFor(what, () -> (next[0] = Screens.nextStartedClass()) != null);
        return next[0];
    }

    /**
     * A registered user logs in with the number and the SMS code; the session is stored and
     * Home opens. The splash then counts the user as logged in with a bound phone (isPhoneBound false:
     * the next launch goes to Home, not to login).
     */
    @Test
    public void registeredUserLogsInWithPhoneAndCode() {
        String phone = "13700000401";
        Store.User user;
        synchronized (Backend.store()) {
            user = Backend.store().createUser(phone);
            user.base.addProperty("nickName", "老用户");
            user.base.addProperty("gender", 1);
            user.newUser = false;
        }
        PhoneVerifyCodeActivity codeScreen = askForCode(phone);
        assertEquals("验证码已发送至" + phone, ((TextView) codeScreen.findViewById(R.id.phone_tv)).getText().toString());

        ((VerifyCodeView) codeScreen.findViewById(R.id.verify_code_view)).setText(smsCode(phone));
        assertEquals(HomeActivity.class.getName(), waitForNextScreen("Home"));
        assertTrue(codeScreen.isFinishing());
        assertEquals(String.valueOf(user.id), UserInfo.getInstance().getUserId());
        assertEquals(user.token, UserInfo.getInstance().getToken());
        assertFalse(Robolectric.buildActivity(SplashActivity.class).get().isPhoneBound());
    }

    /** A code sent again with 重新发送 locks the button for another countdown. */
    @Test
    public void aResentCodeLocksResendAgain() {
        PhoneVerifyCodeActivity codeScreen = askForCode("13700009801");
        TextView resend = codeScreen.findViewById(R.id.resend_btn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送", resend.getText().toString());
        Screens.click(resend);
        assertTrue(resend.getText().toString(), resend.getText().toString().endsWith("秒后可重新发送"));
    }

    /** A wrong code is refused by the server: the user stays on the code screen and no account is made. */
    @Test
    public void wrongCodeIsRejected() {
        String phone = "13700000402";
        PhoneVerifyCodeActivity codeScreen = askForCode(phone);
        String wrong = smsCode(phone).equals("0000") ? "1111" : "0000";
        ((VerifyCodeView) codeScreen.findViewById(R.id.verify_code_view)).setText(wrong);
        Backend.waitFor("the refusal", () -> "验证码错误".equals(Screens.latestToast()));
        assertNull(Screens.nextStarted());
        assertFalse(codeScreen.isFinishing());
        synchronized (Backend.store()) {
            assertNull(Backend.store().userByPhone(phone));
        }
    }

    /** An account closed from the settings (注销账号, confirmed with its id) can't log in again: the login shows it closed. */
    @Test
    public void aClosedAccountCannotLogInAgain() {
        String phone = "13700000403";
        Store.User me = Session.login(phone, 1);
        DeleteAccountActivity close = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        ((CheckBox) close.findViewById(R.id.agree_cb)).setChecked(true);
        Screens.click(close.findViewById(R.id.delete_account_btn));
        Backend.waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.user_id_et) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.user_id_et)).setText(String.valueOf(me.id));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        Backend.waitFor("the account closed", () -> "申请注销账户成功".equals(Screens.latestToast()));
        while (Screens.nextStarted() != null) ; // the splash the closing restarts with

        PhoneVerifyCodeActivity codeScreen = askForCode(phone);
        ((VerifyCodeView) codeScreen.findViewById(R.id.verify_code_view)).setText(smsCode(phone));
        Backend.waitFor("the closed account's notice", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.user_id_et) == null);
        assertNull(Screens.nextStarted());
        synchronized (Backend.store()) {
            assertNull(me.token);
        }
    }
}
