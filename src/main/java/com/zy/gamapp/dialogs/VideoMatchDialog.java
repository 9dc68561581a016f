/*
 * Shows recommended users one at a time in a centered popup, taking the user list, prices and gift
 * flag from the PushCallResponse given to setUserInfo, which must run before onCreate binds the
 * first user. Next fades the media views out, advances currentIndex (wrapping to 0 past the end),
 * rebinds and fades back in, with nextInProgress blocking repeat taps. Say-hi sends a request
 * whose failure code picks a toast, removal of the user, a recharge sheet or an unblacklist
 * prompt. Call and gift choices go to a CallListener, and detaching cancels fades, releases the
 * video and drops child dialog references.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.databinding.DialogVideoMatchBinding;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.DeductionResponse;
import com.zy.gamapp.model.responseBean.PushCallResponse;
import com.zy.gamapp.model.responseBean.UserBaseInfoBean;
import com.zy.gamapp.model.responseBean.UserCoverVideo;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.popmanager.BaseCenterPopDialog;
import com.zy.gamlib.base.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loading.LoadingDialog;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.pay.RechargeConfig;

/**
 * 视频匹配弹窗
 */
public class VideoMatchDialog extends BaseCenterPopDialog<String> {
    /**
     * Null until setCallback; every handler that uses it checks for null, so without it the call
     * and gift buttons do nothing.
     */
    public CallListener callback;
    public DialogVideoMatchBinding binding;
    public UserBaseInfoBean currentUser;
    /**
     * Position in userList of the user on screen; getUserAt resets it to 0 once it reaches the
     * list size.
     */
    public int currentIndex = 0;
    public List<UserBaseInfoBean> userList = new ArrayList<>();
    /**
     * Set by setUserInfo; while null, canGift is false and closing just dismisses.
     */
    public PushCallResponse pushCallResponse;
    /**
     * True from a Next tap until the fade-in ends, so taps during the fade sequence are ignored.
     */
    public boolean nextInProgress;
    /**
     * Copied from the response; a freeDuration above 0 switches the price line to the free-minutes
     * text.
     */
    public int videoCost, freeDuration;
    public ArrayMap<String, Object> requestParams = new ArrayMap<>();

