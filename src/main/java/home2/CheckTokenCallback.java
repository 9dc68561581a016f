/*
 * Handles the reply to the session token check. On success it caches the server's account flags in
 * preferences, some in the default file and some in a file keyed by user id. It then updates the
 * in-memory avatar and name and routes the view to one of three outcomes. Ordinary failures retry
 * the check through the presenter up to a limit, while server failures end it at once. The
 * presenter's stayCount carries the attempt count across retries and is reset on success.
 */
package home2;

import app.config.AppConfig;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.BannedRecord;
import com.zy.gamapp.model.responseBean.CheckTokenBean;
import com.zy.gamapp.network.ResponseCallback;

import ui.EventMessage;

public class CheckTokenCallback extends ResponseCallback<CheckTokenBean> {
    public final AntiCheatTokenListener listener;

    public CheckTokenCallback(AntiCheatTokenListener antiCheatTokenListener) {
        this.listener = antiCheatTokenListener;
    }

    @Override
    public void onSuccess(CheckTokenBean response) {
        // bannedRecord may be null, and that selects the non-banned branches below.
        BannedRecord bannedRecord = response.getResponseBean().getBannedRecord();
        CheckTokenBean.BaseInfo baseInfo = response.getResponseBean().getBaseInfo();
        // These flags go to the default preferences file; the ones from sp_invite_url on go to a
        // file named by the current user id.
        SPUtils.getInstance().put("sp_is_restricted", response.getResponseBean().isUserRestricted());
        SPUtils.getInstance().put("sp_has_real_certification", response.getResponseBean().isRealityAuth());
        SPUtils.getInstance().put("sp_is_real_name", response.getResponseBean().isRealNameAuthPassed());
        SPUtils.getInstance().put("sp_is_phone_verify", response.getResponseBean().isPhoneAuthRestrict());
        // Switch and setting values arrive as ints, and only the value 1 is stored as true.
        SPUtils.getInstance().put("sp_show_conversation_greet_fun", response.getResponseBean().getSayHelloSwitch() == 1);
        SPUtils.getInstance().put("sp_show_greet_fun", response.getResponseBean().getSayHelloSetting() == 1);
        SPUtils.getInstance().put("sp_model_enable", response.getResponseBean().isUserRestrictedPart());
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_invite_url", response.getResponseBean().getInviteUrl());
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_show_invite", response.getResponseBean().getShowInvite() == 1);
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_invalid_mode", response.getResponseBean().getGuide() == 1);
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_show_bling_box", response.getResponseBean().getNoteOpenSwitch() == 1);
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", response.getResponseBean().getBaseInfo().isVipChecked());
        // Unlike the other switches, online visibility is stored as true when the server value is
        // 0.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("SP_SHOW_ONLINE", response.getResponseBean().getOnlineSwitch() == 0);
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_pay", response.getResponseBean().isPay());
        UserInfo.getInstance().setAvatar(baseInfo.getHeadImgUrl());
        UserInfo.getInstance().setName(baseInfo.getNickName());
        // A single event is posted if either the note switch or the invite flag is 1.
        if (response.getResponseBean().getNoteOpenSwitch() == 1 || response.getResponseBean().getShowInvite() == 1) {
            EventBus.getDefault().post(new EventMessage(43));
        }
        AppConfig.setLoginState(response.getResponseBean().isBadgeNewFlag());
        // Order matters: a ban record wins first, then a gender of 0 sends the user to profile
        // setup, and only otherwise does the view receive the full reply.
        if (bannedRecord != null) {
            this.listener.presenter.mvpView.showBanned(bannedRecord);
        } else if (baseInfo.getGender() == 0) {
            this.listener.presenter.mvpView.showProfileSetup();
        } else {
            this.listener.presenter.mvpView.onTokenChecked(response.getResponseBean());
        }
        this.listener.presenter.stayCount = 0;
    }

    @Override
    public void onFailure(int code, String errorMessage) {
        this.listener.presenter.mvpView.showMessage(errorMessage);
        // Starting from 0, the first two failures each rerun initSession with the original owner,
        // IP address and registration type, and the third reports failure to the view.
        this.listener.presenter.stayCount++;
        if (this.listener.presenter.stayCount < 3) {
            this.listener.presenter.initSession(this.listener.owner, this.listener.ipAddr, this.listener.regType);
        } else {
            this.listener.presenter.mvpView.onTokenCheckFailed();
        }
    }

    @Override // com.zy.gamapp.base.ResponseCallback
    public void onServerFailure(int code, String errorMessage) {
        // Skips the retry counter and reports failure right after the base class's own handling.
        super.onServerFailure(code, errorMessage);
        this.listener.presenter.mvpView.onTokenCheckFailed();
    }
}
