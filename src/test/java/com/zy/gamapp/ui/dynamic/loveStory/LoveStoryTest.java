package com.zy.gamapp.ui.dynamic.loveStory;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Backend;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class LoveStoryTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    static JsonObject story(String from, String to, String content, int bless) {
        JsonObject s = new JsonObject();
        s.addProperty("fromUserId", "1");
        s.addProperty("fromUserNickName", from);
        s.addProperty("toUserNickName", to);
        s.addProperty("content", content);
        s.addProperty("blessCnt", String.valueOf(bless));
        return s;
    }

    /** Job 29: the love story page lists the server's stories, the most blessed first, and their blessing total. */
    @Test
    public void showsTheStoriesTheServerHolds() {
        Session.login("13700002901", 1);
        synchronized (Backend.store()) {
            JsonArray stories = Backend.store().table("moment.cpStories", JsonArray::new);
            stories.add(story("阿明", "小红", "我们在雨天相遇", 3));
            stories.add(story("阿强", "小美", "一起看过的海", 8));
        }
        LoveStoryActivity page = Robolectric.buildActivity(LoveStoryActivity.class).setup().get();
        LoveStoryFragment hot = (LoveStoryFragment) page.fragments.get(0);
        RecyclerView rv = hot.requireView().findViewById(R.id.loveRv);
        Backend.waitFor("the stories", () -> rv.getAdapter().getItemCount() >= 2 && rv.getChildCount() > 0);
        assertEquals("一起看过的海", ((TextView) rv.getChildAt(0).findViewById(R.id.love_tv)).getText().toString());
        assertEquals("11祝福", ((TextView) page.findViewById(R.id.blessing_total_tv)).getText().toString());
    }
}
