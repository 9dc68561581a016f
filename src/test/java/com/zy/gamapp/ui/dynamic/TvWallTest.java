/*
 * Robolectric tests publish a message on the TV wall through two stacked dialogs: the publish
 * dialog, then the follow picker it opens. Each test seeds the store under its lock with a follow
 * relation and a diamond balance, walks the dialogs by their fragment tags, and checks the
 * server's side through the moment.tvEvents table and the balances map. The first test pays for 10
 * minutes and expects the event and the charge. The second runs short of diamonds and expects a
 * toast, no new event and an unchanged balance. followRow is polled until the picker's first row
 * is laid out.
 */
package com.zy.gamapp.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.google.gson.JsonObject;
import com.zy.gamapp.ui.dynamic.tvwall.ChoiceAtUserDialogFragment;
import com.zy.gamapp.ui.dynamic.tvwall.LoveIntentionWallActivity;
import com.zy.gamapp.ui.dynamic.tvwall.PublishTvWallDialogFragment;
import com.zy.gamapp.ui.dynamic.tvwall.TvWallActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class TvWallTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Copies the event list while the store is locked, so callers can read the copy after the lock
     * is released.
     */
    static List<JsonObject> tvEvents() {
        synchronized (Backend.store()) {
            return new ArrayList<>(Backend.store().<List<JsonObject>>table("moment.tvEvents", ArrayList::new));
        }
    }

    /**
     * On the TV wall I pick a followed user, write a message and put it on TV for 10 minutes; the
     * server charges 100 diamonds and the wall lists the event. "More" opens the love-intention wall.
     */
    @Test
    public void putsAMessageOnTheTvWall() {
        Store.User star = Moments.user("13700001701", "小星", 2);
        Store.User me = Session.login("13700001702", 1);
        synchronized (Backend.store()) {
            // Makes the user follow the star, so the picker's follow tab has her as its row.
            Backend.store().follows.computeIfAbsent(me.id, k -> new HashSet<>()).add(star.id);
            // 500 diamonds cover the 10-minute price of 100, leaving 400.
            Backend.store().balances.put(me.id, 500L);
        }
        TvWallActivity wall = Robolectric.buildActivity(TvWallActivity.class).setup().get();
        Screens.click(wall.findViewById(R.id.ivPublishTvWall));
        // Dialogs are looked up by tag, so these strings must match the tags the fragments are
        // shown with.
        PublishTvWallDialogFragment publish = (PublishTvWallDialogFragment) wall.getSupportFragmentManager()
                .findFragmentByTag("PublishTvWallDialogFragment");
        Screens.click(publish.requireView().findViewById(R.id.tvAt));
        // The picker is added to the publish dialog's parent manager, not to the dialog's own
        // child manager.
        ChoiceAtUserDialogFragment choice = (ChoiceAtUserDialogFragment) publish.getParentFragmentManager()
                .findFragmentByTag("ChoiceAtUserDialogFragment");
        // Switches the picker to the follow tab, which loads the followed users.
        Screens.click(choice.requireView().findViewById(R.id.tvTitleFollow));
        Backend.waitFor("my follows", () -> followRow(choice) != null);
        // Choosing the row puts her nickname into the publish dialog's 小星 field.
        Screens.click(followRow(choice).findViewById(R.id.tvChoice));
        assertEquals("小星", ((android.widget.TextView) publish.requireView().findViewById(R.id.tvChoiceName)).getText().toString());

        ((EditText) publish.requireView().findViewById(R.id.etContent)).setText("小星生日快乐");
        // Picks the 10-minute duration: at 10 diamonds a minute that is 100.
        Screens.click(publish.requireView().findViewById(R.id.tvTime10));
        Screens.click(publish.requireView().findViewById(R.id.ivPublishButton));
        // Only one event is expected, so the table starts empty for this test.
        Backend.waitFor("the TV event", () -> tvEvents().size() == 1);
        JsonObject event = tvEvents().get(0);
        // The event stores the recipient's id as a string, hence the String.valueOf comparison.
        assertEquals(String.valueOf(star.id), event.get("toUserId").getAsString());
        assertEquals("小星生日快乐", event.get("content").getAsString());
        synchronized (Backend.store()) {
            // 500 - 10 × 10 = 400 shows exactly one charge.
            assertEquals(400L, (long) Backend.store().balances.get(me.id));
        }
        RecyclerView events = wall.findViewById(R.id.rvEvents);
        // The wall reloads its events after publishing; polling waits for that one row.
        Backend.waitFor("the wall's events", () -> events.getAdapter().getItemCount() == 1);

        Screens.click(wall.findViewById(R.id.ivGoMoreLove));
        // "More" starts the love-intention wall.
        assertEquals(LoveIntentionWallActivity.class.getName(), Screens.nextStartedClass());
    }

    /** Putting a message on TV costs 10 diamonds a minute: short of them, nothing goes on the wall. */
    @Test
    public void tvMessageNeedsEnoughDiamonds() {
        Store.User star = Moments.user("13700001703", "小月", 2);
        Store.User me = Session.login("13700001704", 1);
        synchronized (Backend.store()) {
            Backend.store().follows.computeIfAbsent(me.id, k -> new HashSet<>()).add(star.id);
            // 30 diamonds pay for at most 3 minutes at 10 a minute.
            Backend.store().balances.put(me.id, 30L);
        }
        // The event count is taken first because this table may already hold another test's event.
        int before = tvEvents().size();
        TvWallActivity wall = Robolectric.buildActivity(TvWallActivity.class).setup().get();
        Screens.click(wall.findViewById(R.id.ivPublishTvWall));
        PublishTvWallDialogFragment publish = (PublishTvWallDialogFragment) wall.getSupportFragmentManager()
                .findFragmentByTag("PublishTvWallDialogFragment");
        Screens.click(publish.requireView().findViewById(R.id.tvAt));
        ChoiceAtUserDialogFragment choice = (ChoiceAtUserDialogFragment) publish.getParentFragmentManager()
                .findFragmentByTag("ChoiceAtUserDialogFragment");
        Screens.click(choice.requireView().findViewById(R.id.tvTitleFollow));
        Backend.waitFor("my follows", () -> followRow(choice) != null);
        Screens.click(followRow(choice).findViewById(R.id.tvChoice));
        ((EditText) publish.requireView().findViewById(R.id.etContent)).setText("晚安");
        Screens.click(publish.requireView().findViewById(R.id.ivPublishButton));
        // The refusal shows as the toast 钻石不足.
        Backend.waitFor("the refusal", () -> "钻石不足".equals(Screens.latestToast()));
        assertEquals(before, tvEvents().size());
        synchronized (Backend.store()) {
            assertEquals(30L, (long) Backend.store().balances.get(me.id));
        }
        // The publish dialog stays open after the refusal.
        assertTrue(publish.isAdded());
    }

    /**
     * Row 0 of the picker's follow list, or null while the list, its adapter or its first bound
     * holder is missing, so that Backend.waitFor can poll it.
     */
    static android.view.View followRow(Fragment choice) {
        RecyclerView rv = choice.requireView().findViewById(R.id.rvFollowFriend);
        if (rv == null || rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0) return null;
        // Null if row 0 has an item but isn't laid out yet.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }
}
