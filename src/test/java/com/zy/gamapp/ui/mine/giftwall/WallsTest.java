package com.zy.gamapp.ui.mine.giftwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.mine.medalwall.MedalWallGalleryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import localserver.MineApi;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class WallsTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Job 39: the gift wall counts the gifts of the wall the user received as lit. */
    @Test
    public void giftWallLightsReceivedGifts() {
        Store.User me = Session.login("13700003901", 2);
        synchronized (Backend.store()) {
            Map<Long, Map<Integer, Integer>> received = Backend.store().table("mine.giftsReceived", HashMap::new);
            received.computeIfAbsent(me.id, k -> new HashMap<>()).put(3001, 2);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftWallActivity.class).putExtra("userId", String.valueOf(me.id));
        GiftWallActivity screen = Robolectric.buildActivity(GiftWallActivity.class, intent).setup().get();
        TextView count = screen.findViewById(R.id.tvNum);
        Backend.waitFor("the gift wall", () -> count.getText().toString().endsWith("/2"));
        assertEquals("1/2", count.getText().toString());
    }

    /**
     * The medal wall lists a hall's badges (the operator's two of 星群馆); a badge whose rule is met (a first gift
     * received) waits to be taken, and taking all clears it on the server.
     */
    @Test
    public void pendingBadgesAreTakenFromTheMedalWall() {
        Store.User me = Session.login("13700003902", 2);
        synchronized (Backend.store()) {
            Map<Long, Map<Integer, Integer>> received = Backend.store().table("mine.giftsReceived", HashMap::new);
            received.computeIfAbsent(me.id, k -> new HashMap<>()).put(3001, 1);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedalWallGalleryActivity.class)
                .putExtra("extra_hall_code", "star_cluster").putExtra("extra_user_id", String.valueOf(me.id));
        MedalWallGalleryActivity screen = Robolectric.buildActivity(MedalWallGalleryActivity.class, intent).setup().get();
        Backend.waitFor("the hall", () -> "1/2".equals(screen.binding.tvMedalCount.getText().toString()));
        assertEquals(View.VISIBLE, screen.binding.layoutClaimButton.getVisibility());
        Screens.click(screen.binding.layoutClaimButton);
        Backend.waitFor("the claim", () -> screen.binding.layoutClaimButton.getVisibility() == View.GONE);
        synchronized (Backend.store()) {
            assertFalse(MineApi.badgesOf(Backend.store(), me.id).get(101L).get("hasPending").getAsBoolean());
        }
    }
}
