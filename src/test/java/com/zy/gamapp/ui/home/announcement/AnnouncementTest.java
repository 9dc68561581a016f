package com.zy.gamapp.ui.home.announcement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zy.banner.adapter.BannerAdapter;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.utils.ImageModelKt;
import com.zy.gamapp.widgets.BannerView;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.base.popmanager.PopManager;
import com.zy.gamlib.bean.AnnouncementResponse;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;

import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * The popup queue lives as long as the process (static state of the app): this
     * test's Home starts with the queue as in a fresh process.
     */
    @Before
    public void freshPopupQueue() throws ReflectiveOperationException {
        PopManager manager = PopManager.Companion.getInstance();
        for (String name : new String[] {"queues", "hidden", "shownPositions", "showing", "showingPage"}) {
            java.lang.reflect.Field field = PopManager.class.getDeclaredField(name);
            field.setAccessible(true);
            Object value = field.get(manager);
            if (value instanceof java.util.Map) ((java.util.Map<?, ?>) value).clear();
            else if (value instanceof java.util.Set) ((java.util.Set<?>) value).clear();
            else field.set(manager, null);
        }
    }

    /** Other tests' Home screens show only the operator's announcement. */
    @After
    public void noTestAnnouncement() {
        synchronized (Backend.store()) {
            JsonArray notices = Backend.store().table("home.systemNotices", JsonArray::new);
            notices.remove(notices.size() - 1);
        }
    }

    /** Whether a shown dialog shows exactly text. */
    static boolean dialogShows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null && Screens.text(dialog.getWindow().getDecorView(), text) != null) return true;
        }
        return false;
    }

    /** Closes a Home popup queued before the announcement (today's fate...), as the user would. */
    static void closeOtherPopup(String announcement) {
        for (Dialog dialog : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (!dialog.isShowing() || dialog.getWindow() == null) continue;
            View root = dialog.getWindow().getDecorView();
            View close = root.findViewById(R.id.iv_close);
            if (close == null) close = root.findViewById(R.id.tv_cancel); // the update offer's 取消
            if (close != null && Screens.text(root, announcement) == null) {
                Screens.click(close);
                return;
            }
        }
    }

    static int readReports(int noticeId) {
        int n = 0;
        synchronized (Backend.store()) {
            for (JsonObject r : Backend.store().reports) {
                JsonObject detail = r.getAsJsonObject("body").getAsJsonObject("systemNoticePopupDetail");
                if ("#87".equals(r.get("endpoint").getAsString()) && detail != null && detail.get("noticeId").getAsInt() == noticeId) n++;
            }
        }
        return n;
    }

    /**
     * An announcement the server holds for the mine tab (position 4) shows once Home has fetched it
     * and the user opens that tab, and its showing is reported to the server; 关闭 closes it.
     */
    @Test
    public void anAnnouncementShowsOnItsTabAndIsReported() {
        Session.login("13700004801", 1);
        synchronized (Backend.store()) {
            JsonObject notice = new JsonObject();
            notice.addProperty("id", 4801);
            notice.addProperty("title", "系统维护通知");
            notice.addProperty("content", "今晚零点系统维护一小时");
            notice.addProperty("imageUrl", "");
            notice.addProperty("popupPositions", ",4,");
            Backend.store().table("home.systemNotices", JsonArray::new).add(notice);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.click(home.findViewById(R.id.mine_tab));
        Backend.waitFor("the announcement", () -> {
            if (dialogShows("今晚零点系统维护一小时")) return true;
            closeOtherPopup("今晚零点系统维护一小时");
            return false;
        });
        Backend.waitFor("the announcement's report", () -> readReports(4801) > 0);

        // a finger on the word 关闭 under the close mark closes it, as the mark does
        TextView word = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && Screens.text(dialog.getWindow().getDecorView(), "今晚零点系统维护一小时") != null) word = Screens.text(dialog.getWindow().getDecorView(), "关闭");
        }
        int[] at = new int[2];
        word.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            word.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + word.getWidth() / 2f, at[1] + word.getHeight() / 2f, 0));
        }
        Backend.waitFor("the announcement closed", () -> !dialogShows("今晚零点系统维护一小时"));
    }

    /**
     * Home's notice (position 1) shows once a login: a Home after a sign-out gets the notice kept from the last
     * login as well as the one fetched anew, and after 关闭 no second copy shows; the next login shows it again.
     */
    @Test
    public void homeNoticeShowsOncePerLogin() {
        String words = "周末家族活动开启";
        synchronized (Backend.store()) {
            JsonObject notice = new JsonObject();
            notice.addProperty("id", 4803);
            notice.addProperty("title", "活动通知");
            notice.addProperty("content", words);
            notice.addProperty("imageUrl", "");
            notice.addProperty("popupPositions", ",1,");
            Backend.store().table("home.systemNotices", JsonArray::new).add(notice);
        }
        EventBus.getDefault().removeStickyEvent(AnnouncementResponse.class); // as in a fresh process
        for (int login = 1; login <= 2; login++) {
            Session.login("13700004803", 1);
            Object kept = EventBus.getDefault().getStickyEvent(AnnouncementResponse.class);
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
            Backend.waitFor("the notice", () -> {
                if (dialogShows(words)) return true;
                closeOtherPopup(words);
                return false;
            });
            Backend.waitFor("the notice fetched anew", () -> EventBus.getDefault().getStickyEvent(AnnouncementResponse.class) != kept);
            for (Dialog dialog : new ArrayList<>(ShadowDialog.getShownDialogs())) {
                if (dialog.isShowing() && Screens.text(dialog.getWindow().getDecorView(), words) != null) {
                    Screens.click(dialog.getWindow().getDecorView().findViewById(R.id.iv_close));
                }
            }
            Backend.waitFor("the notice closed", () -> !dialogShows(words));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertFalse("a second copy of the notice", dialogShows(words));
            home.pause().stop().destroy(); // signing out closes Home
        }
    }

    /** 我的 draws the operator's banner with its picture, which the backend serves; tapping it offers the recharge. */
    @Test
    public void theMineBannerIsDrawnAndOffersTheRecharge() throws IOException {
        Session.login("13700004802", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.click(home.findViewById(R.id.mine_tab));
        BannerView[] banner = new BannerView[1];
        Backend.waitFor("the banner's page", () -> (banner[0] = home.findViewById(R.id.bannerView)) != null
                && ((RecyclerView) banner[0].banner.getViewPager2().getChildAt(0)).getChildCount() > 0);
        View page = ((RecyclerView) banner[0].banner.getViewPager2().getChildAt(0)).getChildAt(0);
        assertTrue("a page of the screen's width", page.getWidth() > 0 && page.getHeight() > 0);
        BannerBean bean = (BannerBean) ((BannerAdapter<?, ?>) banner[0].banner.getAdapter()).getDatas().get(0);
        try (InputStream in = new URL(String.valueOf(ImageModelKt.toImageModel(bean.getCoverImageUrl()))).openStream()) {
            assertTrue("its picture", in.readAllBytes().length > 0);
        }
        Screens.click(page);
        Backend.waitFor("the recharge offer", () -> dialogShows("充值即代表同意《用户充值协议》"));
    }
}
