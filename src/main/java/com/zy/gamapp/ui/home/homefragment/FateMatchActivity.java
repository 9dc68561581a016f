package com.zy.gamapp.ui.home.homefragment;

import android.os.Bundle;
import android.view.View;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.FateMatchActivityBinding;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.FateMatchHelper;
import com.zy.gamapp.helper.MatchStateHelper;
import com.zy.gamapp.model.responseBean.FateMatchResponse;
import com.zy.gamlib.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

import app.pay.RechargeConfig;
import ui.EventMessage;

/**
 * The random video match ("fate match"), opened by FateMatchHelper.startMatch: it asks for the user's match state
 * first: a match still on goes on waiting, one that ran out asks (its tips, 开启匹配 / 退出), else it asks to be
 * matched at once and waits (the matched user's call comes in through IM); a failed request offers to try again.
 * Leaving ends the match.
 */
public class FateMatchActivity extends BaseActivity<FateMatchActivityBinding, FateMatchPresenter> implements FateMatchView {

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new FateMatchPresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fate_match;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding.toolBar.toolbarTitle.setText("缘分匹配");
        binding.toolBar.toolbarBackAll.setOnClickListener(v -> endMatch());
        binding.btnCancel.setOnClickListener(v -> endMatch());
        binding.btnConfirm.setOnClickListener(v -> startMatch());
        presenter.fetchFateMatch(this);
    }

    private void startMatch() {
        binding.tvStatus.setText("正在为你匹配有缘人...");
        binding.btnConfirm.setVisibility(View.GONE);
        FateMatchHelper.getInstance().startMatch();
    }

    private void endMatch() {
        if (MatchStateHelper.getEnabled()) {
            presenter.sendFirstMessage(this);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        endMatch();
    }

    /** Event 138: the match request's answer, the response on success or {code: message} on failure. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() != 138) {
            return;
        }
        if (event.getData() instanceof FateMatchResponse) {
            MatchStateHelper.setEnabled(true);
            binding.tvStatus.setText("匹配中，请留意来电");
            binding.btnConfirm.setVisibility(View.GONE);
        } else if (event.getData() instanceof Map) {
            MatchStateHelper.setEnabled(false);
            Map<?, ?> failure = (Map<?, ?>) event.getData();
            binding.btnConfirm.setVisibility(View.VISIBLE);
            if (failure.containsKey(9)) {
                DialogHelper.getInstance().showRechargeDialog(this, RechargeConfig.INSTANCE.getScene(), RechargeConfig.INSTANCE.getRequiredDiamond());
            }
            binding.tvStatus.setText(String.valueOf(failure.values().iterator().next()));
        }
    }

    @Override
    public void showFateMatch(FateMatchResponse fateMatchResponse) {
        if (fateMatchResponse.isShowPopup()) {
            presenter.showMatchDialog(this, fateMatchResponse.getEndMatchTips());
        } else if (fateMatchResponse.getExpireTime() > System.currentTimeMillis()) {
            MatchStateHelper.setEnabled(true);
            binding.tvStatus.setText("匹配中，请留意来电");
            binding.btnConfirm.setVisibility(View.GONE);
        } else {
            startMatch();
        }
    }

    /** The match was ended. */
    @Override
    public void onMessageSent() {
        MatchStateHelper.setEnabled(false);
        ToastUtil.toastShortMessage("已结束匹配");
        finish();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
