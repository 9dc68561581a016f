/*
 * Red-packet popup shown after a fate-match video ends. The user taps the open button, it spins,
 * and then a reward is claimed through one of three network calls chosen by interfaceType. The
 * caller sets the title, content, diamond amount, request code, key, params and interfaceType
 * before creation. As a PopItem it also joins PopManager's queue: showDialog displays it with
 * outside taps and Back disabled, compareTo orders items by priority, and onDismiss reports to the
 * queue once and drops the lifecycle observer. A bound LifecycleOwner removes it from the queue
 * when that owner is destroyed.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import anim.Rotate3dAnimation;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.popmanager.PopItem;
import com.zy.gamlib.base.popmanager.PopManager;

/**
 * 缘分匹配视频结束红包弹框
 */
public class FateMatchVideoEndDialog extends CenterPopupView implements PopItem, LifecycleEventObserver {

    public ImageView bgIv, openIv, closeIv, topIv;
    public TextView redMsgTv;//主标题
    /**
     * 0 means no request is sent: opening only switches the packet to its opened look locally.
     */
    public int requestCode;
    public String requestKey;
    public ArrayMap<String, Object> requestParams;
    public RewardListener rewardListener;
    public TextView bottomRedMsgTv;//底部红包文案
    public String redContent;//红包内容

    /**
     * With a non-zero requestCode, any value other than 1, 2 or 3 sends no request, so after the
     * spin the packet stays closed and the close button returns.
     */
    public int interfaceType;//接口类型：1、2、3 对应不同的领取接口
    public String redDiamond;//奖励领取金额
    public TextView moneyTv, unitTv;
    public String redTitle;//主标题
    /**
     * Together with isPendingShow, limits markPopShown to one report to PopManager per showDialog.
     */
    public boolean isShown;
    public boolean isPendingShow;
    public LifecycleOwner lifecycleOwner;
    public int priority = 2;  // 默认优先级

    public FateMatchVideoEndDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_fate_match_video_end;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bgIv = findViewById(R.id.iv_bg);
        topIv = findViewById(R.id.iv_top);
        redMsgTv = findViewById(R.id.tv_red_msg);
        openIv = findViewById(R.id.iv_open);
        closeIv = findViewById(R.id.iv_close);
        moneyTv = findViewById(R.id.tv_money);
        unitTv = findViewById(R.id.tv_unit);
        bottomRedMsgTv = findViewById(R.id.tv_bottom_red_msg);


        unitTv.setText("钻石");

        openIv.setOnClickListener(v -> {
            // Taps the double-click guard rejects return before anything changes, so one accepted
            // tap gives one spin and one claim.
            if (DoubleClickUtils.isFastDoubleClickL(2000)) {
                return;
            }
            // Close is hidden while the button spins and shown again when the spin ends.
            closeIv.setVisibility(INVISIBLE);
            // Passes half the button's width and height as measured at the moment of the tap.
            Animation rotate = new Rotate3dAnimation(0, 360, openIv.getWidth() / 2f, openIv.getHeight() / 2f, 0, Rotate3dAnimation.ROTATE_AXIS, true);
            rotate.setDuration(1000);
            rotate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    closeIv.setVisibility(VISIBLE);
                    // The claim starts only once the one-second spin has finished.
                    getMoney();//请求奖励
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            openIv.startAnimation(rotate);//开启动画

        });

        //设置主标题title
        if (!StringUtils.isEmpty(redContent)) {
            if (!TextUtils.isEmpty(redTitle)) {
                redMsgTv.setText(redTitle);//主标题
            } else {
                redMsgTv.setText(redContent);//主标题
            }

            if (!TextUtils.isEmpty(redTitle)) {
                bottomRedMsgTv.setText(redTitle);//主标题
            }

        }
        //奖励金额
        if (!StringUtils.isEmpty(redDiamond)) {
            moneyTv.setText(redDiamond);
        }


