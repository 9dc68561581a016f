/*
 * Robolectric tests of the anchor's side of a live room, each run against the local backend.
 * goLive logs in a new anchor, adds it to the backend's anchor set, builds the anchor room from an
 * intent and taps its start button until the room has a liveId. The other parties (viewers, other
 * anchors) act by posting requests to the backend as those users. Assertions read the backend
 * store (while holding its lock), the room's views and presenter, dialogs found through the window
 * manager, and the toasts. After each test the timers are cleared and IM is logged out, and most
 * tests tear down their room's activity controller at the end.
 */
package com.zy.gamapp.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.dialog.PkSelectDialog;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.live.bean.LiveOverResponse;
import com.zy.gamapp.ui.live.fragment.LiveFragment;
import com.zy.gamapp.ui.live.fragment.LiveWishGiftFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import localserver.LiveApi;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/**
 * An anchor starts a live from the live tab (start button, "开始直播"), the room goes on air while the
 * camera is pushed, and closing it ends the live at its summary (LiveOverActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastLiveTest {

    /**
     * Starts the local backend once for the whole class; its store keeps data across tests, so
     * each test uses its own phone numbers.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Runs after every test: it clears the timer dispatcher's timers and logs out of IM, so
     * neither carries over into the next test.
     */
    @After
    public void tearDown() {
        TimerDispatchHelper.getInstance().clearTimer();
        ChatTests.imLogout();
    }

    @Test
    public void aLiveStartedFromTheTabEndsAtItsSummary() {
        Store.User me = Session.login("13800000002", 2); // a number the operator's data gives anchor rights
        ChatTests.imLogin(me);
        // Grants camera and microphone up front, since the test later asserts that the pusher is
        // previewing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        HomeActivity[] home = new HomeActivity[1];
        // Opens the home page on the live tab; the home activity is handed back through the
        // one-element array.
        LiveFragment tab = LiveTests.openLiveTab(home);
        Backend.waitFor("the start button", () -> tab.dataBinding.startLiveIv.getVisibility() == View.VISIBLE);
        Screens.click(tab.dataBinding.startLiveIv);
        // Waits for the start menu dialog to be showing before tapping its "开始直播" entry.
        Backend.waitFor("the start menu", () -> tab.sortDialog != null && tab.sortDialog.isShow());
        Screens.click(Screens.text(tab.sortDialog, "开始直播"));
        // The intent the app started for the anchor room, which the test builds into the activity
        // itself.
        Intent intent = LiveTests.started(ShowLiveAnchorActivity.class);

        ShowLiveAnchorActivity room = Robolectric.buildActivity(ShowLiveAnchorActivity.class, intent).setup().visible().get();
        Screens.click(room.findViewById(com.bcm.hiface.R.id.tvStartLive));
        // liveId is only set once the backend has answered the start request.
        Backend.waitFor("the live on air", () -> room.liveId != null);
        assertEquals(View.VISIBLE, room.functionView.getVisibility());
        synchronized (Backend.store()) {
            // The backend's on-air live for this anchor must be the very live the room holds.
            LiveApi.Live live = LiveApi.onAir(Backend.store(), me.id);
            assertNotNull(live);
            assertEquals(live.id, room.liveId);
        }
        assertEquals(true, room.pusherView.isPreviewing());
        Backend.waitFor("the operator's activity in the banner", () -> room.actionBanner.getVisibility() == View.VISIBLE);

        // Ending is driven straight through the function view's closeLive, which asks for
        // confirmation first.
        room.functionView.closeLive();
        Backend.waitFor("the end confirmation", () -> LiveTests.dialogText("确定") != null);
        Screens.click(LiveTests.dialogText("确定"));
        Intent over = LiveTests.started(LiveOverActivity.class);
        // The summary page receives the finished live as a serializable "data" extra; its id must
        // match the room's liveId.
        LiveOverResponse.LiveOverInfo summary = (LiveOverResponse.LiveOverInfo) over.getSerializableExtra("data");
        assertEquals(room.liveId, summary.getId());
        synchronized (Backend.store()) {
            // Once the live has ended, the backend has no live on air for this anchor.
            assertNull(LiveApi.onAir(Backend.store(), me.id));
        }
    }

    /** An anchor (made when new) logged in, with its room on air: the live started from its start button. */
    private static ActivityController<ShowLiveAnchorActivity> goLive(String phone) {
        // The login comes before the room is built, so the IM login below and the room both act as
        // this anchor.
        Store.User me = Session.login(phone, 2);
        synchronized (Backend.store()) {
            // Adds the user to the backend's set of anchors, which the anchor room's start flow
            // needs.
            LiveApi.anchors(Backend.store()).add(me.id);
        }
        ChatTests.imLogin(me);
        // The room's title extra is the user's nickname.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowLiveAnchorActivity.class).putExtra("liveName", me.str("nickName"));
        // The controller is returned, not just the activity, so callers can pause, stop and
        // destroy the room when they finish.
        ActivityController<ShowLiveAnchorActivity> room = Robolectric.buildActivity(ShowLiveAnchorActivity.class, intent).setup().visible();
        Screens.click(room.get().findViewById(com.bcm.hiface.R.id.tvStartLive));
        Backend.waitFor("the live on air", () -> room.get().liveId != null);
        return room;
    }

    /** The anchor's 我的房管 list: a manager's 撤销 revokes the role. */
    @Test
    public void theRevokeWordInTheAnchorsManagerListRevokesTheRole() {
        // The fan logs in before goLive, so the anchor's login is the latest one.
        Store.User fan = Session.login("13600050021", 1);
        ActivityController<ShowLiveAnchorActivity> controller = goLive("13600050022");
        Store.User anchor;
        synchronized (Backend.store()) {
            anchor = Backend.store().userByPhone("13600050022");
        }
        // Makes the fan this anchor's manager straight at the backend, so the manager list has one
        // row to revoke.
        Backend.post(anchor, "/live#28", "{\"liveReq\":{\"anchorUserId\":\"" + anchor.id + "\",\"toUserId\":\"" + fan.id + "\",\"mangerType\":1}}");
        controller.get().showRoomManager();
        // Idling the main looper runs the pending fragment transaction, so the dialog can be found
        // by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.zy.gamapp.ui.live.dialog.LiveRoomManagerDialog dialog = (com.zy.gamapp.ui.live.dialog.LiveRoomManagerDialog)
                controller.get().getSupportFragmentManager().findFragmentByTag("LiveRoomManager");
        // The manager list is the dialog's first fragment.
        com.zy.gamapp.ui.live.fragment.LiveRoomManagerFragment list = (com.zy.gamapp.ui.live.fragment.LiveRoomManagerFragment) dialog.fragments.get(0);
        Backend.waitFor("the manager listed", () -> list.adapter.getData().size() == 1);
        // Idles again so the RecyclerView lays out its row before findViewByPosition is called.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView rows = list.requireView().findViewById(com.bcm.hiface.R.id.managerRcv);
        View revoke = rows.getLayoutManager().findViewByPosition(0).findViewById(com.bcm.hiface.R.id.unBindTv);
        assertNotNull(Screens.text(revoke, "撤销"));
        Screens.click(revoke);
        Backend.waitFor("the role revoked", () -> {
            synchronized (Backend.store()) {
                // The revoke counts as done once the anchor's set in live.managers is empty.
                return Backend.store().<java.util.Map<Long, java.util.Set<Long>>>table("live.managers", java.util.HashMap::new).get(anchor.id).isEmpty();
            }
        });
        Backend.waitFor("the row gone", () -> list.adapter.getData().isEmpty());
        // Tears the anchor room down, so it does not outlive the test.
        controller.pause().stop().destroy();
    }

    /** The anchor's ⋯ on a muted viewer's card offers 取消禁言 and 拉黑, and its 设为房管 makes him a room manager. */
    @Test
    public void theAnchorsMenuOnAMutedViewerOffersToLiftItAndMakesHimAManager() {
        Store.User fan = Session.login("13600050031", 1);
        ActivityController<ShowLiveAnchorActivity> controller = goLive("13600050032");
        ShowLiveAnchorActivity room = controller.get();
        // Read after goLive, whose login is the latest, so UserInfo holds the anchor's id rather
        // than the fan's.
        long anchorId = Long.parseLong(UserInfo.getInstance().getUserId());
        // The fan enters the anchor's live through the backend, with no screen of its own.
        Backend.post(fan, "/live#1", "{\"liveReq\":{\"joinType\":2,\"anchorUserId\":\"" + anchorId + "\"}}");
        // Mutes the fan through the anchor's presenter; the wait below confirms that the backend
        // recorded it.
        room.presenter.setUserBanTalk(String.valueOf(fan.id), String.valueOf(anchorId), 1);
        Backend.waitFor("the viewer muted", () -> {
            synchronized (Backend.store()) {
                // getOrDefault keeps the poll from failing before the anchor has any entry in
                // live.bans.
                return Backend.store().<java.util.Map<Long, java.util.Map<Long, Long>>>table("live.bans", java.util.HashMap::new)
                        .getOrDefault(anchorId, java.util.Map.of()).containsKey(fan.id);
            }
        });
        // Opens the fan's card in the anchor room, the card whose ⋯ holds the anchor's menu.
        room.showUserCard(String.valueOf(fan.id), fan.str("nickName"), false);
        Backend.waitFor("the viewer's card", () -> room.presenter.mUserCardDialog != null && room.presenter.mUserCardDialog.isShow());
        Screens.click(room.presenter.mUserCardDialog.findViewById(com.bcm.hiface.R.id.iv_more));
        Backend.waitFor("the anchor's menu", () -> room.presenter.mBottomPopup != null && room.presenter.mBottomPopup.isShow());
        assertNotNull(Screens.text(room.presenter.mBottomPopup, "取消禁言"));
        assertNotNull(Screens.text(room.presenter.mBottomPopup, "拉黑"));
        // Beyond the two entries checked, the menu's 设为房管 must add the fan to the anchor's
        // managers.
        Screens.tap(Screens.text(room.presenter.mBottomPopup, "设为房管"));
        Backend.waitFor("the viewer a manager", () -> {
            synchronized (Backend.store()) {
                return Backend.store().<java.util.Map<Long, java.util.Set<Long>>>table("live.managers", java.util.HashMap::new)
                        .getOrDefault(anchorId, java.util.Set.of()).contains(fan.id);
            }
        });
        controller.pause().stop().destroy();
    }

    /**
     * The anchor's 拉黑 on a viewer's card promises "对方将被踢出房间且无法再次进入本房间": the viewer's room closes
     * with 你已被主播拉黑, and entering it again is refused the same way.
     */
    @Test
    public void aViewerTheAnchorBlocksIsPutOutOfTheRoomAndKeptOut() throws Exception {
        Store.User anchor = Session.login("13900250061", 2);
        // The anchor's live is put on air by the test helper, not by an anchor room on screen.
        LiveApi.Live live = LiveTests.anchorOnAir("13900250061", "小红");
        Store.User me = Session.login("13900250062", 1);
        ChatTests.imLogin(me);
        // The viewer's room opens on this phone, and the viewer is logged in to IM.
        ShowLiveAudienceActivity room = WatchLiveTest.enter(live);
        // The header counting one viewer shows that the viewer has joined the room's group.
        Backend.waitFor("the room's group joined", () -> Screens.text(room.functionView, "赞 0 · 观众 1") != null);
        // the anchor's confirm, as LiveRoomPresenter.addToBlacklist sends it from her phone
        Backend.post(anchor, "#18", "{\"userLike\":{\"targetUserId\":\"" + me.id
                + "\",\"likeType\":4,\"liveId\":\"" + live.id + "\"}}");
        // The viewer's room must finish on its own after the anchor's request.
        Backend.waitFor("the viewer put out", room::isFinishing);
        assertEquals("你已被主播拉黑，拉黑期间无法进入直播间", Screens.latestToast());

        // Resets the recorded toasts, so the toast checked after re-entering can only come from
        // the second refusal.
        ShadowToast.reset();
        AudienceLauncher.launchAudienceById(RuntimeEnvironment.getApplication(), String.valueOf(live.anchorId));
        // The re-entry goes through the app's launcher, and the test builds the activity that the
        // launcher started.
        ShowLiveAudienceActivity again = Robolectric.buildActivity(ShowLiveAudienceActivity.class,
                LiveTests.started(ShowLiveAudienceActivity.class)).setup().visible().get();
        // The second room is refused too: it finishes and shows the same toast.
        Backend.waitFor("the viewer kept out", again::isFinishing);
        assertEquals("你已被主播拉黑，拉黑期间无法进入直播间", Screens.latestToast());
    }

    /** 我的房管 reads the managers over the operator's limit (3), and the card's 设为房管 past it shows the manage tip. */
    @Test
    public void theManagerCountReadsItsLimitAndOnePastItIsRefused() {
        // Four fans: three fill the limit of 3, and the fourth is the one refused.
        Store.User[] fans = {Session.login("13600050041", 1), Session.login("13600050042", 1), Session.login("13600050043", 1),
                Session.login("13600050044", 1)};
        ActivityController<ShowLiveAnchorActivity> controller = goLive("13600050045");
        ShowLiveAnchorActivity room = controller.get();
        String anchorId = UserInfo.getInstance().getUserId();
        Store.User anchor = Backend.store().users.get(Long.parseLong(anchorId));
        // Three managers are added at the backend, one per request, which reaches the limit.
        for (int i = 0; i < 3; i++) {
            Backend.post(anchor, "/live#28", "{\"liveReq\":{\"anchorUserId\":\"" + anchorId + "\",\"toUserId\":\"" + fans[i].id + "\",\"mangerType\":1}}");
        }
        // The fourth appointment, made through the presenter, goes past the limit and must bring
        // up the manage tip.
        room.presenter.setRoomManager(room, String.valueOf(fans[3].id), anchorId, room.liveId, 1);
        Backend.waitFor("the manage tip", () -> room.presenter.mManageTipPopup != null && room.presenter.mManageTipPopup.isShow());
        // The tip's 去管理 opens the manager dialog, whose first fragment is the list.
        Screens.tap(Screens.text(room.presenter.mManageTipPopup, "去管理"));
        com.zy.gamapp.ui.live.dialog.LiveRoomManagerDialog dialog = (com.zy.gamapp.ui.live.dialog.LiveRoomManagerDialog)
                room.getSupportFragmentManager().findFragmentByTag("LiveRoomManager");
        com.zy.gamapp.ui.live.fragment.LiveRoomManagerFragment list = (com.zy.gamapp.ui.live.fragment.LiveRoomManagerFragment) dialog.fragments.get(0);
        // The list header must read the count over the limit, 3 of 3.
        Backend.waitFor("the count with its limit", () -> list.dataBinding != null && "我的房管(3/3)".contentEquals(list.dataBinding.managerNumberTv.getText()));
        controller.pause().stop().destroy();
    }

    /** The end page reads the room's level and the fan who joined the fans group during the live. */
    @Test
    public void theEndPageReadsTheRoomsLevelAndTheFansWhoJoined() {
        Store.User fan = Session.login("13600050051", 1);
        ActivityController<ShowLiveAnchorActivity> controller = goLive("13600050052");
        ShowLiveAnchorActivity room = controller.get();
        synchronized (Backend.store()) {
            // The fan gets a balance of 1 before posting gift 3101 to this live.
            Backend.store().balances.put(fan.id, 1L);
        }
        Backend.post(fan, "/live#1", "{\"liveReq\":{\"joinType\":2,\"anchorUserId\":\"" + UserInfo.getInstance().getUserId() + "\"}}");
        Backend.post(fan, "/live#10", "{\"sendIM\":{\"giftId\":3101,\"giftNumber\":1,\"liveId\":\"" + room.liveId + "\"}}");
        // Ends the live directly through the activity, with no confirmation step, so the summary
        // page is started at once.
        room.closeLive();
        // The summary page is built from the intent the room started.
        LiveOverActivity page = Robolectric.buildActivity(LiveOverActivity.class, LiveTests.started(LiveOverActivity.class)).setup().get();
        // One fans-group gift during the live must show as level 1 and one new member of the fans
        // group.
        assertEquals("Lv.1", page.binding.levelTv.getText().toString());
        assertEquals("粉丝团新增\n1", page.binding.fansGroupNumTv.getText().toString());
    }

    /** The anchor's 节目单 entry shows its word and opens the live's playbill. */
    @Test
    public void theAnchorsPlaybillEntryOpensThePlaybill() {
        ActivityController<ShowLiveAnchorActivity> controller = goLive("13600050001");
        // The playbill entry must carry its word and, when tapped, add the fragment tagged
        // "playbill".
        View playbill = controller.get().findViewById(com.bcm.hiface.R.id.playbill);
        assertNotNull(Screens.text(playbill, "节目单"));
        Screens.click(playbill);
        Backend.waitFor("the playbill", () -> controller.get().getSupportFragmentManager().findFragmentByTag("playbill") != null);
        controller.pause().stop().destroy();
    }

    /** A viewer's line and gift, sent from the viewer's phone, come to the anchor's screen through the room's IM group. */
    @Test
    public void theAnchorSeesTheViewersLineAndGift() {
        Store.User viewer = Session.login("13900250011", 1);
        ActivityController<ShowLiveAnchorActivity> controller = goLive("13900250021");
        ShowLiveAnchorActivity room = controller.get();
        // 10 diamonds pay for the one rose (gift 3001) the viewer sends; one rose costs 10, as the
        // gift tests show.
        synchronized (Backend.store()) {
            Backend.store().balances.put(viewer.id, 10L);
        }
        // The live id fragment, shared by the line's and the gift's request bodies.
        String live = "\"liveId\":\"" + room.liveId + "\"";
        // The viewer enters the live before speaking or giving, as it would from its own phone.
        Backend.post(viewer, "/live#1", "{\"liveReq\":{\"joinType\":2,\"anchorUserId\":\"" + UserInfo.getInstance().getUserId() + "\"}}");
        Backend.post(viewer, "/live#9", "{\"requestParam\":{\"content\":\"主播晚上好\"," + live + "}}");
        Backend.post(viewer, "/live#10", "{\"sendIM\":{\"giftId\":3001,\"giftNumber\":1," + live + "}}");

        // The line must reach the anchor's barrage view through the room's IM group.
        Backend.waitFor("the viewer's line", () -> room.barrageView.getLines().stream().anyMatch(l -> l.toString().contains("主播晚上好")));
        // The gift must play with the rose's name and with the viewer as its sender.
        Backend.waitFor("the viewer's gift", () -> room.giftPlayView.getShownGifts().stream()
                .anyMatch(g -> "玫瑰".equals(g.giftName) && String.valueOf(viewer.id).equals(g.userId)));
        controller.pause().stop().destroy();
    }

    /**
     * The anchor's 节目单 and 心愿单 are its own to edit: a programme named there and a wish published there are what the
     * room then holds for its viewers, and the wish shows in the anchor's own wish banner.
     */
    @Test
    public void theAnchorAddsAProgrammeAndAWish() {
        // Only the activity is kept, since this test does not tear the room down.
        ShowLiveAnchorActivity room = goLive("13900250024").get();
        Store.User me;
        synchronized (Backend.store()) {
            me = Backend.store().userByPhone("13900250024");
        }
        // Opens the playbill; the wait below treats a visible insert button as the mark of an
        // empty playbill.
        room.showPlayBillDialog();
        View[] shown = new View[1];
        Backend.waitFor("the anchor's empty play bill, with 添加节目单", () -> {
            androidx.fragment.app.Fragment f = room.getSupportFragmentManager().findFragmentByTag("playbill");
            return f != null && (shown[0] = f.getView()) != null
                    && shown[0].findViewById(com.bcm.hiface.R.id.btnInsert).getVisibility() == View.VISIBLE;
        });
        View bill = shown[0];
        Screens.click(bill.findViewById(com.bcm.hiface.R.id.btnInsert));
        RecyclerView rows = bill.findViewById(com.bcm.hiface.R.id.rcvInsert);
        // The parent of the "添加节目" text is the clickable row.
        Screens.click((View) Screens.text(rows, "添加节目").getParent());
        // After the add, the list holds two items and the first, the new programme, has a bound
        // view holder whose tap opens the name field.
        Backend.waitFor("the new programme's row", () -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(0) != null);
        Screens.click(rows.findViewHolderForAdapterPosition(0).itemView);
        // The name field lives in a dialog window, so it is found through dialogView rather than
        // in the playbill's view.
        Backend.waitFor("the name field", () -> dialogView(com.bcm.hiface.R.id.etContent) != null);
        ((EditText) dialogView(com.bcm.hiface.R.id.etContent)).setText("唱首歌");
        Screens.click(dialogView(com.bcm.hiface.R.id.btnSave));
        // Confirming the playbill sends it to the backend.
        Screens.click(bill.findViewById(com.bcm.hiface.R.id.btn_confirm));
        String anchor = "{\"anchorUserId\":\"" + me.id + "\"}";
        // Polls the playbill query as the anchor until the saved name appears in the response.
        Backend.waitFor("the programme kept", () -> Backend.post(me, "/live#69", "{\"requestParam\":" + anchor + "}").toString().contains("唱首歌"));

        // Opens the wish panel; flAdd is the slot that opens the gift chooser.
        room.showWishListPanel();
        Backend.waitFor("the wish slots", () -> dialogView(com.bcm.hiface.R.id.flAdd) != null);
        Screens.click(dialogView(com.bcm.hiface.R.id.flAdd));
        LiveWishGiftFragment[] gifts = new LiveWishGiftFragment[1];
        // The chooser is the dialog fragment tagged show_gift_panel, whose first child is the wish
        // gift fragment; the wait ends once a gift is already selected, so the test taps no gift.
        Backend.waitFor("a gift chosen", () -> {
            DialogFragment panel = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("show_gift_panel");
            return panel != null && panel.isAdded() && !panel.getChildFragmentManager().getFragments().isEmpty()
                    && (gifts[0] = (LiveWishGiftFragment) panel.getChildFragmentManager().getFragments().get(0)).selectedGift != null;
        });
        Screens.click(gifts[0].requireView().findViewById(com.bcm.hiface.R.id.tvSave));
        Screens.click(dialogView(com.bcm.hiface.R.id.tvPublish));
        // The wish query returns a wishRecord only after publishing, so this polls until it is
        // kept.
        Backend.waitFor("the wish kept", () -> Backend.post(me, "/live#33", "{\"liveReq\":" + anchor + "}")
                .getAsJsonObject("data").has("wishRecord"));
        JsonObject wish = Backend.post(me, "/live#33", "{\"liveReq\":" + anchor + "}").getAsJsonObject("data")
                .getAsJsonObject("wishRecord").getAsJsonArray("liveWishGiftRecordList").get(0).getAsJsonObject();
        // The preselected gift and its count are stored: gift 3001, with an initial number of 10.
        assertEquals(3001, wish.get("giftId").getAsInt());
        assertEquals(10, wish.get("initNum").getAsInt());
        // The anchor's own wish banner must then show exactly one wish, for gift 3001.
        Backend.waitFor("the wish in the anchor's banner", () -> room.wishBanner.getVisibility() == View.VISIBLE
                && room.wishAdapter.getRealCount() == 1 && room.wishAdapter.getRealData(0).getGiftId() == 3001);
    }

    /**
     * The anchor's header shows her level from her lives' gifts and what the next level lacks; a tap on it shows the
     * level's privileges.
     */
    @Test
    public void theAnchorsLevelOpensItsPrivileges() throws Exception {
        Store.User me = Session.login("13900250027", 2);
        synchronized (Backend.store()) {
            LiveApi.anchors(Backend.store()).add(me.id);
            // Puts a live on air for the anchor in the store, with 150 gift diamonds, before the
            // room opens.
            LiveApi.goLive(Backend.store(), me, System.getProperty("hiface.baseUrl")).giftDiamonds = 150;
        }
        // The room opened with the same phone logs that existing user in, so the header reads the
        // 150 diamonds.
        ShowLiveAnchorActivity room = goLive("13900250027").get();
        // With 150 gift diamonds the header must read level 2 and a gap of 350 to the next level.
        Backend.waitFor("the level in the header", () -> Screens.text(room.functionView, "Lv.2") != null
                && Screens.text(room.functionView, "距离升级差350") != null);
        // Tapping the experience area opens the level's privilege dialog.
        Screens.click(room.findViewById(com.bcm.hiface.R.id.llExp));
        Backend.waitFor("the level's privileges", () -> LiveTests.dialogText("主播等级 Lv.2") != null
                && dialogView(com.bcm.hiface.R.id.rcvPrivilege) != null);
        // The privileges are read from the list adapter's data, not from its drawn rows.
        List<?> privileges = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) dialogView(com.bcm.hiface.R.id.rcvPrivilege)).getAdapter()).getData();
        assertEquals(2, privileges.size());
        // The title is kept with its HTML font markup, exactly as stored.
        assertEquals("直播间<font color='#FF5CB4'>专属背景</font>", ((com.zy.gamapp.ui.live.bean.LiveLevelUpResponse.LiveLevelUpBean) privileges.get(1)).getTitle());
    }

    /**
     * A viewer's gift of 20 diamonds brings the anchor's header 20 closer to the next level and makes the room's hot value
     * (liveHot) 20, as her viewers' headers show them (the room's attributes bring both).
     */
    @Test
    public void aViewersGiftMovesTheAnchorsLevelProgressAndHotValue() {
        Store.User viewer = Session.login("13900250031", 1);
        ActivityController<ShowLiveAnchorActivity> controller = goLive("13900250032");
        ShowLiveAnchorActivity room = controller.get();
        // A new anchor's header starts 100 short of the next level.
        assertNotNull(Screens.text(room.functionView, "距离升级差100"));
        synchronized (Backend.store()) {
            // 20 diamonds pay for two roses at 10 each.
            Backend.store().balances.put(viewer.id, 20L);
        }
        Backend.post(viewer, "/live#1", "{\"liveReq\":{\"joinType\":2,\"anchorUserId\":\"" + UserInfo.getInstance().getUserId() + "\"}}");
        // Two roses at 10 each make 20: the gap goes from 100 to 80, and the hot value becomes 20.
        Backend.post(viewer, "/live#10", "{\"sendIM\":{\"giftId\":3001,\"giftNumber\":2,\"liveId\":\"" + room.liveId + "\"}}");
        Backend.waitFor("the distance after the gift", () -> Screens.text(room.functionView, "距离升级差80") != null);
        android.widget.TextView hot = room.findViewById(com.bcm.hiface.R.id.iv_audience_amount);
        // The hot value shows in the view with the audience-amount id.
        Backend.waitFor("the hot value after the gift", () -> "20".contentEquals(hot.getText()));
        controller.pause().stop().destroy();
    }

    /** PK closed in the PK panel: another anchor's invitation is refused; opened again, it is taken. */
    @Test
    public void pkClosedInThePanelRefusesInvitations() {
        // A second anchor, who will send the invitations this test checks.
        Store.User other = Session.login("13900250018", 2);
        synchronized (Backend.store()) {
            LiveApi.anchors(Backend.store()).add(other.id);
        }
        // The other anchor's own /live#1 request, with joinType 1, made through the backend.
        Backend.post(other, "/live#1", "{\"liveReq\":{\"joinType\":1}}");
        ShowLiveAnchorActivity room = goLive("13900250028").get();
        // The invitation is addressed to the anchor that goLive just logged in.
        String invite = "{\"requestParam\":{\"toUserId\":\"" + UserInfo.getInstance().getUserId() + "\"}}";

        Screens.click(room.findViewById(com.bcm.hiface.R.id.iv_pk));
        Backend.waitFor("the PK settings", () -> pkPanel() != null && Screens.text(pkPanel(), "本场直播关闭PK功能") != null
                && Screens.text(pkPanel(), "3分钟").getAlpha() < 1f);  // loaded (5分钟 marked): a later answer would set the switch back
        Screens.click(Screens.text(pkPanel(), "本场直播关闭PK功能"));
        Backend.waitFor("PK closed", () -> "本场直播关闭PK功能".equals(Screens.latestToast()));
        // With PK closed, the backend refuses the invitation and answers with "对方未开启PK".
        assertEquals("对方未开启PK", Backend.post(other, "/live#36", invite).get("resultInfo").getAsString());

        // A second tap on the same switch opens PK again.
        Screens.click(Screens.text(pkPanel(), "本场直播关闭PK功能"));
        // Polls the invitation until the backend takes it, with a resultCode of 0.
        Backend.waitFor("PK open again", () -> Backend.post(other, "/live#36", invite).get("resultCode").getAsInt() == 0);
    }

    /**
     * The 连线 tab of the PK panel invites an online anchor to link; once it is linked it is under 团战PK, where a tap
     * starts the team PK, which shows on the screen.
     */
    @Test
    public void aTeamPkStartsFromTheLinkedAnchors() {
        Store.User other = Session.login("13900250019", 2);
        // Gives the other anchor the nickname its row shows, so it can be tapped by name.
        ChatTests.other("13900250019", "小北", 2);
        synchronized (Backend.store()) {
            LiveApi.anchors(Backend.store()).add(other.id);
        }
        Backend.post(other, "/live#1", "{\"liveReq\":{\"joinType\":1}}");
        ActivityController<ShowLiveAnchorActivity> controller = goLive("13900250029");
        ShowLiveAnchorActivity room = controller.get();

        Screens.click(room.findViewById(com.bcm.hiface.R.id.iv_pk));
        Backend.waitFor("the panel", () -> pkPanel() != null);
        Screens.click(Screens.text(pkPanel(), "连线"));
        // Waits until the other anchor appears among the anchors that can be linked.
        Backend.waitFor("the anchor to link with", () -> pkPanel().getAnchorLinkData().stream().anyMatch(a -> String.valueOf(other.id).equals(a.getUserId())));
        Screens.click(Screens.text(pkPanel(), "小北"));
        String[] micId = new String[1];
        // The invitation shows up in the backend as a record in live.mics for the other anchor;
        // its micId is read back so the other side can answer it.
        Backend.waitFor("the link invitation", () -> {
            synchronized (Backend.store()) {
                Backend.store().<java.util.Map<String, JsonObject>>table("live.mics", java.util.LinkedHashMap::new).values().stream()
                        .filter(m -> m.get("userId").getAsLong() == other.id).findFirst().ifPresent(m -> micId[0] = m.get("micId").getAsString());
            }
            return micId[0] != null;
        });
        // The other anchor answers the link invitation, with micAct 1, from its own side.
        Backend.post(other, "/live#76", "{\"requestParam\":{\"micId\":\"" + micId[0] + "\",\"micAct\":1}}");

        // The panel closes once the link is made; it is then opened again to reach the team PK
        // list.
        Backend.waitFor("the panel closed", () -> pkPanel() == null);
        Screens.click(room.findViewById(com.bcm.hiface.R.id.iv_pk));
        Backend.waitFor("the panel", () -> pkPanel() != null);
        Screens.click(Screens.text(pkPanel(), "连线"));
        // A linked anchor is listed under group PK, and tapping it starts the team PK.
        Backend.waitFor("the linked anchor under 团战PK", () -> pkPanel().getGroupPkData().stream().anyMatch(a -> String.valueOf(other.id).equals(a.getUserId())));
        Screens.click(Screens.text(pkPanel(), "小北"));
        View top = room.findViewById(com.bcm.hiface.R.id.pkIncludeTop);
        Backend.waitFor("the team PK shown", () -> top.getVisibility() == View.VISIBLE);
        // The newest PK must have pkPlayType 2 and state 1.
        assertEquals(2, lastPk().get("pkPlayType").getAsInt());
        assertEquals(1, lastPk().get("state").getAsInt());
        controller.pause().stop().destroy();
    }

    /**
     * A viewer's application to link reaches the anchor through its 连麦 entry: once viewers may link (the style, then
     * 开启连麦), a second tap lists the viewer with 接通, whose tap links them; the link then shows on the anchor's screen
     * from the room's liveMicRecord.
     */
    @Test
    public void aViewersApplicationIsAcceptedFromTheLinkEntry() {
        Store.User viewer = ChatTests.other("13900250033", "小南", 1);
        Session.login("13900250033", 1);
        ActivityController<ShowLiveAnchorActivity> controller = goLive("13900250034");
        ShowLiveAnchorActivity room = controller.get();
        // The first tap on the link entry offers the link style and "开启连麦".
        Screens.click(room.findViewById(com.bcm.hiface.R.id.ivLink));
        Backend.waitFor("the link style", () -> LiveTests.dialogText("开启连麦") != null);
        Screens.click(LiveTests.dialogText("开启连麦"));
        // Polls the store until the on-air live has viewMicOpen set to 1, so a viewer's
        // application is accepted.
        Backend.waitFor("viewers may link", () -> {
            synchronized (Backend.store()) {
                return LiveApi.onAir(Backend.store(), Long.parseLong(UserInfo.getInstance().getUserId())).viewMicOpen == 1;
            }
        });
        String live = "\"liveId\":\"" + room.liveId + "\"";
        Backend.post(viewer, "/live#1", "{\"liveReq\":{\"joinType\":2,\"anchorUserId\":\"" + UserInfo.getInstance().getUserId() + "\"}}");
        // The viewer applies to link with the anchor in this live.
        Backend.post(viewer, "/live#75", "{\"requestParam\":{\"toUserId\":\"" + UserInfo.getInstance().getUserId() + "\"," + live + "}}");

        // A second tap on the same entry now lists the applications instead of the style.
        Screens.click(room.findViewById(com.bcm.hiface.R.id.ivLink));
        Backend.waitFor("the viewer's application in the list", () -> LiveTests.dialogText("已申请的观众(1)") != null && LiveTests.dialogText("接通") != null);
        assertNotNull(LiveTests.dialogText("小南"));
        Screens.click(LiveTests.dialogText("接通"));
        // The link shows once the pusher's link data has the viewer among its active members, and
        // the viewer's nickname is drawn on the pusher view.
        Backend.waitFor("the link on the anchor's screen", () -> room.pusherView.getLinkData() != null
                && room.pusherView.getLinkData().activeMembers().stream().anyMatch(m -> String.valueOf(viewer.id).equals(m.getUserId())));
        assertNotNull(Screens.text(room.pusherView, "小南"));
        controller.pause().stop().destroy();
    }

    /** The view of that id shown in the newest window holding one (a dialog, a popup), or null. */
    private static View dialogView(int id) {
        // WindowManagerGlobal's private mViews field holds the root view of every attached window,
        // oldest first, so it is read by reflection.
        java.util.List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        // Walking backward checks the newest window first; isShown passes over copies that are
        // hidden or detached.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = roots.get(i).findViewById(id);
            if (found != null && found.isShown()) return found;
        }
        return null;
    }

    /**
     * The PK panel lists the anchors on air to challenge and a tap on one invites it; an invitation needs the other
     * anchor on air; another anchor's invitation reaches this anchor's screen and is accepted there, and a PK fought
     * is in the history of its sides.
     */
    @Test
    public void pkOpensWithTheAnchorsOnAir() throws Exception {
        Store.User other = Session.login("13900250012", 2);
        Store.User away = ChatTests.other("13900250013", "小静", 2);
        synchronized (Backend.store()) {
            // The other anchor is put on air straight in the store; the second one is made but
            // never goes live.
            LiveApi.anchors(Backend.store()).add(other.id);
            LiveApi.goLive(Backend.store(), other, System.getProperty("hiface.baseUrl"));
        }
        ActivityController<ShowLiveAnchorActivity> controller = goLive("13900250022");
        Store.User me;
        synchronized (Backend.store()) {
            me = Backend.store().userByPhone("13900250022");
        }

        Screens.click(controller.get().findViewById(com.bcm.hiface.R.id.iv_pk));
        // Waits until the PK panel lists the anchor that is on air.
        Backend.waitFor("the anchors to challenge", () -> pkPanel() != null && pkPanel().getPkSelectAdapter().getData().stream()
                .anyMatch(a -> String.valueOf(other.id).equals(a.getUserId())));

        // An invitation to the anchor that is not on air is refused with "对方未在直播".
        assertEquals("对方未在直播", Backend.post(me, "/live#36", "{\"requestParam\":{\"toUserId\":\"" + away.id + "\"}}")
                .get("resultInfo").getAsString());
        PkSelectDialog panel = pkPanel();
        RecyclerView list = panel.getPkSelectAdapter().getRecyclerView();
        Backend.waitFor("the row of the anchor", () -> list.getChildCount() > 0);
        // Taps the first row the list has drawn to send the invitation.
        Screens.click(list.getChildAt(0));
        Backend.waitFor("the invitation sent", () -> "已发送邀请，请等待对手回应".equals(Screens.latestToast()));
        // The newest PK record is this anchor's invitation, at state 0.
        JsonObject sent = lastPk();
        assertEquals(me.id, sent.get("fromUserId").getAsLong());
        assertEquals(0, sent.get("state").getAsInt());
        // The other anchor answers that invitation with pkAct 2 before sending its own.
        Backend.post(other, "/live#37", "{\"requestParam\":{\"pkId\":\"" + sent.get("pkId").getAsString() + "\",\"pkAct\":2}}");

        // The other anchor invites back, and the pkId of the new PK comes from the response data.
        String pkId = Backend.post(other, "/live#36", "{\"requestParam\":{\"toUserId\":\"" + me.id + "\"}}")
                .getAsJsonObject("data").get("pkId").getAsString();
        // The invitation dialog names the inviter by its nickname.
        Backend.waitFor("the invitation on the screen", () -> LiveTests.dialogText(other.str("nickName") + "邀请你PK") != null);
        Screens.click(LiveTests.dialogText("确定"));
        Backend.waitFor("the invitation accepted", () -> "已接受邀请，正在连接".equals(Screens.latestToast()));
        // Accepting moves the newest PK to state 1.
        assertEquals(1, lastPk().get("state").getAsInt());
        // This anchor closes the PK, after which it must appear in the other anchor's PK history.
        Backend.post(me, "/live#38", "{\"requestParam\":{\"pkId\":\"" + pkId + "\",\"closeType\":1}}");
        JsonArray history = Backend.post(other, "/live#40", "{\"requestParam\":{\"curPage\":1,\"pageSize\":20}}")
                .getAsJsonObject("data").getAsJsonArray("userList");
        // The first entry in the other anchor's history is this anchor.
        assertEquals(String.valueOf(me.id), history.get(0).getAsJsonObject().get("userId").getAsString());
        controller.pause().stop().destroy();
    }

    /**
     * Another anchor's invitation accepted: the PK shows on this anchor's screen, the opponent and the time left; a
     * viewer's rose to this anchor raises its side; when the time is up the screen asks for the result, which shows
     * this side's win (1连胜) and the thank time.
     */
    @Test
    public void anAcceptedPkShowsItsSidesAndEndsWithTheResult() {
        Session.login("13900250016", 2);
        // Gives the other anchor its nickname, which the PK header must then show.
        Store.User other = ChatTests.other("13900250016", "小北", 2);
        Store.User viewer = Session.login("13900250017", 1);
        synchronized (Backend.store()) {
            LiveApi.anchors(Backend.store()).add(other.id);
            // 10 diamonds pay for the viewer's one rose.
            Backend.store().balances.put(viewer.id, 10L);
        }
        Backend.post(other, "/live#1", "{\"liveReq\":{\"joinType\":1}}");
        // The other anchor sets pkDuration to 6 before inviting, so the PK it starts is short.
        Backend.post(other, "/live#35", "{\"requestParam\":{\"pkDuration\":6}}");
        ActivityController<ShowLiveAnchorActivity> controller = goLive("13900250026");
        ShowLiveAnchorActivity room = controller.get();
        Backend.post(other, "/live#36", "{\"requestParam\":{\"toUserId\":\"" + UserInfo.getInstance().getUserId() + "\"}}");
        Backend.waitFor("the invitation", () -> LiveTests.dialogText("小北邀请你PK") != null);
        Screens.click(LiveTests.dialogText("确定"));

        View top = room.findViewById(com.bcm.hiface.R.id.pkIncludeTop);
        // The clock must start with "00:0", which on a minutes-and-seconds clock is under ten
        // seconds, so the PK ends while the test waits.
        Backend.waitFor("the PK with its opponent and time", () -> top.getVisibility() == View.VISIBLE
                && Screens.text(room.functionView, "小北") != null && ((android.widget.TextView) top.findViewById(com.bcm.hiface.R.id.tvTime)).getText().toString().startsWith("00:0"));
        Backend.post(viewer, "/live#10", "{\"sendIM\":{\"giftId\":3001,\"giftNumber\":1,\"liveId\":\"" + room.liveId + "\"}}");
        com.tencent.liteav.showlive.ui.view.PKProgressView bar = top.findViewById(com.bcm.hiface.R.id.pKProgressView);
        // This anchor's side is the left of the bar: one rose adds 10 there and nothing on the
        // right.
        Backend.waitFor("the rose on this side", () -> bar.getLeftNum().intValue() == 10 && bar.getRightNum().intValue() == 0);

        // When the time is up, the result shows a streak of one win.
        Backend.waitFor("the result once the time is up", () -> Screens.text(room.functionView, "1连胜") != null);
        // The finished PK is at state 2, with this anchor's id as the winner.
        assertEquals(2, lastPk().get("state").getAsInt());
        assertEquals(UserInfo.getInstance().getUserId(), lastPk().get("winner").getAsString());
        // After the result, the clock switches to the thank time.
        Backend.waitFor("the thank time", () -> ((android.widget.TextView) top.findViewById(com.bcm.hiface.R.id.tvTime)).getText().toString().startsWith("答谢时间("));
        controller.pause().stop().destroy();
    }

    /** The newest PK the backend keeps. */
    private static JsonObject lastPk() {
        // Holds the store's lock while reading the PK table.
        synchronized (Backend.store()) {
            java.util.Map<String, JsonObject> pks = Backend.store().table("live.pks", java.util.LinkedHashMap::new);
            JsonObject last = null;
            // The map iterates in insertion order, so the last value seen is the PK added most
            // recently; with no PKs, null is returned.
            for (JsonObject pk : pks.values()) last = pk;
            return last;
        }
    }

    /** The PK panel shown, or null. */
    private static PkSelectDialog pkPanel() {
        // Only dialogs still showing and having a window are searched, and the first one whose
        // view tree holds the panel view wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                PkSelectDialog panel = find(d.getWindow().getDecorView());
                if (panel != null) return panel;
            }
        }
        return null;
    }

    private static PkSelectDialog find(View view) {
        // The panel is a view inside the dialog's window, found by its type.
        if (view instanceof PkSelectDialog) return (PkSelectDialog) view;
        // The loop condition stops at once for any view that is not a ViewGroup, so a leaf only
        // gets the type check above.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            PkSelectDialog found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
