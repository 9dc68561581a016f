/*
 * Checks the current user against the server, sending the user id, the given IP address and the
 * registration type. It then caches the returned flags through SPUtils. Account-wide flags go to
 * the default store and per-user values go to a store named by the user id. The view is notified
 * only after all writes.
 */
package app.setting;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import badge.BadgeStore;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.CheckTokenBean;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

import ui.EventMessage;

public class TokenCheckPresenter extends BasePresenter<UserCheckView> {
    public void checkToken(LifecycleOwner lifecycle, String ipAddr, int regType) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("ipAddr", ipAddr);
        params.put("regType", regType);
        NetUtils.requestRecharge(lifecycle, 37, "userBase", params, CheckTokenBean.class, new ResponseCallback<CheckTokenBean>() {
            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onSuccess(CheckTokenBean bean) {
                // Integer switches below are compared with 1, so any other value, including 0 or
                // an unexpected code, is stored as false.
                SPUtils.getInstance().put("sp_is_restricted", bean.getResponseBean().isUserRestricted());
                SPUtils.getInstance().put("sp_has_real_certification", bean.getResponseBean().isRealityAuth());
                SPUtils.getInstance().put("sp_is_real_name", bean.getResponseBean().isRealNameAuthPassed());
                SPUtils.getInstance().put("sp_is_phone_verify", bean.getResponseBean().isPhoneAuthRestrict());
                SPUtils.getInstance().put("sp_show_conversation_greet_fun", bean.getResponseBean().getSayHelloSwitch() == 1);
                SPUtils.getInstance().put("sp_show_greet_fun", bean.getResponseBean().getSayHelloSetting() == 1);
                SPUtils.getInstance().put("sp_model_enable", bean.getResponseBean().isUserRestrictedPart());
                // These keys live in a preferences store named by the current user id, so each
                // user keeps separate invite, guide, note and VIP values.
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_invite_url", bean.getResponseBean().getInviteUrl());
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_show_invite", bean.getResponseBean().getShowInvite() == 1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_invalid_mode", bean.getResponseBean().getGuide() == 1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_show_bling_box", bean.getResponseBean().getNoteOpenSwitch() == 1);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", bean.getResponseBean().getBaseInfo().isVipChecked());
                // Posts EventMessage(43) to the default EventBus when either the note switch or
                // the invite switch equals 1.
                if (bean.getResponseBean().getNoteOpenSwitch() == 1 || bean.getResponseBean().getShowInvite() == 1) {
                    EventBus.getDefault().post(new EventMessage(43));
                }
                BadgeStore.setNewFlag(bean.getResponseBean().isBadgeNewFlag());
                // Called last, so listeners see preferences and badge state already updated.
                mvpView.onTokenChecked();
            }
        });
    }
}