        closeIv.setOnClickListener(v -> {
            dismiss();
        });


    }

    public void setRedTitle(String redTitle) {
        this.redTitle = redTitle;
    }

    /**
     * 请求奖励
     */
    private void getMoney() {

        // With requestCode 0 the packet opens without a request and without calling
        // rewardListener.
        if (requestCode == 0) {
            openIv.clearAnimation();
            openIv.setVisibility(GONE);
            bgIv.setImageResource(R.mipmap.zentetec_ic_fate_red_bg_open);
            topIv.setVisibility(GONE);
            redMsgTv.setVisibility(GONE);
            bottomRedMsgTv.setVisibility(VISIBLE);
            return;
        }

        // On success, type 2 opens the packet but does not call rewardListener; on failure it only
        // toasts and leaves the dialog open.
        if (interfaceType == 2) {
            // Casts the context to LifecycleOwner, so the dialog must be built on a context that
            // implements it or the claim throws ClassCastException.
            NetUtils.requestImResponse((LifecycleOwner) getContext(), requestCode, requestKey, requestParams, new ResponseCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse data) {
                    openIv.clearAnimation();
                    openIv.setVisibility(GONE);
                    bgIv.setImageResource(R.mipmap.zentetec_ic_fate_red_bg_open);
                    topIv.setVisibility(GONE);
                    redMsgTv.setVisibility(GONE);
                    bottomRedMsgTv.setVisibility(VISIBLE);

                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtil.toastShortMessage(msg);
                }
            });

        } else if (interfaceType == 1) {
            // For types 1 and 3, failure toasts the message and closes the dialog. Success opens
            // the packet and then notifies rewardListener if one is set.
            NetUtils.requestDefaultPayload((LifecycleOwner) getContext(), requestCode, requestKey, requestParams, new ResponseCallback<BaseResponse>() {

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtil.toastShortMessage(msg);
                    dismiss();
                }

                @Override
                public void onSuccess(BaseResponse data) {
                    openIv.clearAnimation();
                    openIv.setVisibility(GONE);
                    bgIv.setImageResource(R.mipmap.zentetec_ic_fate_red_bg_open);
                    topIv.setVisibility(GONE);
                    redMsgTv.setVisibility(GONE);
                    bottomRedMsgTv.setVisibility(VISIBLE);
                    if (rewardListener != null) {
                        rewardListener.onRewardReceived();
                    }
                }
            });
        } else if (interfaceType == 3) {
            NetUtils.requestLiveResponse((LifecycleOwner) getContext(), requestCode, requestKey, requestParams, new ResponseCallback<BaseResponse>() {

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtil.toastShortMessage(msg);
                    dismiss();
                }

                @Override
                public void onSuccess(BaseResponse data) {
                    openIv.clearAnimation();
                    openIv.setVisibility(GONE);
                    bgIv.setImageResource(R.mipmap.zentetec_ic_fate_red_bg_open);
                    topIv.setVisibility(GONE);
                    redMsgTv.setVisibility(GONE);
                    bottomRedMsgTv.setVisibility(VISIBLE);
                    if (rewardListener != null) {
                        rewardListener.onRewardReceived();
                    }

                }
            });
        }

    }

    public void setOnGetRewardListener(RewardListener listener) {
        rewardListener = listener;
    }

    public void setInterfaceType(int interfaceType) {
        this.interfaceType = interfaceType;
    }

    public void setRedDiamond(String redDiamond) {
        this.redDiamond = redDiamond;
    }

    //内容
    public void setRedContent(String redContent) {
        this.redContent = redContent;
    }

    /**
     * 接口相关参数配置
     *
     * @param requestCode 接口请求code
     */
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public void setArrayMap(ArrayMap<String, Object> arrayMap) {
        this.requestParams = arrayMap;
    }

    public interface RewardListener {
        void onRewardReceived();
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public boolean isPopShowing() {
        return isShow();
    }

    @Override
    public void showDialog() {
        // Resetting the flags here arms markPopShown to report this showing once it is dismissed.
        isShown = false;
        isPendingShow = true;
        // Outside taps and Back are both disabled. The dialog closes only through its close
        // button, a failed type 1 or 3 claim, or dismissSafely.
        new XPopup.Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(this)
                .show();
    }

    @Override
    public String popName() {
        return "FateMatchVideoEndDialog";
    }

    @Override
    public void dismissSafely() {
        // Skips dismiss when the dialog is not showing, so the queue can call this at any time.
        if (isShow()) {
            dismiss();
        }
    }

    @Override
    public Context hostContext() {
        return getContext();
    }

    /**
     * The arguments are swapped to get descending order. With this at 3 and the other at 2,
     * Integer.compare(2, 3) is negative, so this item sorts first.
     */
    @Override
    public int compareTo(PopItem popItem) {
        // 按 getPriority 降序（getPriority 数字越大优先级越高）
        return Integer.compare(popItem.getPriority(), this.getPriority());
    }

    public void markPopShown() {
        // Returns early unless a showDialog is pending and not yet reported, so repeated dismiss
        // callbacks notify PopManager only once.
        if (!isPendingShow || isShown) return;
        isShown = true;
        isPendingShow = false;
        // The queue is told by name, so popName must stay the same string that removePop uses.
        PopManager.Companion.getInstance().onPopDismissed(popName());
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void bindLifecycle(LifecycleOwner owner) {
        // Detaches from any previous owner first, so only one lifecycle is observed at a time.
        unbindLifecycle();
        lifecycleOwner = owner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public final void unbindLifecycle() {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
            lifecycleOwner = null;
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_DESTROY is handled; every other lifecycle event is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            // 宿主销毁时从弹窗队列移除
            PopManager.Companion.getInstance().removePop(popName());
            unbindLifecycle();
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Each dismissal reports to the queue (at most once per showDialog) and then stops
        // observing the host lifecycle.
        markPopShown();
        unbindLifecycle();
    }
}
