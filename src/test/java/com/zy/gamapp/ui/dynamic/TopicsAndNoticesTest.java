/*
 * Robolectric tests drive the topic center, a topic's page and the moment notice center against a
 * backend started once for the class. The topic helper writes a topic row straight into the store
 * under a lock on it and hands back a copy. Each test builds an activity, polls with
 * Backend.waitFor until the asynchronously loaded list fills, and follows the intent the screen
 * started into the next activity. Sessions switch by logging in again: the notice test first acts
 * as the commenter, then as the moment's author.
 */
package com.zy.gamapp.ui.dynamic;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.gamapp.model.responseBean.DynamicNotifyCenterResponse;
import com.zy.gamapp.ui.dynamic.dynamic.DynamicNotifyCenterActivity;
import com.zy.gamapp.ui.dynamic.topic.TopicCenterActivity;
import com.zy.gamapp.ui.dynamic.topic.TopicDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.Store;
import moment.MomentAdapter;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class TopicsAndNoticesTest {

    /**
     * Runs once before the class's tests; they rely on it for Backend.store() and Backend.waitFor.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Puts a topic into the moment.topics map keyed by id, so a second call with the same id
     * replaces the first. Its description is the title plus 的讨论 and its moment count is 1. The
     * returned deepCopy is a separate Gson tree, so the caller's edits never reach the stored
     * topic.
     */
    static JsonObject topic(String id, String title) {
        synchronized (Backend.store()) {
            Map<String, JsonObject> topics = Backend.store().<Map<String, JsonObject>>table("moment.topics", LinkedHashMap::new);
            JsonObject t = new JsonObject();
            t.addProperty("id", id);
            t.addProperty("title", title);
            t.addProperty("description", title + "的讨论");
            t.addProperty("momentNum", 1);
            topics.put(id, t);
            return t.deepCopy();
        }
    }

    /**
     * The topic center lists the topics; a topic opens its page, whose first tab lists the
     * topic's moments only.
     */
    @Test
    public void topicCenterOpensATopicWithItsMoments() {
        // Two topics and two moments by one author, only the first tagged 旅行, so the topic page
        // must end up with exactly one moment.
        JsonObject travel = topic("801", "旅行");
        topic("802", "美食");
        Store.User author = Moments.user("13700001601", "阿梅", 2);
        String inTopic = Moments.moment(author, "去了一趟大理，风景真美", travel);
        Moments.moment(author, "这条动态没有话题标签哦");
        // The browsing session belongs to a second user, not the author.
        Session.login("13700001602", 1);

        TopicCenterActivity center = Robolectric.buildActivity(TopicCenterActivity.class).setup().get();
        RecyclerView list = center.findViewById(R.id.rcvDynamic);
        // Polls until the list holds at least both topics; ">=" still passes if the store holds
        // more rows than these two.
        Backend.waitFor("the topics", () -> list.getAdapter().getItemCount() >= 2);
        BaseQuickAdapter<TopicBean, ?> topics = (BaseQuickAdapter<TopicBean, ?>) list.getAdapter();
        // The test doesn't fix the adapter's order, so the row is whichever holds id 801: if item
        // 0 is 802, row becomes 1.
        int row = topics.getItem(0).getId().equals("801") ? 0 : 1;
        // Calls the adapter's item click listener directly rather than tapping a view, then reads
        // the intent it started.
        topics.getOnItemClickListener().onItemClick(topics, list, row);
        Intent next = Screens.nextStarted();
        assertEquals(TopicDetailsActivity.class.getName(), next.getComponent().getClassName());

        TopicDetailsActivity page = Robolectric.buildActivity(TopicDetailsActivity.class, next).setup().get();
        assertEquals("#旅行", ((TextView) page.findViewById(R.id.tvTopicTitle)).getText().toString());
        // The page is built before its moments load, so the list is polled.
        Backend.waitFor("the topic's moments", () -> {
            RecyclerView rv = page.findViewById(R.id.dynamic_rv);
            // The list may not be found on early polls, hence the null check; a size of exactly 1
            // shows the untagged moment was left out.
            return rv != null && ((MomentAdapter) rv.getAdapter()).getData().size() == 1;
        });
        List<MomentData> shown = ((MomentAdapter) ((RecyclerView) page.findViewById(R.id.dynamic_rv)).getAdapter()).getData();
        assertEquals(inTopic, shown.get(0).getMomentId());
    }

    /** A finger on a topic's label at the top of the topic center opens that topic (not the list's row under it). */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aTapOnATopicsLabelOpensThatTopic() {
        topic("801", "旅行");
        topic("802", "美食");
        Session.login("13700001605", 1);
        TopicCenterActivity center = Robolectric.buildActivity(TopicCenterActivity.class).setup().get();
        // The label row fills only after the topics load, so the test waits until a #美食 label
        // exists before touching it.
        Backend.waitFor("the labels", () -> Screens.text(center.findViewById(R.id.talkLabelsView1), "#美食") != null);
        // A touch at the label's own position, not a click, so the event has to reach the label
        // rather than the list row beneath it; the w360dp-h780dp qualifier gives that layout a
        // fixed screen size.
        Screens.fingerOn(Screens.text(center.findViewById(R.id.talkLabelsView1), "#美食"));
        Intent next = Screens.nextStarted();
        assertEquals(TopicDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The chosen TopicBean travels as the serializable extra topic; its title 美食 shows the
        // label, not the row under it, was opened.
        assertEquals("美食", ((TopicBean) next.getSerializableExtra("topic")).getTitle());
    }

    /** A comment on my moment shows in my notice center, with who wrote it and what. */
    @Test
    public void noticeCenterShowsACommentOnMyMoment() {
        Store.User me = Moments.user("13700001603", "我自己", 2);
        String id = Moments.moment(me, "新买的裙子好看吗？");
        Session.login("13700001604", 1);
        // The commenter opens the author's moment detail.
        DynamicDetailActivity detail = MomentDetailTest.open(id, me);
        // Waits for the moment's text to load before typing, so the comment goes to a loaded
        // moment.
        Backend.waitFor("the moment", () -> ((TextView) detail.findViewById(R.id.content_tv)).getText().length() > 0);
        ((EditText) detail.findViewById(R.id.comment_et)).setText("很好看");
        Screens.click(detail.findViewById(R.id.send_btn));
        // The author has exactly one unread notice before the session switches, so the later zero
        // can only come from opening the center.
        Backend.waitFor("the comment", () -> MomentDetailTest.unreadNotices(me) == 1);

        // Back as the author, who must see the comment.
        Session.login("13700001603", 2);
        DynamicNotifyCenterActivity center = Robolectric.buildActivity(DynamicNotifyCenterActivity.class).setup().get();
        Backend.waitFor("the notice", () -> {
            RecyclerView rv = center.findViewById(R.id.rcvDynamic);
            return rv != null && rv.getAdapter().getItemCount() == 1;
        });
        DynamicNotifyCenterResponse.Notice notice = ((BaseQuickAdapter<DynamicNotifyCenterResponse.Notice, ?>)
                ((RecyclerView) center.findViewById(R.id.rcvDynamic)).getAdapter()).getItem(0);
        assertEquals("很好看", notice.getContent());
        assertEquals(id, notice.getMomentId());
        // Opening the notice center leaves the author with no unread notices.
        assertEquals(0, MomentDetailTest.unreadNotices(me));
    }
}
