package com.zy.gamapp.ui.mine.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.bcm.hiface.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private static void enter(InviteCodeActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.edInviteCode)).setText(code);
        Screens.click(screen.findViewById(R.id.btnBind));
    }

    private static Long inviterOf(Store.User u) {
        synchronized (Backend.store()) {
            Map<Long, Long> inviters = Backend.store().table("mine.inviters", HashMap::new);
            return inviters.get(u.id);
        }
    }

    /** Job 42: the user binds the inviter's code (the inviter's id); an unknown code is refused and binds nothing. */
    @Test
    public void inviteCodeBindsTheInviter() {
        Store.User inviter = Session.login("13700004201", 2);
        Store.User me = Session.login("13700004202", 1);
        InviteCodeActivity screen = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        enter(screen, "999999999");
        Backend.waitFor("the refusal", () -> "邀请码不存在".equals(Screens.latestToast()));
        assertFalse(screen.isFinishing());

        enter(screen, String.valueOf(inviter.id));
        Backend.waitFor("the binding", screen::isFinishing);
        assertEquals(Long.valueOf(inviter.id), inviterOf(me));
    }
}
