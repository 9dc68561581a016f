/*
 * Robolectric tests for the daily task screen, run against the local backend. Each test either
 * seeds task state in the store or produces it through other screens, then checks the screen's
 * buttons, toasts and the user's diamond balance. `balance` reads the store's balances under its
 * lock. `whiteReadsOn` draws the whole window to a bitmap and measures how well white text
 * contrasts with the pixel at a view's corner.
 */
package com.zy.gamapp.ui.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.bcm.hiface.R;
import com.google.gson.JsonObject;
import com.zy.gamapp.ui.dynamic.DynamicDetailActivity;
import com.zy.gamapp.ui.photo.NewDynamicPublishActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class DailyTaskTest {

    @BeforeClass
    public static void backend() {
        // The backend is started once for the whole class, and each test logs in with its own
        // number.
        Backend.start();
    }

    private static long balance(Store.User me) {
        synchronized (Backend.store()) {
            // A user with no entry in the balances map counts as 0.
            return Backend.store().balances.getOrDefault(me.id, 0L);
        }
    }

    /** Today's sign-in gives its diamonds once, and a finished task's reward is claimed once. */
    @Test
    public void signInAndClaimATaskReward() {
        Store.User me = Session.login("13900003501", 1);
        // The task states are nested by user id, then by task key; status 4 marks the profile task
        // as done with its reward not yet claimed.
        synchronized (Backend.store()) {
            JsonObject done = new JsonObject();
            done.addProperty("status", 4); // the operator's task "完善资料" is done, its reward waits
            Backend.store().<Map<Long, Map<String, JsonObject>>>table("pay.taskStates", HashMap::new)
                    .computeIfAbsent(me.id, k -> new HashMap<>()).put("day_profile", done);
        }
        DailyTaskActivity screen = Robolectric.buildActivity(DailyTaskActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // Waits until both buttons are present, so neither click below finds a screen that is
        // still loading.
        Backend.waitFor("the sign-in header", () -> Screens.text(root, "签到") != null && Screens.text(root, "领取") != null);

        Screens.click(Screens.text(root, "签到"));
        Backend.waitFor("today signed", () -> Screens.text(root, "已签到") != null);
        // Signing in adds 10 diamonds.
        assertEquals(10, balance(me));

        Screens.click(Screens.text(root, "领取"));
        Backend.waitFor("the reward", () -> "领取成功".equals(Screens.latestToast()));
        // The balance goes from 10 to 30, so the task's reward is 20.
        assertEquals(30, balance(me));
        Backend.waitFor("the task done", () -> Screens.text(root, "已完成") != null);
    }

    /** Once today is signed, a tap on 已签到 sends no second sign-in. */
    @Test
    public void theSignedButtonSignsInNoMore() {
        Session.login("13900003506", 1);
        DailyTaskActivity screen = Robolectric.buildActivity(DailyTaskActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        Backend.waitFor("the sign-in header", () -> Screens.text(root, "签到") != null);
        Screens.click(Screens.text(root, "签到"));
        Backend.waitFor("today signed", () -> Screens.text(root, "已签到") != null);

        Screens.click(Screens.text(root, "已签到"));
        // Gives any reply 1.5 s of real time to arrive before the toast is checked.
        long answered = System.currentTimeMillis() + 1500;
        Backend.waitFor("a reply to the tap", () -> System.currentTimeMillis() > answered);
        // The server's already-signed message would show that a second sign-in had been sent.
        assertNotEquals("今日已签到", Screens.latestToast());
    }

    /** Whether white drawn at the view's top left corner reads on what the screen shows there (contrast 4.5 at least). */
    private static boolean whiteReadsOn(View view) {
        View root = view.getRootView();
        // The drawing covers the whole window, so the pixel read is the backdrop actually behind
        // the view, not just the view itself.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // This is the contrast ratio (1 + 0.05) / (L + 0.05) of white against the pixel's
        // luminance L. It reaches 4.5 only while L is at most about 0.183, because 1.05 / 4.5 −
        // 0.05 ≈ 0.183. Reading at offset (1, 1) keeps the pixel inside the view.
        return 1.05f / (Color.luminance(shot.getPixel(at[0] + 1, at[1] + 1)) + 0.05f) >= 4.5f;
    }

    /** The sign-in header's words, which the code draws white, and the page's back, white until the list scrolls, read on their colour; the back closes the page. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp")
    public void theSignInHeaderAndTheBackReadOnTheirColour() {
        // The test's native graphics mode makes the drawn pixels real, and the fixed screen size
        // gives the header a known layout.
        Session.login("13900003503", 1);
        DailyTaskActivity screen = Robolectric.buildActivity(DailyTaskActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        Backend.waitFor("the sign-in header", () -> Screens.text(root, "今日签到可领 10钻石") != null);
        assertTrue("今日签到可领 on its colour", whiteReadsOn(Screens.text(root, "今日签到可领 10钻石")));
        assertTrue(whiteReadsOn(Screens.text(root, "连续签到7天，得幸运互动礼包")));

        Toolbar bar = screen.findViewById(R.id.toolBar);
        View back = null;
        // The toolbar's navigation button is its ImageButton child; if there are several, the last
        // one is kept.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) back = bar.getChildAt(i);
        assertTrue("the back on its colour", whiteReadsOn(back));
        Screens.click(back);
        // The back button closes the page at once, without waiting on the server.
        assertTrue(screen.isFinishing());
    }

    /** A moment published makes the task 发布动态 claimable (its rule is met on the server). */
    @Test
    public void aMomentMakesThePublishTaskClaimable() {
        Session.login("13900003502", 1);
        NewDynamicPublishActivity publish = Robolectric.buildActivity(NewDynamicPublishActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.content_et)).setText("今天终于把房间收拾干净了");
        Screens.click(publish.findViewById(R.id.toolbar_tv_publish));
        // The publish screen finishing shows that the moment was sent.
        Backend.waitFor("the publish", publish::isFinishing);

        // The task screen is opened only after publishing, so it loads the task's new state.
        DailyTaskActivity screen = Robolectric.buildActivity(DailyTaskActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        Backend.waitFor("the task claimable", () -> Screens.text(root, "发布动态") != null && Screens.text(root, "领取") != null);
    }

    /** A man is offered 点赞动态; a moment he likes on its page makes it claimable. */
    @Test
    public void aLikedMomentMakesTheLikeTaskClaimable() {
        Store.User her = Session.login("13900003505", 2);
        // She posts the moment through the backend directly, and its id comes from the reply's
        // data.momentId.
        String momentId = Backend.post(her, "#11", "{\"userMoment\":{\"description\":\"今天去海边看日落了，风很舒服\",\"momentType\":0}}")
                .getAsJsonObject("data").get("momentId").getAsString();
        Store.User me = Session.login("13900003504", 1);
        DynamicDetailActivity moment = Robolectric.buildActivity(DynamicDetailActivity.class,
                DynamicDetailActivity.createIntent(RuntimeEnvironment.getApplication(), momentId, String.valueOf(her.id))).setup().get();
        Backend.waitFor("the moment", () -> Screens.text(moment.getWindow().getDecorView(), "今天去海边看日落了，风很舒服") != null);
        Screens.click(moment.findViewById(R.id.like_ll));
        // The like is confirmed in the store's likers set for the moment before the task screen is
        // opened.
        Backend.waitFor("the like", () -> {
            synchronized (Backend.store()) {
                java.util.Set<Long> likers = Backend.store().<Map<String, java.util.Set<Long>>>table("moment.likes", HashMap::new).get(momentId);
                return likers != null && likers.contains(me.id);
            }
        });

        DailyTaskActivity screen = Robolectric.buildActivity(DailyTaskActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // The task must both be offered to him and be claimable.
        Backend.waitFor("the task claimable", () -> Screens.text(root, "点赞动态") != null && Screens.text(root, "领取") != null);
    }
}
