/*
 * Robolectric tests of the women's income screen and the crystal records list, run against the
 * local backend. Crystals are credited to the user in the store through PayApi.creditCrystals
 * before a screen is built. openIncome waits until the screen has its pay account. The tests check
 * the balance, bind an Alipay account through a dialog, follow the records intent into
 * CrystalDetailActivity, page through records with load more, and check that withdrawal is blocked
 * without a real name.
 */
package com.zy.gamapp.ui.mine.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;

import localserver.PayApi;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class IncomeTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private static IncomeWomenActivity openIncome() {
        IncomeWomenActivity screen = Robolectric.buildActivity(IncomeWomenActivity.class,
                IncomeWomenActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // payAccount becomes non-null once the income data has arrived, so the readers below see
        // loaded values.
        Backend.waitFor("the income", () -> screen.payAccount != null);
        return screen;
    }

    private static String text(IncomeWomenActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A woman sees the crystals she earned, binds the Alipay account withdrawals go to, and lists her crystal records. */
    @Test
    public void crystalsAccountAndRecords() {
        Store.User sender = Session.login("13900003401", 1);
        Store.User me = Session.login("13900003402", 2);
        synchronized (Backend.store()) {
            // Credits 520 crystals with sender as the source, which yields one record on the list.
            PayApi.creditCrystals(Backend.store(), me.id, 520, "礼物收入", sender.id);
        }
        IncomeWomenActivity screen = openIncome();
        assertEquals("520", text(screen, R.id.incomeTv));
        // With no account bound, the row offers binding instead of showing an account.
        assertEquals("绑定支付宝", text(screen, R.id.alipay_account_tv));

        Screens.click(screen.findViewById(R.id.alipay_account_tv));
        // The bind dialog is the latest one shown, opened by the click above.
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.accountEdit)).setText("pay@example.com");
        Screens.click(bind.findViewById(R.id.submitBtn));
        Backend.waitFor("the bound account", () -> text(screen, R.id.alipay_account_tv).equals("支付宝：pay@example.com"));
        synchronized (Backend.store()) {
            // The bound account is stored under the user's id in the "pay.alipayAccounts" table.
            assertEquals("pay@example.com", Backend.store().table("pay.alipayAccounts", HashMap::new).get(me.id));
        }

        Screens.click(screen.findViewById(R.id.record_btn));
        // The started intent is reused so the records page is built with exactly the extras the
        // income screen set.
        Intent records = Screens.nextStarted();
        assertEquals(CrystalDetailActivity.class.getName(), records.getComponent().getClassName());
        CrystalDetailActivity list = Robolectric.buildActivity(CrystalDetailActivity.class, records).setup().get();
        // the page loads through the refresh layout's autoRefresh, whose pull animation runs on the clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.waitFor("the records", () -> list.adapter.getData().size() == 1);
        assertEquals("+520水晶", list.adapter.getData().get(0).getAmountDesc());
    }

    /** Crystal records past one page: loading more adds the next page's record after the first twenty. */
    @Test
    public void loadingMoreCrystalRecordsAddsTheNextPage() {
        Store.User sender = Session.login("13900003404", 1);
        Store.User me = Session.login("13900003405", 2);
        synchronized (Backend.store()) {
            // Twenty-one credits with amounts 1 to 21, one more than a page holds.
            for (int i = 1; i <= 21; i++) PayApi.creditCrystals(Backend.store(), me.id, i, "礼物收入", sender.id);
        }
        CrystalDetailActivity list = Robolectric.buildActivity(CrystalDetailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first page holds twenty records.
        Backend.waitFor("the first page", () -> list.adapter.getData().size() == 20);
        // loadMoreToLoading starts the next page's load as if the list had been scrolled to its
        // end.
        list.adapter.getLoadMoreModule().loadMoreToLoading();
        // The status leaves Loading once the next page has been answered.
        Backend.waitFor("the load", () -> list.adapter.getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.Loading);
        assertEquals(21, list.adapter.getData().size());
        // With the newest first, page one holds amounts 21 down to 2, so the 21st row is the first
        // credit, 1.
        assertEquals("+1水晶", list.adapter.getData().get(20).getAmountDesc());
    }

    /** Withdrawing needs a real name first: without it no withdrawal page opens. */
    @Test
    public void withdrawalNeedsARealName() {
        Session.login("13900003403", 2);
        IncomeWomenActivity screen = openIncome();
        // Discards an activity start left over from opening the screen, so the check below only
        // sees what the click started.
        Screens.nextStarted();
        Screens.click(screen.findViewById(R.id.crystal_redemption_btn));
        // A null class means no activity was started by the withdrawal button.
        assertNull(Screens.nextStartedClass());
    }
}
