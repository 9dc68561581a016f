/*
 * Shows the user's quartz income, a derived exchange amount and a frozen-reward count, and routes
 * taps to web pages for redemption, records, activities and invitations. Data reloads through the
 * presenter on every onResume. showIncome fills the views and stores the activity and invite
 * links, which onClick later reads. Crystal redemption is gated: the real-name check runs first,
 * then certification, and only after both pass does the withdrawal page open.
 */
package com.zy.gamapp.ui.mine.income;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zy.gamapp.databinding.IncomeManDataBinding;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.IncomeResponse;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.web.WebActivity;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class IncomeManActivity extends BaseActivity<IncomeManDataBinding, IncomeWomenPresenter> implements IncomeWomenView {

    public TextView titleView;
    public TextView menuTextView;
    /**
     * Holds "0.00" until the first showIncome call replaces it.
     */
    public String formattedRate="0.00";
    /**
     * Set only when showIncome receives a non-empty activity image. Until then, a tap on the
     * activity icon does nothing.
     */
    public String callRedUrl;
    public String inviteUrl;
    @Override
    public void showIncome(IncomeResponse income) {
        binding.incomeTv.setText(income.getCurrentQuartz());

        //兑换比例保留两位小数向下取整
        DecimalFormat df = new DecimalFormat("0.00");
        // The quartz string is parsed as a double, divided by 1000 and floored to two decimals.
        // For example, 12345 gives 12.345, which becomes 12.34 and displays as "12.34". A
        // non-numeric or null value makes parseDouble throw.
        formattedRate = df.format(NumberUtils.divide(Double.valueOf(Double.parseDouble(income.getCurrentQuartz())), 1000D, 2, RoundingMode.FLOOR));
        // The withdrawal minimum is saved to shared preferences under this key so it can be read
        // outside this screen.
        SPUtils.getInstance().put("sp_min_money_limit",income.getWithdrawalMinLimit());

        binding.rateTv.setText("" + formattedRate + "");

        binding.tvFreezeReward.setText("当前冻结奖励 " + income.getBannedCount());

        //活动入口的图标
        if (!TextUtils.isEmpty(income.getCallRedImg())) {
            ImageLoader2.loadRoundedCenterCrop(IncomeManActivity.this, income.getCallRedImg(), binding.ivActivity, 8);
            callRedUrl = income.getCallRedUrl();
            binding.ivActivity.setVisibility(View.VISIBLE);
        }

        //邀请入口的图标
        if (!TextUtils.isEmpty(income.getInviteImg())) {
            ImageLoader2.loadRoundedCenterCrop(IncomeManActivity.this, income.getInviteImg(), binding.ivInvite, 8);
            inviteUrl = income.getInviteUrl();
            binding.ivInvite.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_man_income;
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
        // 沉浸式状态栏+开启键盘监听
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .init();
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
        titleView = findViewById(R.id.toolbar_title);
        menuTextView = findViewById(R.id.toolbar_tv_menu);
        titleView.setText("");
        menuTextView.setText("");

        // Registers the view ids whose taps are handled by onClick below.
        setClickListeners(new int[]{
                R.id.toolbar_back_all,
                R.id.faq_iv,
                R.id.toolbar_tv_menu,
                R.id.redeem_diamonds_btn,
                R.id.crystal_redemption_btn,
                R.id.record_btn,
                R.id.ivActivity,
                R.id.ivInvite,
                R.id.tvFreezeDetail,
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //每次回到当前页面都重新加载数据
        presenter.loadUserInfo(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_all:
                finish();
                break;
            case R.id.faq_iv:
                startActivity(IncomeQuestionActivity.createIntent(this));
                break;
            case R.id.toolbar_tv_menu:
                WebActivity.start(this, WebUrls.appendCommonParams(WebUrls.REWARDS_DETAILS_URL), "");
                break;
            case R.id.redeem_diamonds_btn:
                WebActivity.start(this, WebUrls.appendAppParams(WebUrls.DIAMOND_WITHDRAW_URL), "");
                break;
            case R.id.crystal_redemption_btn:
                //未实名认证或未通过认证时先弹出对应的提示
                if (!LoginChecker.isRealNameVerified()) {
                    DialogHelper.getInstance().showRealNameDialog(this);
                } else if (!LoginChecker.isRealCertified()) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(this);
                } else {
                    WebActivity.start(this, WebUrls.appendCommonParams(WebUrls.CRYSTAL_WITHDRAW_URL), "");
                }
                break;
            case R.id.record_btn:
                //兑换记录的跳转链接
                WebActivity.start(this, WebUrls.appendAppParams(WebUrls.WITHDRAW_RECORD_URL), "");
                break;
            case R.id.tvFreezeDetail:
                //冻结奖励的跳转链接
                WebActivity.start(this, WebUrls.appendAppParams(WebUrls.FREEZE_DETAILS_URL), "");
                break;
            case R.id.ivActivity:
                // Requires a URL starting with "http", which covers both http and https. Any other
                // value is ignored.
                if (!TextUtils.isEmpty(callRedUrl) && callRedUrl.startsWith("http")) {
                    WebActivity.start(this, WebUrls.appendAppParams(callRedUrl), "");
                }
                break;
            case R.id.ivInvite:
                if (!TextUtils.isEmpty(inviteUrl) && inviteUrl.startsWith("http")) {
                    WebActivity.start(this, WebUrls.appendAppParams(inviteUrl), "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a bare intent with no extras, because this screen loads everything from the
     * presenter.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, IncomeManActivity.class);
        return intent;
    }
}
