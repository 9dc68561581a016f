/*
 * Robolectric tests of real-name verification and of the certification page, run against the local
 * backend. fillIn grants camera permission, builds VerifiedActivity, types the name and ID number
 * and ticks the agreement box. A test then submits, and either follows the flow through the web
 * page and the deep link that brings the result back, or reads the refusal toast at once. The
 * certification test switches sessions between two CertificationActivity instances and reads their
 * shown text with withText, with the store read under synchronized(Backend.store()).
 */
package com.zy.gamapp.ui.mine.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.mine.setting.SettingActivity;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamlib.web.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private static VerifiedActivity fillIn(String name, String card) {
        // The permission is granted on the application before the screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        VerifiedActivity screen = Robolectric.buildActivity(VerifiedActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.realName_et)).setText(name);
        ((EditText) screen.findViewById(R.id.idCardNumber_et)).setText(card);
        // The agreement box is ticked through the view binding, as submission is expected to need
        // it.
        screen.binding.agreementCb.setChecked(true);
        return screen;
    }

    /**
     * The user gives name and ID number, passes the face check on the verification page (the
     * face-verification stand-in) and comes back verified; once the app checks her session again (Settings),
     * she counts as certified.
     */
    @Test
    public void realNameIsVerifiedAfterTheFaceCheck() {
        Store.User me = Session.login("13700004101", 2);
        // The number's seventeenth digit, 4, is even, which the national ID format reads as
        // female, matching the gender 2 login.
        VerifiedActivity screen = fillIn("张丽", "110101199001011244");
        Screens.click(screen.findViewById(R.id.submit_btn));
        // Submission starts WebActivity; the wait polls the started activities until it appears.
        Backend.waitFor("the verification page", () -> WebActivity.class.getName().equals(Screens.nextStartedClass()));

        // The result is handed to the screen directly as the deep link a passed check returns,
        // with queryResult=true.
        screen.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("hiface://verified?queryResult=true")));
        Backend.waitFor("the result", screen::isFinishing);
        synchronized (Backend.store()) {
            // The server marks the account as real-name verified once the screen has finished.
            assertTrue(me.realName);
        }
        Robolectric.buildActivity(SettingActivity.class).setup();
        // Polls LoginChecker.isRealCertified until the session refresh from SettingActivity has
        // taken effect.
        Backend.waitFor("her certification", LoginChecker::isRealCertified);
    }

    /** The ID number's sex digit must match the account: a woman's number is refused for a man, before any request. */
    @Test
    public void idNumberOfTheOtherSexIsRefused() {
        Store.User me = Session.login("13700004102", 1);
        VerifiedActivity screen = fillIn("李四", "110101199001011244");
        Screens.click(screen.findViewById(R.id.submit_btn));
        // Read right after the click without waiting, so the sex mismatch must be caught on the
        // client before any request.
        assertEquals("性别不匹配", Screens.latestToast());
        synchronized (Backend.store()) {
            assertTrue(!me.realName);
        }
    }

    /** 我的认证: with no avatar there is no avatar authentication; an avatar waits for the face check of the verification. */
    @Test
    public void avatarAuthenticationFollowsTheAvatarAndTheFaceCheck() {
        Session.login("13700004103", 1);
        CertificationActivity none = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        // Without an avatar the page shows 头像认证：未认证.
        Backend.waitFor("the records", () -> withText(none, "头像认证：未认证"));

        // Logging in the second user switches the session, so the next screen loads her records.
        Store.User her = Session.login("13700004104", 2);
        synchronized (Backend.store()) {
            // Giving her base profile an avatar url is what moves the avatar check to 审核中.
            her.base.addProperty("headImgUrl", "/cos/head-4104.png");
        }
        CertificationActivity waiting = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        Backend.waitFor("the records", () -> withText(waiting, "头像认证：审核中"));
    }

    /**
     * findViewsWithText matches case-insensitively on text containing the string, so a view that
     * shows more than the given text still counts.
     */
    private static boolean withText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
