package com.zy.gamapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.widgets.VerifyCodeView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class PerfectPersonDataActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Job 6: a number logging in for the first time gets a new account and the profile screen; the
     * gender, nickname and birthday given there are saved on the server and Home opens.
     */
    @Test
    public void newUserCompletesProfileThenGoesHome() {
        String phone = "13700000601";
        PhoneVerifyCodeActivity codeScreen = PhoneLoginTest.askForCode(phone);
        ((VerifyCodeView) codeScreen.findViewById(R.id.verify_code_view)).setText(PhoneLoginTest.smsCode(phone));
        assertEquals(PerfectPersonDataActivity.class.getName(), PhoneLoginTest.waitForNextScreen("the profile screen"));

        PerfectPersonDataActivity profile = Robolectric.buildActivity(PerfectPersonDataActivity.class).setup().get();
        Screens.click(profile.findViewById(R.id.ll_man));
        ((EditText) profile.findViewById(R.id.ed_nickname)).setText("阿明");
        ((TextView) profile.findViewById(R.id.tv_age)).setText("1998-03-15");
        Screens.click(profile.findViewById(R.id.btn_next));

        assertEquals(HomeActivity.class.getName(), PhoneLoginTest.waitForNextScreen("Home"));
        Store.User user;
        synchronized (Backend.store()) {
            user = Backend.store().userByPhone(phone);
            assertFalse(user.newUser);
            assertEquals("阿明", user.str("nickName"));
            assertEquals(1, user.gender());
            assertEquals("1998-03-15", user.str("birthday"));
        }
        assertEquals("man", UserInfo.getInstance().gender);
    }
}
