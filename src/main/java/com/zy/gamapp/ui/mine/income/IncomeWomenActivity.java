/*
 * Shows the user's income and routes the page's actions. Each onResume asks the presenter for the
 * income. showIncome fills the crystal and frozen-reward texts, stores the withdrawal minimum and
 * keeps the pay account in payAccount. That field decides the account label, whether withdrawal
 * first asks for binding, and the number prefilled in the bind dialog, whose confirm reloads the
 * income.
 */
package com.zy.gamapp.ui.mine.income;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.zy.gamapp.databinding.IncomeWomenDataBinding;
import com.zy.gamapp.dialogs.BindAliPayDialog;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.IncomeResponse;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.web.WebActivity;

/**
 * 收益 of a woman: her crystals and frozen reward (/#180), the Alipay account withdrawals go to (bound through
 * BindAliPayDialog, /#30), withdrawal (H5, after the real-name checks) and the crystal records.
 */
public class IncomeWomenActivity extends BaseActivity<IncomeWomenDataBinding, IncomeWomenPresenter> implements IncomeWomenView {

    /**
     * Pay account from the last income answer; null or empty means none is bound.
     */
    public String payAccount;

    public static Intent newIntent(Context context) {
        return new Intent(context, IncomeWomenActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_women_income;
    }

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new IncomeWomenPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).keyboardEnable(true).fitsSystemWindows(false).transparentStatusBar().init();
        ImmersionBar.setStatusBarView(this, findViewById(R.id.status_bar_view));
        ((TextView) findViewById(R.id.toolbar_title)).setText("我的收益");
        // onClick below handles each of these ids.
        setClickListeners(new int[]{
                R.id.toolbar_back_all,
                R.id.faq_iv,
                R.id.alipay_account_tv,
                R.id.crystal_redemption_btn,
                R.id.record_btn,
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the numbers and the account after returning from the
        // withdrawal page, the questions or the records.
        presenter.loadUserInfo(this);
    }

    @Override
    public void showIncome(IncomeResponse income) {
        ((TextView) findViewById(R.id.incomeTv)).setText(income.getCurrentQuartz());
        ((TextView) findViewById(R.id.tvFreezeReward)).setText("当前冻结奖励 " + income.getBannedCount());
        // Written again with each load, so the stored minimum follows the latest answer.
        SPUtils.getInstance().put("sp_min_money_limit", income.getWithdrawalMinLimit());
        payAccount = income.getPayAccount();
        ((TextView) findViewById(R.id.alipay_account_tv)).setText(TextUtils.isEmpty(payAccount) ? "绑定支付宝" : "支付宝：" + payAccount);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back_all) {
            finish();
        } else if (id == R.id.faq_iv) {
            startActivity(IncomeQuestionActivity.createIntent(this));
        } else if (id == R.id.alipay_account_tv) {
            showBindAliPayDialog();
        } else if (id == R.id.crystal_redemption_btn) {
            // Withdrawal needs a real name and a passed certification, and an account to pay to.
            if (!LoginChecker.isRealNameVerified()) {
                DialogHelper.getInstance().showRealNameDialog(this);
            } else if (!LoginChecker.isRealCertified()) {
                DialogHelper.getInstance().showGeneralCertificationDialog(this);
            } else if (TextUtils.isEmpty(payAccount)) {
                showBindAliPayDialog();
            } else {
                // Reached only when all three checks pass. The withdrawal page URL gets the common
                // parameters appended.
                WebActivity.start(this, WebUrls.appendCommonParams(WebUrls.CRYSTAL_WITHDRAW_URL), "");
            }
        } else if (id == R.id.record_btn) {
            startActivity(new Intent(this, CrystalDetailActivity.class));
        }
    }

    public final void showBindAliPayDialog() {
        BindAliPayDialog dialog = new BindAliPayDialog(this);
        // Prefills the dialog with the bound account, if there is one.
        dialog.setAliPayNum(payAccount);
        dialog.setClickCallBack(new PopCallback<String>() {
            @Override
            public void define(String account) {
                // Confirming reloads the income, so the label and payAccount come from the
                // server's next answer.
                presenter.loadUserInfo(IncomeWomenActivity.this);
            }
        });
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(dialog).show();
    }
}
