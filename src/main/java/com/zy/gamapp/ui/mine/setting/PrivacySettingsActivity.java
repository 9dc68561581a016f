/*
 * Shows the privacy switches the server offers and sends each change back to the server. onCreate
 * asks the presenter to load the settings. The presenter answers through showPrivacySetting, which
 * reveals the rows named in the menu list, sets each switch from the saved config and only then
 * attaches this activity as the change listener. After that, every toggle goes through
 * onCheckedChanged, which writes one field on the presenter, shows a toast and submits the whole
 * privacy state. Turning the level switch also posts an EventBus event after a short delay.
 */
package com.zy.gamapp.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.databinding.PrivacySettingsDataBinding;
import com.zy.gamapp.model.responseBean.PrivacySettingResponse;
import com.zy.gamlib.base.BaseActivity;

import java.util.List;

import org.json.JSONObject;

import app.setting.PrivacySettingPresenter;
import app.setting.PrivacySettingView;
import ui.EventMessage;

/**
 * Acts as the presenter's view (showPrivacySetting, showSpecialOffer) and as the single
 * checked-change listener shared by all ten switches, which are told apart by view id.
 */
public class PrivacySettingsActivity extends BaseActivity<PrivacySettingsDataBinding, PrivacySettingPresenter> implements PrivacySettingView, CompoundButton.OnCheckedChangeListener {

    /**
     * Static entry point. SettingActivity calls it only after its own login check passes.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PrivacySettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public void initPresenter() {
        // An existing presenter is reused, but onAttach runs every time so the presenter always
        // points at this activity.
        if (presenter == null) {
            presenter = new PrivacySettingPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.backBtn.setOnClickListener(v -> finish());
        // The load finishes in showPrivacySetting. Until then the switches have no listener, so
        // touching them submits nothing.
        presenter.loadPrivacySetting(this);
    }

    /**
     * When the remark is null or empty, the description keeps whatever text the layout already
     * gives it.
     */
    public final void showRemark(TextView tv, PrivacySettingResponse.PrivacyConfListBean bean) {
        String remark = bean.getRemark();
        if(!TextUtils.isEmpty(remark)) {
            tv.setText(remark);
        }
    }

    @Override
    public void showSpecialOffer(JSONObject payFeature, boolean alwaysShowRedPackageButton, List<JSONObject> payQuickActionList, int pendantOffLineCount) {

    }

