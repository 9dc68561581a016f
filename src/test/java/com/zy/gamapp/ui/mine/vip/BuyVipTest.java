/*
 * Robolectric tests of the VIP purchase screen, run against the shared backend that is started
 * once for the class. Each test logs in, opens the screen through its start intent and waits for
 * the three price plans. It then works the cashier dialog: it clicks the Alipay row, ticks the
 * protocol box and presses pay. The first test reads the order the store recorded, marks it paid
 * directly in the store and reopens the screen to read the member state. The second clears the
 * chosen price to check the path with no amount. Store reads and writes are done while holding the
 * store object's lock.
 */
package com.zy.gamapp.ui.mine.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;

import com.bcm.hiface.R;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import loading.LoadingDialog;
import localserver.PayApi;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class BuyVipTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Builds and sets up the activity from getStartIntent, then waits until the plan adapter holds
     * exactly three entries, so no caller clicks before the plans have loaded.
     */
    private static BuyVipActivity openBuyVip() {
        BuyVipActivity screen = Robolectric.buildActivity(BuyVipActivity.class,
                BuyVipActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Backend.waitFor("the VIP plans", () -> screen.priceAdapter.getData().size() == 3);
        return screen;
    }

    /**
     * Returns a deep copy of the first stored order whose userId matches, or null while there is
     * none. The copy is taken under the store's lock, so it stays as it was when markPaid later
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

    /** The default plan is bought through the cashier with Alipay; VIP and its diamonds come only once paid. */
    @Test
    public void vipComesWithThePaidOrder() {
        Store.User me = Session.login("13900003201", 1);
        BuyVipActivity screen = openBuyVip();
        assertEquals("VIP会员未开通", screen.binding.vipStateTv.getText().toString());
        screen.binding.neverRemindCb.setChecked(true);
        Screens.click(screen.binding.buyVipBtn);

        // The cashier is taken as the latest dialog, which is the one the buy click showed.
        Dialog cashier = ShadowDialog.getLatestDialog();
        Screens.click(cashier.findViewById(R.id.ali_pay_ll));
        ((CheckBox) cashier.findViewById(R.id.protocol_cb)).setChecked(true);
        Screens.click(cashier.findViewById(R.id.pay_btn));
        Backend.waitFor("the VIP order", () -> orderOf(me) != null);
        JsonObject order = orderOf(me);
        assertEquals("vip", order.get("kind").getAsString());
        assertEquals("30", order.get("price").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
        // An order that is only placed, not paid, must not grant VIP yet.
        assertFalse(me.vip);

        // The order is marked paid and the credited balance is read under the same lock, so no
        // request from the app can change the store in between.
        synchronized (Backend.store()) {
            PayApi.markPaid(Backend.store(), order.get("outTradeNo").getAsString());
            assertEquals(300L, Backend.store().balances.get(me.id).longValue());
        }
        // A new screen is opened so that the member state is fetched again after payment;
        // vipChecked turns true once that check has finished.
        BuyVipActivity again = openBuyVip();
        Backend.waitFor("the member state", () -> again.vipChecked);
        assertTrue(again.binding.vipStateTv.getText().toString().startsWith("会员到期时间："));
        assertEquals("立即续费", again.binding.buyVipBtn.getText().toString());
    }

    /** Without a plan's price, 立即支付 only asks for an amount, and leaves no loader over the screen. */
    @Test
    public void payWithoutAnAmountLeavesNoLoader() {
        Session.login("13900003202", 1);
        BuyVipActivity screen = openBuyVip();
        screen.sellingPrice = null; // as when no plan is flagged default
        screen.binding.neverRemindCb.setChecked(true);
        Screens.click(screen.binding.buyVipBtn);
        Dialog cashier = ShadowDialog.getLatestDialog();
        Screens.click(cashier.findViewById(R.id.ali_pay_ll));
        ((CheckBox) cashier.findViewById(R.id.protocol_cb)).setChecked(true);
        Screens.click(cashier.findViewById(R.id.pay_btn));
        assertEquals("请选择金额", Screens.latestToast());
        Dialog latest = ShadowDialog.getLatestDialog();
        // The latest dialog may be the cashier or a loader; the test fails only when it is a
        // LoadingDialog that is still showing.
        assertFalse(latest instanceof LoadingDialog && latest.isShowing());
    }
}
