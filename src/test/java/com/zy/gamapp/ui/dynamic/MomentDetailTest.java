/*
 * Robolectric tests that drive the moment detail screen and the video moments pages against a
 * local server, which is started once for the class. Each test seeds accounts and moments through
 * Moments, Session and direct Backend posts. It then opens activities with Robolectric and polls
 * with Backend.waitFor until the screen or the server's store reaches the expected state. Reads of
 * the store's tables are done while holding the store's lock, because the server answers on its
 * own threads. The static helpers near the end (video, openVideo, sendRose, giftCount, views) are
 * shared by the video-page tests.
 */
package com.zy.gamapp.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.zy.gamapp.model.responseBean.DynamicDetailResponse;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.home.details.TXNewUserDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/**
 * Every test builds its own users and moments with distinct phone numbers and texts, so tests do
 * not depend on each other's data even though the server and its store live for the whole class.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentDetailTest {

    /**
     * Runs once before any test, so the server and its store are shared by all tests in the class.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Builds the detail activity from the intent that DynamicDetailActivity.createIntent makes,
     * passing the author's numeric id as a string. It then runs it through setup(), which is
     * create, start and resume, so views and the first request exist when it returns.
     */
    static DynamicDetailActivity open(String momentId, Store.User author) {
        Intent intent = DynamicDetailActivity.createIntent(RuntimeEnvironment.getApplication(), momentId, String.valueOf(author.id));
        return Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
    }

    /**
     * Reads the current text of a TextView by id. It throws a ClassCastException if the id names
     * some other kind of view.
     */
    static String text(DynamicDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads the set of user ids that liked the moment, from the "moment.likes" table keyed by
     * moment id, supplying HashMap::new for the table. It gives null for a moment nobody has liked
     * yet, which is why callers test for null first.
     */
    static Set<Long> likes(String momentId) {
        synchronized (Backend.store()) {
            return Backend.store().<Map<String, Set<Long>>>table("moment.likes", HashMap::new).get(momentId);
        }
    }

    /**
     * Counts the author's unread moment notices from "home.momentNotices", and gives 0 when the
     * user has no entry.
     */
    static int unreadNotices(Store.User u) {
        synchronized (Backend.store()) {
            return Backend.store().<Map<Long, Integer>>table("home.momentNotices", HashMap::new).getOrDefault(u.id, 0);
        }
    }

    /**
     * A moment of the feed opens its detail, which shows it; a like and a comment reach the server,
     * show on the screen and the like on the feed's row, and notify the author.
     */
    @Test
    public void detailTakesALikeAndAComment() {
        // Moments.user only creates the account when no user has that phone, so a rerun within the
        // same store reuses it.
        Store.User author = Moments.user("13700001401", "阿青", 2);
        String id = Moments.moment(author, "周末去爬山，有人一起吗");
        // The logged-in account is the viewer; the author is a separate account that never logs in
        // here.
        Store.User me = Session.login("13700001402", 1);

        // The home screen is built first, and the detail is reached through its feed, so the like
        // count on the feed row can be checked afterwards.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.click(home.findViewById(R.id.dynamic_tab));
        // feed(home) is tested for null before feedTexts is read, so the poll does not fail while
        // the feed is still loading.
        Backend.waitFor("the moment in the feed", () -> MomentsFeedTest.feed(home) != null && MomentsFeedTest.feedTexts(home).contains("周末去爬山，有人一起吗"));
        RecyclerView feed = home.findViewById(R.id.dynamic_rv);
        // The adapter is cast to BaseQuickAdapter to reach its item click listener, which is
        // called directly instead of tapping a row.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) feed.getAdapter();
        // The listener receives the data index from feedTexts; view holder lookups further down
        // must add the header count to reach the adapter position.
        rows.getOnItemClickListener().onItemClick(rows, feed, MomentsFeedTest.feedTexts(home).indexOf("周末去爬山，有人一起吗"));
        // Robolectric records started activities but does not launch them. The intent that the row
        // click started is taken with Moments.started and built into a real activity.
        DynamicDetailActivity screen = Robolectric.buildActivity(DynamicDetailActivity.class,
                Moments.started(DynamicDetailActivity.class)).setup().get();
        Backend.waitFor("the moment", () -> text(screen, R.id.content_tv).equals("周末去爬山，有人一起吗"));
        assertEquals("阿青", text(screen, R.id.nicknameTv));
        // A moment seeded through Moments.moment has no likes, so the count starts at "0".
        assertEquals("0", text(screen, R.id.like_num_tv));

        Screens.click(screen.findViewById(R.id.like_ll));
        // Asserted without waiting: the count must change on the screen at once, before the server
        // has stored the like.
        assertEquals("1", text(screen, R.id.like_num_tv));
        // Only after this wait is the like known to be stored under the viewer's id in
        // "moment.likes".
        Backend.waitFor("the like", () -> likes(id) != null && likes(id).contains(me.id));

        ((EditText) screen.findViewById(R.id.comment_et)).setText("我也想去");
        // Sending must both list the comment and clear the input, which the next checks cover.
        Screens.click(screen.findViewById(R.id.send_btn));
        RecyclerView comments = screen.findViewById(R.id.comment_rcv);
        Backend.waitFor("the comment listed", () -> comments.getAdapter().getItemCount() == 1);
        assertEquals("1", text(screen, R.id.comment_num_tv));
        assertEquals("", ((EditText) screen.findViewById(R.id.comment_et)).getText().toString());
        // The author is expected to have two unread notices: one from the like and one from the
        // comment.
        assertEquals(2, unreadNotices(author));
        int row = MomentsFeedTest.feedTexts(home).indexOf("周末去爬山，有人一起吗");
        // Adds getHeaderLayoutCount to the data index to get the adapter position. For example,
        // data row 0 with one header is adapter position 1. The wait gives the feed time to bind
        // that row.
        Backend.waitFor("the feed row", () -> feed.findViewHolderForAdapterPosition(row + rows.getHeaderLayoutCount()) != null);
        // The feed's own row must show the like made on the detail screen, without the feed being
        // reloaded.
        assertEquals("1", ((TextView) feed.findViewHolderForAdapterPosition(row + rows.getHeaderLayoutCount()).itemView
                .findViewById(R.id.tvLikeNum)).getText().toString());

        // a second opening shows the like as mine, from the server
        DynamicDetailActivity again = open(id, author);
        // The freshly opened screen shows the like only once its own request has answered, hence
        // the wait on the count.
        Backend.waitFor("the moment again", () -> text(again, R.id.like_num_tv).equals("1"));
        assertTrue(again.findViewById(R.id.like_iv).isSelected());
    }

    /** Unliking takes the like back on the server, and its notice; a moment that is gone closes the screen. */
    @Test
    public void unlikeAndDeletedMoment() {
        // Reuses the detail screen via open directly, without going through the feed.
        Store.User author = Moments.user("13700001403", "小周", 2);
        String id = Moments.moment(author, "今天学会了做蛋糕，开心");
        Store.User me = Session.login("13700001404", 1);
        DynamicDetailActivity screen = open(id, author);
        Backend.waitFor("the moment", () -> text(screen, R.id.content_tv).length() > 0);
        Screens.click(screen.findViewById(R.id.like_ll));
        Backend.waitFor("the like", () -> likes(id) != null && likes(id).contains(me.id));
        Screens.click(screen.findViewById(R.id.like_ll));
        // likes(id) cannot be null here, since the previous wait found the set holding the
        // viewer's id.
        Backend.waitFor("the unlike", () -> !likes(id).contains(me.id));
        assertEquals("0", text(screen, R.id.like_num_tv));
        Screens.click(screen.findViewById(R.id.like_ll));
        Backend.waitFor("the like again", () -> likes(id).contains(me.id));
        // Three clicks (like, unlike, like) should leave exactly one notice, so the unlike must
        // remove the notice that the first like created.
        assertEquals("one notice: the unlike withdrew the first", 1, unreadNotices(author));

        // Removes the moment from the store's moment list while holding the store's lock, so the
        // next detail request cannot find it.
        synchronized (Backend.store()) {
            List<JsonObject> moments = Backend.store().moments;
            moments.removeIf(m -> m.get("momentId").getAsString().equals(id));
        }
        DynamicDetailActivity gone = open(id, author);
        // Waits until the screen is finishing, and then requires that a toast was shown.
        Backend.waitFor("the screen to close", gone::isFinishing);
        assertNotNull(Screens.latestToast());
    }

    /**
     * 展开1条评论 under a comment lists its third reply and 收起 folds it back; the commenter's name opens
     * her profile; a long press on my comment deletes it, on the server too; after my like 点赞 lists me.
     */
    @Test
    public void repliesUnfoldCommentsDeleteAndLikersList() {
        Store.User author = Moments.user("13600070101", "阿兰", 2);
        String id = Moments.moment(author, "傍晚的海边真美，下次还来");
        // The author logs in here, but the comments below are posted with Backend.post under each
        // user explicitly. The viewer's login that follows decides who is using the app.
        Session.login("13600070101", 2); // her session, for her comment and replies
        Store.User me = Session.login("13600070102", 1);
        // Template for a comment post. %d fills level, the first %s fills parentId, %2$s reuses
        // that same argument as replyId, and the last %s fills content. For example,
        // format(comment, 2, first, "x") sets both parentId and replyId to first, while
        // format(comment, 1, "", text) makes a top-level comment with empty parent and reply ids.
        String comment = "{\"momentComment\":{\"momentId\":\"" + id + "\",\"level\":%d,\"parentId\":\"%s\",\"replyId\":\"%2$s\",\"content\":\"%s\",\"toUserId\":\"" + author.id + "\"}}";
        // The server's answer carries the new comment's id under data.commentId, and the three
        // replies are attached to that id.
        String first = Backend.post(author, "#124", String.format(comment, 1, "", "海风好舒服")).getAsJsonObject("data").get("commentId").getAsString();
        for (String reply : new String[]{"第一条回复", "第二条回复", "第三条回复"}) Backend.post(author, "#124", String.format(comment, 2, first, reply));
        // The viewer's own top-level comment; its id is kept to check later that the server
        // deleted it.
        String mine = Backend.post(me, "#124", String.format(comment, 1, "", "我也去过")).getAsJsonObject("data").get("commentId").getAsString();

        DynamicDetailActivity screen = open(id, author);
        RecyclerView comments = screen.findViewById(R.id.comment_rcv);
        Backend.waitFor("the moment and its comments", () -> text(screen, R.id.content_tv).length() > 0
                && Screens.text(comments, "展开1条评论") != null && Screens.text(comments, "我也去过") != null);
        // With three replies posted, the screen is expected to show the first two and offer
        // "展开1条评论" for the one left.
        assertNotNull(Screens.text(comments, "第二条回复"));
        assertNull(Screens.text(comments, "第三条回复"));
        Screens.tap(Screens.text(comments, "展开1条评论"));
        Backend.waitFor("the third reply", () -> Screens.text(comments, "第三条回复") != null && Screens.text(comments, "收起") != null);
        // Folding back must hide the third reply again and restore the unfold label.
        Screens.tap(Screens.text(comments, "收起"));
        Backend.waitFor("folded again", () -> Screens.text(comments, "第三条回复") == null && Screens.text(comments, "展开1条评论") != null);

        while (Screens.nextStarted() != null) ;
        // The loop just above drains intents started earlier, so the next started class comes from
        // this tap on the commenter's name.
        Screens.tap(Screens.text(comments, "阿兰"));
        assertEquals(TXNewUserDetailActivity.class.getName(), Screens.nextStartedClass());

        // The long press is done on the row's root view, found by climbing from the text view up
        // to comment_rootView. The long-press handling is looked for there, not on the text.
        View row = (View) Screens.text(comments, "我也去过").getParent();
        while (row.getId() != R.id.comment_rootView) row = (View) row.getParent();
        row.performLongClick();
        Backend.waitFor("the delete prompt", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn) != null);
        // Confirms the deletion through the dialog's sure_btn, then checks both the list and the
        // store.
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn));
        Backend.waitFor("my comment gone", () -> Screens.text(comments, "我也去过") == null);
        synchronized (Backend.store()) {
            // The stored comments are searched by id; null means the server removed the viewer's
            // comment, not just the screen.
            assertNull(Backend.store().<java.util.List<JsonObject>>table("moment.comments", java.util.ArrayList::new).stream()
                    .filter(c -> c.get("id").getAsString().equals(mine)).findFirst().orElse(null));
        }

        Screens.click(screen.findViewById(R.id.like_ll));
        // getOrDefault with an empty Set.of() keeps the poll from failing before the moment has
        // any like entry.
        Backend.waitFor("the like stored", () -> {
            synchronized (Backend.store()) {
                return Backend.store().<java.util.Map<String, java.util.Set<Long>>>table("moment.likes", java.util.HashMap::new)
                        .getOrDefault(id, java.util.Set.of()).contains(me.id);
            }
        });
        // Switches to the likers tab, and its list is then loaded and made visible.
        Screens.click(screen.findViewById(R.id.self_like_title_tv));
        RecyclerView likers = screen.findViewById(R.id.like_rcv);
        BaseQuickAdapter<?, ?> liked = (BaseQuickAdapter<?, ?>) likers.getAdapter();
        Backend.waitFor("me among the likers", () -> liked.getData().size() == 1);
        // The single liker must be the viewer, read as a DynamicDetailResponse.MomentLike from the
        // adapter's data.
        assertEquals(me.id, ((DynamicDetailResponse.MomentLike) liked.getData().get(0)).getUserId());
        assertEquals(View.VISIBLE, likers.getVisibility());
    }

    /** Posts the author's comment on moment id and the replier's reply under it; gives the comment's id. */
    private static String commentAndReply(Store.User author, String id, String text, Store.User replier, String replyText) {
        // Same template as in the replies test; toUserId is always the moment author, so the reply
        // posted here is addressed to the author as well.
        String comment = "{\"momentComment\":{\"momentId\":\"" + id + "\",\"level\":%d,\"parentId\":\"%s\",\"replyId\":\"%2$s\",\"content\":\"%s\",\"toUserId\":\"" + author.id + "\"}}";
        String first = Backend.post(author, "#124", String.format(comment, 1, "", text)).getAsJsonObject("data").get("commentId").getAsString();
        // The reply is posted under the replier's account, with the new comment as both parent and
        // reply id.
        Backend.post(replier, "#124", String.format(comment, 2, first, replyText));
        return first;
    }

    /** The coloured @name in a reply opens the profile of the user it addresses, not the reply's author's. */
    @Test
    public void theAtNameInAReplyOpensTheAddressee() {
        Store.User author = Moments.user("13600070201", "阿梅", 2);
        String id = Moments.moment(author, "今天的云很好看");
        Store.User tom = Moments.user("13600070202", "小汤", 1);
        Session.login("13600070201", 2);
        Session.login("13600070202", 1); // his session, for his reply
        Session.login("13600070203", 1);
        // The reply text starts with an @ and the author's nickname; the test expects the app to
        // turn that prefix into a clickable span.
        commentAndReply(author, id, "云像棉花糖", tom, "@阿梅 真的像");

        DynamicDetailActivity screen = open(id, author);
        RecyclerView comments = screen.findViewById(R.id.comment_rcv);
        Backend.waitFor("the reply", () -> Screens.text(comments, "@阿梅 真的像") != null);
        // The drain loop that follows clears earlier starts, so nextStarted then yields only what
        // the span's click starts.
        TextView reply = Screens.text(comments, "@阿梅 真的像");
        while (Screens.nextStarted() != null) ;
        ((Spanned) reply.getText()).getSpans(0, 3, ClickableSpan.class)[0].onClick(reply);
        // getSpans(0, 3) covers the @ and the two-character name; the first ClickableSpan found
        // there is clicked directly.
        Intent profile = Screens.nextStarted();
        assertEquals(TXNewUserDetailActivity.class.getName(), profile.getComponent().getClassName());
        // The profile must be for the addressee, the author, read as a long extra "targetUserId".
        // A reply's own author would give the replier's id.
        assertEquals(author.id, profile.getLongExtra("targetUserId", 0));
    }

    /** A response to a tapped reply goes to the reply's author, under its comment, and the input names him. */
    @Test
    public void aResponseToAReplyGoesToItsAuthor() {
        Store.User author = Moments.user("13600070211", "阿雪", 2);
        String id = Moments.moment(author, "雪后的湖面");
        Store.User tom = Moments.user("13600070212", "小杰", 1);
        Session.login("13600070211", 2);
        Session.login("13600070212", 1); // his session, for his reply
        Session.login("13600070213", 1);
        // Keeps the top comment's id, since a response to a reply must be filed under that same
        // parent.
        String first = commentAndReply(author, id, "湖面结冰了", tom, "能滑冰吗");

        DynamicDetailActivity screen = open(id, author);
        RecyclerView comments = screen.findViewById(R.id.comment_rcv);
        Backend.waitFor("the moment and the reply", () -> text(screen, R.id.content_tv).length() > 0 && Screens.text(comments, "能滑冰吗") != null);
        // Climbs from the reply's text up to reply_rootView, the view whose click selects the
        // reply as the target.
        View row = Screens.text(comments, "能滑冰吗");
        while (row.getId() != R.id.reply_rootView) row = (View) row.getParent();
        Screens.click(row);
        EditText input = screen.findViewById(R.id.comment_et);
        // The hint names the reply's author, confirming the input now answers him.
        assertEquals("回复 小杰", input.getHint().toString());
        input.setText("还不能，冰太薄");
        Screens.click(screen.findViewById(R.id.send_btn));
        // A one-element array lets the polling lambda hand back the found comment, because a
        // lambda cannot assign a local variable.
        JsonObject[] sent = new JsonObject[1];
        Backend.waitFor("the response stored", () -> {
            synchronized (Backend.store()) {
                return (sent[0] = Backend.store().<List<JsonObject>>table("moment.comments", java.util.ArrayList::new).stream()
                        .filter(c -> c.get("content").getAsString().equals("还不能，冰太薄")).findFirst().orElse(null)) != null;
            }
        });
        // The reply itself was addressed to the author, so toUserId equal to the replier's id
        // shows the response went to the reply's author.
        assertEquals(String.valueOf(tom.id), sent[0].get("toUserId").getAsString());
        assertEquals(first, sent[0].get("parentId").getAsString());
    }

    /**
     * The detail's 礼物 opens the gift panel for the moment; a rose sent there is paid, shows on the 礼物 count
     * and in its tab (the giver and how many), and reaches the author as a gift notice; the moment answers it on reload.
     */
    @Test
    public void aRoseOnTheMomentShowsOnItsGiftCountAndTab() {
        Store.User author = Moments.user("13600070103", "小满", 2);
        String id = Moments.moment(author, "新学的拿铁拉花，送给自己");
        Store.User me = Session.login("13600070104", 1);
        synchronized (Backend.store()) {
            // Gives the viewer a balance of 10; after one rose the test expects the balance to be
            // 0.
            Backend.store().balances.put(me.id, 10L);
        }
        DynamicDetailActivity screen = open(id, author);
        Backend.waitFor("the moment", () -> text(screen, R.id.content_tv).length() > 0);
        Screens.click(screen.findViewById(R.id.gift_ll));
        // Holder array so the poll can keep the dialog it finds for use after the wait.
        com.zy.gamapp.dialogs.GiftAndBackpackDialog[] panel = new com.zy.gamapp.dialogs.GiftAndBackpackDialog[1];
        // The panel is looked up as the fragment tagged "gift". Sending is done only once its view
        // exists and lists the rose.
        Backend.waitFor("the gift panel with the rose", () -> (panel[0] = (com.zy.gamapp.dialogs.GiftAndBackpackDialog)
                screen.getSupportFragmentManager().findFragmentByTag("gift")) != null && panel[0].getView() != null
                && Screens.text(panel[0].getView(), "玫瑰") != null);
        // The panel must carry this moment's id, so the gift is tied to the moment and not only to
        // its author.
        assertEquals(id, panel[0].momentId);
        Screens.click(panel[0].getView().findViewById(R.id.tvSendGift));
        Backend.waitFor("the rose counted", () -> text(screen, R.id.gif_num_tv).equals("1"));
        assertEquals("1", text(screen, R.id.self_gift_num_tv));
        // Opens the gift tab, whose single row must show the viewer's one gift.
        Screens.click(screen.findViewById(R.id.self_gift_title_tv));
        RecyclerView givers = screen.findViewById(R.id.gift_rcv);
        Backend.waitFor("me among the givers", () -> givers.getChildCount() == 1);
        assertEquals("送出1个礼物", ((TextView) givers.getChildAt(0).findViewById(R.id.gift_tv)).getText().toString());
        synchronized (Backend.store()) {
            // Both checks run under the store's lock: the balance spent, and a notice of type 3 to
            // the author that names this moment.
            assertEquals(0L, (long) Backend.store().balances.get(me.id));
            assertTrue(Backend.store().<List<JsonObject>>table("moment.notices", java.util.ArrayList::new).stream()
                    .anyMatch(n -> n.get("noticeType").getAsInt() == 3 && n.get("toUserId").getAsLong() == author.id
                            && n.get("momentId").getAsString().equals(id)));
        }
        // A fresh request for the moment must also report the gift count as "1".
        assertEquals("1", giftCount(me, id));
    }

    /** A video moment's page, opened on the moment as the feed opens it, lays its pages out (a ViewPager2, with the lists' load-more footer) and shows it. */
    @Test
    public void aVideoMomentsPageShowsTheMoment() {
        Store.User author = Moments.user("13700001491", "阿影", 2);
        String id = Moments.moment(author, "海边散步");
        Store.User me = Session.login("13700001492", 1);
        // Opens the video page with find_show_type 0 and waits until its gift button is actually
        // shown on screen.
        com.zy.gamapp.ui.dynamic.dynamic.DynamicVideoDetailsActivity screen = openVideo(me, id, 0);
        Backend.waitFor("the moment's page", () -> screen.findViewById(R.id.tvGift) != null && screen.findViewById(R.id.tvGift).isShown());
    }

    /** A moment's video opened full screen (from its picture banner) pauses while the app is away, and plays on return. */
    @Test
    public void aMomentsVideoPausesWhileTheAppIsAway() {
        Session.login("13700009701", 1);
        // Sets up the full-screen video activity with only a video_url extra; setup() resumes it,
        // so playback must already be running.
        ActivityController<com.zy.gamapp.ui.dynamic.dynamic.VideoDetailsActivity> screen = Robolectric.buildActivity(
                com.zy.gamapp.ui.dynamic.dynamic.VideoDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                        com.zy.gamapp.ui.dynamic.dynamic.VideoDetailsActivity.class).putExtra("video_url", "http://localhost/cos/sea.mp4")).setup();
        com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo video = screen.get().findViewById(R.id.video_player);
        assertTrue(video.isPlaying());
        // Pausing then stopping takes the activity to the stopped state that leaving the app
        // produces.
        screen.pause().stop(); // the home key
        assertFalse(video.isPlaying());
        // restart, start and resume is the order Android uses to bring a stopped activity back;
        // playback must resume then.
        screen.restart().start().resume();
        assertTrue(video.isPlaying());
    }

    /**
     * The video moment's page marks the shown moment viewed (#129; not its detail #42 again, which reloaded the page
     * without end), and its 礼物 opens the gift panel for the poster: a rose sent there reaches her moment and shows on the
     * page's count.
     */
    @Test
    public void aVideoMomentsGiftReachesItsPoster() {
        Store.User author = Moments.user("13700001493", "小影", 2);
        String id = Moments.moment(author, "海边的日落");
        Store.User me = Session.login("13700001494", 1);
        synchronized (Backend.store()) {
            Backend.store().balances.put(me.id, 10L);
        }
        // The viewer needs the balance set above for the rose, since the gift is paid.
        com.zy.gamapp.ui.dynamic.dynamic.DynamicVideoDetailsActivity screen = openVideo(me, id, 0);
        // Waits until the server counts a view of the moment, which shows the page reported the
        // moment on opening.
        Backend.waitFor("the moment viewed", () -> views(id) > 0);
        Screens.click(screen.findViewById(R.id.tvGift));
        sendRose(screen);
        // The page's own gift count must update after sending, without reopening.
        Backend.waitFor("the rose on her moment", () -> ((TextView) screen.findViewById(R.id.tvGift)).getText().toString().equals("1"));
        // Counting gifts from the server confirms the rose went to this moment.
        assertEquals("1", giftCount(me, id));
    }

    /**
     * The video moments' page opened on his video from 关注, scrolled to hers: a rose sent from her
     * page goes to her moment, not to the one the page opened on.
     */
    @Test
    public void aRoseFromTheSecondVideoPageReachesThatPoster() {
        Store.User bob = Moments.user("13700009301", "阿博", 1);
        Store.User lily = Moments.user("13700009302", "莉莉", 2);
        // Both moments are turned into video moments with video, which changes the stored moment
        // that has the matching text.
        String lilys = video(lily, "莉莉的海边视频");
        String bobs = video(bob, "阿博的山顶视频");
        Store.User me = Session.login("13700009303", 1);
        synchronized (Backend.store()) {
            Backend.store().balances.put(me.id, 10L);
            // Following both authors lets the page opened from his video also load hers;
            // computeIfAbsent creates the follow set on first use.
            Backend.store().follows.computeIfAbsent(me.id, k -> new java.util.HashSet<>()).addAll(List.of(bob.id, lily.id));
        }
        // Opens on his video with find_show_type 3, and the test then waits until the page list
        // holds two entries, his followed by hers.
        com.zy.gamapp.ui.dynamic.dynamic.DynamicVideoDetailsActivity screen = openVideo(me, bobs, 3);
        androidx.viewpager2.widget.ViewPager2 pager = screen.findViewById(R.id.viewPager2);
        Backend.waitFor("her video after his", () -> screen.adapter.getData().size() == 2);
        // false turns off the smooth scroll, so page 1 becomes current at once.
        pager.setCurrentItem(1, false);
        RecyclerView.ViewHolder[] page = new RecyclerView.ViewHolder[1];
        // The ViewPager2's first child is its internal RecyclerView; the holder at adapter
        // position 1 is her page once it is bound.
        Backend.waitFor("her page", () -> (page[0] = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1)) != null);
        Screens.click(page[0].itemView.findViewById(R.id.tvGift));
        sendRose(screen);
        // The gift request is asynchronous, so the poll waits for the balance to reach 0 before
        // the counts are read.
        Backend.waitFor("the rose spent", () -> {
            synchronized (Backend.store()) {
                return Backend.store().balances.get(me.id) == 0L;
            }
        });
        // Her moment must hold the rose and his none: a rose sent from the second page must not go
        // to the moment the page opened on.
        assertEquals("1", giftCount(me, lilys));
        assertEquals("0", giftCount(me, bobs));
    }

    /**
     * The video moments' page counts one view (#129) for each page shown, however often ViewPager2
     * tells the shown page again (after each layout) and though its page callback is added twice (initView on create and on
     * the moment's detail).
     */
    @Test
    public void eachVideoPageShownIsViewedOnce() throws InterruptedException {
        Store.User bob = Moments.user("13700009311", "阿文", 1);
        Store.User lily = Moments.user("13700009312", "小莉", 2);
        String lilys = video(lily, "小莉的湖边视频");
        String bobs = video(bob, "阿文的雪山视频");
        Store.User me = Session.login("13700009313", 1);
        synchronized (Backend.store()) {
            Backend.store().follows.computeIfAbsent(me.id, k -> new java.util.HashSet<>()).addAll(List.of(bob.id, lily.id));
        }
        com.zy.gamapp.ui.dynamic.dynamic.DynamicVideoDetailsActivity screen = openVideo(me, bobs, 3);
        androidx.viewpager2.widget.ViewPager2 pager = screen.findViewById(R.id.viewPager2);
        // Waits until both videos are loaded and his first page has been counted once.
        Backend.waitFor("her video after his", () -> screen.adapter.getData().size() == 2 && views(bobs) > 0);
        // idleFor advances Robolectric's main-looper clock by three seconds, running delayed
        // layout and page callbacks. The sleep then gives the server's threads real time to store
        // any extra view.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        Thread.sleep(1000);
        // Exactly one view is expected despite repeated page callbacks: more would mean the shown
        // page was reported again.
        assertEquals(1, views(bobs));
        pager.setCurrentItem(1, false);
        Backend.waitFor("her page viewed", () -> views(lilys) > 0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        Thread.sleep(1000);
        // After moving to her page, each moment must still have exactly one view.
        assertEquals(1, views(lilys));
        assertEquals(1, views(bobs));
    }

    /**
     * On a video moment's comments, 举报 from a long press on another viewer's comment reports the
     * commenter, not the moment's poster.
     */
    @Test
    public void aCommentsReportNamesItsWriter() {
        Store.User author = Moments.user("13700009601", "小溪", 2);
        String id = Moments.moment(author, "小溪的河边散步");
        Store.User other = Session.login("13700009602", 1);
        // Another user's top-level comment on the moment, posted directly so it is listed when the
        // comments open.
        Backend.post(other, "#124", "{\"momentComment\":{\"momentId\":\"" + id + "\",\"level\":1,\"parentId\":\"\",\"replyId\":\"\",\"content\":\"拍得真好\",\"toUserId\":\"" + author.id + "\"}}");
        Store.User me = Session.login("13700009603", 1);
        com.zy.gamapp.ui.dynamic.dynamic.DynamicVideoDetailsActivity screen = openVideo(me, id, 0);
        // Waits until the page's comment button is shown, then opens the comments, which the
        // activity keeps in its commentDialog field.
        Backend.waitFor("the moment's page", () -> screen.findViewById(R.id.tvComment) != null && screen.findViewById(R.id.tvComment).isShown());
        Screens.click(screen.findViewById(R.id.tvComment));
        Backend.waitFor("her comment", () -> screen.commentDialog != null && Screens.text(screen.commentDialog, "拍得真好") != null);
        View row = Screens.text(screen.commentDialog, "拍得真好");
        while (row.getId() != R.id.comment_rootView) row = (View) row.getParent();
        row.performLongClick();
        // Waits for the popup menu that the long press opens inside the comment dialog, and for
        // its report entry.
        Backend.waitFor("the menu", () -> screen.commentDialog.popup != null && Screens.text(screen.commentDialog.popup, "举报") != null);
        while (Screens.nextStarted() != null) ;
        Screens.tap(Screens.text(screen.commentDialog.popup, "举报"));
        // The drain loop above ensures this is the intent started by the report tap.
        Intent report = Screens.nextStarted();
        assertEquals(com.zy.gamapp.ui.mine.report.ReportActivity.class.getName(), report.getComponent().getClassName());
        // Here targetUserId is a string extra holding the commenter's id. The profile intent in
        // the @name test carries it as a long.
        assertEquals(String.valueOf(other.id), report.getStringExtra("targetUserId"));
    }

    /** A video moment of `author`, as a publish of one would store it; returns its id. */
    static String video(Store.User author, String text) {
        // Seeds a text moment first and then rewrites it in the store. Moments.stored finds it by
        // text, so each video needs a unique text.
        String id = Moments.moment(author, text);
        synchronized (Backend.store()) {
            JsonObject m = Moments.stored(text);
            // Sets momentType "2" and points both the video and the cover URLs at the same mp4
            // named after the moment id.
            m.addProperty("momentType", "2");
            m.addProperty("videoUrl", "http://localhost/cos/" + id + ".mp4");
            m.addProperty("videoCoverUrl", "http://localhost/cos/" + id + ".mp4");
        }
        return id;
    }

    /** The video moments' page opened on the moment as the caller's feed hands it (find_show_type: the feed it came from). */
    static com.zy.gamapp.ui.dynamic.dynamic.DynamicVideoDetailsActivity openVideo(Store.User me, String momentId, int findShowType) {
        // Fetches the moment from the server under the viewer's account and parses data.moment
        // with Gson into MomentData. It is passed as "video_bean", with the same fields the page
        // would get when opened from a feed.
        com.tencent.qcloud.tim.uikit.modules.bean.MomentData moment = new com.google.gson.Gson().fromJson(Backend.post(me, "#42",
                "{\"userMoment\":{\"momentId\":\"" + momentId + "\"}}").getAsJsonObject("data").get("moment"), com.tencent.qcloud.tim.uikit.modules.bean.MomentData.class);
        // visible() attaches the activity's window, which the tests' isShown checks need.
        return Robolectric.buildActivity(com.zy.gamapp.ui.dynamic.dynamic.DynamicVideoDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), com.zy.gamapp.ui.dynamic.dynamic.DynamicVideoDetailsActivity.class)
                .putExtra("video_bean", moment).putExtra("find_show_type", findShowType)).setup().visible().get();
    }

    /** Sends a rose from the gift panel that the page's 礼物 opened. */
    static void sendRose(com.zy.gamapp.ui.dynamic.dynamic.DynamicVideoDetailsActivity screen) {
        // Same panel lookup as in the rose test on the detail screen. It requires that the page's
        // 礼物 was already clicked, since the panel is found by its "gift" tag.
        com.zy.gamapp.dialogs.GiftAndBackpackDialog[] panel = new com.zy.gamapp.dialogs.GiftAndBackpackDialog[1];
        Backend.waitFor("the gift panel with the rose", () -> (panel[0] = (com.zy.gamapp.dialogs.GiftAndBackpackDialog)
                screen.getSupportFragmentManager().findFragmentByTag("gift")) != null && panel[0].getView() != null
                && Screens.text(panel[0].getView(), "玫瑰") != null);
        Screens.click(panel[0].getView().findViewById(R.id.tvSendGift));
    }

    /**
     * Asks the server for the moment as the given user and returns its giftCntStr as a string, for
     * example "1" after one rose.
     */
    static String giftCount(Store.User me, String momentId) {
        return Backend.post(me, "#42", "{\"userMoment\":{\"momentId\":\"" + momentId + "\"}}")
                .getAsJsonObject("data").getAsJsonObject("moment").get("giftCntStr").getAsString();
    }

    /**
     * Reads the moment's view count from the "moment.views" table, giving 0 for a moment never
     * viewed.
     */
    static int views(String momentId) {
        synchronized (Backend.store()) {
            return Backend.store().<Map<String, Integer>>table("moment.views", HashMap::new).getOrDefault(momentId, 0);
        }
    }
}
