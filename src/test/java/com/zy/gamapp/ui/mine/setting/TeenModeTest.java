/*
 * A single test walks the teen-mode flow across several activities, passing each started intent to
 * the next built activity by hand. The teen screen's confirm button starts the code-input screen,
 * and the input screen's OK result is fed back to the teen screen. Whether the mode is on is read
 * from the per-user SPUtils flag "sp_teen_mode_open". While the flag is set, the splash screen
 * goes straight to the teen screen. The password is typed twice to switch the mode on and once to
 * switch it off; a wrong code leaves the mode on.
 */
package com.zy.gamapp.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.ui.login.splash.SplashActivity;
import com.zy.gamapp.widgets.VerifyCodeView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class TeenModeTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Teen mode is switched on from its settings screen with a password typed twice; from then
     * on the launch opens only the teen-mode screen, and the mode goes off only with that password.
     */
    @Test
    public void teenModeLocksTheAppUntilItsPasswordIsGiven() {
        Session.login("13700000201", 2);
        TeenModeActivity teen = Robolectric.buildActivity(TeenModeActivity.class).setup().get();
        // The mode is still off here, so this tap starts the input screen for setting a password.
        Screens.click(teen.findViewById(R.id.confirm_btn));
        Intent set = Screens.nextStarted();

        TeenModeInputCodeActivity input = Robolectric.buildActivity(TeenModeInputCodeActivity.class, set).setup().get();
        ((VerifyCodeView) input.findViewById(R.id.first_verify_code_view)).setText("2580");
        Screens.click(input.findViewById(R.id.first_next_btn));
        ((VerifyCodeView) input.findViewById(R.id.second_verify_code_view)).setText("2580");
        // The second entry must match the first; here both are 2580.
        Screens.click(input.findViewById(R.id.second_next_btn));
        assertTrue(input.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
        // The input screen's OK result is passed back to the teen screen by hand, as Robolectric
        // does not route it on its own.
        shadowOf(teen).receiveResult(set, Activity.RESULT_OK, null);
        assertTrue(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_teen_mode_open"));

        // With the flag set, the splash screen finishes at once and opens only the teen screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        assertEquals(TeenModeActivity.class.getName(), Screens.nextStartedClass());

        // The mode is now on, so the same button starts the input screen to turn it off.
        Screens.click(teen.findViewById(R.id.confirm_btn));
        Intent verify = Screens.nextStarted();
        TeenModeInputCodeActivity off = Robolectric.buildActivity(TeenModeInputCodeActivity.class, verify).setup().get();
        ((VerifyCodeView) off.findViewById(R.id.first_verify_code_view)).setText("1111");
        Screens.click(off.findViewById(R.id.first_next_btn));
        // The wrong code 1111 is refused with a toast, and the screen stays open.
        assertEquals("密码错误", Screens.latestToast());
        assertFalse(off.isFinishing());

        ((VerifyCodeView) off.findViewById(R.id.first_verify_code_view)).setText("2580");
        Screens.click(off.findViewById(R.id.first_next_btn));
        // The right code clears the flag and starts the splash screen again.
        assertFalse(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_teen_mode_open"));
        assertEquals(SplashActivity.class.getName(), Screens.nextStartedClass());
    }
}
