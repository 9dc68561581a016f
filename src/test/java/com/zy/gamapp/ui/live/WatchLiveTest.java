package com.zy.gamapp.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.model.responseBean.FansGroupTaskResponse;
import com.zy.gamapp.model.responseBean.LiveRankResponse;
import com.zy.gamapp.model.responseBean.LiveWishGiftResponse;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.live.dialog.LiveAudienceFansGroupDialog;
import com.zy.gamapp.ui.live.dialog.OnlineAudienceDialog;
import com.zy.gamapp.ui.live.fragment.FansGroupPrivilegeFragment;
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

import app.live.WishGiftAdapter;

import localserver.LiveApi;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/** A live room on air is listed in the live tab; a tap opens it, enters the live and plays it; a barrage line shows. */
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
        // the room's group attributes bring the counts to the top bar
        Backend.waitFor("the viewer counted in the top bar", () -> Screens.text(room.functionView, "赞 0 · 观众 1") != null);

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

    /**
     * "+" opens the anchor's fans group; joining sends the group's lamp, a paid gift: without the diamonds the server
     * refuses it and the viewer stays out; with them the viewer is a member, at level 1.
     */
    @Test
    public void plusJoinsTheAnchorsFansGroupWithItsLamp() throws Exception {
        LiveApi.Live live = LiveTests.anchorOnAir("13900240016", "小美");
        Store.User me = Session.login("13900240006", 1);
        ChatTests.imLogin(me);
        ShowLiveAudienceActivity room = enter(live);

        joinFansGroup(room);
        Backend.waitFor("the lamp refused", () -> "钻石不足，请先充值".equals(Screens.latestToast()));
        synchronized (Backend.store()) {
            assertFalse(LiveApi.fans(Backend.store(), live.anchorId).containsKey(me.id));
            Backend.store().balances.put(me.id, 5L);
        }
        joinFansGroup(room);
        Backend.waitFor("the viewer a member", () -> room.fansGroupStatus == 1);
        assertNotNull(Screens.text(room.functionView, "1"));
        synchronized (Backend.store()) {
            assertTrue(LiveApi.fans(Backend.store(), live.anchorId).containsKey(me.id));
            assertEquals(4L, (long) Backend.store().balances.get(me.id));
        }
    }

    /** The fans group's privileges answered without their lists show none, as an empty group's do. */
    @Test
    public void privilegesAnsweredWithoutTheirListsShowNone() throws Exception {
        FansGroupPrivilegeFragment page = FansGroupPrivilegeFragment.Companion.newInstance("1");
        List<Object> obtained = new ArrayList<>();
        page.setListener(list -> {
            obtained.add(list);
            return kotlin.Unit.INSTANCE;
        });
        java.lang.reflect.Method show = FansGroupPrivilegeFragment.class.getDeclaredMethod("showPrivileges", FansGroupTaskResponse.class);
        show.setAccessible(true);
        show.invoke(page, (Object) null);
        assertEquals(List.of(List.of()), obtained);
    }

    private static void joinFansGroup(ShowLiveAudienceActivity room) {
        Screens.click(Screens.text(room.functionView, "+"));
        View[] join = new View[1];
        Backend.waitFor("the fans group panel", () -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                Dialog d = f instanceof LiveAudienceFansGroupDialog ? ((DialogFragment) f).getDialog() : null;
                if (d != null && d.isShowing()) join[0] = d.findViewById(com.bcm.hiface.R.id.tvJoinFansGroup);
            }
            return join[0] != null;
        });
        Screens.click(join[0]);
    }

    /**
     * What the anchor set up is what its room shows a viewer: the play bill in 节目单 and the wishes in the wish banner,
     * where a gift wished for counts towards its wish.
     */
    @Test
    public void theRoomShowsTheAnchorsPlayBillAndWishes() throws Exception {
        Store.User anchor = Session.login("13900240018", 2);
        LiveApi.Live live;
        synchronized (Backend.store()) {
            LiveApi.anchors(Backend.store()).add(anchor.id);
            live = LiveApi.goLive(Backend.store(), anchor, System.getProperty("hiface.baseUrl"));
        }
        Backend.post(anchor, "/live#66", "{\"requestList\":[{\"name\":\"唱首歌\"},{\"name\":\"讲故事\"}]}");
        Backend.post(anchor, "/live#31", "{\"liveReq\":{\"liveWishGiftList\":[{\"giftId\":3001,\"initNum\":3}]}}");
        Store.User me = Session.login("13900240008", 1);
        ChatTests.imLogin(me);
        ShowLiveAudienceActivity room = enter(live);

        Backend.waitFor("the wish in the banner", () -> wish(room) != null && wish(room).getInitNum() == 3);
        synchronized (Backend.store()) {
            Backend.store().balances.put(me.id, 10L);
        }
        Backend.post(me, "/live#10", "{\"sendIM\":{\"giftId\":3001,\"giftNumber\":1,\"liveId\":\"" + live.id
                + "\",\"toUserId\":\"" + anchor.id + "\"}}");
        Backend.waitFor("the rose counted towards the wish", () -> wish(room).getUsedNum() == 1);

        Screens.click(Screens.text(room.functionView, "节目单"));
        RecyclerView[] bill = new RecyclerView[1];
        Backend.waitFor("the play bill", () -> {
            DialogFragment d = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("playbill");
            return d != null && d.getView() != null && (bill[0] = d.requireView().findViewById(com.bcm.hiface.R.id.rcvPlay))
                    .getAdapter() != null && bill[0].getAdapter().getItemCount() == 2;
        });
        List<String> names = new ArrayList<>();
        for (Object b : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) bill[0].getAdapter()).getData()) {
            names.add(((com.zy.gamapp.ui.live.bean.PlayBill) b).getName());
        }
        assertEquals(List.of("唱首歌", "讲故事"), names);
    }

    /**
     * The anchor of the room fights a PK: the viewer sees both sides' values with the opponent and the time; a rose to
     * the anchor moves its side; when the PK is ended its result shows with the thank time.
     */
    @Test
    public void theViewerSeesTheRoomsPkAndItsResult() throws Exception {
        LiveApi.Live live = LiveTests.anchorOnAir("13900240019", "小北");
        LiveApi.Live other = LiveTests.anchorOnAir("13900240020", "Ken");
        Store.User anchor = Session.login("13900240019", 2);
        Store.User ken = Session.login("13900240020", 1);
        String pkId = Backend.post(anchor, "/live#36", "{\"requestParam\":{\"toUserId\":\"" + other.anchorId + "\"}}")
                .getAsJsonObject("data").get("pkId").getAsString();
        Backend.post(ken, "/live#37", "{\"requestParam\":{\"pkId\":\"" + pkId + "\",\"pkAct\":1}}");
        Store.User me = Session.login("13900240009", 1);
        ChatTests.imLogin(me);
        synchronized (Backend.store()) {
            Backend.store().balances.put(me.id, 10L);
        }
        ShowLiveAudienceActivity room = enter(live);

        Backend.waitFor("the PK's sides", () -> room.functionView.isPkViewShown() && Screens.text(room.functionView, "小北 0 : 0 Ken") != null);
        Backend.waitFor("the PK's time", () -> room.functionView.getPkTime().startsWith("04:"));
        Backend.post(me, "/live#10", "{\"sendIM\":{\"giftId\":3001,\"giftNumber\":1,\"liveId\":\"" + live.id + "\"}}");
        Backend.waitFor("the rose on the anchor's side", () -> Screens.text(room.functionView, "小北 10 : 0 Ken") != null);

        Backend.post(ken, "/live#38", "{\"requestParam\":{\"pkId\":\"" + pkId + "\",\"closeType\":1}}");
        Backend.waitFor("the result", () -> Screens.text(room.functionView, "小北 获胜") != null
                && room.functionView.getPkTime().startsWith("答谢时间("));
    }

    /**
     * A second PK of the same anchors, accepted in the first one's thank time: its result stays for the whole of its
     * own thank time, past the end of the first one's.
     */
    @Test
    public void aSecondPkKeepsItsResultThroughItsThankTime() throws Exception {
        LiveApi.Live live = LiveTests.anchorOnAir("13900240025", "小北");
        LiveApi.Live other = LiveTests.anchorOnAir("13900240026", "Ken");
        Store.User anchor = Session.login("13900240025", 2);
        Store.User ken = Session.login("13900240026", 1);
        String pkId = null;
        for (int i = 0; i < 2; i++) {
            pkId = Backend.post(anchor, "/live#36", "{\"requestParam\":{\"toUserId\":\"" + other.anchorId + "\"}}")
                    .getAsJsonObject("data").get("pkId").getAsString();
            Backend.post(ken, "/live#37", "{\"requestParam\":{\"pkId\":\"" + pkId + "\",\"pkAct\":1}}");
            if (i == 0) Backend.post(ken, "/live#38", "{\"requestParam\":{\"pkId\":\"" + pkId + "\",\"closeType\":1}}");
        }
        Store.User me = Session.login("13900240027", 1);
        ChatTests.imLogin(me);
        ShowLiveAudienceActivity room = enter(live);
        Backend.waitFor("the second PK fought 6 s", () -> room.functionView.getPkTime().matches("04:([0-4]\\d|5[0-4])"));
        Backend.post(ken, "/live#38", "{\"requestParam\":{\"pkId\":\"" + pkId + "\",\"closeType\":1}}");

        int[] left = {31};
        while (left[0] > 3) {
            int seen = left[0];
            Backend.waitFor("the result's thank time counting down from " + seen, () -> room.functionView.isPkViewShown()
                    && room.functionView.getPkTime().matches("答谢时间\\(\\d+\\)")
                    && (left[0] = Integer.parseInt(room.functionView.getPkTime().replaceAll("\\D", ""))) < seen);
        }
        assertNotNull(Screens.text(room.functionView, "小北 0 : 0 Ken"));
    }

    /**
     * A viewer asks to link (连麦, 确认): once the anchor accepts, the viewer and the anchor show in the room's link
     * view; the viewer's 连麦 then opens the link sheet, whose 挂断 ends the link, and the link view goes.
     */
    @Test
    public void theViewersLinkShowsOnceTheAnchorAcceptsAndGoesOnHangingUp() throws Exception {
        LiveApi.Live live = LiveTests.anchorOnAir("13900240028", "小云");
        Store.User anchor = Session.login("13900240028", 2);
        Backend.post(anchor, "/live#70", "{\"requestParam\":{\"liveId\":\"" + live.id + "\",\"viewMicOpen\":1}}");
        Store.User me = Session.login("13900240029", 1);
        ChatTests.imLogin(me);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        ShowLiveAudienceActivity room = enter(live);

        Backend.waitFor("the link button", () -> room.functionView.getLinkView().getVisibility() == View.VISIBLE);
        Screens.click(room.functionView.getLinkView());
        Screens.click(LiveTests.dialogText("确认"));
        Backend.waitFor("the application sent", () -> room.playerView.getLinkMicId() != null);
        Backend.post(anchor, "/live#76", "{\"requestParam\":{\"micId\":\"" + room.playerView.getLinkMicId()
                + "\",\"toUserId\":\"" + me.id + "\",\"micAct\":1}}");
        Backend.waitFor("the viewer linked with the anchor", () -> room.hasLinkMicUser
                && Screens.text(room.playerView, "小云") != null && Screens.text(room.playerView, "用户0029") != null);

        Screens.click(room.functionView.getLinkView());
        Screens.click(LiveTests.dialogText("挂断"));
        Backend.waitFor("the link ended", () -> !room.hasLinkMicUser && Screens.text(room.playerView, "用户0029") == null);
    }

    /** The wish dialog's 助力 on a cheap wished gift sends it into this live, to its anchor: it counts towards the wish. */
    @Test
    public void aCheapGiftGivenFromTheWishDialogCountsTowardsTheWish() throws Exception {
        Store.User anchor = Session.login("13900240034", 2);
        LiveApi.Live live;
        synchronized (Backend.store()) {
            LiveApi.anchors(Backend.store()).add(anchor.id);
            live = LiveApi.goLive(Backend.store(), anchor, System.getProperty("hiface.baseUrl"));
        }
        Backend.post(anchor, "/live#31", "{\"liveReq\":{\"liveWishGiftList\":[{\"giftId\":3001,\"initNum\":3}]}}");
        Store.User me = Session.login("13900240035", 1);
        ChatTests.imLogin(me);
        synchronized (Backend.store()) {
            Backend.store().balances.put(me.id, 10L);
        }
        ShowLiveAudienceActivity room = enter(live);
        Backend.waitFor("the wish in the banner", () -> wish(room) != null);

        ((app.live.presenter.LiveRoomPresenter) room.presenter).showWishGiftDialog(room, String.valueOf(anchor.id), room.liveId, false, 0);
        View[] donor = new View[1];
        Backend.waitFor("the wish's 助力", () -> {
            List<View> roots = org.robolectric.util.ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
            for (View root : roots) if ((donor[0] = root.findViewById(com.bcm.hiface.R.id.btnDonor)) != null && donor[0].isShown()) return true;
            return false;
        });
        Screens.click(donor[0]);
        Backend.waitFor("the rose counted towards the wish", () -> wish(room).getUsedNum() == 1);
    }

    /** The first wish the room's wish banner shows, or null. */
    private static LiveWishGiftResponse.LiveWishGiftRecordDto wish(ShowLiveAudienceActivity room) {
        WishGiftAdapter banner = room.wishGiftAdapters.get(room.roomId2);
        return banner == null || banner.getRealCount() == 0 ? null : banner.getRealData(0);
    }

    /** The room's activity entries (the operators' list) show in its action banner. */
    @Test
    public void aRoomShowsTheActivityEntries() throws Exception {
        LiveApi.Live live = LiveTests.anchorOnAir("13900240012", "小月");
        Store.User me = Session.login("13900240003", 1);
        ChatTests.imLogin(me);

        ShowLiveAudienceActivity room = enter(live);
        Backend.waitFor("the activity entry", () -> room.actionBannerList.size() == 1);
        assertEquals("排行榜", room.actionBannerList.get(0).getTitle());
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

    /**
     * 分享 → 私信好友 opens the 分享至 sheet, whose 最近 lists the viewer's recent chats; a tap on one shares the room with
     * her (分享成功) and she gets the live share message.
     */
    @Test
    public void aViewerSharesTheRoomWithARecentChat() throws Exception {
        Store.User anchor = ChatTests.other("13900240031", "小夏", 2);
        synchronized (Backend.store()) { // her avatar, the share sheet's picture
            Backend.store().files.put("share/cover.png", java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/res/mipmap/ic_launcher.png")));
            Backend.store().fileTypes.put("share/cover.png", "image/png");
            anchor.base.addProperty("headImgUrl", "http://files.cdn.example/cos/share/cover.png");
        }
        LiveApi.Live live = LiveTests.anchorOnAir("13900240031", "小夏");
        Store.User lily = Session.login("13900240032", 2);
        Store.User me = Session.login("13900240033", 1);
        com.blankj.utilcode.util.SPUtils.getInstance().put("sp_url_cos_head", // the storage host, as the login answer stores it
                new java.net.URL(System.getProperty("hiface.baseUrl")).getAuthority());
        ChatTests.imLogin(me);
        Backend.post(lily, "/chat#3", "{\"sendIM\":{\"formUserId\":\"" + lily.id + "\",\"toUserId\":\"" + me.id + "\",\"isSayHello\":\"1\"}}");
        ShowLiveAudienceActivity room = enter(live);

        Screens.click(Screens.text(room.functionView, "分享"));
        Backend.waitFor("the share dialog", () -> LiveTests.dialogText("私信好友") != null);
        Screens.tap(LiveTests.dialogText("私信好友"));
        Backend.waitFor("her row in 最近", () -> LiveTests.dialogText("用户0032") != null);
        Screens.tap(LiveTests.dialogText("用户0032"));
        Backend.waitFor("shared with her", () -> "分享成功".equals(Screens.latestToast()));
        List<String> sent = new ArrayList<>(); // her chat with him: the live share message
        com.tencent.imsdk.v2.V2TIMManager.getMessageManager().getC2CHistoryMessageList(String.valueOf(lily.id), 10, null,
                new com.tencent.imsdk.v2.V2TIMValueCallback<List<com.tencent.imsdk.v2.V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<com.tencent.imsdk.v2.V2TIMMessage> list) {
                        for (com.tencent.imsdk.v2.V2TIMMessage m : list) if (m.getCustomElem() != null) sent.add(new String(m.getCustomElem().getData(), java.nio.charset.StandardCharsets.UTF_8));
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        Backend.waitFor("the share message", () -> sent.toString().contains("分享了小夏的直播间"));
    }
}
