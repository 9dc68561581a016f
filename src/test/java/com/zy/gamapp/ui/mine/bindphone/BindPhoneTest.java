package com.zy.gamapp.ui.mine.bindphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.tencent.liteav.login.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The bind-phone screen of a phone user, opened as the settings open it. */
    private static BindPhoneActivity openBindPhone() {
        return Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
    }

    /** Switches the screen from the bound number to binding (the bound number's page goes), and asks a code for the new number. */
    private static void askCodeForNewNumber(BindPhoneActivity screen, String newPhone) {
        Screens.click(screen.findViewById(R.id.change_bind_btn));
        assertTrue(screen.changeBindPhoneFragment.isHidden());
        ((EditText) screen.findViewById(R.id.input_phone_et)).setText(newPhone);
        Screens.click(screen.findViewById(R.id.obtain_code_btn));
        Backend.waitFor("the code", () -> "已发送".equals(Screens.latestToast()));
    }

    private static String code(String phone) {
        synchronized (Backend.store()) {
            return Backend.store().smsCodes.get(phone);
        }
    }

    /** A logged-in user sees the bound number masked and changes it to a new one with its SMS code. */
    @Test
    public void userChangesTheBoundPhone() {
        Store.User user = Session.login("13700000701", 1);
        BindPhoneActivity screen = openBindPhone();
        assertEquals("137****0701", ((TextView) screen.findViewById(R.id.photo_tv)).getText().toString());
        askCodeForNewNumber(screen, "13700000702");
        ((EditText) screen.findViewById(R.id.input_code_et)).setText(code("13700000702"));
        Backend.waitFor("the binding", screen::isFinishing);
        assertEquals("绑定成功", Screens.latestToast());
        assertEquals("13700000702", UserInfo.getInstance().getPhone());
        synchronized (Backend.store()) {
            assertEquals("13700000702", user.phone);
            assertEquals(user.id, Backend.store().phones.get("13700000702").longValue());
        }
    }

    /** A number that belongs to another account is refused: both accounts keep their numbers. */
    @Test
    public void numberOfAnotherAccountIsRefused() {
        Store.User other = Session.login("13700000703", 2);
        Store.User user = Session.login("13700000704", 1);
        BindPhoneActivity screen = openBindPhone();
        askCodeForNewNumber(screen, "13700000703");
        ((EditText) screen.findViewById(R.id.input_code_et)).setText(code("13700000703"));
        Backend.waitFor("the refusal", () -> "该手机号已注册，可直接登录".equals(Screens.latestToast()));
        assertTrue(screen.isFinishing());
        synchronized (Backend.store()) {
            assertEquals("13700000704", user.phone);
            assertEquals("13700000703", other.phone);
        }
    }
}
