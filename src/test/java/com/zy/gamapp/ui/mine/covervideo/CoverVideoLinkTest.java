/*
 * Checks that CoverVideoActivity, built without extras, loads the profile's current cover video
 * from the backend: a cover is posted for the user, then the test waits for the review status text
 * and an enabled save button.
 */
package com.zy.gamapp.ui.mine.covervideo;

import android.widget.TextView;

import com.bcm.hiface.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.Store;
import testsupport.Backend;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class CoverVideoLinkTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Opened from a link, with no cover handed over, the screen shows the cover the profile has (under review). */
    @Test
    public void openedFromALinkShowsTheCurrentCover() {
        Store.User me = Session.login("13600070301", 2);
        // The cover is posted before the screen is built so its load finds it.
        Backend.post(me, "#76", "{\"userCoverVideo\":{\"videoUrl\":\"cover/v1.mp4\",\"coverUrl\":\"cover/v1.jpg\"}}");

        CoverVideoActivity screen = Robolectric.buildActivity(CoverVideoActivity.class).setup().get();
        // contentEquals compares the CharSequence from getText without converting it to a String.
        Backend.waitFor("the current cover", () -> "审核中".contentEquals(((TextView) screen.findViewById(R.id.cover_status_tv)).getText())
                && screen.findViewById(R.id.tv_save).isEnabled());
    }
}
