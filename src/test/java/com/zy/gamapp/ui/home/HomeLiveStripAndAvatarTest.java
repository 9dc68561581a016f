/*
 * Checks that Home shows a live strip for an anchor the logged-in user has requested, and that an
 * avatar picked and cropped from the Mine tab reaches the backend. The test seeds an anchor on air
 * in the backend store, logs a second user in, and posts a live request naming the anchor. It then
 * starts Home and waits for the strip. Next it drives the upload prompt through the photo picker
 * and a real crop activity. It polls until the user's headImgUrl is set, and finally removes the
 * anchor's live rooms.
 */
package com.zy.gamapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.bcm.hiface.R;
import com.google.gson.JsonArray;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.yalantis.ucrop.UCropActivity;
import com.zy.gamapp.ui.mine.minefragment.NewMineFragment;
import com.zy.gamapp.ui.mine.minefragment.UploadHeadDialogFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import localserver.LiveApi;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class HomeLiveStripAndAvatarTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void stopTimers() {
        // Clears timers registered through TimerDispatchHelper after each test.
        TimerDispatchHelper.getInstance().clearTimer();
    }

    /**
     * Home shows the strip of the followed anchors on air, with the anchor's name; and the photo the
     * Mine tab's 上传头像 prompt crops (the crop answers Home) becomes the profile's picture on the server.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void followedAnchorOnAirShowsAndTheCroppedAvatarIsUploaded() throws Exception {
        Store.User anchor = HomeTestUsers.other("13600070201", "小鹿主播", 2);
        // Every read and write of the backend store in these tests holds the store's monitor.
        synchronized (Backend.store()) {
            LiveApi.anchors(Backend.store()).add(anchor.id);
            LiveApi.goLive(Backend.store(), anchor, System.getProperty("hiface.baseUrl"));
        }
        Store.User me = Session.login("13600070202", 2);
        Backend.post(me, "/live#13", "{\"liveReq\":{\"anchorUserId\":\"" + anchor.id + "\"}}");
        try {
            HomeActivity home = HomeTestUsers.startHome();
            Backend.waitFor("the live strip", () -> home.binding.followLiveLoop.getVisibility() == View.VISIBLE);
            assertNotNull(Screens.text(home.binding.followLiveLoop, "小鹿主播"));

            File photo = Screens.pickablePhoto("DCIM/head.png", 300, 300);

            Screens.click(home.binding.mineTab);
            NewMineFragment mine = (NewMineFragment) home.getCurrentFragment();
            // The prompt is built here and set on the fragment's uploadHeadDialog field rather
            // than waiting for the fragment to offer it.
            UploadHeadDialogFragment prompt = UploadHeadDialogFragment.Companion.newInstance();
            mine.uploadHeadDialog = prompt;
            prompt.setFragmentAndTag(mine.getChildFragmentManager(), "UploadHeadDialogFragment");
            prompt.showDialog();
            // Runs the main looper so the dialog's view exists. The loop below then drains earlier
            // started intents so that the next one seen is the picker's.
            shadowOf(Looper.getMainLooper()).idle();
            while (Screens.nextStarted() != null) ;
            Screens.click(prompt.requireView().findViewById(R.id.btnUploadAvatar));
            Intent pick = HomeTestUsers.nextStarted("the photo picker");
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            // Home receives the picked file as the picker's result, and answers it by starting the
            // crop.
            shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            Intent crop = HomeTestUsers.nextStarted("the crop");
            // A real UCropActivity runs on the crop intent, and its result code and intent are
            // handed back to Home unchanged.
            UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
            shadowOf(home).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
            Backend.waitFor("the avatar uploaded", () -> {
                synchronized (Backend.store()) {
                    return !me.str("headImgUrl").isEmpty();
                }
            });
        } finally {
            synchronized (Backend.store()) {
                JsonArray rooms = Backend.store().table("live.rooms", JsonArray::new);
                // Walks backwards so that each removal leaves the indices still to be visited
                // unchanged. With three rooms and index 2 removed, indices 0 and 1 still point at
                // the same rooms.
                for (int i = rooms.size() - 1; i >= 0; i--) {
                    if (rooms.get(i).getAsJsonObject().get("userId").getAsString().equals(String.valueOf(anchor.id))) rooms.remove(i);
                }
            }
        }
    }
}
