/*
 * Shows and edits general and privacy settings. Some switches live only in local preferences:
 * chat-reward display and the Cupid reward effect are stored per user id, and personalised push is
 * stored globally. Server-backed settings are loaded by the presenter, shown through
 * showPrivacySetting, and every change updates a presenter field before submitPrivacy sends it.
 * The Cupid matchmaking toggle is an image rather than a switch, and turning it off asks for
 * confirmation first. The server's fate-today flag is the inverse of what its switch shows.
 */
package com.zy.gamapp.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.databinding.GeneralSettingsDataBinding;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.model.responseBean.PrivacySettingResponse;
import com.zy.gamapp.ui.mine.certification.CertificationActivity;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamlib.base.BaseActivity;

import java.util.List;

import org.json.JSONObject;

import app.setting.PrivacySettingPresenter;
import app.setting.PrivacySettingView;

public class GeneralSettingsActivity extends BaseActivity<GeneralSettingsDataBinding, PrivacySettingPresenter>
        implements PrivacySettingView,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Both dialogs are kept so that repeated taps reuse a visible dialog instead of stacking new
     * ones.
     */
    public DeleteDialog confirmDialog;
    public DeleteDialog noticeDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_general_setting;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, GeneralSettingsActivity.class));
    }

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new PrivacySettingPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored value the switch defaults to on for users who are not men and off for
        // men.
        boolean isShowChatReward = SPUtils.getInstance(UserInfo.getInstance().getUserId())
                .getBoolean("sp_is_show_chat_reward", !UserInfo.getInstance().isMan());
        binding.chatRewardSw.setChecked(isShowChatReward);
        // The listener is attached after setChecked so that restoring the saved state does not
        // trigger a toast or a submit.
        binding.chatRewardSw.setOnCheckedChangeListener(this);
        // The verification entry is hidden only when both the real-name check and the
        // certification check pass.
        if (LoginChecker.isRealNameVerified() && LoginChecker.isRealCertified()) {
            binding.verifyFl.setVisibility(View.GONE);
        } else {
            binding.verifyFl.setVisibility(View.VISIBLE);
        }
        presenter.loadPrivacySetting(this);
        // In the presenter, noDisturb true means matchmaking is off. A tap while it is off turns
        // it on at once and submits. A tap while it is on goes through the confirmation dialog.
        binding.matcherAidesIv.setOnClickListener(v -> {
            if (presenter.isNoDisturb()) {
                presenter.setNoDisturb(false);
                ToastUtil.toastShortMessage("丘比特牵线打开");
                binding.matcherAidesIv.setImageResource(R.drawable.zentetec_ic_toggle_pri_on);
                presenter.submitPrivacy(this);
            } else {
                showNoDisturbConfirm(true);
            }
        });

        setClickListeners(new int[]{R.id.back_btn, R.id.fees_setting_btn, R.id.verify_fl});

        // 牵线奖励动效开关初始化
        boolean openMsg = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_message_reward_volumn",true);
        // The row click and the switch's touch handler both route to toggleCupidEffect, so the
        // stored value and the switch change together.
        binding.rlCupidEffectRingleSwitch.setChecked(openMsg);
        binding.rlCupidEffectRingleRl.setOnClickListener(this::toggleCupidEffect);
        binding.rlCupidEffectRingleSwitch.setOnTouchListener((v, event) -> onCupidSwitchTouch(v, event));
        // The row is hidden for men, but it has already been initialised above.
        if (UserInfo.getInstance().isMan()) {
            binding.rlCupidEffectRingleRl.setVisibility(View.GONE);
        }
    }


    @Override
    public void showPrivacySetting(PrivacySettingResponse rsp) {
        // The row is shown when any menu code contains the fate-today key. Nothing here hides it
        // again.
        for (PrivacySettingResponse.PrivacyConfListBean privacyConfListBean : rsp.getMenuList()) {
            if (privacyConfListBean.getMenuCode().contains("fateTodayPush")) {
                binding.todayFateRl.setVisibility(View.VISIBLE);
            }
        }
        PrivacySettingResponse.PrivacyConfBean privacyConf = rsp.getPrivacyConf();
        // Returning here leaves the switches below without listeners, so they neither toast nor
        // submit.
        if (privacyConf == null) {
            return;
        }
        boolean isOpenPersonalisePush = SPUtils.getInstance().getBoolean("sp_personalise_push", true);
        // For example, a server value of true shows the switch off. As in onCreate, each listener
        // is attached after its initial setChecked.
        binding.todayFateSw.setChecked(!privacyConf.isFateTodayPush());
        binding.todayFateSw.setOnCheckedChangeListener(this);
        binding.pushSw.setChecked(isOpenPersonalisePush);
        binding.pushSw.setOnCheckedChangeListener(this);
        // The icon shows on when noDisturb is false.
        if (!privacyConf.isNoDisturb()) {
            binding.matcherAidesIv.setImageResource(R.drawable.zentetec_ic_toggle_pri_on);
        } else {
            binding.matcherAidesIv.setImageResource(R.drawable.zentetec_ic_toggle_pri_off);
        }

        binding.matcherVideoSw.setChecked(privacyConf.isCoverVideo());
        binding.matcherVideoSw.setOnCheckedChangeListener(this);
    }

    /**
     * Confirming runs disableNoDisturb. Cancelling changes nothing and leaves the icon on.
     */
    public void showNoDisturbConfirm(boolean isSwitchOff) {

        if (confirmDialog == null || !confirmDialog.isShow()) {
            confirmDialog = new DeleteDialog(this);
            confirmDialog.setTitle("温馨提示");
            confirmDialog.setContent("丘比特牵线为您匹配精准交友对象，若关闭将错过有缘人，请谨慎操作");
            confirmDialog.setSureTxt("确定");
            confirmDialog.setCancelTxt("取消");
            confirmDialog.setCallBack(this::disableNoDisturb);
            new XPopup.Builder(this)
                    .navigationBarColor(Color.BLACK)
                    .asCustom(confirmDialog)
                    .show();
        }

    }

    /**
     * The presenter flag is set before submitPrivacy so that the request carries the new value.
     * The notice then confirms the change to the user.
     */
    private void disableNoDisturb() {
        presenter.setNoDisturb(true);
        showNoDisturbNotice();
        binding.matcherAidesIv.setImageResource(R.drawable.zentetec_ic_toggle_pri_off);
        presenter.submitPrivacy(this);
    }


    /**
     * The notice only acknowledges the change. It sets no callback, so closing it has no effect on
     * settings.
     */
    public void showNoDisturbNotice() {
        if (noticeDialog == null || !noticeDialog.isShow()) {
            noticeDialog = new DeleteDialog(this);
            noticeDialog.setTitle("温馨提示");
            noticeDialog.setContent("丘比特牵线为您匹配精准交友对象，若关闭将错过有缘人，请谨慎操作");
            noticeDialog.setSureTxt("我知道了");
            new XPopup.Builder(this)
                    .navigationBarColor(Color.BLACK)
                    .asCustom(noticeDialog)
                    .show();

        }

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // submitPrivacy runs after the switch for every id, including push_sw and chat_reward_sw,
        // which only write local preferences. Those toggles therefore also resend the presenter's
        // current values.
        switch (buttonView.getId()) {
            case R.id.matcher_video_sw:
                presenter.setCoverVideo(isChecked);
                if (isChecked) {
                    ToastUtil.toastShortMessage("视频匹配打开");
                } else {
                    ToastUtil.toastShortMessage("视频匹配关闭");
                }
                break;
            case R.id.today_fate_sw:
                //注意这里服务器和客户端的开关展示的显示刚好相反
                presenter.setFateTodayPush(!isChecked);
                if (isChecked) {
                    ToastUtil.toastShortMessage("已开启今日缘分");
                } else {
                    ToastUtil.toastShortMessage("已关闭今日缘分");
                }
                break;
            case R.id.push_sw:
                if (isChecked) {
                    ToastUtil.toastShortMessage("个性化推送打开");
                } else {
                    ToastUtil.toastShortMessage("个性化推送关闭");
                }
                // This key is in the global preference file, while chat reward below is stored per
                // user id.
                SPUtils.getInstance().put("sp_personalise_push", isChecked);
                break;
            case R.id.chat_reward_sw:
                if (isChecked) {
                    ToastUtil.toastShortMessage("显示打开");
                } else {
                    ToastUtil.toastShortMessage("显示隐藏");
                }
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_show_chat_reward", isChecked);
                break;
            default:
                break;

        }
        presenter.submitPrivacy(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        } else if (v.getId() == R.id.verify_fl) {
            startActivity(CertificationActivity.newIntent(this));
        }
    }

    @Override
    public void showSpecialOffer(JSONObject specialOfferObj, boolean display, List<JSONObject> offs, int index) {
    }

    // 开启关闭牵线奖励动效
    private void toggleCupidEffect(View v) {
        // Reads the stored value, defaulting to true, and writes its inverse, setting the switch
        // to match. The toast describes the new state. For example, stored true leads to the
        // switch off, false stored, and the "closed" toast.
        boolean openMsg = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_message_reward_volumn",true);
        if(!openMsg){
            ToastUtil.toastShortMessage("已打开牵线奖励动效");
        }else{
            ToastUtil.toastShortMessage("已关闭牵线奖励动效");
        }
        binding.rlCupidEffectRingleSwitch.setChecked(!openMsg);
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_open_message_reward_volumn",!openMsg);
    }

    private boolean onCupidSwitchTouch(View v, MotionEvent event) {
        // 触摸抬起时切换牵线奖励动效并保存，消费触摸事件
        if (event.getAction() == MotionEvent.ACTION_UP) {
            toggleCupidEffect(v);
        }
        // Returning true consumes the touch, so the switch does not toggle itself.
        return true;
    }
}
