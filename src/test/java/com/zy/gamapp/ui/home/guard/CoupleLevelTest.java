/*
 * Checks that a man's chat posts to a woman, together with a guard he holds over her, make the
 * couple row on her profile show their closeness level. The posts build the closeness, the guard
 * is written straight into the store, and then her profile is opened and polled until the row
 * shows the expected text.
 */
package com.zy.gamapp.ui.home.guard;

import android.content.Intent;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ui.home.details.TXNewUserDetailActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import localserver.GuardApi;
import localserver.Store;
import testsupport.Backend;
import testsupport.Session;

/** The couple row on the profile of the woman he guards. */
@RunWith(RobolectricTestRunner.class)
public class CoupleLevelTest {

    @BeforeClass
    public static void backend() {
        // Starts the local backend once for the whole class, before any test logs in.
        Backend.start();
    }

    @After
    public void stopTimers() {
        // Clears the timers a test's screens started, so they don't keep running into the next
        // test.
        TimerDispatchHelper.getInstance().clearTimer();
    }

    /** Once he guards her, her profile's couple row reads the level and name their closeness reached. */
    @Test
    public void theCoupleRowShowsTheirClosenessLevel() {
        Store.User her = Session.login("13600032901", 2);
        Store.User him = Session.login("13600032902", 1);
        // Twelve 真心话 posts from him to her; with the guard below, this is the closeness that
        // should read as Lv.2 相识.
        for (int i = 0; i < 12; i++) Backend.post(him, "/chat#101", "{\"sendIM\":{\"toUserId\":\"" + her.id + "\"}}");
        synchronized (Backend.store()) {
            // The guard starts today and expires a day later (86,400,000 ms), so it is still
            // active when the profile loads.
            GuardApi.guard(Backend.store(), him.id, her.id, LocalDate.now(), System.currentTimeMillis() + 86_400_000L);
        }
        TXNewUserDetailActivity profile = Robolectric.buildActivity(TXNewUserDetailActivity.class,
                new Intent().putExtra("targetUserId", her.id)).setup().get();
        TextView level = profile.findViewById(R.id.couple_level_tv);
        // The row fills in after the profile's requests return, so the test polls it instead of
        // reading it once.
        Backend.waitFor("the couple's level", () -> "Lv.2\n相识".contentEquals(level.getText()));
    }
}
