/*
 * Robolectric tests of the noble page against the shared backend. openNoble waits until the card
 * panel is visible; orderOf returns a deep copy of the user's first stored order, or null. The
 * purchase test opens the pay sheet by its fragment tag, pays with Alipay, and waits for the
 * stored order and the failure toast. It then marks the order paid in the store and reopens the
 * page to read the owned card. The two rotation tests keep the ActivityController, open a sheet,
 * recreate the activity, idle the main looper and check that the sheet's fragment is gone.
 */
package com.zy.gamapp.ui.noble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.PayApi;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class NobleTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The noble page as the mine tab opens it, once the cards have loaded. */
    private static NobleActivity openNoble() {
        NobleActivity screen = Robolectric.buildActivity(NobleActivity.class).setup().get();
        Backend.waitFor("the noble cards", () -> screen.binding.cPanelInclude.cPanel.getVisibility() == View.VISIBLE);
        return screen;
    }

    /**
     * Returns a deep copy taken under the store's lock, so it is not changed when markPaid later
     * edits the stored order.
     */
    private static JsonObject orderOf(Store.User me) {
        synchronized (Backend.store()) {
            for (JsonObject o : Backend.store().orders) {
                if (o.get("userId").getAsLong() == me.id) return o.deepCopy();
            }
            return null;
        }
    }

    /** The knight card's first plan is ordered with Alipay, whose unpaid outcome is told; the card is the user's only once the order is paid. */
    @Test
    public void knightCardComesWithThePaidOrder() {
        Store.User me = Session.login("13900003301", 1);
        NobleActivity screen = openNoble();
        assertEquals("立即开通", screen.binding.cPanelInclude.rightOpen.getText().toString());
        screen.binding.cPanelInclude.neverRemindCb.setChecked(true);
        Screens.click(screen.binding.cPanelInclude.rightOpen);

        // The pay sheet is found by the tag it was added under; a cast error would mean the tag
        // points to another fragment.
        NoblePayBottomSheetDialogFragment sheet = (NoblePayBottomSheetDialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("NoblePayBottomSheetDialogFragment");
        Screens.click(sheet.binding.alipayBtn);
        Backend.waitFor("the noble order", () -> orderOf(me) != null);
        JsonObject order = orderOf(me);
        assertEquals("noble", order.get("kind").getAsString());
        // The knight card's first plan is expected to record cardLevel 1.
        assertEquals(1, order.get("cardLevel").getAsInt());
        assertEquals("unpaid", order.get("status").getAsString());
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        Backend.waitFor("the Alipay outcome", () -> String.valueOf(Screens.latestToast()).startsWith("支付失败:"));
        assertTrue(Screens.latestToast(), Screens.latestToast().startsWith("支付失败:resultStatus={"));

        synchronized (Backend.store()) {
            // The order is marked paid by its outTradeNo; the reopened page must then show the
            // knight card as owned.
            PayApi.markPaid(Backend.store(), order.get("outTradeNo").getAsString());
        }
        NobleActivity again = openNoble();
        TextView title = again.binding.cPanelInclude.nobleContainer.findViewById(R.id.title);
        Backend.waitFor("the owned card", () -> "当前已开通贵族:骑士".equals(title.getText().toString()));
        assertEquals("续费贵族", again.binding.cPanelInclude.rightOpen.getText().toString());
    }

    /** The pay sheet open when the screen turns closes instead of crashing the app. */
    @Test
    public void thePaySheetOpenInARotationCloses() {
        Session.login("13900003302", 1);
        // The controller is kept so the test can call recreate, which stands for the screen
        // turning.
        org.robolectric.android.controller.ActivityController<NobleActivity> controller = Robolectric.buildActivity(NobleActivity.class).setup();
        NobleActivity screen = controller.get();
        Backend.waitFor("the noble cards", () -> screen.binding.cPanelInclude.cPanel.getVisibility() == View.VISIBLE);
        screen.binding.cPanelInclude.neverRemindCb.setChecked(true);
        Screens.click(screen.binding.cPanelInclude.rightOpen);
        controller.recreate();
        // Idling runs the work the recreation posted, so any reattached sheet would already be
        // present when the assertion runs.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        org.junit.Assert.assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("NoblePayBottomSheetDialogFragment"));
    }

    /** The settings sheet of an earl's card, open when the screen turns, closes instead of crashing the app. */
    @Test
    public void theSettingSheetOpenInARotationCloses() {
        Store.User me = Session.login("13900003303", 1);
        synchronized (Backend.store()) {
            // Seeds an owned earl card at level 4 that expires 86,400,000 ms (one day) from now.
            JsonObject card = new JsonObject();
            card.addProperty("cardLevel", 4);
            card.addProperty("cardName", "伯爵");
            card.addProperty("expireTime", System.currentTimeMillis() + 86_400_000L);
            Backend.store().<java.util.Map<Long, JsonObject>>table("pay.nobles", java.util.HashMap::new).put(me.id, card);
        }
        org.robolectric.android.controller.ActivityController<NobleActivity> controller = Robolectric.buildActivity(NobleActivity.class).setup();
        NobleActivity screen = controller.get();
        // The page waits until the pager has moved to index 3, the owned level-4 card's page (4
        // minus 1 for a zero-based index).
        Backend.waitFor("the earl's page", () -> screen.binding.cPanelInclude.cPanel.getVisibility() == View.VISIBLE && screen.binding.viewPager.getCurrentItem() == 3);
        // "f3" is the tag ViewPager2's FragmentStateAdapter gives the fragment of item 3; its
        // settings icon opens the settings sheet.
        Screens.click(screen.getSupportFragmentManager().findFragmentByTag("f3").requireView().findViewById(R.id.nobleSettingIv));
        controller.recreate();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        org.junit.Assert.assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("NobleSettingBottomSheetDialogFragment"));
    }
}
