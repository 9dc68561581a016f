/*
 * Drives the relation screens against the local backend and checks both the screens and the
 * backend's store. The first test runs the full flow: he invites from her card, she accepts from
 * her applications, and his card shows the relation. The other two tests post the invitation
 * straight to the backend as him. They then check, from her side, how her open relations page
 * reloads and how two quick accepts behave. Store reads and writes go through its monitor, and a
 * session login comes before each user's screens are built.
 */
package com.zy.gamapp.family.affinity;

import static org.junit.Assert.assertEquals;


import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import localserver.AffinityApi;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class AffinityTest {

    @BeforeClass
    public static void backend() {
        // Runs once before any test, so every test shares one backend and store and must log in
        // its own distinct phone numbers.
        Backend.start();
    }

    /**
     * Returns the store's records linking the two users. The first test expects one record after
     * the invite, and that record's "status" becomes 1 once she accepts.
     */
    static List<JsonObject> between(Store.User a, Store.User b) {
        // Locks on the store as every store access in these tests does, so the read does not
        // interleave with other code holding that lock.
        synchronized (Backend.store()) {
            return AffinityApi.between(Backend.store(), a.id, b.id);
        }
    }

    /**
     * From a user's relations card he invites her to a CP relation with a keepsake bought with his
     * diamonds; she accepts it from her applications, and the relation shows on his card.
     */
    @Test
    public void anInvitedAffinityIsAcceptedAndShown() {
        // She is logged in first and he last, so his session is the current one when his screens
        // open; she logs in again before her own screens are built.
        Store.User her = Session.login("13700002902", 2);
        Store.User him = Session.login("13700002901", 1);
        synchronized (Backend.store()) {
            // Starting him at 100 lets the later check measure the keepsake's cost: 100 − 48 = 52
            // diamonds charged.
            Backend.store().balances.put(him.id, 100L);
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AffinityOthersRelationDialogFragment card = AffinityOthersRelationDialogFragment.Companion.newInstance(String.valueOf(her.id));
        card.show(host.getSupportFragmentManager(), "AffinityOthersRelationDialogFragment");
        // Polls until the card has loaded her user data; clicking earlier would act on an empty
        // card.
        Backend.waitFor("her relations", () -> card.getUserBase() != null);
        Screens.click(card.myBinding.headRight);
        // The build dialog is only reachable through the fragment manager, under the tag the click
        // gave it.
        AffinityBuildRelationDialogFragment build = (AffinityBuildRelationDialogFragment)
                host.getSupportFragmentManager().findFragmentByTag("AffinityBuildRelationDialogFragment");
        // The left nickname showing his name "用户2901" marks the build dialog as loaded, so the
        // invite button has something to send.
        Backend.waitFor("the keepsakes", () -> "用户2901".contentEquals(build.myBinding.tvLeftNickname.getText()));
        Screens.click(build.myBinding.ivPushInvite);
        Backend.waitFor("the invitation", () -> host.getSupportFragmentManager().findFragmentByTag("AffinityApplyDialogFragment") != null);
        assertEquals(1, between(him, her).size());
        synchronized (Backend.store()) {
            assertEquals(48L, (long) Backend.store().balances.get(him.id));
        }

        Session.login("13700002902", 2);
        AppCompatActivity hers = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AffinityApplyRecordDialogFragment applications = AffinityApplyRecordDialogFragment.Companion.newInstance();
        applications.show(hers.getSupportFragmentManager(), "AffinityApplyRecordDialogFragment");
        // myBinding is null until the dialog's view exists, so it is checked before the list is
        // read.
        Backend.waitFor("his invitation", () -> applications.myBinding != null && applications.myBinding.rvApplyRecord.getChildCount() == 1);
        Screens.click(applications.myBinding.rvApplyRecord.getChildAt(0).findViewById(R.id.iv_accept));
        Backend.waitFor("the relation", () -> between(him, her).get(0).get("status").getAsInt() == 1);

        Session.login("13700002901", 1);
        // Built for his own id this time, so the card lists his relations rather than hers.
        AffinityOthersRelationDialogFragment again = AffinityOthersRelationDialogFragment.Companion.newInstance(String.valueOf(him.id));
        AppCompatActivity mine = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        again.show(mine.getSupportFragmentManager(), "AffinityOthersRelationDialogFragment");
        Backend.waitFor("his relations", () -> again.getUserBase() != null);
        RecyclerView cards = again.myBinding.rvAffinityCard;
        assertEquals(5, cards.getAdapter().getItemCount()); // the relation, three free places, the footer
        assertEquals(AffinityCardAdapter.TYPE_CARD_PERSON, cards.getAdapter().getItemViewType(0));
        assertEquals(AffinityCardAdapter.TYPE_CARD_PLACEHOLDER, cards.getAdapter().getItemViewType(1));
        assertEquals(AffinityCardAdapter.TYPE_ADVANTAGE, cards.getAdapter().getItemViewType(4));
    }

    /** Her own relations page (AffinityFragment) reloads when she accepts an invitation from her applications (event 154). */
    @Test
    public void herRelationsPageShowsAnInvitationSheAccepts() {
        Store.User her = Session.login("13700002904", 2);
        Store.User him = Session.login("13700002903", 1);
        synchronized (Backend.store()) {
            Backend.store().balances.put(him.id, 100L);
        }
        // Creates the invitation through the backend as him, so this test starts from her side
        // without his screens.
        Backend.post(him, "/live#417", "{\"requestParam\":{\"toUserId\":" + her.id + ",\"subType\":1,\"tokenGiftId\":2901}}");
        Session.login("13700002904", 2);
        AppCompatActivity hers = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AffinityFragment page = AffinityFragment.Companion.newInstance();
        // commitNow attaches the page synchronously, so its binding exists before the wait.
        hers.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Backend.waitFor("her empty relations", () -> page.getUserBase() != null);
        // With no relation yet the list holds only the placeholders and footer; after she accepts
        // it must grow to 5, which proves the page reloaded.
        assertEquals(4, page.binding.rvAffinityCard.getAdapter().getItemCount()); // three free places, the footer
        AffinityApplyRecordDialogFragment applications = AffinityApplyRecordDialogFragment.Companion.newInstance();
        applications.show(hers.getSupportFragmentManager(), "AffinityApplyRecordDialogFragment");
        Backend.waitFor("his invitation", () -> applications.myBinding != null && applications.myBinding.rvApplyRecord.getChildCount() == 1);
        Screens.click(applications.myBinding.rvApplyRecord.getChildAt(0).findViewById(R.id.iv_accept));
        Backend.waitFor("the relation on her page", () -> page.binding.rvAffinityCard.getAdapter().getItemCount() == 5);
    }

    /** She accepts two invitations one right after the other: both leave her applications. */
    @Test
    public void twoInvitationsAcceptedInARowBothLeaveTheList() {
        Store.User her = Session.login("13700002909", 2);
        for (String phone : new String[]{"13700002907", "13700002908"}) {
            Store.User him = Session.login(phone, 1);
            synchronized (Backend.store()) {
                Backend.store().balances.put(him.id, 100L);
            }
            Backend.post(him, "/live#417", "{\"requestParam\":{\"toUserId\":" + her.id + ",\"subType\":1,\"tokenGiftId\":2901}}");
        }
        Session.login("13700002909", 2);
        AppCompatActivity hers = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AffinityApplyRecordDialogFragment applications = AffinityApplyRecordDialogFragment.Companion.newInstance();
        applications.show(hers.getSupportFragmentManager(), "AffinityApplyRecordDialogFragment");
        Backend.waitFor("their invitations", () -> applications.myBinding != null && applications.myBinding.rvApplyRecord.getChildCount() == 2);
        RecyclerView list = applications.myBinding.rvApplyRecord;
        // The second row's button is taken before the first click, because accepting can remove
        // rows and shift which child sits at index 1.
        View second = list.getChildAt(1).findViewById(R.id.iv_accept);
        Screens.click(list.getChildAt(0).findViewById(R.id.iv_accept));
        second.performClick(); // before the first answer is back
        // Only a count of 0 shows that both accepts took effect, not just the first.
        Backend.waitFor("both gone from her list", () -> list.getAdapter().getItemCount() == 0);
    }
}
