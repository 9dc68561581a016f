/*
 * Robolectric tests cover the 心动故事 entry in the moments header, the love story page's list and
 * total, and publishing a couple's story. Stories are seeded as JSON into the store's
 * moment.cpStories array under its lock. The page's fragments list gives its tabs, with index 0
 * the hot list and index 2 the user's own. Publishing runs through the page's publish button and
 * the two step activities, each started from the intent the previous screen left. Polling waits
 * for each asynchronous load. The last test destroys its page and idles the main looper so nothing
 * pending is left for later tests.
 */
package com.zy.gamapp.ui.dynamic.loveStory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.gamapp.model.responseBean.LoveStoryResponse;
import com.zy.gamapp.ui.dynamic.view.DynamicHeaderView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.Arrays;

import app.story.PhotoAdapter;
import localserver.GuardApi;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class LoveStoryTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * A story in the server's JSON shape; fromUserId is always "1", and the blessing count is
     * stored as a string.
     */
    static JsonObject story(String from, String to, String content, int bless) {
        JsonObject s = new JsonObject();
        s.addProperty("fromUserId", "1");
        s.addProperty("fromUserNickName", from);
        s.addProperty("toUserNickName", to);
        s.addProperty("content", content);
        s.addProperty("blessCnt", String.valueOf(bless));
        return s;
    }

    /** The moments header keeps its 心动故事 entry (the way to the love story page) when the topics come after the stories. */
    @Test
    public void theMomentsHeaderKeepsTheStoryEntry() {
        // The header is built on a bare AppCompatActivity; it needs no backend.
        DynamicHeaderView header = new DynamicHeaderView(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        // One empty story is enough data for the stories part of the header.
        header.setCPData(Arrays.asList(new LoveStoryResponse.LoveStory()));
        TopicBean topic = new TopicBean();
        topic.setTitle("旅行");
        header.setTalkTagData(Arrays.asList(topic));
        // After the topics are set, the topic adapter's first item is still the 心动故事 entry, ahead
        // of 旅行.
        assertEquals("心动故事", header.topicAdapter.getItem(0).getTitle());
    }

    /** The love story page lists the server's stories, the most blessed first, and their blessing total. */
    @Test
    public void showsTheStoriesTheServerHolds() {
        Session.login("13700002901", 1);
        synchronized (Backend.store()) {
            JsonArray stories = Backend.store().table("moment.cpStories", JsonArray::new);
            stories.add(story("阿明", "小红", "我们在雨天相遇", 3));
            stories.add(story("阿强", "小美", "一起看过的海", 8));
        }
        LoveStoryActivity page = Robolectric.buildActivity(LoveStoryActivity.class).setup().get();
        // Fragment 0 is the page's first, hot, list.
        LoveStoryFragment hot = (LoveStoryFragment) page.fragments.get(0);
        RecyclerView rv = hot.requireView().findViewById(R.id.loveRv);
        // Waits for both stories in the adapter and for at least one laid-out row, since
        // getChildAt(0) reads a view.
        Backend.waitFor("the stories", () -> rv.getAdapter().getItemCount() >= 2 && rv.getChildCount() > 0);
        // Blessing counts of 8 and 3 put 一起看过的海 at the top.
        assertEquals("一起看过的海", ((TextView) rv.getChildAt(0).findViewById(R.id.love_tv)).getText().toString());
        // The total is the blessing sum, 3 + 8 = 11, followed by 祝福.
        assertEquals("11祝福", ((TextView) page.findViewById(R.id.blessing_total_tv)).getText().toString());
    }

    /**
     * A man who guards her (their CP relation, as 我的情侣 lists it) sets their status and writes their story
     * with a photo (an empty text is refused); it shows, awaiting review, in the list's 我的 tab.
     */
    @Test
    public void aCoupleStoryIsPublishedAndShowsUnderMine() throws IOException {
        Store.User her = Session.login("13700002904", 2);
        // She logs in first so she exists; his login comes second and leaves the session as his.
        Store.User him = Session.login("13700002903", 1);
        synchronized (Backend.store()) {
            // He guards her from today until a day from now (86,400,000 ms), which makes them the
            // CP pair that 我的情侣 lists.
            GuardApi.guard(Backend.store(), him.id, her.id, LocalDate.now(), System.currentTimeMillis() + 86_400_000L);
        }

        // The publish button starts step one, built from the started intent.
        Screens.click(Robolectric.buildActivity(LoveStoryActivity.class).setup().get().binding.publishIv);
        NewLoveStoryStepOneActivity one = Robolectric.buildActivity(NewLoveStoryStepOneActivity.class, Screens.nextStarted()).setup().get();
        // Step one loads his lover; her id in toUserId shows it found her.
        Backend.waitFor("his lover", () -> String.valueOf(her.id).equals(one.toUserId));
        Screens.click(one.binding.loveStatus2Iv);
        // Picking a status finishes step one and starts step two.
        Backend.waitFor("the status", one::isFinishing);
        NewLoveStoryStepTwoActivity two = Robolectric.buildActivity(NewLoveStoryStepTwoActivity.class, Screens.nextStarted()).setup().get();
        // Submitting with empty text is refused with the toast checked next.
        Screens.click(two.binding.submitBtn);
        assertEquals("请填写你们的故事", Screens.latestToast());
        two.binding.contentEt.setText("第一次旅行");
        // A real 40×40 PNG in the cache directory so the photo can be read from its path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "story.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Photo photo = new Photo();
        photo.path = file.getPath();
        ((PhotoAdapter) two.binding.photoRcv.getAdapter()).setList(Arrays.asList(photo, null));
        Screens.click(two.binding.submitBtn);
        // Step two finishing is the sign that the story was accepted.
        Backend.waitFor("the story", two::isFinishing);

        // A fresh page, keeping its controller for the teardown.
        ActivityController<LoveStoryActivity> pageController = Robolectric.buildActivity(LoveStoryActivity.class).setup();
        LoveStoryActivity page = pageController.get();
        // Tab 2 is 我的, the user's own stories.
        page.binding.viewpager.setCurrentItem(2);
        RecyclerView mine = ((LoveStoryFragment) page.fragments.get(2)).requireView().findViewById(R.id.loveRv);
        Backend.waitFor("his story", () -> mine.getChildCount() == 1);
        assertEquals("第一次旅行", ((TextView) mine.getChildAt(0).findViewById(R.id.love_tv)).getText().toString());
        // His new story carries the visible under-review mark.
        assertEquals(View.VISIBLE, mine.getChildAt(0).findViewById(R.id.auditing_tv).getVisibility());
        synchronized (Backend.store()) {
            JsonArray stories = Backend.store().table("moment.cpStories", JsonArray::new);
            // His story is the array's last entry; its status 2 matches loveStatus2Iv, and the one
            // photo gives one image.
            JsonObject story = stories.get(stories.size() - 1).getAsJsonObject();
            assertEquals(2, story.get("cpStatus").getAsInt());
            assertEquals(1, story.getAsJsonArray("loveImages").size());
        }
        // Destroys the page and drains the main looper so its pending work doesn't run into later
        // tests.
        pageController.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
