/*
 * Offers the new-user reward popup as one step of a DialogTurnHelper chain. handle either shows
 * the popup or passes straight to the next step, and dismissing it records the reward as taken
 * before continuing the chain. The caller sets the reward texts and the checkToken bean on the
 * public fields before handle runs.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.databinding.NewUserDataBing;
import com.zy.gamapp.model.responseBean.CheckTokenBean;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;
import com.zy.gamlib.dialogs.DialogTurnHelper;

public class NewUserDialog extends BaseCenterPopWindow<NewUserDataBing, String> {


    @Override
    public int getImplLayoutId() {
        return R.layout.new_user_popup;
    }


    public NewUserDialog(Context context) {
        super(context);
    }

    @Override
    public void handle(DialogTurnHelper helper) {
        super.handle(helper);
        //是否要显示新手引导
        if (checkToken != null &&
                UserInfo.getInstance().getNewUserFlag() == 1 &&
                checkToken.getGuide() != 1 &&
                checkToken.isShowBeginnerPopupWindow() &&
                !isShow()) {
            new XPopup.Builder(getContext())
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .navigationBarColor(R.color.black)
                    .asCustom(this)
                    .show();
        } else {
            if (null != signInCallback) {
                signInCallback.onCancel();
            }

            if (getHelper() != null) getHelper().dispatchNext();

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The get button is the only control wired here, and it dismisses, which is what grants
        // the reward.
        dataBinding.getBtn.setOnClickListener(v -> dismiss());
        if (!TextUtils.isEmpty(freeMoney))
            dataBinding.tvFreeMoney.setText(freeMoney);
        if (!TextUtils.isEmpty(freeMsg))
            dataBinding.tvFreeMsg.setText("赠送钻石 x" + freeMsg);
        // A freeVideo of "2" picks the second video icon and any other value the first. For
        // example, "5" shows the first icon with 5 before the voucher suffix, while empty or "0"
        // hides both the video line and the plus sign.
        if (!TextUtils.isEmpty(freeVideo) && "2".equals(freeVideo))
            dataBinding.tvFreeVideo.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.mipmap.zentetec_ic_chat_zentetec_video2), null, null);
        else
            dataBinding.tvFreeVideo.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.mipmap.zentetec_ic_chat_zentetec_video1), null, null);
        if (!TextUtils.isEmpty(freeVideo) && !"0".equals(freeVideo))
            dataBinding.tvFreeVideo.setText(freeVideo + " 分钟视频卷 x1");
        else {
            dataBinding.tvFreeVideo.setVisibility(View.GONE);
            dataBinding.addSymbolTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Setting the flag to 2 stops handle from showing this popup again, since it requires flag
        // 1.
        UserInfo.getInstance().setNewUserFlag(2);
        ToastUtils.showShort("领取成功");
        if (null != signInCallback) {
            signInCallback.onDismissed(true);
        }
        if (getHelper() != null) getHelper().dispatchNext();
    }

    public CheckTokenBean checkToken;
    public String freeMoney;
    public String freeVideo;
    public String freeMsg;


    public void setFreeMoney(String freeMoney) {
        this.freeMoney = freeMoney;
    }

    public void setFreeVideo(String freeVideo) {
        this.freeVideo = freeVideo;
    }

    public void setFreeMsg(String freeMsg) {
        this.freeMsg = freeMsg;
    }

    public SignInDialog.SignInCallback signInCallback;
}
