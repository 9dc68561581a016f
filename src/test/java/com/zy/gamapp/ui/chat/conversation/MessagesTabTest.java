package com.zy.gamapp.ui.chat.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMRestApi;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.dialogs.BackUserChargeDialog;
import com.zy.gamapp.dialogs.ConversationManageDialog;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.dialogs.FateMeetingDialog;
import com.zy.gamapp.dialogs.FirstChargeBagDialog;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.model.responseBean.CallRecordResponse;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.chat.chat.OneToOneChatTest;
import com.zy.gamapp.ui.chat.conversationfragment.ConversationFragment;
import com.zy.gamapp.ui.chat.greet.GreetManDialog;
import com.zy.gamapp.ui.chat.greet.GreetingSetupTest;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.blankj.utilcode.util.SPUtils;
import com.zy.gamlib.base.popmanager.PopManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.CallRecommendAdapter;
import family.FamilyManager2;
import home2.HomePresenter;
import launch.UpdatePresenter;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/** Home's messages tab: the user's conversations, the fate meeting, the recharge packs offered and the family dress-ups. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * The popup queue lives as long as the process (static state of the app): each
     * test's Home starts with the queue as in a fresh process.
     */
    @Before
    public void freshPopupQueue() throws ReflectiveOperationException {
        PopManager manager = PopManager.Companion.getInstance();
        for (String name : new String[] {"queues", "hidden", "shownPositions", "showing", "showingPage"}) {
            java.lang.reflect.Field field = PopManager.class.getDeclaredField(name);
            field.setAccessible(true);
            Object value = field.get(manager);
            if (value instanceof Map) ((Map<?, ?>) value).clear();
            else if (value instanceof java.util.Set) ((java.util.Set<?>) value).clear();
            else field.set(manager, null);
        }
    }

    /** Other tests' users are offered no recharge pack: the offers and this test's bag 1601 go, the operators' bags stay. */
    @After
    public void tearDown() {
        TimerDispatchHelper.getInstance().clearTimer();
        ChatTests.imLogout();
        synchronized (Backend.store()) {
            Backend.store().table("pay.offers", HashMap<String, JsonObject>::new).clear();
            JsonArray bags = Backend.store().table("pay.giftBags", JsonArray::new);
            for (int i = bags.size() - 1; i >= 0; i--) if (bags.get(i).getAsJsonObject().get("id").getAsInt() == 1601) bags.remove(i);
        }
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    static List<String> conversationIds(NewConversationFragment list) {
        List<String> ids = new ArrayList<>();
        ConversationListAdapter adapter = list.dataBinding.conversationLayout.getConversationListAdapter();
        if (adapter != null && adapter.getDataSource() != null) {
            for (ConversationInfo info : adapter.getDataSource()) ids.add(info.getId());
        }
        return ids;
    }

    @Test
    public void theMessagesTabListsAChatThatAMessageStarted() {
        Store.User her = ChatTests.other("13900180011", "晚风", 2);
        Store.User me = Session.login("13900180001", 1);
        ChatTests.imLogin(me);
        ChatTests.receiveText(her, "你好呀");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.click(home.binding.conversationTab);

        NewConversationFragment[] list = new NewConversationFragment[1];
        Backend.waitFor("the conversation list", () ->
                (list[0] = find(home.getSupportFragmentManager(), NewConversationFragment.class)) != null
                        && list[0].dataBinding != null);
        String peer = String.valueOf(her.id);
        Backend.waitFor("her conversation in the list", () -> conversationIds(list[0]).contains(peer));

    }

    /**
     * Her row in his messages tab is titled with the name she registered under, also when Home logged her into IM before
     * her profile's name had reached the app (it then sends IM her profile as it has it).
     */
    @Test
    public void herRowIsTitledWithTheNameSheRegisteredUnder() {
        Store.User him = ChatTests.other("13900180091", "Tom", 1);
        UserInfo.getInstance().resetUserInfo(); // as signing out does
        Store.User her = Session.loginNew("13900180092");
        Backend.post(her, "#6", "{\"userBase\":{\"headImgUrl\":\"http://files.cdn.example/cos/lily.png\"}}");
        Backend.post(her, "#5", "{\"userBase\":{\"nickName\":\"Lily\",\"gender\":2,\"birthday\":\"1998-03-15\"}}");
        UserInfo.getInstance().setAvatar("http://files.cdn.example/cos/lily.png"); // as the profile screen keeps her upload
        ChatTests.imLogin(her);
        new HomePresenter().fetchImUserInfo(String.valueOf(her.id)); // as Home's IM login goes on, her name not fetched yet
        shadowOf(Looper.getMainLooper()).idle();
        Backend.post(her, "/chat#3", "{\"sendIM\":{\"toUserId\":\"" + him.id + "\"}}");
        ChatTests.imLogout();

        Session.login("13900180091", 1);
        ChatTests.imLogin(him);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.click(home.binding.conversationTab);
        Backend.waitFor("her row titled Lily", () -> {
            NewConversationFragment list = find(home.getSupportFragmentManager(), NewConversationFragment.class);
            ConversationListAdapter adapter = list == null || list.dataBinding == null ? null : list.dataBinding.conversationLayout.getConversationListAdapter();
            if (adapter == null || adapter.getDataSource() == null) return false;
            for (ConversationInfo info : adapter.getDataSource()) {
                if (info.getId().equals(String.valueOf(her.id))) return "Lily".equals(info.getTitle());
            }
            return false;
        });
    }

    /** The 密友 page sorts the close friends: its sort icon opens the options, and 亲密度 sorts them by closeness. */
    @Test
    public void closeFriendsAreSortedByCloseness() {
        Session.login("13900180041", 1);
        HomeActivity home = openMessagesTab();
        CloseFriendsFragment[] page = new CloseFriendsFragment[1];
        Backend.waitFor("the 密友 page", () ->
                (page[0] = find(home.getSupportFragmentManager(), CloseFriendsFragment.class)) != null && page[0].dataBinding != null);
        Screens.click(page[0].dataBinding.ivSort);
        View byCloseness = home.getWindow().getDecorView().findViewById(R.id.intimacy_sort);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (byCloseness == null && dialog.isShowing()) byCloseness = dialog.findViewById(R.id.intimacy_sort);
        }
        Screens.click(byCloseness);
        assertEquals(2, page[0].sortType);
    }

    /** A page its pager drops and takes back (detached, its view made anew, the page kept) comes back: its event bus subscription is not made twice. */
    @Test
    public void aMessagesPageTheTabsDropAndTakeBackComesBack() {
        Session.login("13900180111", 1);
        HomeActivity home = openMessagesTab();
        NewConversationFragment[] list = new NewConversationFragment[1];
        Backend.waitFor("the conversation list", () ->
                (list[0] = find(home.getSupportFragmentManager(), NewConversationFragment.class)) != null && list[0].dataBinding != null);
        FragmentManager fm = list[0].getParentFragmentManager();
        fm.beginTransaction().detach(list[0]).commitNow();
        fm.beginTransaction().attach(list[0]).commitNow();
        assertTrue("the list is back", list[0].dataBinding != null);
    }

    /** A 密友 row shows the pair's closeness as the server counts it: her three 真心话 make it 3. */
    @Test
    public void aCloseFriendsRowShowsTheirCloseness() {
        Store.User her = Session.login("13900180044", 2);
        Store.User me = Session.login("13900180045", 1);
        synchronized (Backend.store()) {
            Backend.store().follows.computeIfAbsent(me.id, k -> new java.util.HashSet<>()).add(her.id);
            Backend.store().follows.computeIfAbsent(her.id, k -> new java.util.HashSet<>()).add(me.id);
        }
        for (int i = 0; i < 3; i++) Backend.post(her, "/chat#101", "{\"sendIM\":{\"toUserId\":\"" + me.id + "\"}}");
        HomeActivity home = openMessagesTab();
        CloseFriendsFragment[] page = new CloseFriendsFragment[1];
        TextView[] name = new TextView[1];
        Backend.waitFor("her row", () -> (page[0] = find(home.getSupportFragmentManager(), CloseFriendsFragment.class)) != null
                && page[0].dataBinding != null && (name[0] = Screens.text(page[0].dataBinding.getRoot(), "用户0044")) != null);
        View row = name[0];
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_close)).getText().toString());
    }

    /** A finger held on a 密友 row asks whether to delete the friend, and lifting it opens no chat. */
    @Test
    public void aLongPressOnACloseFriendAsksToDeleteAndOpensNoChat() {
        Store.User her = Session.login("13900180046", 2);
        Store.User me = Session.login("13900180047", 1);
        synchronized (Backend.store()) {
            Backend.store().follows.computeIfAbsent(me.id, k -> new java.util.HashSet<>()).add(her.id);
            Backend.store().follows.computeIfAbsent(her.id, k -> new java.util.HashSet<>()).add(me.id);
        }
        HomeActivity home = openMessagesTab();
        CloseFriendsFragment[] page = new CloseFriendsFragment[1];
        TextView[] name = new TextView[1];
        Backend.waitFor("her row", () -> (page[0] = find(home.getSupportFragmentManager(), CloseFriendsFragment.class)) != null
                && page[0].dataBinding != null && (name[0] = Screens.text(page[0].dataBinding.getRoot(), "用户0046")) != null);
        View row = name[0];
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        while (Screens.nextStarted() != null) { }
        row.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 200));
        row.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the delete dialog", page[0].deleteDialog != null);
        assertNull("no chat opened", Screens.nextStartedClass());
    }

    /** Home's IM login joins the site-wide notices group, a broadcast group: it makes no conversation. */
    @Test
    public void theSiteWideGroupMakesNoConversation() {
        Session.login("13900180032", 1);
        ChatTests.imLogout(); // the IM stand-in outlives tests: Home logs in as a new process would
        openMessagesTab();
        List<String> joined = new ArrayList<>();
        Backend.waitFor("the site-wide group joined", () -> {
            V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfo> groups) {
                    for (V2TIMGroupInfo g : groups) joined.add(g.getGroupID());
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
            return joined.contains("fullSiteMsg");
        });
        List<String> conversations = new ArrayList<>();
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                for (V2TIMConversation c : result.getConversationList()) conversations.add(c.getConversationID());
                conversations.add("listed");
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        Backend.waitFor("the conversations", () -> conversations.contains("listed"));
        assertFalse(conversations.contains("group_fullSiteMsg"));
    }

    /**
     * Entering a party joins the site-wide party group (voiceParty) for the party's broadcasts, a broadcast group as
     * fullSiteMsg is: it makes no row. With the family feature on, a user without a family has the family entry, named
     * 家族广场 as the page it opens.
     */
    @Test
    public void aPartyEnteredMakesNoRowAndTheFamilyEntryHasItsName() {
        Store.User owner = Session.login("13900180101", 1);
        JsonObject party = Backend.post(owner, "/voice#110", "{\"voicePartyInfo\":{\"partyVisible\":0,\"partyPlayType\":0}}").getAsJsonObject("data");
        Store.User me = Session.login("13900180102", 2);
        ChatTests.imLogin(me);
        FamilyManager2.setMyFamily(null); // as logging out does
        new UpdatePresenter().loadAppFeatures(ProcessLifecycleOwner.get()); // as the splash does
        Backend.waitFor("the app's features", FamilyManager2::isOpenFamily);
        Router.INSTANCE.setJoinGlobalParty(false); // the party group not joined yet, as in a new process
        Robolectric.setupActivity(android.app.Activity.class);
        Router.INSTANCE.routeToTalkLiveRoom(party.get("roomId").getAsString(), false, party.get("partyId").getAsLong(), 0, "");
        Backend.waitFor("the party group joined", Router.INSTANCE::isJoinGlobalParty);

        HomeActivity home = openMessagesTab();
        NewConversationFragment[] tab = new NewConversationFragment[1];
        Backend.waitFor("the tab's rows", () -> (tab[0] = find(home.getSupportFragmentManager(), NewConversationFragment.class)) != null
                && tab[0].dataBinding != null && conversationIds(tab[0]).contains("-2016"));
        Map<String, String> titles = new HashMap<>();
        for (ConversationInfo info : tab[0].dataBinding.conversationLayout.getConversationListAdapter().getDataSource()) titles.put(info.getId(), info.getTitle());
        assertFalse("a row for the party group", titles.containsKey("voiceParty"));
        assertEquals("家族广场", titles.get("-2015"));
    }

    /** 会话管理 (批量清理消息) lists the user's chats, without the fixed entries, and deletes the one picked: the messages tab drops it too. */
    @Test
    public void theConversationManagerListsTheChatsAndDeletesTheOnePicked() {
        Store.User her = ChatTests.other("13900180031", "晚霞", 2);
        Store.User me = Session.login("13900180006", 1);
        ChatTests.imLogin(me);
        ChatTests.receiveText(her, "在吗");
        String peer = String.valueOf(her.id);
        HomeActivity home = openMessagesTab();
        NewConversationFragment[] tab = new NewConversationFragment[1];
        Backend.waitFor("her chat on the messages tab", () ->
                (tab[0] = find(home.getSupportFragmentManager(), NewConversationFragment.class)) != null
                        && tab[0].dataBinding != null && conversationIds(tab[0]).contains(peer));

        ConversationManagerActivity screen = Robolectric.buildActivity(ConversationManagerActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.conversationRcv);
        Backend.waitFor("her chat listed", () -> {
            List<String> ids = new ArrayList<>();
            for (ConversationInfo info : screen.conversationAdapter.getData()) ids.add(info.getId());
            return ids.equals(List.of(peer)) && rows.getChildCount() == 1;
        });
        Screens.click(rows.getChildAt(0));
        Screens.click(screen.findViewById(R.id.delete_btn));
        Screens.click(shownPopup(DeleteDialog.class).findViewById(R.id.sure_btn));

        Backend.waitFor("her chat deleted", () -> screen.conversationAdapter.getData().isEmpty()
                && ConversationManagerKit.getInstance().getConversationInfo("c2c_" + peer) == null);
        assertFalse(conversationIds(tab[0]).contains(peer));
    }

    /**
     * The tab's fixed rows are titled and 系统消息 shows once when the system account wrote; Home's badge counts
     * the chats' unread messages and drops a deleted chat's.
     */
    @Test
    public void fixedRowsAreTitledOnceAndTheBadgeDropsADeletedChat() {
        Store.User her = ChatTests.other("13900180051", "晚星", 2);
        Store.User me = Session.login("13900180008", 1);
        ChatTests.imLogin(me);
        V2TIMRestApi.setNickName("-1", "系统消息");
        V2TIMRestApi.sendC2CTextMessage("-1", String.valueOf(me.id), "实名认证已通过");
        V2TIMManager.getMessageManager().markC2CMessageAsRead("-1", null); // read: the badge counts her chat alone
        V2TIMRestApi.sendC2CTextMessage(String.valueOf(her.id), String.valueOf(me.id), "在吗");
        V2TIMRestApi.sendC2CTextMessage(String.valueOf(her.id), String.valueOf(me.id), "聊聊吗");
        HomeActivity home = openMessagesTab();
        NewConversationFragment[] tab = new NewConversationFragment[1];
        Backend.waitFor("her chat on the messages tab", () ->
                (tab[0] = find(home.getSupportFragmentManager(), NewConversationFragment.class)) != null
                        && tab[0].dataBinding != null && conversationIds(tab[0]).contains(String.valueOf(her.id)));
        Map<String, String> titles = new HashMap<>();
        for (ConversationInfo info : tab[0].dataBinding.conversationLayout.getConversationListAdapter().getDataSource()) {
            assertNull("one row per id", titles.put(info.getId(), info.getTitle()));
        }
        assertEquals(List.of("系统消息", "上线通知", "聊天广场"), List.of(titles.get("-1"), titles.get("-5"), titles.get("-2016")));
        Backend.waitFor("the badge", () -> "2".contentEquals(home.binding.unreadLogo.getText()));

        ConversationManagerKit.getInstance().deleteConversationList(List.of(String.valueOf(her.id)), null);
        Backend.waitFor("the badge gone with her chat", () -> home.binding.unreadLogo.getVisibility() == View.GONE);
    }

    /** Her chat read (as opening it does), her row on the tab loses its unread count, as Home's badge does. */
    @Test
    public void aReadChatsRowLosesItsUnreadCount() {
        Store.User her = ChatTests.other("13900180061", "晚霞", 2);
        Store.User me = Session.login("13900180010", 1);
        ChatTests.imLogin(me);
        V2TIMRestApi.sendC2CTextMessage(String.valueOf(her.id), String.valueOf(me.id), "在吗");
        HomeActivity home = openMessagesTab();
        NewConversationFragment[] tab = new NewConversationFragment[1];
        java.util.function.IntSupplier unread = () -> tab[0].dataBinding.conversationLayout.getConversationListAdapter().getDataSource()
                .stream().filter(c -> c.getId().equals(String.valueOf(her.id))).findFirst().map(ConversationInfo::getUnRead).orElse(-1);
        Backend.waitFor("her row with 1 unread", () -> (tab[0] = find(home.getSupportFragmentManager(), NewConversationFragment.class)) != null
                && tab[0].dataBinding != null && unread.getAsInt() == 1);

        V2TIMManager.getMessageManager().markC2CMessageAsRead(String.valueOf(her.id), null);
        Backend.waitFor("her row read", () -> unread.getAsInt() == 0);
    }

    /**
     * Her row shows the pair's closeness: 1℃ as her rose brought it, and the closeness her chat learns when opened
     * (5, as the server holds it) once he has been in the chat.
     */
    @Test
    public void herRowShowsThePairsCloseness() {
        Store.User her = ChatTests.other("13900180081", "晚晴", 2);
        Session.login("13900180081", 2);          // her app sends her rose
        Store.User me = Session.login("13900180013", 1);
        synchronized (Backend.store()) {
            Backend.store().balances.put(her.id, 10L);
        }
        ChatTests.imLogin(me);
        ChatTests.receiveText(her, "在吗");
        Backend.post(her, "/chat#4", "{\"sendIM\":{\"toUserId\":\"" + me.id + "\",\"giftId\":3001,\"giftNumber\":1}}");
        HomeActivity home = openMessagesTab();
        Backend.waitFor("1℃ on her row", () -> closenessShown(home, "1℃"));

        synchronized (Backend.store()) {
            Backend.store().<Map<String, Integer>>table("chat.closeness", HashMap::new)
                    .put(Math.min(me.id, her.id) + "_" + Math.max(me.id, her.id), 5);
        }
        ChatActivity chat = OneToOneChatTest.openChat(her);
        Backend.waitFor("the closeness in her chat", () -> "5".equals(chat.chatFragment.closeNum));
        HomeActivity again = openMessagesTab();
        Backend.waitFor("5℃ on her row", () -> closenessShown(again, "5℃"));
    }

    /** Her row keeps the closeness her rose brought after his reply: each 1:1 message carries the pair's closeness. */
    @Test
    public void herRowKeepsTheClosenessAfterLaterTexts() {
        Store.User her = ChatTests.other("13900180091", "晚星", 2);
        Store.User me = Session.login("13900180014", 1);
        synchronized (Backend.store()) {
            Backend.store().balances.put(her.id, 10L);
        }
        ChatTests.imLogin(me);
        Backend.post(her, "/chat#4", "{\"sendIM\":{\"toUserId\":\"" + me.id + "\",\"giftId\":3001,\"giftNumber\":1}}");
        ChatActivity chat = OneToOneChatTest.openChat(her);
        ((EditText) chat.findViewById(R.id.inputEditText)).setText("谢谢你的玫瑰");
        Screens.click(chat.findViewById(R.id.send_btn));
        Backend.waitFor("his reply sent", () -> ChatTests.c2cTexts(her).contains("谢谢你的玫瑰"));
        HomeActivity home = openMessagesTab();
        Backend.waitFor("1℃ on her row", () -> closenessShown(home, "1℃"));
    }

    /** Whether the tab's rows, laid out on a phone's screen, show the text. */
    private static boolean closenessShown(HomeActivity home, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        NewConversationFragment tab = find(home.getSupportFragmentManager(), NewConversationFragment.class);
        if (tab == null || tab.dataBinding == null) return false;
        View rows = tab.dataBinding.conversationLayout;
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1500);
        return Screens.text(rows, text) != null;
    }

    /** 管理 at the tab's top right, tapped as a finger would, opens the sort and manage menu. */
    @Test
    public void aTapOnTheManageWordOpensTheMenu() {
        Session.login("13900180011", 1);
        SPUtils.getInstance().put("sp_first_clear_conversation_guide", true); // the first visit's guide was tapped away
        HomeActivity home = openMessagesTab();
        ConversationFragment tab = find(home.getSupportFragmentManager(), ConversationFragment.class);
        View word = tab.requireView().findViewById(R.id.tv_sort_word);
        Screens.click(word); // a second after any earlier tap
        float x = word.getLeft() + word.getWidth() / 2f, y = word.getTop() + word.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            tab.requireView().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the menu", tab.manageDialog != null);
    }

    /** 批量清理消息 in the 管理 sheet, tapped by its word as a finger would, opens the batch clean (会话管理). */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words as wide as on a phone
    public void aTapOnTheBatchCleanWordOpensIt() {
        Session.login("13900180015", 1);
        SPUtils.getInstance().put("sp_first_clear_conversation_guide", true); // the first visit's guide was tapped away
        HomeActivity home = openMessagesTab();
        ConversationFragment tab = find(home.getSupportFragmentManager(), ConversationFragment.class);
        Screens.click(tab.requireView().findViewById(R.id.tv_sort_word)); // a second after any earlier tap
        Screens.fingerOn(tab.requireView().findViewById(R.id.tv_sort_word));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the sheet slides up
        while (Screens.nextStarted() != null) ; // the screens Home opened
        Screens.fingerOn(Screens.text(shownPopup(ConversationManageDialog.class), "批量清理消息"));
        assertEquals(ConversationManagerActivity.class.getName(), Screens.nextStartedClass());
    }

    /** The tab's quick greeting: the women matched (all checked) receive the word he picked of his setup. */
    @Test
    public void theQuickGreetingSendsThePickedWord() {
        Store.User her = ChatTests.other("13900180071", "招呼小美", 2);
        Store.User me = Session.login("13900180012", 1);
        synchronized (Backend.store()) {
            Backend.store().balances.put(me.id, 10L); // 搭讪1个用户需要1钻石
        }
        GreetingSetupTest.saveWord(me, "9101", "你好呀");
        GreetingSetupTest.saveWord(me, "9102", "晚上一起看电影吗");
        HomeActivity home = openMessagesTab();
        ConversationFragment tab = find(home.getSupportFragmentManager(), ConversationFragment.class);
        Screens.click(tab.requireView().findViewById(R.id.voice_sayhello_img));
        GreetManDialog[] dialog = new GreetManDialog[1];
        Backend.waitFor("her among the matches", () -> (dialog[0] = (GreetManDialog) tab.getChildFragmentManager().findFragmentByTag("sayhello")) != null
                && dialog[0].selectedUserIds.contains((int) her.id) && dialog[0].wordAdapter.getData().size() == 2);
        dialog[0].wordAdapter.getOnItemClickListener().onItemClick(dialog[0].wordAdapter, null, 1); // he taps his second word
        Screens.click(dialog[0].binding.sayHelloBtn);
        ChatTests.imLogin(me);
        Backend.waitFor("her greeting", () -> ChatTests.c2cTexts(her).equals(List.of("晚上一起看电影吗")));
    }

    /** A man with no greeting words of his own is offered the operator's; the one he picks greets both women matched. */
    @Test
    public void theQuickGreetingOffersTheOperatorsWords() {
        Store.User her = ChatTests.other("13900180072", "招呼小兰", 2);
        Store.User she = ChatTests.other("13900180073", "招呼小竹", 2);
        Store.User me = Session.login("13900180013", 1);
        synchronized (Backend.store()) {
            Backend.store().balances.put(me.id, 10L);
        }
        HomeActivity home = openMessagesTab();
        ConversationFragment tab = find(home.getSupportFragmentManager(), ConversationFragment.class);
        Screens.click(tab.requireView().findViewById(R.id.voice_sayhello_img));
        GreetManDialog[] dialog = new GreetManDialog[1];
        Backend.waitFor("the operator's words", () -> (dialog[0] = (GreetManDialog) tab.getChildFragmentManager().findFragmentByTag("sayhello")) != null
                && dialog[0].selectedUserIds.containsAll(List.of((int) her.id, (int) she.id)) && dialog[0].wordAdapter.getData().size() == 2);
        dialog[0].wordAdapter.getOnItemClickListener().onItemClick(dialog[0].wordAdapter, null, 1); // he taps the second
        Screens.click(dialog[0].binding.sayHelloBtn);
        ChatTests.imLogin(me);
        Backend.waitFor("their greetings", () -> ChatTests.c2cTexts(her).equals(List.of("嗨，可以和你交个朋友吗？"))
                && ChatTests.c2cTexts(she).equals(List.of("嗨，可以和你交个朋友吗？")));
    }

    /** The quick greeting's cells show the women's heads, as 今日缘分 does, not their names alone. */
    @Test
    public void theQuickGreetingShowsTheWomensHeads() throws Exception {
        Store.User her = ChatTests.other("13900180074", "招呼小梅", 2);
        synchronized (Backend.store()) { // her avatar, served by the backend stand-in
            Backend.store().files.put("greet/head.png", java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/res/mipmap/ic_launcher.png")));
            Backend.store().fileTypes.put("greet/head.png", "image/png");
            her.base.addProperty("headImgUrl", "http://files.cdn.example/cos/greet/head.png");
        }
        Session.login("13900180016", 1);
        SPUtils.getInstance().put("sp_url_cos_head", new java.net.URL(System.getProperty("hiface.baseUrl")).getAuthority());
        HomeActivity home = openMessagesTab();
        ConversationFragment tab = find(home.getSupportFragmentManager(), ConversationFragment.class);
        Screens.click(tab.requireView().findViewById(R.id.voice_sayhello_img));
        GreetManDialog[] dialog = new GreetManDialog[1];
        Backend.waitFor("her head in her cell", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if ((dialog[0] = (GreetManDialog) tab.getChildFragmentManager().findFragmentByTag("sayhello")) == null) return false;
            int at = dialog[0].matchAdapter.getData().indexOf(dialog[0].userFates.stream().filter(u -> u.getUserId() == her.id).findFirst().orElse(null));
            RecyclerView.ViewHolder cell = at < 0 ? null : dialog[0].binding.rcvBoys.findViewHolderForAdapterPosition(at);
            return cell != null && ((android.widget.ImageView) cell.itemView.findViewById(R.id.iv_head)).getDrawable() != null;
        });
    }

    /**
     * The card reads 搭讪1个用户需要1钻石; a balance short of the women ticked is refused
     * (钻石不足, code 9: the recharge sheet) and greets no one; with enough, each woman greeted takes a diamond.
     */
    @Test
    public void theQuickGreetingTakesADiamondForEachWomanGreeted() {
        Store.User her = ChatTests.other("13900180094", "招呼小菊", 2);
        Store.User me = Session.login("13900180095", 1);
        HomeActivity home = openMessagesTab();
        ConversationFragment tab = find(home.getSupportFragmentManager(), ConversationFragment.class);
        Screens.click(tab.requireView().findViewById(R.id.voice_sayhello_img));
        GreetManDialog[] dialog = new GreetManDialog[1];
        Backend.waitFor("her among the matches", () -> (dialog[0] = (GreetManDialog) tab.getChildFragmentManager().findFragmentByTag("sayhello")) != null
                && dialog[0].selectedUserIds.contains((int) her.id) && !dialog[0].wordAdapter.getData().isEmpty());
        assertEquals("搭讪1个用户需要1钻石", dialog[0].binding.lastSayhiNumTv.getText().toString());
        long women = dialog[0].selectedUserIds.size();
        synchronized (Backend.store()) {
            Backend.store().balances.put(me.id, women - 1);
        }
        Screens.click(dialog[0].binding.sayHelloBtn);
        Backend.waitFor("the refusal", () -> "钻石不足".equals(Screens.latestToast()));
        ChatTests.imLogin(me);
        assertTrue("no greeting", ChatTests.c2cTexts(her).isEmpty());

        synchronized (Backend.store()) {
            Backend.store().balances.put(me.id, women);
        }
        Screens.click(dialog[0].binding.sayHelloBtn);
        Backend.waitFor("her greeting", () -> ChatTests.c2cTexts(her).size() == 1);
        synchronized (Backend.store()) {
            assertEquals(0L, (long) Backend.store().balances.get(me.id));
        }
    }

    /** Opens Home on its messages tab. */
    static HomeActivity openMessagesTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.click(home.binding.conversationTab);
        return home;
    }

    /** The popup of the given class shown in a dialog, or null. */
    static <T extends View> T shownPopup(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                T found = find(dialog.getWindow().getDecorView(), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Closes a Home popup queued before the fate meeting (today's fate, the update offer...), as the user would. */
    static void closeOtherPopup() {
        for (Dialog dialog : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (!dialog.isShowing() || dialog instanceof FateMeetingDialog || dialog.getWindow() == null) continue;
            View close = dialog.getWindow().getDecorView().findViewById(R.id.iv_close);
            if (close == null) close = dialog.getWindow().getDecorView().findViewById(R.id.tv_cancel);
            if (close != null) {
                Screens.click(close);
                return;
            }
        }
    }

    /** Two minutes after launch, a man on the messages tab meets a woman online (the fate meeting card). */
    @Test
    public void aManOnTheMessagesTabMeetsAWomanOnline() {
        Store.User her = ChatTests.other("13900180021", "晚晴", 2);
        synchronized (Backend.store()) {
            Backend.store().newSession(her);
        }
        Session.login("13900180002", 1);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));

        openMessagesTab();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Dialog[] card = new Dialog[1];
        Backend.waitFor("the fate meeting", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof FateMeetingDialog && d.isShowing()) card[0] = d;
            }
            if (card[0] == null) closeOtherPopup();
            return card[0] != null;
        });
        TextView name = card[0].findViewById(R.id.title);
        assertEquals("晚晴", name.getText().toString());
    }

    /** The operators' gift bag 1601, bought with the 300-diamond tier (2), offered to the messages tab (type 3) as kind. */
    static void offerOnTheMessagesTab(int kind) {
        synchronized (Backend.store()) {
            JsonObject bag = new JsonObject();
            bag.addProperty("id", 1601);
            bag.addProperty("value", "88");
            bag.addProperty("remark", "首充送好礼");
            bag.addProperty("rechargeConfigId", 2);
            bag.add("giftBagMembers", new JsonArray());
            Backend.store().table("pay.giftBags", JsonArray::new).add(bag);
            JsonObject offer = new JsonObject();
            offer.addProperty("kind", kind);
            offer.addProperty("giftBagId", 1601);
            offer.addProperty("rechargeEndTime", System.currentTimeMillis() / 1000 + 3600);
            Map<String, JsonObject> offers = Backend.store().table("pay.offers", HashMap::new);
            offers.put("3", offer);
        }
    }

    /** A user who never recharged is offered the first-charge pack on the messages tab. */
    @Test
    public void theMessagesTabOffersTheFirstChargePack() {
        offerOnTheMessagesTab(6);
        Session.login("13900180003", 1);
        openMessagesTab();

        FirstChargeBagDialog[] shown = new FirstChargeBagDialog[1];
        Backend.waitFor("the first-charge pack", () -> (shown[0] = shownPopup(FirstChargeBagDialog.class)) != null);
        assertEquals("300钻石", ((TextView) shown[0].findViewById(R.id.rechargeAmountTv)).getText().toString());
        assertEquals("充值30元", ((TextView) shown[0].findViewById(R.id.payBtn)).getText().toString());
    }

    /** An offer for returning users (kind 5) shows as the returning user's pack instead. */
    @Test
    public void theMessagesTabOffersAReturningUserHisPack() {
        offerOnTheMessagesTab(5);
        Session.login("13900180004", 1);
        openMessagesTab();

        BackUserChargeDialog[] shown = new BackUserChargeDialog[1];
        Backend.waitFor("the returning user's pack", () -> (shown[0] = shownPopup(BackUserChargeDialog.class)) != null);
        assertEquals("300钻石", ((TextView) shown[0].findViewById(R.id.rechargeAmountTv)).getText().toString());
        assertNull(shownPopup(FirstChargeBagDialog.class));
    }

    /** The family dress-ups the user wears are kept for the family screens when the messages tab opens. */
    @Test
    public void theMessagesTabKeepsTheFamilyDressUps() {
        Store.User me = Session.login("13900180005", 1);
        synchronized (Backend.store()) {
            JsonArray worn = new JsonArray();
            String[][] rows = {{"31", "2", "FAMILY", "/cos/family-frame.png"}, {"32", "3", "FAMILY", "/cos/family-bubble.png"},
                    {"33", "2", "LIVE", "/cos/live-frame.png"}};
            for (String[] r : rows) {
                JsonObject d = new JsonObject();
                d.addProperty("decorateId", r[0]);
                d.addProperty("type", Integer.parseInt(r[1]));
                d.addProperty("name", "装扮" + r[0]);
                d.addProperty("scene", r[2]);
                d.addProperty("fontColor", "#FFFFFF");
                d.addProperty("staticResource", r[3]);
                worn.add(d);
            }
            Map<Long, JsonArray> decorates = Backend.store().table("home.decorates", HashMap::new);
            decorates.put(me.id, worn);
        }
        openMessagesTab();

        Backend.waitFor("the family dress-ups", () -> {
            String json = AppRuntimeKt.getCurrentUserExt().getDecorateResourcesJson();
            return json != null && json.contains("/cos/family-frame.png");
        });
        String json = AppRuntimeKt.getCurrentUserExt().getDecorateResourcesJson();
        assertTrue(json.contains("/cos/family-bubble.png"));
        assertFalse(json.contains("/cos/live-frame.png"));
    }

    /** The call tab's recommendation strip shows the online dot of an online user, as the record list does. */
    @Test
    public void recommendStripShowsAnOnlineUsersDot() {
        CallRecommendAdapter adapter = new CallRecommendAdapter();
        adapter.setList(List.of(new Gson().fromJson("{\"isOnline\":1,\"age\":\"25\"}", CallRecordResponse.CallRecord.class)));
        BaseViewHolder row = adapter.createViewHolder(new android.widget.FrameLayout(Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get()), 0);
        adapter.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.getView(R.id.online_img).getVisibility());
    }
}