    @Override
    public void showPrivacySetting(PrivacySettingResponse privacySettingResponse) {

        // A row becomes visible when its key is a substring of the item's code. Because the match
        // uses contains, not equals, one code can reveal several rows, and rows that no item names
        // keep their layout visibility.
        List<PrivacySettingResponse.PrivacyConfListBean> menuList = privacySettingResponse.getMenuList();
        for(PrivacySettingResponse.PrivacyConfListBean privacyConfListBean: menuList) {
            String code = privacyConfListBean.getMenuCode();
            if(code.contains("myLevel")) {
                binding.myLevelRl.setVisibility(View.VISIBLE);
                showRemark(binding.myLevelDes, privacyConfListBean);
            }
            if(code.contains("myFansNum")) {
                binding.myFansRl.setVisibility(View.VISIBLE);
                showRemark(binding.myFansDes, privacyConfListBean);
            }
            if(code.contains("closeAutoSayH")) {
                binding.autoSayhiRl.setVisibility(View.VISIBLE);
                showRemark(binding.autoSayhiDes, privacyConfListBean);
            }
            if(code.contains("showAutoSayHCont")) {
                binding.showSayhiContentRl.setVisibility(View.VISIBLE);
                showRemark(binding.showSayhiContentDes, privacyConfListBean);
            }
            if(code.contains("autoPlayVoiceSignature")) {
                binding.autoSignatureRl.setVisibility(View.VISIBLE);
                showRemark(binding.autoSignatureDes, privacyConfListBean);
            }
            if(code.contains("anonymousOnGiftTv")) {
                binding.onTvRl.setVisibility(View.VISIBLE);
                showRemark(binding.onTvDes, privacyConfListBean);
            }
            if(code.contains("hideLocation")) {
                binding.hideLocationRl.setVisibility(View.VISIBLE);
                showRemark(binding.hideLocationDes, privacyConfListBean);
            }
            if(code.contains("hideFamily")) {
                binding.onFamilyRl.setVisibility(View.VISIBLE);
                showRemark(binding.onFamilyDes, privacyConfListBean);
            }
            if(code.contains("hideGiftWall")) {
                binding.onGiftWallRl.setVisibility(View.VISIBLE);
                showRemark(binding.onGiftWallDes, privacyConfListBean);
            }
            if(code.contains("hideGuardian")) {
                binding.onGuardRl.setVisibility(View.VISIBLE);
                showRemark(binding.onGuardDes, privacyConfListBean);
            }
        }

        // Without a privacyConf the method returns before any listener is attached, so the
        // switches keep their layout state and toggling them never reaches the presenter.
        PrivacySettingResponse.PrivacyConfBean privacyConf = privacySettingResponse.getPrivacyConf();
        if(privacyConf == null) {
            return;
        }

        // The switches are set before the listeners are attached so that these setChecked calls do
        // not fire onCheckedChanged and submit the state that was just loaded.
        binding.myLevelSw.setChecked(privacyConf.isHideLevel());
        binding.myFansSw.setChecked(privacyConf.isHideFans());
        binding.autoSayhelloSw.setChecked(privacyConf.isSynAutoSayHi());
        binding.showSayhiContentSw.setChecked(privacyConf.isDisableAutoSayHi());
        binding.hideLocationSw.setChecked(privacyConf.isHideLocation());
        binding.autoSignatureSw.setChecked(privacyConf.isAutoPlaySignature());
        binding.onTvSw.setChecked(privacyConf.isAnonymousOnGiftTv());
        binding.onFamilySw.setChecked(privacyConf.isHideFamily());
        binding.onGiftWallSw.setChecked(privacyConf.isHideGiftWall());
        binding.onGuardSw.setChecked(privacyConf.isHideGuardian());

        // The same listener, this activity, serves every switch. onCheckedChanged uses the view id
        // to pick the field to update.
        binding.myLevelSw.setOnCheckedChangeListener(this);
        binding.myFansSw.setOnCheckedChangeListener(this);
        binding.autoSayhelloSw.setOnCheckedChangeListener(this);
        binding.showSayhiContentSw.setOnCheckedChangeListener(this);
        binding.hideLocationSw.setOnCheckedChangeListener(this);
        binding.autoSignatureSw.setOnCheckedChangeListener(this);
        binding.onTvSw.setOnCheckedChangeListener(this);
        binding.onFamilySw.setOnCheckedChangeListener(this);
        binding.onGiftWallSw.setOnCheckedChangeListener(this);
        binding.onGuardSw.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Each case passes the new state to one presenter setter and toasts a message chosen by
        // checked. An id that matches no case changes no field but still falls through to
        // submitPrivacy below.
        switch (compoundButton.getId()) {
            case R.id.show_sayhi_content_sw:
                presenter.setSyncSayHi(checked);
                if(checked) {
                    ToastUtil.toastShortMessage("已显示自动打招呼内容");
                } else {
                    ToastUtil.toastShortMessage("已关闭自动打招呼内容");
                }
            break;
            case R.id.auto_sayhello_sw:
                presenter.setAutoSayHi(checked);
                if(checked) {
                    ToastUtil.toastShortMessage("已关闭自动打招呼");
                } else {
                    ToastUtil.toastShortMessage("已开启自动打招呼");
                }
            break;
            case R.id.auto_signature_sw:
                presenter.setAutoPlaySignature(checked);
                if(checked) {
                    ToastUtil.toastShortMessage("已关闭自动播放语音");
                } else {
                    ToastUtil.toastShortMessage("已开启自动播放语音");
                }
            break;
            case R.id.on_tv_sw:
                presenter.setAnonymousOnGiftTv(checked);
                if(checked) {
                    ToastUtil.toastShortMessage("已开启匿名上电视");
                } else {
                    ToastUtil.toastShortMessage("已关闭匿名上电视");
                }
            break;
            case R.id.my_level_sw:
                presenter.setHideLevel(checked);
                if(checked) {
                    ToastUtil.toastShortMessage("等级已隐藏");
                } else {
                    ToastUtil.toastShortMessage("等级已显示");
                }
                // post the event shortly after the change
                new Handler(Looper.getMainLooper()).postDelayed(()->{
                    postDefaultEvent();
                }, 300);
            break;
            case R.id.my_fans_sw:
                presenter.setHideFans(checked);
                if(checked) {
                    ToastUtil.toastShortMessage("粉丝数已隐藏");
                } else {
                    ToastUtil.toastShortMessage("粉丝数已显示");
                }
            break;
            case R.id.hide_location_sw:
                presenter.setHideLocation(checked);
                if(checked) {
                    ToastUtil.toastShortMessage("已隐藏我的位置");
                } else {
                    ToastUtil.toastShortMessage("已显示我的位置");
                }
            break;
            case R.id.on_family_sw:
                presenter.setHideFamily(checked);
                if(checked) {
                    ToastUtil.toastShortMessage("已隐藏我的家族信息");
                } else {
                    ToastUtil.toastShortMessage("已显示我的家族信息");
                }
                break;
            case R.id.on_gift_wall_sw:
                presenter.setHideGiftWall(checked);
                if(checked) {
                    ToastUtil.toastShortMessage("已隐藏礼物墙");
                } else {
                    ToastUtil.toastShortMessage("已显示礼物墙");
                }
                break;
            case R.id.on_guard_sw:
                presenter.setHideGuardian(checked);
                if(checked) {
                    ToastUtil.toastShortMessage("已隐藏守护位");
                } else {
                    ToastUtil.toastShortMessage("已显示守护位");
                }
                break;
        }
        // This runs after the switch, so the presenter already holds the field just changed and
        // submits the full state on every single toggle.
        presenter.submitPrivacy(this);

    }

    /**
     * Static so it can be called without an instance. It posts an EventMessage with code 12 to the
     * default EventBus, and the subscribers to that code decide what happens.
     */
    public static void postDefaultEvent() {
        EventMessage eventMessage = new EventMessage(12);
        org.greenrobot.eventbus.EventBus.getDefault().post(eventMessage);
    }
}
