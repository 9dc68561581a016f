package com.zy.gamapp.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.zy.gamapp.dialogs.RechargeBottomDialog;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.chat.chat.BackpackFragment;
import com.zy.gamapp.ui.live.fragment.LiveGiftFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.pay.RechargeConfig;
import localserver.LiveApi;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/**
 * In a live room the gift panel lists the gifts on sale with the viewer's diamonds; a gift sent
 * costs its price (the server lowers the balance and counts it for the live; the anchor earns it as crystals and
 * it lights on the anchor's gift wall) and plays in the room. The
 * rule under it: a gift the balance does not cover is refused (resultCode 9) and the recharge sheet opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SendGiftTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void tearDown() {
        TimerDispatchHelper.getInstance().clearTimer();
        ChatTests.imLogout();
    }

    /** The viewer's room on the anchor's live, its 礼物 tapped. */
    private static ShowLiveAudienceActivity tapGifts(LiveApi.Live live) {
        AudienceLauncher.launchAudienceById(RuntimeEnvironment.getApplication(), String.valueOf(live.anchorId));
        ShowLiveAudienceActivity r = Robolectric.buildActivity(ShowLiveAudienceActivity.class,
                LiveTests.started(ShowLiveAudienceActivity.class)).setup().visible().get();
        Backend.waitFor("the live entered", () -> live.id.equals(r.liveId) && r.functionView != null);
        Screens.click(Screens.text(r.functionView, "礼物"));
        return r;
    }

    /** The viewer's room on the anchor's live, with the gift panel open and loaded. */
    private static LiveGiftFragment openGiftPanel(LiveApi.Live live, ShowLiveAudienceActivity[] room) {
        ShowLiveAudienceActivity r = room[0] = tapGifts(live);
        LiveGiftFragment[] panel = new LiveGiftFragment[1];
        Backend.waitFor("the gift panel", () -> (panel[0] = LiveTests.find(r.getSupportFragmentManager(), LiveGiftFragment.class)) != null
                && panel[0].pageAdapter != null && panel[0].pageAdapter.getData().size() > 0);
        return panel[0];
    }

    /** Chooses the gift titled so on the panel's first page. */
    private static void choose(LiveGiftFragment panel, String title) {
        List<com.zy.gamapp.model.responseBean.GiftListBean> gifts = panel.pageAdapter.getData();
        for (int i = 0; i < gifts.size(); i++) {
            if (title.equals(gifts.get(i).getTitle())) {
                Backend.waitFor("the gift cells", () -> panel.pageAdapter.getRecyclerView().getChildCount() > 0);
                Screens.click(panel.pageAdapter.getRecyclerView().getChildAt(i));
                assertEquals(title, panel.selectedGift.getTitle());
                return;
            }
        }
        throw new AssertionError("no gift " + title + " in the panel");
    }

    @Test
    public void aGiftSentLowersTheBalanceAndPlaysInTheRoom() throws Exception {
        LiveApi.Live live = LiveTests.anchorOnAir("13900300011", "小雪");
        Store.User me = Session.login("13900300001", 1);
        synchronized (Backend.store()) {
            Backend.store().balances.put(me.id, 100L);
        }
        ChatTests.imLogin(me);

        ShowLiveAudienceActivity[] room = new ShowLiveAudienceActivity[1];
        LiveGiftFragment panel = openGiftPanel(live, room);
        assertEquals(4, panel.pageAdapter.getData().size());
        assertEquals("100", panel.balanceText.getText().toString());

        choose(panel, "玫瑰");
        Screens.click(panel.sendGiftText);
        Backend.waitFor("the gift paid", () -> {
            synchronized (Backend.store()) {
                return Backend.store().balances.get(me.id) == 90L;
            }
        });
        synchronized (Backend.store()) {
            assertEquals(Long.valueOf(10), live.givers.get(me.id));
            assertEquals(10, live.giftDiamonds);
            assertEquals(Long.valueOf(10), Backend.store().<Map<Long, Long>>table("pay.crystals", HashMap::new).get(live.anchorId));
            assertEquals(Integer.valueOf(1), Backend.store().<Map<Long, Map<Integer, Integer>>>table("mine.giftsReceived", HashMap::new)
                    .get(live.anchorId).get(3001));
        }
        List<TUIGiftModel> shown = room[0].giftPlayView.getShownGifts();
        assertEquals(1, shown.size());
        assertEquals("玫瑰", shown.get(0).giftName);
        assertEquals(String.valueOf(me.id), shown.get(0).userId);
        // a rose is no fans-group lamp: once its answer is taken in, the viewer is still out of the group and "+" offers it
        Backend.waitFor("the gift's answer taken in", () -> room[0].giftResource.getResponseBean().getDiamond() == 90);
        assertEquals(0, room[0].fansGroupStatus);
        assertNotNull(Screens.text(room[0].functionView, "+"));
    }

    @Test
    public void aGiftTheBalanceDoesNotCoverOpensRecharge() throws Exception {
        LiveApi.Live live = LiveTests.anchorOnAir("13900300012", "小霜");
        Store.User me = Session.login("13900300002", 1);
        synchronized (Backend.store()) {
            Backend.store().balances.put(me.id, 100L);
        }
        ChatTests.imLogin(me);

        ShowLiveAudienceActivity[] room = new ShowLiveAudienceActivity[1];
        LiveGiftFragment panel = openGiftPanel(live, room);
        choose(panel, "跑车");
        Screens.click(panel.sendGiftText);

        Backend.waitFor("the recharge sheet", () -> shownPopup(RechargeBottomDialog.class) != null);
        assertEquals(400, RechargeConfig.INSTANCE.getRequiredDiamond());
        // one who never recharged is offered the operators' first-recharge bags, the first chosen
        RechargeBottomDialog sheet = shownPopup(RechargeBottomDialog.class);
        Backend.waitFor("the first-recharge bags", () -> sheet.tv_gear3.length() > 0);
        assertEquals("6元抢购", sheet.tvRealityPrice.getText().toString());
        synchronized (Backend.store()) {
            assertEquals(Long.valueOf(100), Backend.store().balances.get(me.id));
            assertTrue(live.givers.isEmpty());
        }
    }

    /** The count box offers the operator's counts (GiftNumberDialog); the count picked is the count sent and paid. */
    @Test
    public void aCountPickedIsTheCountSent() throws Exception {
        LiveApi.Live live = LiveTests.anchorOnAir("13900300015", "小霏");
        Store.User me = Session.login("13900300005", 1);
        synchronized (Backend.store()) {
            Backend.store().balances.put(me.id, 100L);
        }
        ChatTests.imLogin(me);

        LiveGiftFragment panel = openGiftPanel(live, new ShowLiveAudienceActivity[1]);
        choose(panel, "玫瑰");
        Screens.click(panel.giftNumText);
        Backend.waitFor("the count picker", () -> shownPopup(com.zy.gamapp.dialogs.GiftNumberDialog.class) != null);
        Screens.tap(Screens.text(shownPopup(com.zy.gamapp.dialogs.GiftNumberDialog.class), "十全十美"));
        assertEquals("10", panel.giftNumText.getText().toString());
        Screens.click(panel.sendGiftText);
        Backend.waitFor("ten roses paid", () -> {
            synchronized (Backend.store()) {
                return Backend.store().balances.get(me.id) == 0L;
            }
        });
        synchronized (Backend.store()) {
            assertEquals(Integer.valueOf(10), Backend.store().<Map<Long, Map<Integer, Integer>>>table("mine.giftsReceived", HashMap::new)
                    .get(live.anchorId).get(3001));
        }
    }

    /** A rose grabbed from an airdrop, sent from the room's 背包, leaves it; the diamonds stay, the anchor gets the rose. */
    @Test
    public void aGiftSentFromTheBackpackLeavesItAndCostsNoDiamonds() throws Exception {
        LiveApi.Live live = LiveTests.anchorOnAir("13900300014", "小霞");
        Store.User me = Session.login("13900300004", 1);
        Store.User anchor;
        synchronized (Backend.store()) {
            anchor = Backend.store().users.get(live.anchorId);
            Backend.store().newSession(anchor);
            Backend.store().balances.put(anchor.id, 10L);
            Backend.store().balances.put(me.id, 10L);
        }
        ChatTests.grabAirdrop(anchor, me);
        ChatTests.imLogin(me);

        ShowLiveAudienceActivity room = tapGifts(live); // a 背包 holding gifts is the tab shown
        BackpackFragment[] pack = new BackpackFragment[1];
        Backend.waitFor("the rose in the 背包", () -> {
            for (Fragment f : room.giftDialog.fragments) if (f instanceof BackpackFragment) pack[0] = (BackpackFragment) f;
            return pack[0] != null && pack[0].getView() != null && Screens.text(pack[0].getView(), "x1") != null;
        });
        View row = Screens.text(pack[0].getView(), "玫瑰");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Screens.click(row);
        Screens.click(pack[0].sendGiftButton);
        Backend.waitFor("the rose counted for the live", () -> {
            synchronized (Backend.store()) {
                return live.giftDiamonds == 10;
            }
        });
        assertTrue(Backend.post(me, "#89", "{\"knapsack\":{}}").getAsJsonObject("data").getAsJsonObject("knapsack")
                .getAsJsonArray("userKnapsackList").isEmpty());
        synchronized (Backend.store()) {
            assertEquals(Long.valueOf(10), Backend.store().balances.get(me.id));
            assertEquals(Long.valueOf(10), Backend.store().<Map<Long, Long>>table("pay.crystals", HashMap::new).get(live.anchorId));
        }
    }

    /** The gift tapped is marked in the panel (selected, drawn with its ring), the other not; its icon centred. */
    @Test
    public void theChosenGiftsCellIsMarked() throws Exception {
        LiveApi.Live live = LiveTests.anchorOnAir("13900300013", "小雾");
        ChatTests.imLogin(Session.login("13900300003", 1));
        LiveGiftFragment panel = openGiftPanel(live, new ShowLiveAudienceActivity[1]);
        choose(panel, "跑车");
        View rose = panel.pageAdapter.getRecyclerView().getChildAt(0), car = panel.pageAdapter.getRecyclerView().getChildAt(1);
        assertTrue(car.isSelected() && !rose.isSelected());
        assertNotNull(car.getBackground());
        assertNotEquals(rose.getBackground().getCurrent().getConstantState(), car.getBackground().getCurrent().getConstantState());
        View icon = car.findViewById(com.bcm.hiface.R.id.tvGift);
        assertEquals(car.getWidth() / 2, icon.getLeft() + icon.getWidth() / 2, 1);
    }

    /** The popup of the type given in a shown dialog (XPopup shows each in one), or null. */
    static <T extends View> T shownPopup(Class<T> type) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                T found = find(dialog.getWindow().getDecorView(), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
