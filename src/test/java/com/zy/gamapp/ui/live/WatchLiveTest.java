package com.zy.gamapp.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.model.responseBean.LiveRankResponse;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.live.dialog.OnlineAudienceDialog;
import com.zy.gamapp.ui.live.fragment.LiveListFragment;
import com.zy.gamapp.ui.live.fragment.LiveRankAudienceFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import localserver.LiveApi;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/** Job 24: a live room on air is listed in the live tab; a tap opens it, enters the live and plays it; a barrage line shows. */
@RunWith(RobolectricTestRunner.class)
public class WatchLiveTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void tearDown() {
        TimerDispatchHelper.getInstance().clearTimer();
        ChatTests.imLogout();
    }

    @Test
    public void aRoomOfTheListOpensPlaysAndCountsTheViewer() throws Exception {
        LiveApi.Live live = LiveTests.anchorOnAir("13900240011", "小雨");
        Store.User me = Session.login("13900240001", 1);
        ChatTests.imLogin(me);

        HomeActivity[] home = new HomeActivity[1];
        LiveTests.openLiveTab(home);
        LiveListFragment[] list = new LiveListFragment[1];
        int[] row = {-1};
        Backend.waitFor("the room in the list", () -> {
            if ((list[0] = LiveTests.find(home[0].getSupportFragmentManager(), LiveListFragment.class)) == null
                    || list[0].liveRoomAdapter == null) return false;
            for (int i = 0; i < list[0].liveRoomAdapter.getData().size(); i++) {
                if (String.valueOf(live.anchorId).equals(list[0].liveRoomAdapter.getItem(i).getUserId())) row[0] = i;
            }
            return row[0] >= 0;
        });

        // rooms other tests put on air may be listed too (one backend per JVM): this test's room is tapped
        list[0].dataBinding.liveRoomRcv.scrollToPosition(list[0].liveRoomAdapter.getHeaderLayoutCount() + row[0]);
        Backend.waitFor("the room's row", () -> list[0].dataBinding.liveRoomRcv
                .findViewHolderForAdapterPosition(list[0].liveRoomAdapter.getHeaderLayoutCount() + row[0]) != null);
        Screens.click(list[0].dataBinding.liveRoomRcv
                .findViewHolderForAdapterPosition(list[0].liveRoomAdapter.getHeaderLayoutCount() + row[0]).itemView);
        Intent intent = LiveTests.started(ShowLiveAudienceActivity.class);
        ShowLiveAudienceActivity room = Robolectric.buildActivity(ShowLiveAudienceActivity.class, intent).setup().visible().get();

        Backend.waitFor("the room's live entered", () -> live.id.equals(room.liveId));
        Backend.waitFor("the stream playing", () -> room.functionView != null
                && room.functionView.getVisibility() == android.view.View.VISIBLE);
        synchronized (Backend.store()) {
            assertTrue(live.viewers.contains(me.id));
        }

        // the barrage button opens its input (nobody muted the viewer); a line sent goes through the server and shows
        Screens.click(room.barrageButton);
        Backend.waitFor("the barrage input", room.barrageSendView::isShow);
        room.barrageSendView.mEditText.setText("主播晚上好");
        Screens.click(room.barrageSendView.mSendButton);
        Backend.waitFor("the barrage shown", () -> room.barrageDisplayView.getLines().stream()
                .anyMatch(line -> line.toString().contains("主播晚上好")));
    }

    /** The viewer's room on the anchor's live, once the live is entered (as a tap on the anchor elsewhere opens it). */
    static ShowLiveAudienceActivity enter(LiveApi.Live live) {
        AudienceLauncher.launchAudienceById(RuntimeEnvironment.getApplication(), String.valueOf(live.anchorId));
        ShowLiveAudienceActivity room = Robolectric.buildActivity(ShowLiveAudienceActivity.class,
                LiveTests.started(ShowLiveAudienceActivity.class)).setup().visible().get();
        Backend.waitFor("the live entered", () -> live.id.equals(room.liveId) && room.functionView != null);
        return room;
    }

    /** The room's activity entries (the operators' list) show in its action banner. */
    @Test
    public void aRoomShowsTheActivityEntries() throws Exception {
        synchronized (Backend.store()) {
            JsonArray actions = Backend.store().table("live.actions", JsonArray::new);
            while (actions.size() > 0) actions.remove(0);
            JsonObject act = new JsonObject();
            act.addProperty("icon", "/cos/week-star.png");
            act.addProperty("h5url", "/h5/week-star");
            act.addProperty("tips", "周星榜");
            actions.add(act);
        }
        LiveApi.Live live = LiveTests.anchorOnAir("13900240012", "小月");
        Store.User me = Session.login("13900240003", 1);
        ChatTests.imLogin(me);

        ShowLiveAudienceActivity room = enter(live);
        Backend.waitFor("the activity entry", () -> room.actionBannerList.size() == 1);
        assertEquals("周星榜", room.actionBannerList.get(0).getTitle());
    }

    /**
     * Tapping the room's top audience opens its lists: the viewers online, and the love ranking of those who gave
     * gifts in the live with what they gave.
     */
    @Test
    public void theRoomsAudienceListsItsViewersAndItsGivers() throws Exception {
        LiveApi.Live live = LiveTests.anchorOnAir("13900240013", "小星");
        Store.User him = ChatTests.other("13900240014", "阿杰", 1);
        synchronized (Backend.store()) {
            live.viewers.add(him.id);
            live.givers.put(him.id, 520L);
        }
        Store.User me = Session.login("13900240004", 1);
        ChatTests.imLogin(me);
        ShowLiveAudienceActivity room = enter(live);

        Screens.click(audienceView(room));
        OnlineAudienceDialog[] dialog = new OnlineAudienceDialog[1];
        Backend.waitFor("the audience lists", () -> (dialog[0] = (OnlineAudienceDialog) room.getSupportFragmentManager()
                .findFragmentByTag("RankDialog")) != null && dialog[0].fragments.size() == 2);
        LiveRankAudienceFragment online = (LiveRankAudienceFragment) dialog[0].fragments.get(0);
        LiveRankAudienceFragment givers = (LiveRankAudienceFragment) dialog[0].fragments.get(1);
        Backend.waitFor("the viewers online", () -> userIds(online).containsAll(List.of(me.id, him.id)));

        Screens.click((View) dialog[0].tabLayout.getTitleView(1).getParent());
        Backend.waitFor("the givers", () -> userIds(givers).equals(List.of(him.id)));
        assertEquals("520", givers.rankAdapter.getItem(0).getContValue());
    }

    static List<Long> userIds(LiveRankAudienceFragment list) {
        List<Long> ids = new ArrayList<>();
        if (list.rankAdapter == null) return ids;
        for (LiveRankResponse.LiveMemberDto m : list.rankAdapter.getData()) ids.add(m.getUserId());
        return ids;
    }

    /** The row of the room's top audience in its top bar (the function view keeps it to itself). */
    static View audienceView(ShowLiveAudienceActivity room) throws ReflectiveOperationException {
        java.lang.reflect.Field field = room.functionView.getClass().getDeclaredField("richUsersView");
        field.setAccessible(true);
        return (View) field.get(room.functionView);
    }
}
