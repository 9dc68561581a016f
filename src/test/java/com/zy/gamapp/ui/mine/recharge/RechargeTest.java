package com.zy.gamapp.ui.mine.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.zy.gamapp.dialogs.ChatLimitRechargeDialog;

import org.greenrobot.eventbus.EventBus;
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
import ui.EventMessage;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The recharge page as the mine tab opens it, once its tiers have loaded. */
    private static RechargeActivity openRecharge() {
        RechargeActivity screen = Robolectric.buildActivity(RechargeActivity.class,
                RechargeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        Backend.waitFor("the tiers", () -> screen.rechargeAdapter.getItemCount() > 0 && screen.selectedConfig != null);
        return screen;
    }

    /** Picks the default tier (300 diamonds, 30 yuan) with Alipay, agrees and pays; returns the order the server made. */
    private static JsonObject payDefaultTier(RechargeActivity screen, Store.User me) {
        screen.binding.neverRemindCb.setChecked(true);
        Screens.click(screen.findViewById(R.id.recharge_btn));
        Backend.waitFor("the order", () -> orderOf(me) != null);
        return orderOf(me);
    }

    private static JsonObject orderOf(Store.User me) {
        synchronized (Backend.store()) {
            for (JsonObject o : Backend.store().orders) {
                if (o.get("userId").getAsLong() == me.id) return o.deepCopy();
            }
            return null;
        }
    }

    private static long balance(Store.User me) {
        synchronized (Backend.store()) {
            return Backend.store().balances.getOrDefault(me.id, 0L);
        }
    }

    /** The order is made unpaid; only the provider's notice of payment credits it, once, with the first recharge's extra. */
    @Test
    public void diamondsComeOnlyWithThePaidOrder() {
        Store.User me = Session.login("13900003101", 1);
        RechargeActivity screen = openRecharge();
        assertEquals("0", screen.binding.diamondBalanceTv.getText().toString());
        assertEquals("充值30元", ((TextView) screen.findViewById(R.id.recharge_btn)).getText().toString());

        JsonObject order = payDefaultTier(screen, me);
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals("30", order.get("price").getAsString());
        assertEquals(0, balance(me));

        String no = order.get("outTradeNo").getAsString();
        synchronized (Backend.store()) {
            PayApi.markPaid(Backend.store(), no);
            PayApi.markPaid(Backend.store(), no);
        }
        assertEquals(330, balance(me));
        RechargeActivity again = openRecharge();
        Backend.waitFor("the new balance", () -> "330".equals(again.binding.diamondBalanceTv.getText().toString()));
    }

    /** The app's own word that it paid (a payment result event) is reported to the server with the order's status. */
    @Test
    public void theAppsPaymentResultIsReported() {
        Store.User me = Session.login("13900003102", 1);
        RechargeActivity screen = openRecharge();
        JsonObject order = payDefaultTier(screen, me);
        com.zy.gamlib.base.constant.ConfigProvider.RECHARGE_ORDER_ID = order.get("outTradeNo").getAsString();
        EventBus.getDefault().post(new EventMessage(1));
        Backend.waitFor("the report", () -> orderOf(me).has("reportedStatus"));
        assertEquals(2, orderOf(me).get("reportedStatus").getAsInt());
    }

    /** Paying needs the recharge agreement ticked: no order otherwise. */
    @Test
    public void noOrderWithoutTheAgreement() {
        Store.User me = Session.login("13900003103", 1);
        RechargeActivity screen = openRecharge();
        screen.binding.neverRemindCb.setChecked(false);
        Screens.click(screen.findViewById(R.id.recharge_btn));
        assertEquals("请同意用户充值协议", Screens.latestToast());
        assertEquals(null, orderOf(me));
    }

    /** The first-recharge extra is offered only until a recharge was paid. */
    @Test
    public void firstRechargeExtraOnlyBeforeTheFirstPaidRecharge() {
        Store.User me = Session.login("13900003104", 1);
        RechargeActivity screen = openRecharge();
        assertTrue(screen.selectedConfig.isFirstRechargeFlag());
        JsonObject order = payDefaultTier(screen, me);
        synchronized (Backend.store()) {
            PayApi.markPaid(Backend.store(), order.get("outTradeNo").getAsString());
        }
        RechargeActivity again = openRecharge();
        assertNotNull(again.selectedConfig);
        assertEquals(false, again.selectedConfig.isFirstRechargeFlag());
    }

    /** The limited offer's 抢购 without the offer's data only asks for an amount, and leaves no loader over the screen. */
    @Test
    public void limitedOfferWithoutAnAmountLeavesNoLoader() {
        Session.login("13900003102", 1);
        RechargeActivity screen = openRecharge();
        new XPopup.Builder(screen).asCustom(new ChatLimitRechargeDialog(screen)).show();
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnBuy));
        assertEquals("请选择金额", Screens.latestToast());
        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse(latest instanceof LoadingDialog && latest.isShowing());
    }
}
