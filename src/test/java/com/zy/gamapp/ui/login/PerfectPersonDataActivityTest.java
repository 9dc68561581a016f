/*
 * Drives the profile screen that a first phone login opens, against the local backend, and then
 * checks what the server store kept. Each test gets a new account through newProfile, which uses
 * PhoneLoginTest's helpers to ask for a code, type the code the store recorded and wait for the
 * profile screen to be started. The test then fills the fields, clicks 下一步 and waits for Home to
 * be started. Store reads hold the store's monitor, as the other helpers do, and every test uses
 * its own number so that none finds another's account.
 */
package com.zy.gamapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bcm.hiface.R;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.mine.invite.InviteCodeActivity;
import com.zy.gamapp.widgets.VerifyCodeView;
import com.yalantis.ucrop.UCropActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.LocalDate;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class PerfectPersonDataActivityTest {

    @BeforeClass
    public static void backend() {
        // Runs once before the tests, since the login in newProfile needs the server.
        Backend.start();
    }

    /** Logs a new number in with its SMS code and opens the profile screen the login sends it to. */
    static PerfectPersonDataActivity newProfile(String phone) {
        // Returns the code screen, built from the intent that the login screen started.
        PhoneVerifyCodeActivity codeScreen = PhoneLoginTest.askForCode(phone);
        ((VerifyCodeView) codeScreen.findViewById(R.id.verify_code_view)).setText(PhoneLoginTest.smsCode(phone));
        // Typing the full code sends the check; waitForNextScreen polls the recorded starts until
        // the profile screen's class appears, which is how it shows that the login made this a new
        // user.
        assertEquals(PerfectPersonDataActivity.class.getName(), PhoneLoginTest.waitForNextScreen("the profile screen"));
        // Robolectric only records started intents, so the profile screen has to be built here,
        // without that intent.
        return Robolectric.buildActivity(PerfectPersonDataActivity.class).setup().get();
    }

    /**
     * A number logging in for the first time gets a new account and the profile screen; the
     * gender, nickname and birthday given there are saved on the server and Home opens.
     */
    @Test
    public void newUserCompletesProfileThenGoesHome() {
        String phone = "13700000601";
        PerfectPersonDataActivity profile = newProfile(phone);
        // ll_man picks the man's side, which needs no avatar before 下一步.
        Screens.click(profile.findViewById(R.id.ll_man));
        ((EditText) profile.findViewById(R.id.ed_nickname)).setText("阿明");
        ((TextView) profile.findViewById(R.id.tv_age)).setText("1998-03-15");
        Screens.click(profile.findViewById(R.id.btn_next));

        // Home is started only after the profile is saved, so the store checks below come after
        // the save.
        assertEquals(HomeActivity.class.getName(), PhoneLoginTest.waitForNextScreen("Home"));
        Store.User user;
        synchronized (Backend.store()) {
            user = Backend.store().userByPhone(phone);
            // Saving the profile clears the store's new-user flag.
            assertFalse(user.newUser);
            assertEquals("阿明", user.str("nickName"));
            // The gender is stored as 1, while the line below checks that the app's own user
            // object holds "man".
            assertEquals(1, user.gender());
            assertEquals("1998-03-15", user.str("birthday"));
        }
        assertEquals("man", UserInfo.getInstance().gender);
    }

    /**
     * The birthday is entered in its picker: 确定 puts the wheels' date (as they open, 1 January 30 years
     * back) in the field, and 下一步 saves it.
     */
    @Test
    public void theBirthdayIsEnteredInItsPicker() {
        PerfectPersonDataActivity profile = newProfile("13700000603");
        Screens.click(profile.findViewById(R.id.ll_man));
        ((EditText) profile.findViewById(R.id.ed_nickname)).setText("阿强");
        Screens.click(profile.findViewById(R.id.tv_age));
        // The picker opens on the click, so the test polls until the dialog exists and is showing.
        Backend.waitFor("the picker", () -> profile.birthDayDialog != null && profile.birthDayDialog.isShow());
        Screens.tap(Screens.text(profile.birthDayDialog, "确定"));
        // The expected text is computed the same way: with the current year Y, the field must read
        // (Y-30)-01-01.
        String birthday = (LocalDate.now().getYear() - 30) + "-01-01";
        assertEquals(birthday, ((TextView) profile.findViewById(R.id.tv_age)).getText().toString());
        Screens.click(profile.findViewById(R.id.btn_next));

        assertEquals(HomeActivity.class.getName(), PhoneLoginTest.waitForNextScreen("Home"));
        synchronized (Backend.store()) {
            assertEquals(birthday, Backend.store().userByPhone("13700000603").str("birthday"));
        }
    }

    /**
     * The invite code given with the profile (the inviter's id) binds the new user to the inviter, so
     * 绑定邀请码 afterwards refuses the same code.
     */
    @Test
    public void theInviteCodeOfTheProfileIsBound() {
        // The inviter is made directly in the store, and its id serves as the invite code.
        Store.User inviter;
        synchronized (Backend.store()) {
            inviter = Backend.store().createUser("13700000611");
        }
        PerfectPersonDataActivity profile = newProfile("13700000612");
        Screens.click(profile.findViewById(R.id.ll_man));
        ((EditText) profile.findViewById(R.id.ed_nickname)).setText("阿杰");
        ((TextView) profile.findViewById(R.id.tv_age)).setText("1996-05-20");
        ((EditText) profile.findViewById(R.id.edInviteCode)).setText(String.valueOf(inviter.id));
        Screens.click(profile.findViewById(R.id.btn_next));
        assertEquals(HomeActivity.class.getName(), PhoneLoginTest.waitForNextScreen("Home"));

        // The bind screen is opened on its own and still uses the session of the login above.
        InviteCodeActivity bind = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.edInviteCode)).setText(String.valueOf(inviter.id));
        Screens.click(bind.findViewById(R.id.btnBind));
        // The screen stays open after the refusal, which shows that the code was already bound at
        // profile time.
        Backend.waitFor("the refusal", () -> "已绑定过邀请码".equals(Screens.latestToast()));
        assertFalse(bind.isFinishing());
    }

    /** When the avatar's upload fails, the loading closes and says so, so she can pick another one. */
    @Test
    public void aFailedAvatarUploadEndsTheLoading() {
        PerfectPersonDataActivity profile = newProfile("13700000604");
        Screens.click(profile.findViewById(R.id.ll_women));
        // The file is named but never created, so the upload fails.
        profile.avatarFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png"); // the upload finds no file
        ((EditText) profile.findViewById(R.id.ed_nickname)).setText("小雨");
        ((TextView) profile.findViewById(R.id.tv_age)).setText("1998-03-15");
        Screens.click(profile.findViewById(R.id.btn_next));
        Backend.waitFor("the failure shown", () -> "图片上传失败,请重新选择图片".equals(Screens.latestToast()));
        // The failure toast comes first, and the loading dialog must be closed by then.
        assertFalse(profile.loadingDialog.isShowing());
    }

    /** A woman's profile needs an avatar: the photo she picks in the device's picker is cropped, uploaded and kept. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void womanPicksAnAvatarThatIsUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Creates a 300 by 200 image that the device's picker can return.
        File photo = Screens.pickablePhoto("DCIM/me.png", 300, 200);

        PerfectPersonDataActivity profile = newProfile("13700000602");
        Screens.click(profile.findViewById(R.id.ll_women));
        Screens.click(profile.findViewById(R.id.iv_head));
        Intent pick = Screens.nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", photo);
        // Returns the picked photo's content URI to the profile screen, as a picker app would.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = Screens.nextStarted();
        // The crop intent the profile started is run in a real UCropActivity, and its result code
        // and intent are handed back to the profile screen.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(profile).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        ((EditText) profile.findViewById(R.id.ed_nickname)).setText("小美");
        ((TextView) profile.findViewById(R.id.tv_age)).setText("1998-03-15");
        Screens.click(profile.findViewById(R.id.btn_next));

        assertEquals(HomeActivity.class.getName(), PhoneLoginTest.waitForNextScreen("Home"));
        synchronized (Backend.store()) {
            // A non-empty head image URL shows that the upload's address was saved with the
            // profile.
            assertFalse(Backend.store().userByPhone("13700000602").str("headImgUrl").isEmpty());
        }
    }
}
