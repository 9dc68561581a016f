/*
 * Robolectric tests of invite code binding, the invite code page's title bar and the inviter
 * application flow, run against the local backend. enter types a code and presses bind, inviterOf
 * reads the "mine.inviters" table (invitee id to inviter id), and dialogText finds a view in the
 * latest dialog. The application test fills the form, answers the gender and month pickers,
 * supplies a real PNG as proof and submits. It then waits for the application to land in
 * "mine.inviteApplications", checks its fields, and opens the records list to find today's date.
 */
package com.zy.gamapp.ui.mine.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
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
            // Gives null when the user has no inviter bound.
            return inviters.get(u.id);
        }
    }

    /** The user binds the inviter's code (the inviter's id); an unknown code is refused and binds nothing. */
    @Test
    public void inviteCodeBindsTheInviter() {
        Store.User inviter = Session.login("13700004201", 2);
        Store.User me = Session.login("13700004202", 1);
        InviteCodeActivity screen = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        // 999999999 is not an id of any user logged in here, so the server refuses it.
        enter(screen, "999999999");
        Backend.waitFor("the refusal", () -> "邀请码不存在".equals(Screens.latestToast()));
        // After a refusal the page stays open for another try.
        assertFalse(screen.isFinishing());

        // The inviter's id is what the page accepts as the code.
        enter(screen, String.valueOf(inviter.id));
        Backend.waitFor("the binding", screen::isFinishing);
        // The id is boxed so it compares equal to the Long from the table.
        assertEquals(Long.valueOf(inviter.id), inviterOf(me));
    }

    /** 绑定邀请码 has the title bar the other pages use: its title, and a back that closes the page. */
    @Test
    public void inviteCodeHasATitleBarWithABack() {
        Session.login("13700004203", 1);
        InviteCodeActivity screen = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        // The shared toolbar's title view carries the page title.
        assertEquals("绑定邀请码", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        Screens.click(screen.findViewById(R.id.toolbar_back_all));
        // The toolbar back closes the page.
        assertTrue(screen.isFinishing());
    }

    /** The view showing exactly this text in the latest dialog. */
    private static View dialogText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        // A view matches if its text contains the string, case-insensitively.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Throws IndexOutOfBoundsException when no view in the dialog has the text.
        return found.get(0);
    }

    /**
     * Applying to be someone's inviter: the invitee's id and nickname, the gender and registration month
     * chosen in their pickers, a proof picture; the application reaches the server, waiting for review, and the
     * records list it with today's date.
     */
    @Test
    public void bindApplicationReachesTheServer() throws IOException {
        Store.User invitee = Session.login("13700004211", 2);
        Store.User me = Session.login("13700004212", 1);
        BindInviteCodeApplyActivity screen = Robolectric.buildActivity(BindInviteCodeApplyActivity.class).setup().get();
        // Waits for today's remaining quota, "5", so the screen has loaded before the form is
        // filled.
        Backend.waitFor("today's quota", () -> "5".equals(screen.remainingCount));
        ((EditText) screen.findViewById(R.id.useridEt)).setText(String.valueOf(invitee.id));
        ((EditText) screen.findViewById(R.id.nicknameEt)).setText("小林");
        Screens.click(screen.findViewById(R.id.gender_tv));
        // Choosing 女 in the gender picker is sent as gender 2.
        Screens.click(dialogText("女"));
        Screens.click(screen.findViewById(R.id.date_rl));
        // Confirming the month picker unchanged picks January of the current year.
        Screens.click(dialogText("确定"));
        File file = new File(screen.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 40 by 40 PNG is written so the upload has a file to send.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Photo proof = new Photo();
        proof.path = file.getPath();
        screen.photoAdapter.setList(Arrays.asList(proof, null)); // as the picker answers the add cell
        // Submits the application, which first uploads the proof picture.
        Screens.click(screen.findViewById(R.id.bind_tv));
        Backend.waitFor("the application", () -> {
            synchronized (Backend.store()) {
                // The explicit type argument lets table return the list of applications.
                return !Backend.store().<List<JsonObject>>table("mine.inviteApplications", ArrayList::new).isEmpty();
            }
        });
        synchronized (Backend.store()) {
            JsonObject application = Backend.store().<List<JsonObject>>table("mine.inviteApplications", ArrayList::new).get(0);
            // The applicant, me, is the parent; the invitee is the user the application is for.
            assertEquals(me.id, application.get("parentUserId").getAsLong());
            assertEquals(invitee.id, application.get("userId").getAsLong());
            assertEquals(2, application.get("userGender").getAsInt());
            // With January chosen, the date reads as the current year followed by -01.
            assertEquals(java.time.Year.now() + "-01", application.get("userRegDate").getAsString()); // the picker opens on this year
            assertFalse(application.get("imgUrls").getAsString().isEmpty());
            // State 0 is an application waiting for review.
            assertEquals(0, application.get("state").getAsInt());
        }
        BindInviteDetailsActivity records = Robolectric.buildActivity(BindInviteDetailsActivity.class).setup().get();
        Backend.waitFor("the record, dated today", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the list's pull-to-refresh animates
            return records.findViewById(R.id.bind_date_tv) != null
                    && ((TextView) records.findViewById(R.id.bind_date_tv)).getText().toString().startsWith(LocalDate.now().toString());
        });
    }
}
