/*
 * Robolectric tests of the gift wall and medal wall screens, run against the local backend.
 * Received gifts are seeded in the store table "mine.giftsReceived", mapping user id to gift id to
 * count, before each screen is built. Screens get the user id as a String extra and load
 * asynchronously, so each test polls with Backend.waitFor. They then check the lit count, the page
 * fragments after recreation, the badge claim and its server state, the claim toast and the share
 * card.
 */
package com.zy.gamapp.ui.mine.giftwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.mine.medalwall.MedalWallDetailActivity;
import com.zy.gamapp.ui.mine.medalwall.MedalWallGalleryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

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

    /** The gift wall counts the gifts of the wall the user received as lit. */
    @Test
    public void giftWallLightsReceivedGifts() {
        Store.User me = Session.login("13700003901", 2);
        synchronized (Backend.store()) {
            // table returns the named table, creating it with the given supplier when it does not
            // exist yet.
            Map<Long, Map<Integer, Integer>> received = Backend.store().table("mine.giftsReceived", HashMap::new);
            // Gift 3001 received twice still lights one gift, so the wall reads 1/2, not 2/2.
            received.computeIfAbsent(me.id, k -> new HashMap<>()).put(3001, 2);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftWallActivity.class).putExtra("userId", String.valueOf(me.id));
        GiftWallActivity screen = Robolectric.buildActivity(GiftWallActivity.class, intent).setup().get();
        TextView count = screen.findViewById(R.id.tvNum);
        // Waits for the "/2" total so that the wall's data has loaded before the exact count is
        // checked.
        Backend.waitFor("the gift wall", () -> count.getText().toString().endsWith("/2"));
        assertEquals("1/2", count.getText().toString());
    }

    /** Turning the phone keeps the gift wall's one page: the restored page, not a second one over it. */
    @Test
    public void aTurnedGiftWallKeepsOnePage() {
        Store.User me = Session.login("13700003904", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftWallActivity.class).putExtra("userId", String.valueOf(me.id));
        ActivityController<GiftWallActivity> controller = Robolectric.buildActivity(GiftWallActivity.class, intent).setup();
        // recreate() tears the activity down and rebuilds it with its saved state, as a rotation
        // does.
        controller.recreate();
        long pages = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftWallPageFragment).count();
        // Exactly one GiftWallPageFragment may remain, the one restored from saved state.
        assertEquals(1, pages);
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
            // A single received gift meets the first badge's rule.
            received.computeIfAbsent(me.id, k -> new HashMap<>()).put(3001, 1);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedalWallGalleryActivity.class)
                .putExtra("extra_hall_code", "star_cluster").putExtra("extra_user_id", String.valueOf(me.id));
        MedalWallGalleryActivity screen = Robolectric.buildActivity(MedalWallGalleryActivity.class, intent).setup().get();
        // 1/2 means one of the hall's two badges is lit.
        Backend.waitFor("the hall", () -> "1/2".equals(screen.binding.tvMedalCount.getText().toString()));
        // The claim button is shown while a badge waits to be taken.
        assertEquals(View.VISIBLE, screen.binding.layoutClaimButton.getVisibility());
        Screens.click(screen.binding.layoutClaimButton);
        // The button hides once the claim has been answered.
        Backend.waitFor("the claim", () -> screen.binding.layoutClaimButton.getVisibility() == View.GONE);
        synchronized (Backend.store()) {
            // badgesOf maps badge id to its JSON record; after the claim, badge 101 no longer has
            // a pending take.
            assertFalse(MineApi.badgesOf(Backend.store(), me.id).get(101L).get("hasPending").getAsBoolean());
        }
    }

    /**
     * Taking a medal adds the star dust the operator gives it (初次心动, 10), and its 分享勋章 card reads the
     * medal's number (the holder's copy, 第N枚) and its hall.
     */
    @Test
    public void aTakenMedalGivesItsStarDustAndItsShareCardReadsItsNumberAndHall() {
        Store.User me = Session.login("13700003903", 2);
        synchronized (Backend.store()) {
            Map<Long, Map<Integer, Integer>> received = Backend.store().table("mine.giftsReceived", HashMap::new);
            received.computeIfAbsent(me.id, k -> new HashMap<>()).put(3001, 1);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedalWallDetailActivity.class).putExtra("extra_hall_code", "star_cluster")
                .putExtra("extra_badge_id", 101L).putExtra("extra_user_id", String.valueOf(me.id));
        MedalWallDetailActivity screen = Robolectric.buildActivity(MedalWallDetailActivity.class, intent).setup().get();
        TextView word = screen.findViewById(R.id.tv_claim_text);
        // 领取 on the claim button means the detail has loaded and the badge can be taken.
        Backend.waitFor("领取", () -> "领取".equals(word.getText().toString()));
        Screens.click(screen.findViewById(R.id.layout_claim_button));
        // The share layout appears only after a successful claim.
        Backend.waitFor("分享勋章", () -> screen.findViewById(R.id.layout_share).getVisibility() == View.VISIBLE);
        assertEquals("领取成功:+10星尘", Screens.latestToast());
        Screens.click(screen.findViewById(R.id.layout_share));
        // The share card is the latest dialog, opened by the click above.
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView number = card.findViewById(R.id.tvMedalNum);
        // The medal number fills in asynchronously, so the card is polled until it shows any text.
        Backend.waitFor("the card", () -> !number.getText().toString().isEmpty());
        long seq;
        synchronized (Backend.store()) {
            seq = MineApi.badgesOf(Backend.store(), me.id).get(101L).get("seq").getAsLong();
        }
        // The label is built from the stored copy number: a seq of 3 reads 第3枚.
        assertEquals("第" + seq + "枚", number.getText().toString());
        assertEquals("星群馆", ((TextView) card.findViewById(R.id.tv_gallery_motto)).getText().toString());
    }
}