    public VideoMatchDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogVideoMatchBinding.bind(getPopupImplView());
        currentIndex = 0;
        currentUser = getUserAt(currentIndex);
        bindUser(currentUser);
        bindClickListeners();
        PointReporter.INSTANCE.reportSimpleEventWithParams("videotuijian_popup_show");
    }

    public final void bindClickListeners() {
        binding.btnNorCall.setOnClickListener(this::onNormalCallClick);
        binding.btnPrivateCall.setOnClickListener(this::onPrivateCallClick);
        binding.llSayHi.setOnClickListener(this::onSayHiClick);
        binding.llNext.setOnClickListener(this::onNextButtonClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    /**
     * Type 0 is sent for this button and 1 for the private-call button; what each means is left to
     * the CallListener.
     */
    private void onNormalCallClick(View v) {
        if (callback != null && currentUser != null) {
            // currentUser is null once every user has been removed, so it is checked before its
            // user id is read.
            callback.onCall(currentUser.getUserId(), 0);
        }
    }

    private void onPrivateCallClick(View v) {
        if (callback != null && currentUser != null) {
            callback.onCall(currentUser.getUserId(), 1);
        }
    }

    /**
     * The view's context is passed on and later cast to LifecycleOwner, so the dialog must live in
     * a LifecycleOwner context.
     */
    private void onSayHiClick(View v) {
        if (currentUser == null) return;
        sendSayHi(getContext(), currentUser.getUserId());
    }

    private void onNextButtonClick(View v) {
        requestNext();
    }

    /**
     * 对对方发送喜欢，成功后将其移出黑名单
     */
    public final void sendUserLike(LifecycleOwner context, long toUserId) {
        // The like goes from the signed-in user to toUserId, with likeType fixed at 4.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("targetUserId", toUserId);
        map.put("likeType", 4);
        NetUtils.request(context, 19, "userLike", map, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse bean) {
                //移除黑名单列表
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(toUserId));
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                ToastUtil.toastShortMessage(errorMessage);
            }
        });
    }

    /**
     * When the response allows gifts, closing opens the gift dialog instead, and this popup stays
     * open until the user gives up there.
     */
    private void onCloseClick(View v) {
        if (canGift()) {
            showGiftDialog();
        } else {
            dismiss();
        }
    }

    public final boolean canGift() {
        if (pushCallResponse == null) {
            return false;
        }
        return pushCallResponse.isCanGift();
    }

    /**
     * The gift popup ignores outside touches and back presses, so it ends only through its
     * callbacks; choosing call reports a gift of type 0 for the current user and leaves this popup
     * open, while giving up calls dismiss().
     */
    public final void showGiftDialog() {
        VideoCardGiftDialog videoCardGiftDialog = new VideoCardGiftDialog(getContext());
        videoCardGiftDialog.setCallback(new VideoCardGiftDialog.Callback() {
            @Override
            public void onCallNow() {
                if (callback != null && currentUser != null) {
                    callback.onGift(currentUser.getUserId(), 0);
                }
            }

            @Override
            public void onGiveUp() {
                dismiss();
            }
        });

        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.FALSE)
                .navigationBarColor(Color.BLACK)
                .asCustom(videoCardGiftDialog)
                .show();
    }

    /**
     * Runs as fadeOut's end action: the old video is paused and the index pre-incremented, then
     * wrapped by getUserAt, e.g. 3 users at index 2 move to 3, which resets to 0, so the first
     * user shows again.
     */
    private void showNextUser() {
        pauseVideo();
        currentUser = getUserAt(++currentIndex);
        bindUser(currentUser);
        fadeIn(this::enableNextButton);
    }

    /**
     * Ends the Next guard; binding is checked because this runs later, from the fade-in's end
     * action.
     */
    private void enableNextButton() {
        nextInProgress = false;
        if (binding != null && binding.llNext != null) {
            binding.llNext.setEnabled(true);
        }
    }

    /**
     * Sets one alpha on the three media views that the fades animate.
     */
    private void setMediaAlpha(float alpha) {
        binding.view1.setAlpha(alpha);
        binding.ivHead.setAlpha(alpha);
        binding.emptyControlVideo.setAlpha(alpha);
    }

    /**
     * Stops the fades on all three views; a cancelled animation does not run its withEndAction
     * action.
     */
    public final void cancelAnimations() {
        binding.view1.animate().cancel();
        binding.ivHead.animate().cancel();
        binding.emptyControlVideo.animate().cancel();
    }

    /**
     * Starts from 0.35 so the views jump to dim before rising to full over 180 ms; only view1
     * carries endAction, so it runs once.
     */
    public final void fadeIn(Runnable endAction) {
        setMediaAlpha(0.35f);

        // view1 淡入
        binding.view1.animate()
                .alpha(1f)
                .setDuration(180)
                .withEndAction(endAction)
                .start();

        // 用户头像淡入
        binding.ivHead.animate()
                .alpha(1f)
                .setDuration(180)
                .start();

        // 视频控件淡入
        binding.emptyControlVideo.animate()
                .alpha(1f)
                .setDuration(180)
                .start();
    }

    /**
     * Running fades are cancelled first so two animations never drive the same view; the 120 ms
     * fade to 0.35 carries endAction on view1 only, so it runs once.
     */
    public final void fadeOut(Runnable endAction) {
        cancelAnimations();
        // view1 淡出
        binding.view1.animate()
                .alpha(0.35f)
                .setDuration(120)
                .withEndAction(endAction)
                .start();

        // 用户头像淡出
        binding.ivHead.animate()
                .alpha(0.35f)
                .setDuration(120)
                .start();

        // 视频控件淡出
        binding.emptyControlVideo.animate()
                .alpha(0.35f)
                .setDuration(120)
                .start();
    }

    /**
     * A null user returns early and leaves the previous content on screen. Both gender branches
     * use the same pink background and differ only in the icon: gender 1 gets the male icon and
     * any other value the female one.
     */
    public final void bindUser(UserBaseInfoBean userBaseInfoBean) {
        if (userBaseInfoBean == null) return;
        UserCoverVideo userCoverVideo = userBaseInfoBean.getUserCoverVideo();
        if (userBaseInfoBean.getGender() == 1) {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.zentetec_icon_gender_male);
            drawable.setBounds(0, 0, AutoSizeUtils.dp2px(getContext(), 12f), AutoSizeUtils.dp2px(getContext(), 12f));
            binding.tvAge.setCompoundDrawables(drawable, null, null, null);
            binding.tvAge.setBackgroundColor(Color.parseColor("#FF6794"));
        } else {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.zentetec_icon_gender_female);
            drawable.setBounds(0, 0, AutoSizeUtils.dp2px(getContext(), 12f), AutoSizeUtils.dp2px(getContext(), 12f));
            binding.tvAge.setCompoundDrawables(drawable, null, null, null);
            binding.tvAge.setBackgroundColor(Color.parseColor("#FF6794"));
        }
        binding.tvName.setText(userBaseInfoBean.getNickName());
        binding.tvAge.setText(TextUtils.isEmpty(userBaseInfoBean.getAge()) ? "未知" : userBaseInfoBean.getAge());
        if (userBaseInfoBean.isSayHi()) {
            binding.tvSayHi.setText("已搭讪");
        } else {
            binding.tvSayHi.setText("搭个讪");
        }
        if (!TextUtils.isEmpty(userBaseInfoBean.getLastCity())) {
            binding.tvCity.setText(userBaseInfoBean.getLastCity());
            binding.tvCity.setVisibility(View.VISIBLE);
        } else {
            binding.tvCity.setVisibility(View.GONE);
        }
        // setFlags replaces all paint flags with strike-through alone, which is why anti-aliasing
        // is switched back on right after.
        binding.tvOriginPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvOriginPrice1.getPaint().setAntiAlias(true);
        // Example: with freeDuration 0, videoCost 30 and a user cost of 50, the line reads 30钻/分钟
        // beside a struck-through 50钻/分钟.
        if (freeDuration > 0) {
            binding.tvOriginPrice1.setVisibility(View.GONE);
            binding.tvPrice1.setText(String.format("限时免费%s分钟", freeDuration));
        } else {
            binding.tvOriginPrice1.setVisibility(View.VISIBLE);
            binding.tvPrice1.setText(String.format("%s钻/分钟", videoCost));
            binding.tvOriginPrice1.setText(String.format("%s钻/分钟", userBaseInfoBean.getVideoCost()));
        }
        // Without a cover video the rounded head image (radius 16) shows; otherwise the head view
        // turns INVISIBLE, keeping its layout space, and the cover video plays looping with the
        // head image as its cover.
        if (userCoverVideo == null) {
            binding.emptyControlVideo.setVisibility(View.GONE);
            binding.ivHead.setVisibility(View.VISIBLE);
            ImageLoader2.loadRoundedCenterCrop(getContext(), userBaseInfoBean.getHeadImgUrl(), binding.ivHead, 16);
        } else {
            binding.ivHead.setVisibility(View.INVISIBLE);
            binding.emptyControlVideo.setVisibility(View.VISIBLE);
            binding.emptyControlVideo.setUp(userCoverVideo.getVideoUrl(), true, null);
            binding.emptyControlVideo.setCanClickStop(false);
            binding.emptyControlVideo.loadCoverImage(userBaseInfoBean.getHeadImgUrl(), R.drawable.bg_placeholder_radius10);
            binding.emptyControlVideo.setIfCurrentIsFullscreen(true);
            binding.emptyControlVideo.setLooping(true);
            binding.emptyControlVideo.startPlay();
        }
    }

    /**
     * The index argument is not read; the lookup uses currentIndex, which callers set first, and
     * an index at or past the size wraps to 0. A null or empty list gives null.
     */
    public final UserBaseInfoBean getUserAt(int index) {
        if (userList == null || userList.isEmpty()) return null;
        if (currentIndex >= userList.size()) {
            currentIndex = 0;
        }
        return userList.get(currentIndex);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_video_match;
    }

    @Override
    public int getMaxWidth() {
        // 已经限定弹窗宽度是这么多dp
        return AutoSizeUtils.dp2px(getContext(), 295f);
    }

    @Override
    public int getShadowBgColor() {
        // 60% 不透明度的黑色
        return Color.parseColor("#99000000");
    }

    @Override
    public String popName() {
        return "VideoMatchDialog";
    }

    /**
     * Outside touches don't close this popup; back press is left at the builder's default.
     */
    @Override
    public void showDialog() {
        new XPopup.Builder(getContext()).dismissOnTouchOutside(Boolean.FALSE).navigationBarColor(Color.BLACK).asCustom(this).show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void setPriority(int priority) {
        super.setPriority(priority);
    }

    @Override
    public BasePopupView show() {
        return super.show();
    }

    /**
     * Must run before the popup is created, since onCreate binds from userList; a null response
     * throws here when its getters are called.
     */
    public void setUserInfo(PushCallResponse pushCallResponse) {
        this.pushCallResponse = pushCallResponse;
        videoCost = pushCallResponse.getVideoCost();
        freeDuration = pushCallResponse.getFreeDuration();
        userList = pushCallResponse.getUserBaseList();
    }

    public void setCallback(CallListener callback) {
        this.callback = callback;
    }

    /**
     * Animations are cancelled only when binding exists, since onCreate may not have run; child
     * dialogs are only de-referenced here, so later calls build new ones.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (binding != null) {
            cancelAnimations();
        }
        releaseVideo();
        if (loadingDialog != null) {
            loadingDialog = null;
        }
        if (deleteDialog != null) {
            deleteDialog = null;
        }
    }

    /**
     * Both video helpers check binding and the video view, so they may be called before onCreate
     * or after detach.
     */
    public final void pauseVideo() {
        if (binding != null && binding.emptyControlVideo != null) {
            binding.emptyControlVideo.pause();
        }
    }

    public final void releaseVideo() {
        if (binding != null && binding.emptyControlVideo != null) {
            binding.emptyControlVideo.release();
        }
    }

    public LoadingDialog loadingDialog;
    public DeleteDialog deleteDialog;

    /**
     * Any previous loading dialog is dismissed first so the field holds the only one; it is
     * attached to the top activity, and a message is used only when exactly one string is passed,
     * e.g. showLoading() shows none.
     */
    public final void showLoading(String... message) {
        hideLoading();
        loadingDialog = new LoadingDialog(ActivityUtils.getTopActivity());
        if (message != null && message.length == 1) {
            loadingDialog.setMessage(message[0]);
        }
        loadingDialog.show();
    }

    public final void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 搭讪
     */
    public final void sendSayHi(Context context, String userId) {
        // context is cast to LifecycleOwner for the request, so a context that isn't one throws
        // ClassCastException here.
        showLoading();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("formUserId", UserInfo.getInstance().getUserId());
        map.put("toUserId", userId);
        map.put("isSayHello", 1);
        NetUtils.requestWithClass((LifecycleOwner) context, 3, "sendIM", map, DeductionResponse.class, new ResponseCallback<DeductionResponse>() {
            @Override
            public void onSuccess(DeductionResponse response) {
                // Marks currentUser as greeted so a later bindUser shows 已搭讪; the tips dialog
                // appears only for non-empty tips, while the success toast and event are always
                // sent.
                hideLoading();
                binding.tvSayHi.setText("已搭讪");
                currentUser.setSayHi(true);
                String freeMsgTips = response.getResponseBean().getFreeMsgTips();
                if (!TextUtils.isEmpty(freeMsgTips)) {
                    showNoFreeDialog(response.getResponseBean().getFreeMsgTips());
                }
                ToastUtil.toastShortMessage("恭喜搭讪成功，趁热打铁打个视频吧~");
                Map<String, Object> params = new HashMap<>();
                params.put("result", "success");
                PointReporter.INSTANCE.reportEvent("videotuijian_popup_heart_click", params);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // Code 11 and any unlisted code remove the user after a toast; 9 opens the
                // recharge sheet, 102001 a centered message dialog, 100 the unblacklist prompt,
                // and 1001 and 10 only toast. Every failure reports the event with the server
                // message.
                hideLoading();
                if(errorCode==1001){
                    ToastUtils.showShort(errorMessage);
                } else if (errorCode == 11) {
                    ToastUtil.toastShortMessage("您已被拉黑");
                    removeCurrentUser();
                } else if (errorCode == 9) {//余额不足
                    moneyNotEnough();
                } else if (errorCode == 102001) {
                    showNoFreeDialog(errorMessage);
                }  else if (errorCode == 100) {
                    showBlacklistDialog(context, NumberUtils.toLong(userId));
                } else if (errorCode == 10) {
                    ToastUtil.toastShortMessage(errorMessage);
                } else {
                    ToastUtil.toastShortMessage(errorMessage);
                    removeCurrentUser();
                }
                Map<String, Object> params = new HashMap<>();
                params.put("result", "fail");
                params.put("result_detail", errorMessage);
                PointReporter.INSTANCE.reportEvent("videotuijian_popup_heart_click", params);
            }
        });
    }

    public final void showNoFreeDialog(String msg) {
        DialogHelper.getInstance().showCommonCenterDialog(getContext(), msg);
    }

    /**
     * Removal by object keeps currentIndex, so the next user moves into the same slot; e.g.
     * removing C from A,B,C at index 2 leaves size 2, the index wraps to 0 and A shows. An emptied
     * list gives null and the old views stay.
     */
    public final void removeCurrentUser() {
        pauseVideo();
        userList.remove(currentUser);
        currentUser = getUserAt(currentIndex);
        bindUser(currentUser);
    }

    /**
     * Opens the recharge sheet in scene CHAT, asking for the diamond amount stored in
     * RechargeConfig.
     */
    public final void moneyNotEnough() {
        ToastUtil.toastShortMessage("钻石不足");
        RechargeBottomDialog dialog = new RechargeBottomDialog(getContext());
        dialog.setScene("CHAT");
        dialog.setRequireDiamond(RechargeConfig.INSTANCE.getRequiredDiamond());
        new XPopup.Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();
    }

    /**
     * Returns while a prompt is already showing, so repeated failures don't stack dialogs;
     * confirming sends a like, whose success removes the target from the chat blacklist.
     */
    public void showBlacklistDialog(Context context, long toUserId) {
        if (deleteDialog != null && deleteDialog.isShow()) {
            return;
        }
        deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        deleteDialog.setCancelTxt("否");
        deleteDialog.setSureTxt("是");
        deleteDialog.setCallBack(() -> onBlacklistConfirm(context, toUserId));

        XPopup.Builder builder = new XPopup.Builder(context);
        builder.navigationBarColor(Color.BLACK);
        builder.asCustom(deleteDialog).show();
    }

    private void onBlacklistConfirm(Context activity, long userId) {
        sendUserLike((LifecycleOwner) activity, userId);
    }

    /**
     * onCall gets 0 for a normal and 1 for a private call; onGift is only called with 0 here.
     */
    public interface CallListener {
        void onCall(String userId, int type);

        void onGift(String userId, int type);
    }

    /**
     * The guard and list checks come first, so an ignored tap changes nothing; then the flag is
     * set and the button disabled, and fadeOut hands off to showNextUser, whose fade-in end
     * re-enables Next.
     */
    public final void requestNext() {
        if (nextInProgress) return;
        if (userList == null || userList.isEmpty()) return;
        nextInProgress = true;
        binding.llNext.setEnabled(false);
        PointReporter.INSTANCE.reportSimpleEvent("videotuijian_popup_next_click");
        fadeOut(this::showNextUser);
    }

}
