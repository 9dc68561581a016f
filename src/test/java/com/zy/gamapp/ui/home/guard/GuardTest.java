/*
 * Drives the guard feature end to end under Robolectric against the local backend: her list of
 * guards, the 守护 offer on her profile, buying a guard, and the couple's task popup. Each test logs
 * in fresh users and seeds the shared store while holding its monitor. It then builds the real
 * activities and polls with Backend.waitFor until the server's answers reach the screens. Two
 * helpers read what is shown: row reads a text from a laid-out RecyclerView row, and dialogText
 * finds a text in the shown dialogs where XPopup sheets appear.
 */
package com.zy.gamapp.ui.home.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ui.home.details.TXNewUserDetailActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import localserver.GuardApi;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class GuardTest {

    @BeforeClass
    public static void backend() {
        // Starts the local backend once for this class.
        Backend.start();
    }

    @After
    public void stopTimers() {
        // Clears the helper's timers after each test so one test's countdowns don't fire during
        // the next.
        TimerDispatchHelper.getInstance().clearTimer();
    }

    /** The row texts of the list. */
    static String row(RecyclerView list, int position, int textId) {
        // getChildAt counts laid-out child views, not adapter positions, so this only matches the
        // data index while the list shows its rows from the first one.
        return ((TextView) list.getChildAt(position).findViewById(textId)).getText().toString();
    }

    /** The view showing exactly text in a shown dialog (XPopup popups show in one), newest first, or null. */
    static TextView dialogText(String text) {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back, so a popup stacked on another is searched first.
        for (int i = shown.size() - 1; i >= 0; i--) {
            // Dismissed dialogs stay in Robolectric's shown list; they and any without a window
            // are skipped.
            if (!shown.get(i).isShowing() || shown.get(i).getWindow() == null) continue;
            TextView found = Screens.text(shown.get(i).getWindow().getDecorView(), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * "我的守护" (Mine) lists the guards the server holds for her; switched to the not-expired ones, the
     * lapsed guard drops out.
     */
    @Test
    public void guardListShowsMyGuards() {
        Store.User him = Session.login("13700002911", 1);
        Store.User other = Session.login("13700002912", 1);
        Store.User her = Session.login("13700002913", 2);
        synchronized (Backend.store()) {
            // His guard began four days ago and runs a day past now, so it is active.
            GuardApi.guard(Backend.store(), him.id, her.id, LocalDate.now().minusDays(4), System.currentTimeMillis() + 86_400_000L);
            // The other man's guard expired one second ago; it is still returned in the full list
            // but is not current.
            GuardApi.guard(Backend.store(), other.id, her.id, LocalDate.now().minusDays(40), System.currentTimeMillis() - 1000);
        }
        GuardListActivity screen = Robolectric.buildActivity(GuardListActivity.class).setup().get();
        // Both guards count until the filter is on: 2 rows.
        Backend.waitFor("her guards", () -> screen.guardAdapter.getData().size() == 2);
        assertEquals("用户2911", screen.guardAdapter.getData().get(0).getNickName());
        // A start four days back reads 相恋5天 because the start day itself is counted (day 0 through
        // day 4 makes 5).
        assertEquals("相恋5天", screen.guardAdapter.getData().get(0).getLoversDayDesc());

        // Checking the switch makes the screen reload its list; the lapsed guard should be gone
        // afterwards.
        screen.onlineOnlySwitch.setChecked(true);
        Backend.waitFor("her guards not expired", () -> screen.guardAdapter.getData().size() == 1);
        assertEquals(String.valueOf(him.id), screen.guardAdapter.getData().get(0).getUserId());
    }

    /** Ten 真心话 raise his closeness with her to 10, so her profile offers him 守护, which opens the guard terms with that closeness. */
    @Test
    public void tenTruthsOfferTheGuardOnHerProfile() {
        Store.User her = Session.login("13700002917", 2);
        Store.User him = Session.login("13700002916", 1);
        // Ten posts, which per the test bring his closeness with her to 10; this is the level at
        // which 守护 appears.
        for (int i = 0; i < 10; i++) Backend.post(him, "/chat#101", "{\"sendIM\":{\"toUserId\":\"" + her.id + "\"}}");
        TXNewUserDetailActivity profile = Robolectric.buildActivity(TXNewUserDetailActivity.class,
                new Intent().putExtra("targetUserId", her.id)).setup().get();
        View guard = profile.findViewById(R.id.be_couple_iv);
        // The icon only shows once the profile learns the closeness, so the test waits for isShown
        // rather than checking right away.
        Backend.waitFor("守护 on her profile", guard::isShown);
        Screens.click(guard);
        Backend.waitFor("the guard terms", () -> dialogText("99钻石") != null);
        // No guard exists yet, so the sheet shows 0 days together next to the closeness of 10.
        assertNotNull("their closeness on the sheet", dialogText("相恋0天\n10亲密度"));
    }

    /**
     * From her profile he guards her for the term offered, paying its diamonds; the profile then holds their
     * guard, the day they got together is their memorial day, and from the couple's popup the memorial-day screen
     * reads it back.
     */
    @Test
    public void guardingHerAddsTheirMemorialDay() {
        Store.User her = Session.login("13700002915", 2);
        Store.User him = Session.login("13700002914", 1);
        synchronized (Backend.store()) {
            // A balance of 100 covers the 99-diamond term shown on the sheet.
            Backend.store().balances.put(him.id, 100L);
        }
        TXNewUserDetailActivity profile = Robolectric.buildActivity(TXNewUserDetailActivity.class,
                new Intent().putExtra("targetUserId", her.id)).setup().get();
        Screens.click(profile.findViewById(R.id.be_couple_iv));
        Backend.waitFor("the guard terms", () -> dialogText("99钻石") != null);
        // Buying is two steps: 守护她 on the sheet, then 确认 on the confirmation that follows.
        Screens.click(dialogText("守护她"));
        Backend.waitFor("the confirmation", () -> dialogText("确认") != null);
        Screens.click(dialogText("确认"));
        Backend.waitFor("their guard", () -> profile.loversId != null && profile.isLover);
        synchronized (Backend.store()) {
            // 100 − 99 = 1 diamond is left after paying for the term.
            assertEquals(1L, (long) Backend.store().balances.get(him.id));
            // The profile's loversId must be the id of the single guard the store now holds
            // between the two of them.
            assertEquals(GuardApi.between(Backend.store(), him.id, her.id).get(0).get("id").getAsString(), profile.loversId);
        }

        Screens.click(profile.findViewById(R.id.couple_rl));
        // A one-slot array lets the polling lambda store the dialog it finds, since a plain local
        // variable can't be reassigned inside a lambda.
        LoveTaskDialog[] couple = new LoveTaskDialog[1];
        Backend.waitFor("the couple's popup", () -> (couple[0] = profile.loveTaskDialog) != null && couple[0].memorialDayDiffTv != null
                && "在一起今天".contentEquals(couple[0].memorialDayDiffTv.getText()));
        Screens.click(couple[0].memorialRl);
        // Clicking the memorial row starts MemorialDayActivity; the test takes that intent and
        // builds the activity itself.
        Intent started = Screens.nextStarted();
        MemorialDayActivity memorial = Robolectric.buildActivity(MemorialDayActivity.class, started).setup().get();
        Backend.waitFor("their memorial days", () -> memorial.memorialRcv.getChildCount() == 1);
        assertEquals("在一起", row(memorial.memorialRcv, 0, R.id.day_name_tv));
        // The memorial day's date is today, the day the guard began.
        assertEquals(LocalDate.now().toString(), row(memorial.memorialRcv, 0, R.id.start_time_tv));
        assertEquals("今天", row(memorial.memorialRcv, 0, R.id.diff_today_tv));
        // The guard began today, so with the start day counted this reads 1 day.
        assertEquals("我们已经相恋1天", memorial.inLoveDaysTv.getText().toString());
    }

    /**
     * The couple's popup lists the guard's tasks, the clock-in task first; his gift to her has done the gift
     * task, whose 领取 takes its reward, the couple's closeness, on the server; a task not done has none.
     */
    @Test
    public void theCouplePopupListsTheTasksAndTakesADoneOnesReward() {
        Store.User her = Session.login("13700002919", 2);
        Store.User him = Session.login("13700002918", 1);
        synchronized (Backend.store()) {
            // Ten diamonds pay for the gift sent below.
            Backend.store().balances.put(him.id, 10L);
            GuardApi.guard(Backend.store(), him.id, her.id, LocalDate.now(), System.currentTimeMillis() + 86_400_000L);
        }
        // The gift completes the first-gift task, so that task's row offers 领取.
        Backend.post(him, "/chat#4", "{\"sendIM\":{\"toUserId\":\"" + her.id + "\",\"giftId\":3001,\"giftNumber\":1}}");
        TXNewUserDetailActivity profile = Robolectric.buildActivity(TXNewUserDetailActivity.class,
                new Intent().putExtra("targetUserId", her.id)).setup().get();
        Backend.waitFor("their guard", () -> profile.loversId != null && profile.isLover);
        Screens.click(profile.findViewById(R.id.couple_rl));
        LoveTaskDialog[] couple = new LoveTaskDialog[1];
        Backend.waitFor("the tasks", () -> (couple[0] = profile.loveTaskDialog) != null && couple[0].adapter != null
                && couple[0].adapter.getData().size() == 4 && couple[0].taskRcv.getChildCount() == 4);
        assertEquals("双方累计签到7天", couple[0].adapter.getData().get(0).getTaskDsp());
        // No one has clocked in, so the clock-in task shows 0 days.
        assertEquals("双方签到累计0天", row(couple[0].taskRcv, 0, R.id.sign_day_tv));
        assertEquals("首次给对方送礼物", row(couple[0].taskRcv, 1, R.id.task_title_tv));
        assertEquals("领取", row(couple[0].taskRcv, 1, R.id.task_btn));
        assertEquals("立即拨打", row(couple[0].taskRcv, 2, R.id.task_btn));
        // Posting the reward request for the video-call task straight to the server, without
        // making a call, must fail with result code 2109.
        assertEquals("a call not made has no reward", 2109, Backend.post(him, "/im#83", "{\"loversTaskRecord\":{\"loversId\":\""
                + profile.loversId + "\",\"taskId\":\"lovers_video_call_time5\"}}").get("resultCode").getAsInt());

        Screens.click(couple[0].taskRcv.getChildAt(1).findViewById(R.id.task_btn));
        Backend.waitFor("the reward taken", () -> "领取成功".equals(Screens.latestToast()));
        synchronized (Backend.store()) {
            // Closeness is keyed by smaller id, underscore, larger id, so the pair finds the same
            // entry in either order; it reads 11 after the gift and the reward.
            assertEquals(11, Backend.store().<java.util.Map<String, Integer>>table("chat.closeness", java.util.LinkedHashMap::new)
                    .get(Math.min(him.id, her.id) + "_" + Math.max(him.id, her.id)).intValue());
        }
    }
}
