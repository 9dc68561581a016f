/*
 * Runs the one-to-one voice call screen for both incoming calls (type 1) and outgoing calls (type
 * 2). The two static starters build the launch intent, and onCreate hands it to initData, which
 * wires the shared call manager to callListener, starts a background timer thread and shows either
 * the answer/reject layout or the waiting layout. Answering goes from the audio permission request
 * to presenter.requestAnswer and then onAnswerParams; onUserEnter switches to the connected layout
 * and starts the per-second timer. Peer gift messages, EventBus events and the float-window paths
 * run alongside, with call state passed through CallConfig static fields. Teardown goes through
 * finishCall, which the isExited flag lets run only once.
 */
package com.zy.gamapp.ui.chat.videocall;

import app.adapter.PhotoPreviewAdapter;
import app.floatwindow.FloatWindowUtils;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.IntentParams;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.App;
import com.zy.gamapp.databinding.TRTCVoiceCallDataBinding;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.ChargeExitDialog;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.helper.CallHelper;
import com.zy.gamapp.helper.CallStateHelper;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.requestBean.EvaluationBean;
import com.zy.gamapp.model.responseBean.AnswerResponse;
import com.zy.gamapp.model.responseBean.CallDetailsResponse;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.ResourceBean;
import com.zy.gamapp.model.responseBean.UserBaseInfoBean;
import com.zy.gamapp.service.FloatVideoWindowService;
import com.zy.gamapp.ui.chat.chat.BackpackFragment;
import com.zy.gamapp.ui.chat.chat.GiftFragment;
import com.zy.gamapp.ui.chat.chat.VipKnapsackFragment;
import com.zy.gamapp.ui.daily.DailyTaskActivity;
import com.zy.gamapp.ui.dynamic.PhotoInfo;
import com.zy.gamapp.ui.mine.setting.TencentBeautySettingActivity;
import com.zy.gamapp.ui.mine.web.GameWebActivity;
import com.zy.gamapp.ui.wiget.TextSpanUtils;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.utils.FileLogger;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.SvgaUtils;

import com.zy.banner.transformer.AlphaPageTransformer;
import anim.AnimPlayerManager;
import call.CallView;
import call.VideoCallPresenter;
import androidx.core.content.ContextCompat;
import app.pay.RechargeConfig;
import ui.EventMessage;
import channel.ChannelUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CallView so VideoCallPresenter can deliver server results back here: user details,
 * answer parameters, call failure and low balance. Several CallView getters in this class simply
 * return null or 0.
 */
public class TCAudioCallActivity extends BaseActivity<TRTCVoiceCallDataBinding, VideoCallPresenter> implements CallView {
    public static final String TAG = TCAudioCallActivity.class.getName();
    /**
     * Rebuilt on every showGiftDialog call, so it only holds the most recently opened dialog.
     */
    public GiftAndBackpackDialog giftDialog;

    /**
     * Shared instance from TRTCAVCallImpl.sharedInstance. callListener is registered on it in
     * initData and removed again at the end of finishCall.
     */
    public ITRTCAVCall callManager;
    /**
     * 1 means this user is being called and 2 means this user is calling. onCreate falls back to 1
     * when the intent has no "type" extra.
     */
    public int callType;
    /**
     * Parsed from the first user model's roomId through NumberUtils.toInt. Server reports fall
     * back to it whenever callManager.getCurRoomID() returns 0.
     */
    public int roomId;
    /**
     * Id of the other party. It is used for server requests and as the filter for incoming IM
     * custom messages.
     */
    public String userId;
    public UserModel selfUserModel;
    /**
     * Set only for incoming calls. Its being non-null is also the condition for answering after
     * the permission grant.
     */
    public UserModel beingCallUser;
    public List<UserModel> inviteList = new ArrayList<>();
    /**
     * Keyed by userId, so a repeated id in the invite list keeps only its last model.
     */
    public Map<String, UserModel> userModelMap = new HashMap<>();

    /**
     * Filled from the user details response and copied into CallConfig.callHeadUrl whenever the
     * call is minimized.
     */
    public String headImgUrl = "";

    /**
     * Handler bound to timerThread's looper, so the timer ticks run off the main thread.
     */
    public Handler timerHandler;
    public HandlerThread timerThread;
    /**
     * A non-null value means the call timer is already running. startTimer uses this to ignore a
     * second start, and releaseTimer nulls it.
     */
    public Runnable timerRunnable;
    /**
     * Written on the timer thread each second and read on the main thread for display, the hangup
     * rules and the low-balance countdown.
     */
    public int callSeconds;
    /**
     * Becomes true inside finishCall. After that, finishCall returns at once, and the hangup and
     * reject handlers ignore clicks.
     */
    public boolean isExited = false;
    public boolean isHandsFree = false; //是否免提
    public boolean isMuted = false; //是否静音
    public String diamond;
    public int videoTime;
    public TranslateAnimation giftInAnim;
    public TranslateAnimation giftOutAnim;
    /**
     * "param_layout_top" selects the compact top layout and the in-app float. onNewIntent replaces
     * the value before onResume reads it.
     */
    public String layoutType;
    public boolean isPayUser;
    /**
     * Pending 30-second task that hides the risk tip bar. It is cancelled before each restart and
     * again in finishCall.
     */
    public ThreadUtils.SimpleTask<Object> tipCountdownTask;
    /**
     * Records a bind done by showSmallFloatWindow, so that onResume or finishCall unbind it
     * exactly once.
     */
    public boolean isServiceBound;
    public V2TIMSimpleMsgListener msgListener;

    /**
     * Receives call-state callbacks from the call manager. Cancel, timeout, end and every error
     * close the activity; accept and quality updates change the UI.
     */
    public TRTCAVCallListener callListener = new TRTCAVCallListener() {
        @Override
        public void onReject(String userId) {
            ToastUtil.toastShortMessage("对方拒绝通话");
        }

        @Override
        public void onNoResp(String userId) {
            // The no-response toast is shown only when this user placed the call.
            if (callType == 2) {
                ToastUtil.toastShortMessage("呼叫超时，对方可能不在手机旁边");
            }
        }

        @Override
        public void onLineBusy(String userId) {
            ToastUtil.toastShortMessage("对方忙碌中,请稍后再试");
        }

        @Override
        public void onCallingCancel() {
            // The caller's name is logged only if the incoming caller model was present.
            if (beingCallUser != null) {
                TUIKitLog.i(TAG, beingCallUser.userName + getString(R.string.cancle_calling));
            }
            ToastUtil.toastShortMessage("对方已取消了通话");
            closeAndRemoveTask();
        }

        @Override
        public void onCallingTimeout() {
            if (beingCallUser != null) {
                TUIKitLog.i(TAG, beingCallUser.userName + getString(R.string.call_time_out));
            }
            // The timeout toast is shown only on incoming calls, but the screen closes in both
            // directions.
            if (callType == 1) {
                ToastUtil.toastShortMessage("长时间未接听，通话取消");
            }
            closeAndRemoveTask();
        }

        @Override
        public void onCallEnd() {
            // Posts event 162 with argument 3, the same event the hangup confirmation posts,
            // before closing the screen.
            EventBus.getDefault().post(new EventMessage(162, 3));
            closeAndRemoveTask();
        }

        // Each listed error code shows its own toast. The microphone and speaker codes also hang
        // up first. Every error, listed or not, ends by closing the screen.
        @Override
        public void onError(int errCode, String errMsg) {
            LogUtils.e(TAG, "关闭==============发送错误[" + errCode + "]:" + errMsg);
            if (errCode == -3318) {
                ToastUtils.showShort("对方已退出房间");
            } else if (errCode == -3301) {
                ToastUtils.showShort("进入房间失败");
            } else if (errCode == -3317) {
                ToastUtils.showShort("进房参数 sdkAppId 错误");
            } else if (errCode == -3319) {
                ToastUtils.showShort("进房参数 userID 不正确");
            } else if (errCode == -3320) {
                ToastUtils.showShort("进房参数 userSig 不正确");
            } else if (errCode == -3308) {
                ToastUtils.showShort("进房参数 userSig 不正确");
            } else if (errCode == -1302 || errCode == -1319 || errCode == -1317) {
                if (callManager != null) {
                    callManager.hangup();
                }
                ToastUtil.toastLongMessage("请检查您的麦克风是否被占用，麦克风权限是否开启");
            } else if (errCode == -1321) {
                if (callManager != null) {
                    callManager.hangup();
                }
                ToastUtil.toastLongMessage("请检查您的扬声器是否被占用，可尝试重启设备解决");
            }

            closeAndRemoveTask();
        }

        @Override
        public void onWarning(int warningCode, String warningMsg) {
        }

        // Wrapper so onUserEnter can pass a method reference to runOnUiThread.
        private void onConnected() {
            onCallConnected();
        }

        @Override
        public void onInvited(int type, String sponsor, List<String> userIdList, boolean isFromGroup, int callType, boolean isNeedRestoreCall) {

        }

        @Override
        public void onUserAccept(boolean accept, String userId) {

        }

        // Stops the ringtone, marks the call connected and flips CallConfig.isCalling on and
        // isToAnswer off. These flags later choose finishCall's teardown branch. The UI switch is
        // posted to the main thread. On incoming calls, onAnswerParams has already called
        // onCallConnected, so it runs twice; startTimer's guard and the tip task's cancel keep
        // that harmless.
        @Override
        public void onUserEnter(String userId) {
            releaseCallHelper();
            CallStateHelper.get(TCAudioCallActivity.this).markConnected();
            CallConfig.isCalling = true;
            CallConfig.isToAnswer = false;
            runOnUiThread(this::onConnected);
            ToastUtil.toastShortMessage("通话已接通");
        }

        @Override
        public void onUserLeave(String userId) {

        }

        @Override
        public void onSelfEnter() {

        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {

        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {

        }

        // Only quality values 5 and 6 show the warning, labelled local or remote by isLocal. A
        // timer of 5 counts under key "net_bad" hides the banner again when it ends.
        @Override
        public void onNetWorkCalBack(boolean isLocal, int quality) {
            if (quality == 5 || quality == 6) {
                if (isLocal) {
                    binding.tvNetwork.setText("您当前网络不佳");
                } else {
                    binding.tvNetwork.setText("对方当前网络不佳");
                }
                binding.tvNetwork.setVisibility(View.VISIBLE);
                TimerDispatchHelper.getInstance().addTimer("net_bad", 5, new TimerDispatchHelper.OnTimerDispatchListener() {
                    @Override
                    public void onExecution(String key, int count) {
                    }

                    @Override
                    public void onTimeEnd(String key) {
                        if (key.equals("net_bad")) {
                            binding.tvNetwork.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

        }

        // Command id 2 and the 1/0 custom type match what onMuteClick sends. The peer's mute state
        // is therefore mirrored by showing or hiding ivCloseMute.
        @Override
        public void onRecvCustomCmdMsg(int userAction, TipCustomMessage message) {
            if (userAction == 2) {
                if (message.getCustomType() == 1) {
                    binding.ivCloseMute.setVisibility(View.VISIBLE);
                } else {
                    binding.ivCloseMute.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {

        }
    };

    /**
     * Both callbacks are empty. The bind exists only to start FloatVideoWindowService with
     * BIND_AUTO_CREATE, and the unbind happens in onResume or finishCall.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    /**
     * Starts the incoming-call screen as type 1. It first closes the beauty settings screen and
     * clears the waiting flag so onCreate accepts the launch. The compact top layout is requested
     * when the topmost activity is GameWebActivity. NEW_TASK allows a non-activity context to
     * launch it.
     */
    public static void startBeingCall(Context context, UserModel caller, final List<UserModel> otherUserModelList) {
        ActivityUtils.finishActivity(TencentBeautySettingActivity.class);
        TUIKitLog.i(TAG, "startBeingCall");
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context)).setWaitingLastActivityFinished(false);
        Intent intent = new Intent(context, TCAudioCallActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("beingcall_user_model", caller);
        intent.putExtra("other_inviting_user_model", new IntentParams(otherUserModelList));
        if (ActivityUtils.getTopActivity() instanceof GameWebActivity) {
            intent.putExtra("param_layout", "param_layout_top");
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the outgoing-call screen as type 2, with the callee list wrapped in IntentParams. It
     * clears the waiting flag and applies the same top-layout rule as startBeingCall.
     */
    public static void startCallSomeone(Context context, List<UserModel> someone) {
        TUIKitLog.i(TAG, "startCallSomeone");
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context)).setWaitingLastActivityFinished(false);
        Intent starter = new Intent(context, TCAudioCallActivity.class);
        starter.putExtra("type", 2);
        starter.putExtra("user_model", new IntentParams(someone));
        if (ActivityUtils.getTopActivity() instanceof GameWebActivity) {
            starter.putExtra("param_layout", "param_layout_top");
        }
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * Reads the call type and layout first, because the early-exit check and initData both depend
     * on them. The party float is dismissed before the call UI appears.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        callType = getIntent().getIntExtra("type", 1);
        layoutType = getIntent().getStringExtra("param_layout");
        TUIKitLog.i(TAG, "mCallType: " + callType);
        FloatWindowUtils.dismissPartyFloat();
        // finishCall sets the waiting flag to true and the starters reset it to false. An incoming
        // launch that bypassed the starters after a previous call is therefore dropped.
        // super.onCreate must still run before finishing.
        if (callType == 1 && ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).isWaitingLastActivityFinished()) {
            TUIKitLog.w(TAG, "ignore activity launch");
            super.onCreate(savedInstanceState);
            closeAndRemoveTask();
            return;
        }
        super.onCreate(savedInstanceState);
        // Order matters: initData needs the binding created by super.onCreate, and
        // bindViewListeners uses the callManager that initData assigns.
        initView();
        initData();
        bindViewListeners();
        registerMsgListener();
        loadGiftAnimations();
        EventBus.getDefault().register(this);
    }

    /**
     * Ignored while an SVGA gift animation is playing or when the tap is a fast double click.
     */
    private void onGiftFaceClick(View v) {
        if (!binding.svgaPlayer.isAnimating()) {
            if (DoubleClickUtils.isFastDoubleClick()) return;
            showGiftDialog();
        }
    }

    /**
     * Toggles the local microphone and its icon and label. It then sends custom command 2 with 1
     * for muted or 0 for open, which the peer's onRecvCustomCmdMsg turns into its mute indicator.
     */
    private void onMuteClick(View v) {
        // 这个点击事件是麦克风
        isMuted = !isMuted;
        callManager.setMicMute(isMuted);
        binding.imgMute.setActivated(isMuted);
        binding.imgMute.setImageResource(isMuted ? R.mipmap.zentetec_ic_close_microphone_pre : R.mipmap.zentetec_ic_video_microphone);
        binding.tvMute.setText(isMuted ? "闭麦" : "开麦");
        callManager.getTRTCCloud().sendCustomCmdMsg(2, MessageInfoUtil.getMuteStateMessage(isMuted ? 1 : 0), true, true);
    }

    /**
     * Toggles hands-free, shows a toast with the new state and swaps the speaker icon.
     */
    private void onSpeakerClick(View v) {
        //  这个点击事件是扬声器
        isHandsFree = !isHandsFree;
        String msg = isHandsFree ? "扬声器已开" : "扬声器已关";
        ToastUtil.toastShortMessage(msg);
        callManager.setHandsFree(isHandsFree);
        binding.imgSpeaker.setActivated(isHandsFree);
        binding.imgSpeaker.setImageResource(isHandsFree ? R.mipmap.zentetec_ic_open_speaker : R.mipmap.zentetec_ic_open_speaker_pre);
    }

    /**
     * Used once connected: hanging up then goes through a confirmation dialog instead of acting
     * directly.
     */
    private void onHangupClick(View v) {
        showHangupConfirm();
    }

    /**
     * Used while waiting for the callee. It hangs up and reports the end to the server; the last
     * argument is 0 here and 1 in the reject handlers.
     */
    private void onHangupButtonClick(View v) {
        if (isExited){
            return;
        }
        //  这个点击事件是hangup
        if (callManager != null) {
            callManager.hangup();
            // Example: if the manager's current room id is 0 and roomId is 12345, the report
            // carries "12345".
            presenter.sendCallEnd(TCAudioCallActivity.this,callManager.getCurRoomID() != 0 ? callManager.getCurRoomID() + "" :roomId + "",userId,0,0);
        }
    }

    /**
     * Same action as onHangupButtonClick, bound to the hangup icon instead of its container.
     */
    private void onHangupIconClick(View v) {
        if (isExited){
            return;
        }
        //  这个点击事件是hangup
        if (callManager != null) {
            callManager.hangup();
            presenter.sendCallEnd(TCAudioCallActivity.this,callManager.getCurRoomID() != 0 ? callManager.getCurRoomID() + "" :roomId + "",userId,0,0);
        }
    }

    /**
     * Minimizes the call; requestFloatWindow chooses between the in-app float and the system
     * overlay.
     */
    private void onVideoSmallClick(View v) {
        requestFloatWindow();
    }

    /**
     * Runs on the timer thread: it adds one second, posts the label update to the UI thread and
     * schedules itself again 1000 ms later. The loop stops only when releaseTimer removes the
     * callback and quits the thread.
     */
    private void onTimerTick() {
        callSeconds++;
        if (binding.tvTime != null) {
            runOnUiThread(this::updateTimerText);
        }
        timerHandler.postDelayed(timerRunnable, 1000);
    }

    /**
     * Incoming-call reject. The ringtone is stopped before rejecting, and the server report ends
     * with 1 where hangups send 0.
     */
    private void onRejectButtonClick(View v) {
        if (isExited || callManager == null) return;
        {
            //  这个点击事件是reject
            releaseCallHelper();
            callManager.reject();
            presenter.sendCallEnd(TCAudioCallActivity.this,callManager.getCurRoomID() != 0 ? callManager.getCurRoomID() + "" :roomId + "",userId,0,1);
        }
    }

    /**
     * Same as onRejectButtonClick, bound to the reject icon.
     */
    private void onRejectIconClick(View v) {
        if (isExited || callManager == null) return;
        {
            //  这个点击事件是reject
            releaseCallHelper();
            callManager.reject();
            presenter.sendCallEnd(TCAudioCallActivity.this,callManager.getCurRoomID() != 0 ? callManager.getCurRoomID() + "" :roomId + "",userId,0,1);
        }
    }

    /**
     * Answer action. After a login check and a double-click filter it requests microphone
     * permission; answering continues in that request's success callback.
     */
    private void onDialingClick(View v) {
        if (!LoginChecker.checkLogin(this)) return;
        if (!DoubleClickUtils.isFastDoubleClick()) {
            requestRecordPermission();
        }
        //  这个点击事件是接通
    }

    /**
     * Same answer path as onDialingClick, bound to the answer icon.
     */
    private void onAnswerClick(View v) {
        if (!LoginChecker.checkLogin(this)) return;
        if (!DoubleClickUtils.isFastDoubleClick()) {
            requestRecordPermission();
        }
        //  这个点击事件是接通
    }

    /**
     * Layout for an incoming call before it is answered. The hangup views are rebound to the
     * reject handlers here, and onCallConnected later rebinds llHangup.
     */
    public void showDialingLayout() {
        binding.groupSponsor.setVisibility(View.VISIBLE);
        binding.llHangup.setVisibility(View.VISIBLE);
        binding.llDialing.setVisibility(View.VISIBLE);
        binding.groupInviting.setVisibility(View.GONE);
        binding.clCallFree.setVisibility(View.GONE);
        binding.imgSpeaker.setVisibility(View.GONE);
        binding.ivVideoSmall.setVisibility(View.GONE);
        binding.tvTime.setVisibility(View.INVISIBLE);

        binding.llHangup.setOnClickListener(this::onRejectButtonClick);
        binding.ivHangup.setOnClickListener(this::onRejectIconClick);
        binding.llDialing.setOnClickListener(this::onDialingClick);
        binding.ivAnswer.setOnClickListener(this::onAnswerClick);
    }

    /**
     * Minimize path used when overlay permission exists. It moves the task back, saves elapsed
     * seconds, avatar and call type in CallConfig for the float window, and binds the service with
     * the peer's id. The recorded bind result lets onResume unbind and stop the service when the
     * user returns.
     */
    public final void showSmallFloatWindow() {
        FileLogger.logDebug("fkTestFloat", "smallWindow");
        moveTaskToBack(true);

        //记录通话状态/通话时长/通话对方头像
        CallConfig.callTime = callSeconds;
        CallConfig.callHeadUrl = headImgUrl;
        CallConfig.callType = 0;
        Intent serviceIntent = new Intent(TCAudioCallActivity.this,FloatVideoWindowService.class);
        serviceIntent.putExtra("userId",userId);
        isServiceBound = bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }


    /**
     * Dials only the first invitee, with count 1 and isFromGroup true, using that model's room id
     * and private map key. The caller must first make sure inviteList is non-empty, as initData
     * does.
     */
    public final void callFirstUser() {
        int count = 1;
        UserModel model = inviteList.get(0);
        boolean isFromGroup = true;
        callManager.call(model.userId, count, isFromGroup, model.roomId, model.privateMapKey);
    }

    /**
     * Quits the timer thread, removes the pending tick and nulls timerRunnable, so a later
     * startTimer would not be blocked by its guard. The elapsed count returns to 0.
     */
    public final void releaseTimer() {
        if (timerThread != null) {
            timerThread.quit();
        }
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timerRunnable);
        }
        timerThread = null;
        timerRunnable = null;
        callSeconds = 0;
    }

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new VideoCallPresenter();
        }
        presenter.onAttach(this);
    }

    /**
     * Returns null; this screen supplies no check parameters.
     */
    @Override
    public Map<String, String> fillCheckParams(Map<String, String> params) {
        return null;
    }

    /**
     * Only the layout choice is taken from the new intent. onResume, which follows, applies it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("========", "onNewIntent");
        layoutType = intent.getStringExtra("param_layout");
        FileLogger.logDebug("fkTestFloat", "onNewIntent layoutType=" + layoutType);
    }

    /**
     * Counts literal space characters. onUserDetailsInfo ends every appended field with one space,
     * so the count equals the number of fields; for example "25岁 Shanghai " gives 2.
     */
    public int countSpaces(String str) {
        Pattern pattern = Pattern.compile(" ");
        Matcher matcher = pattern.matcher(str);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    /**
     * Handles only custom messages from the current peer. The keys giftGifPath, name, md5Key and
     * giftIconPath are required, and if any is missing the JSONException skips the whole message.
     * giftNumber is optional and defaults to 0. A path ending in .mp4 goes to AnimPlayerManager, a
     * path ending in .svga goes to the SVGA player, and any other extension plays nothing. The
     * count banner appears only for more than one gift.
     */
    public final void registerMsgListener() {
        msgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                if (sender.getUserID().equals(userId)) {
                    String customString = new String(customData);
                    AppLogger.log("收到自定义消息===:" + customString);
                    if (!TextUtils.isEmpty(customString)) {
                        try {
                            JSONObject messageBean = new JSONObject(customString);
                            String giftGifPath = messageBean.getString("giftGifPath");
                            String name = messageBean.getString("name");
                            String md5Key = messageBean.getString("md5Key");
                            String giftIconPath = messageBean.getString("giftIconPath");
                            int giftNumber = 0;
                            if (messageBean.has("giftNumber")) {
                                giftNumber = messageBean.getInt("giftNumber");
                            }
                            AppLogger.log(messageBean.toString());
                            if (giftGifPath.endsWith(".mp4")) {
                                AnimPlayerManager.getInstance().play(binding.animView, md5Key, giftGifPath);
                            }
                            if (giftGifPath.endsWith(".svga")) {
                                SvgaUtils.loadSvga(giftGifPath, binding.svgaPlayer);
                            }
                            if (giftNumber > 1) {
                                showGiftNotice(sender.getNickName(), sender.getFaceUrl(), false, name, giftIconPath, giftNumber);
                            }
                        } catch (JSONException e) {

                        }
                    }
                }
            }
        };
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
    }

    /**
     * Shows the microphone explanation and then requests the audio permissions. If the user must
     * go to settings, the dialog text is built from the denied permissions and starts with a
     * single space.
     */
    public final void requestRecordPermission() {
        PermissionHelper.getInstance().showPermissionDes(this, "麦克风权限说明", "需要开启麦克风权限，以保证您能正常使用语音通话功能。", PermissionUtils2.AUDIO_PERMISSIONS);
        PermissionUtils2.requestPermissions(this, new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(List<String> permissions) {
                String msg = " ";
                for (String per : permissions) {
                    if (per.equals("android.permission.RECORD_AUDIO")) {
                        msg += "麦克风";
                    }
                }
                DialogHelper.getInstance().showPermissionDialog(TCAudioCallActivity.this, msg);
            }

            @Override
            public void onRequestSuccess() {
                // Only an incoming call can be answered here. The server's answer parameters come
                // back through onAnswerParams, and event 97 is posted alongside.
                if (beingCallUser != null) {
                    notifyRouterFinish();
                    presenter.requestAnswer(TCAudioCallActivity.this, userId, roomId, 0);
                    EventBus.getDefault().post(new EventMessage(97));
                }
            }

            @Override
            public void onRequestFail() {
            }

            @Override
            public void onExplainResult(List<String> deniedList) {

            }
        }, PermissionUtils2.AUDIO_PERMISSIONS);
    }

    /**
     * finishCall(false) does not call stopCall. When onPause already ran finishCall(true) while
     * finishing, this call returns at once through the isExited guard.
     */
    @Override
    public void onDestroy() {
        TUIKitLog.i(TAG, "onDestroy");
        finishCall(false);
        super.onDestroy();
    }


    /**
     * Priority 2 on the main thread. Code 25 closes the screen. Code 48 shows the low-balance bar
     * with a countdown. Code 1 clears that bar and records the user as paying. Code 170 posts an
     * evaluation, hangs up and closes.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if (eventMessage.getCode() == 25) {
            closeAndRemoveTask();
        } else if (eventMessage.getCode() == 48) {
            binding.includeMoney.clMoneyTip.setVisibility(View.VISIBLE);
            binding.includeMoney.tvRecharge.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    DialogHelper.getInstance().showRechargeDialog(TCAudioCallActivity.this, "CHAT", RechargeConfig.INSTANCE.getRequiredDiamond());
                }
            });
            // The countdown runs to the next whole minute of call time. Example: at 75 seconds, 75
            // % 60 = 15, so the limit is 45; at exactly 120 seconds it is a full 60.
            int limit = 60 - (callSeconds % 60);
            TimerDispatchHelper.getInstance().addTimer("call_not_money", limit, new TimerDispatchHelper.OnTimerDispatchListener() {
                @Override
                public void onExecution(String key, int count) {
                    // In the last 15 seconds the countdown text is replaced by a fixed warning.
                    // Before that it shows the remaining seconds, limit - count.
                    if ("call_not_money".equals(key) && limit - count < 15) {
                        binding.includeMoney.tvTime.setText("通话即将中断");
                    } else if ("call_not_money".equals(key)) {
                        SpannableStringBuilder builder = ColorTextUtils.setSignalSpanClick(
                                "通话将在 " + (limit - count) + "秒 后断开",
                                limit - count + "秒",
                                R.color.call_money_tip, null);
                        binding.includeMoney.tvTime.setText(builder);
                    }
                }

                @Override
                public void onTimeEnd(String key) {

                }
            });
        } else if (eventMessage.getCode() == 1) {
            TimerDispatchHelper.getInstance().removeTimer("call_not_money");
            binding.includeMoney.clMoneyTip.setVisibility(View.GONE);
            // Stored in the SPUtils file named by the current user id, so the flag is kept per
            // account.
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_pay", true);
        } else if (eventMessage.getCode() == 170) {
            // Posts the same evaluation event as the hangup confirmation, with the current room,
            // duration and peer.
            EventBus.getDefault().post(new EventMessage(39, new EvaluationBean(roomId, callSeconds, userId, "", "")));
            callManager.hangup();
            ToastUtil.toastShortMessage("通话已结束");
            closeAndRemoveTask();
        }
    }

    /**
     * Teardown runs here as soon as the activity is finishing, instead of waiting for onDestroy.
     * The gift and low-balance timers are removed first because their callbacks touch binding.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) {
            TimerDispatchHelper.getInstance().removeTimer("giftRemoveCall");
            TimerDispatchHelper.getInstance().removeTimer("call_not_money");
            finishCall(true);
        }
    }

    /**
     * Applies the layout chosen by layoutType. The compact mode hides the status bar, shows the
     * top card and sets its tip text; the full mode draws under a transparent status bar with dark
     * icons.
     */
    @Override
    public void onResume() {
        super.onResume();
        TUIKitLog.i(TAG, "onResume");
        FileLogger.logDebug("fkTestFloat", "onResume layoutType=" + layoutType);
        if ("param_layout_top".equals(layoutType)) {
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .init();
            binding.clFullCall.setVisibility(View.GONE);
            binding.clTopCall.setVisibility(View.VISIBLE);

            updateCallTips();
        } else {
            ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .transparentStatusBar()
                    .statusBarDarkFont(true)
                    .init();
            binding.clFullCall.setVisibility(View.VISIBLE);
            binding.clTopCall.setVisibility(View.GONE);
        }

        // Coming back from the system float window: the service bound by showSmallFloatWindow is
        // unbound and stopped, and the flag is cleared so finishCall does not unbind again.
        if (isServiceBound) {
            isServiceBound = false;
            unbindService(serviceConnection);
            stopService(new Intent(App.getContext(), FloatVideoWindowService.class));
        }
    }

    /**
     * From API 23 the overlay permission is checked. Without it, the top and recovered-full
     * layouts fall back to the in-app float; any other layout only opens the overlay settings
     * screen and does not minimize. Older versions go straight to the system float window.
     */
    public final void requestFloatWindow(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                // 如果是 acitvity 大窗口模式 不需要权限
                if ("param_layout_top".equals(layoutType)
                        || "param_layout_recover_full".equals(layoutType)) {
                    showInAppFloat();
                } else {
                    startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
                }
            } else {
                showSmallFloatWindow();
            }
        } else {
            showSmallFloatWindow();
        }
    }

    /**
     * 控制器初始化
     */
    public final void initView() {
        // Clears this app's notifications, such as an incoming-call notice, keeps the screen on
        // during the call and sets FLAG_SECURE, which keeps the window out of screenshots and
        // screen recording.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (null != notificationManager) {
            notificationManager.cancelAll();
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }


    /**
     * Runs before any layout is shown. It registers callListener, routes server room-id requests
     * to the presenter, starts the timer thread and then branches on callType to set up the
     * incoming or outgoing call.
     */
    public final void initData() {
        CallConfig.callType = 0;
        callManager = TRTCAVCallImpl.sharedInstance(this);
        callManager.addListener(callListener);
        callManager.setOnGetServerRoomIdCallBack(new TRTCAVCallImpl.OnGetServerRoomIdCallBack() {
            @Override
            public void getRoomId(TRTCAVCallImpl.OnGetServerRoomIdCallBackState state) {
                presenter.requestServerRoomId(TCAudioCallActivity.this, userId, roomId, state);
            }
        });
        // The thread is created before the branch, so startTimer always has a looper to post to
        // once the call connects.
        timerThread = new HandlerThread("time-count-thread");
        timerThread.start();
        timerHandler = new Handler(timerThread.getLooper());

        Intent intent = getIntent();
        selfUserModel = ProfileManager.getInstance().getUserModel();
        if (callType == 1) {
            beingCallUser = (UserModel) intent.getSerializableExtra("beingcall_user_model");
            // A missing caller model means there is nothing to answer, so the screen closes with a
            // "hung up" toast.
            if (beingCallUser == null) {
                closeAndRemoveTask();
                ToastUtils.showShort("对方已挂断");
                return;
            }
            roomId = NumberUtils.toInt(beingCallUser.roomId);
            userId = beingCallUser.userId;
            // isToAnswer stays true until onUserEnter clears it. For outgoing calls, finishCall
            // uses it to leave the room directly instead of hanging up.
            CallConfig.isToAnswer = true;
            showDialingLayout();
            CallHelper.getInstance().playCallAlert(true);
            presenter.requestUserDetailsInfo(TCAudioCallActivity.this, beingCallUser.userId, false, 0, roomId);
        } else { //主动呼叫
            IntentParams params = (IntentParams) intent.getSerializableExtra("user_model");
            if (params != null) {
                inviteList = params.mUserModels;
                // A missing or empty invite list, or a null first entry, closes the screen before
                // any call is placed.
                if (inviteList == null || inviteList.isEmpty() || inviteList.get(0) == null) {
                    closeAndRemoveTask();
                    return;
                }
                CallConfig.isToAnswer = true;
                roomId = NumberUtils.toInt(inviteList.get(0).roomId);
                userId = inviteList.get(0).userId;
                for (UserModel userModel : inviteList) {
                    userModelMap.put(userModel.userId, userModel);
                }
                // The call is placed before the waiting layout and outgoing ring are shown. The
                // details request then marks the call as outgoing with true.
                callFirstUser();
                showInvitingLayout();
                CallHelper.getInstance().playCallAlert(false);
                presenter.requestUserDetailsInfo(TCAudioCallActivity.this, inviteList.get(0).userId, true, 0, roomId);
            }
        }
    }

    /**
     * Pushes the initial hands-free value to the call manager, so the speaker and its icon start
     * from the same state.
     */
    public final void bindViewListeners() {
        binding.llGiftFace.setOnClickListener(this::onGiftFaceClick);
        binding.llMute.setOnClickListener(this::onMuteClick);
        callManager.setHandsFree(isHandsFree);
        binding.imgSpeaker.setOnClickListener(this::onSpeakerClick);

        binding.imgMute.setActivated(isMuted);
        binding.imgSpeaker.setActivated(isHandsFree);
    }

    /**
     * Tip text for the compact top layout. The answer icon is shown only for incoming calls.
     */
    public final void updateCallTips() {
        if (callType == 1) {
            binding.tvCallTips.setText("对方正在呼叫你...");
            binding.ivAnswer.setVisibility(View.VISIBLE);
        } else {
            binding.tvCallTips.setText("等待对方接受邀请...");
            binding.ivAnswer.setVisibility(View.GONE);
        }
    }

    /**
     * Switches to the in-call layout and rebinds llHangup to the confirmation flow. For incoming
     * calls this runs twice, from onAnswerParams and from onUserEnter; the tip task is cancelled
     * before each start and startTimer ignores the second call. The tip bar's top margin equals
     * the status bar height so it sits below that bar. In the compact layout the call is minimized
     * to the in-app float at once.
     */
    public void onCallConnected() {
        binding.groupSponsor.setVisibility(View.GONE);
        binding.freeTagIv.setVisibility(View.GONE);
        binding.llHangup.setVisibility(View.VISIBLE);
        binding.llDialing.setVisibility(View.GONE);
        binding.llMute.setVisibility(View.VISIBLE);
        binding.ivVideoSmall.setVisibility(View.VISIBLE);
        binding.llGiftFace.setVisibility(View.VISIBLE);
        binding.imgSpeaker.setVisibility(View.VISIBLE);
        binding.includeTip.llTip.setVisibility(View.VISIBLE);
        binding.includeTip.tvTip.setSelected(true);
        binding.tvTime.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.includeTip.llTip.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();
        binding.includeTip.llTip.setLayoutParams(params);

        binding.groupInviting.setVisibility(View.VISIBLE);
        binding.clCallFree.setVisibility(View.VISIBLE);
        binding.tvCharging.setVisibility(View.GONE);
        binding.llMoney.setVisibility(View.GONE);
        binding.llHangup.setOnClickListener(this::onHangupClick);
        binding.ivVideoSmall.setOnClickListener(this::onVideoSmallClick);
        startTipCountdown();
        startTimer();

        if ("param_layout_top".equals(layoutType)) {
            showInAppFloat();
        }
    }

    /**
     * Restarting cancels any pending run, so the tip bar hides 30 seconds after the latest call;
     * the background step does no work and only delays onSuccess.
     */
    public final void startTipCountdown() {
        ThreadUtils.cancel(tipCountdownTask);
        tipCountdownTask = new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                binding.includeTip.llTip.setVisibility(View.GONE);
            }
        };
        ThreadUtils.executeWithDelay(tipCountdownTask, 30L, TimeUnit.SECONDS);
    }

    /**
     * The casts require the gift_in and gift_out resources to be translate animations.
     */
    public final void loadGiftAnimations() {
        giftInAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.gift_in);
        giftOutAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.gift_out);
    }

    /**
     * Layout while waiting for the callee. The hangup views go to the plain hangup handlers, and
     * the gift, mute and minimize controls stay hidden until connected.
     */
    public void showInvitingLayout() {
        binding.groupSponsor.setVisibility(View.VISIBLE);
        binding.tvSponsorVoiceTag.setText("等待对方接受邀请...");
        binding.llHangup.setVisibility(View.VISIBLE);
        binding.llHangup.setOnClickListener(this::onHangupButtonClick);
        binding.ivHangup.setOnClickListener(this::onHangupIconClick);

        binding.llGiftFace.setVisibility(View.GONE);
        binding.llDialing.setVisibility(View.GONE);
        binding.llMute.setVisibility(View.GONE);
        binding.groupInviting.setVisibility(View.GONE);
        binding.imgSpeaker.setVisibility(View.VISIBLE);
        binding.clCallFree.setVisibility(View.GONE);
        binding.ivVideoSmall.setVisibility(View.GONE);
        binding.tvTime.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs once: the isExited guard makes onPause and onDestroy safe to both call it. The steps
     * are to stop the timer and tip task, set the waiting flag and stop the ringtone, then end the
     * call in the way that matches the CallConfig flags. After that it unregisters EventBus, calls
     * stopCall when asked and not cancelled, resets CallConfig, unbinds the service and removes
     * both listeners.
     */
    public final void finishCall(boolean stopCall) {
        if (isExited) {
            return;
        }
        if (binding != null) {
            binding.banner.destroy();
        }
        TRTCAVCallImpl.isCallViewDestory = true;
        releaseTimer();
        isExited = true;
        ThreadUtils.cancel(tipCountdownTask);
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).setWaitingLastActivityFinished(true);
        releaseCallHelper();
        // An outgoing call that was never answered only stops local audio and leaves the room. A
        // connected call goes through hangup. These flags are read before CallConfig.reSet runs
        // below.
        if (CallConfig.isToAnswer && callType == 2 && callManager != null) {
            LogUtils.e("未接听结束进程，语音主动挂断");
            callManager.getTRTCCloud().stopLocalAudio();
            callManager.getTRTCCloud().exitRoom();
        } else if (CallConfig.isCalling && callManager != null) {
            LogUtils.e("通话中结束进程，语音主动挂断");
            callManager.hangup();
        }
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).clearCurRoomRemoteUserSet();
        EventBus.getDefault().unregister(this);

        TRTCAVCallImpl callImpl = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(App.getContext());
        // stopCall runs only from the onPause path (stopCall true) and only when
        // CallConfig.isCancelCall is false.
        if (stopCall && !CallConfig.isCancelCall) {
            callImpl.stopCall();
        }
        CallConfig.reSet();
        if (isServiceBound) {
            isServiceBound = false;
            unbindService(serviceConnection);
        }
        if (callManager != null) {
            callManager.removeListener(callListener);
        }
        V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
        msgListener = null;
    }


    /**
     * A type-1 chat aimed at the peer with an empty display name; it is passed to the gift dialog
     * as the gift target.
     */
    public ChatInfo buildChatInfo() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(userId);
        chatInfo.setChatName("");
        return chatInfo;
    }

    @Override
    public void onViolationFailed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_voice;
    }

    @Override
    public int getFirstPollingInterval() {
        return 0;
    }

    /**
     * Server-side call failure: hangs up if a manager exists, then closes the screen.
     */
    @Override
    public void onCallFailed() {
        AppLogger.log("isCalling===========");
        if (callManager != null) {
            callManager.hangup();
        }
        closeAndRemoveTask();
    }

    /**
     * Builds a new dialog with three tabs and wires it to this screen's SVGA and animation views
     * for playback. Only the tertiary send callback acts: a total of at least 5200 diamonds shows
     * the spending reminder and restarts the 30-second tip timer, for example 520 × 10 = 5200.
     * Counts above 1 show the banner with this user as sender.
     */
    public final void showGiftDialog() {
        giftDialog = new GiftAndBackpackDialog(this);
        giftDialog.putFragmentTitle(GiftFragment.class.getSimpleName(), "礼物");
        giftDialog.putFragmentTitle(VipKnapsackFragment.class.getSimpleName(), "特权");
        giftDialog.putFragmentTitle(BackpackFragment.class.getSimpleName(), "背包");
        giftDialog.setSendListener(new GiftAndBackpackDialog.SendListener() {
            @Override
            public void onGiftPrimary(GiftListBean giftListBean, int sumMoney) {

            }

            @Override
            public void onGiftSecondary(GiftListBean giftListBean, int sumMoney) {

            }

            @Override
            public void onGiftTertiary(GiftListBean giftListBean, int sumMoney) {
                if ((giftListBean.getDiamond() * sumMoney) >= 5200) {
                    binding.includeTip.llTip.setVisibility(View.VISIBLE);
                    SpannableStringBuilder builder = ColorTextUtils.setSignalSpanClick(
                            "您当前有赠送大额礼物，官方提醒您理性消费，谨慎交友",
                            R.color.read_dot_bg,null,"理性消费","谨慎交友");
                    binding.includeTip.tvTip.setText(builder);
                    startTipCountdown();
                }
                if (sumMoney > 1) {
                    showGiftNotice("你", UserInfo.getInstance().getAvatar(), true, giftListBean.getTitle(), giftListBean.getStaticImgUrl(), sumMoney);
                }
            }
        });
        giftDialog.setChatInfo(buildChatInfo());
        giftDialog.setSvgaView(binding.svgaPlayer);
        giftDialog.setAnimView(binding.animView);
        if (giftDialog == null) return;
        giftDialog.show(getSupportFragmentManager(), "gift");
    }

    /**
     * Fills and slides in the gift banner. After a timer of 3 counts under key "giftRemoveCall" it
     * slides out, and the end of that animation hides the view. A new listener replaces the old
     * one on the shared giftOutAnim on each call.
     */
    public final void showGiftNotice(String nickName, String userAvatar, boolean giveEnable, String giftSourcePath, String iconPath, int sumCount) {
        binding.giftNumberView.bindData(giveEnable, nickName, userAvatar, giftSourcePath, iconPath, sumCount);
        binding.giftNumberView.setVisibility(View.VISIBLE);
        binding.giftNumberView.startAnimation(giftInAnim);
        giftOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LogUtils.e("=================onAnimationEnd");
                binding.giftNumberView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        TimerDispatchHelper.getInstance().addTimer("giftRemoveCall", 3, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onExecution(String key, int count) {
            }

            @Override
            public void onTimeEnd(String key) {
                if (key.equals("giftRemoveCall")) {
                    binding.giftNumberView.startAnimation(giftOutAnim);
                }
            }
        });
    }

    /**
     * 展示挂断确认提示
     */
    public final void showHangupConfirm() {
        // The no-reward warning is chosen when the call is under 30 seconds, the user is not a
        // payer and the parsed diamond value is positive; for example 20 s, isPayUser false and
        // diamond "10". The confirm button only dismisses the dialog. Cancel, limited by a 500 ms
        // double-click filter, posts the evaluation and event 162/3, hangs up and closes. Neither
        // an outside tap nor back dismisses it.
        BaseXpopup baseXpopup = new BaseXpopup(this);
        baseXpopup.setContent("相遇不易，确认不继续聊一下吗？");
        if (callSeconds < 30 && !isPayUser && NumberUtils.toDouble(diamond) > 0) {
            baseXpopup.setContent("通话时长少于30秒，主动挂断后无奖励，再聊一会促进感情？");
        } else {
            baseXpopup.setContent("相遇不易，确认不继续聊一下吗？");
        }
        baseXpopup.setTitle("");
        baseXpopup.setCancelText("残忍拒绝");
        baseXpopup.setConfirmText("再聊一会");
        baseXpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void cancel() {
                if (!DoubleClickUtils.isFastDoubleClickL(500)) {
                    EventBus.getDefault().post(new EventMessage(39, new EvaluationBean(roomId, callSeconds, userId, "", "")));
                    callManager.hangup();
                    ToastUtil.toastShortMessage("通话已结束");
                    EventBus.getDefault().post(new EventMessage(162,3));
                    closeAndRemoveTask();
                }
            }
        });
        new XPopup.Builder(this).navigationBarColor(R.color.black).popupAnimation(PopupAnimation.TranslateFromBottom).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(baseXpopup).show();
    }


    /**
     * Returns at once if already running. Otherwise it resets the count, shows 00:00 and posts the
     * first tick one second later on the timer thread.
     */
    public final void startTimer() {
        if (timerRunnable != null) return;
        callSeconds = 0;
        binding.tvTime.setText(formatDuration(0));
        if (timerRunnable == null) {
            timerRunnable = this::onTimerTick;
        }
        timerHandler.postDelayed(timerRunnable, 1000);
    }

    /**
     * Called through runOnUiThread from the timer thread, because view updates must happen on the
     * main thread.
     */
    private void updateTimerText() {
        binding.tvTime.setText(formatDuration(callSeconds));
    }

    /**
     * In-app minimize that needs no overlay permission. It moves the task back, saves the same
     * CallConfig state as showSmallFloatWindow and posts event 162 with argument 1.
     */
    public final void showInAppFloat() {
        FileLogger.logDebug("fkTestFloat", "showInAppFloat");
        moveTaskToBack(true);

        CallConfig.callTime = callSeconds;
        CallConfig.callHeadUrl = headImgUrl;
        CallConfig.callType = 0;
        EventBus.getDefault().post(new EventMessage(162, 1));
    }

    /**
     * Returns null, as do getCheckConfig and getAVCall below; getCallDuration returns 0.
     */
    @Override
    public List<CallDetailsResponse.CallCheckRule> getCheckRules() {
        return null;
    }

    @Override
    public CallDetailsResponse.CallCheckConfig getCheckConfig() {
        return null;
    }

    @Override
    public ITRTCAVCall getAVCall() {
        return null;
    }

    @Override
    public int getCallDuration() {
        return 0;
    }

    @Override
    public void onUserDetailsInfoWithoutToast(CallDetailsResponse response) {

    }

    @Override
    public void onViolationWarn(String userId, String text) {

    }

    @Override
    public void onCallEnded() {
        closeAndRemoveTask();
    }

    @Override
    public void onViolationPunish(String userId, String result) {

    }

    /**
     * Fills the profile area from the details response. A missing target user is replaced by an
     * empty bean so the getters below can still be called. The banner shows album photos; without
     * any, it falls back to the avatar as described inside.
     */
    @Override
    public void onUserDetailsInfo(CallDetailsResponse response) {
        videoTime = response.getVideoTime();
        isPayUser = response.isPayUser();
        List<ResourceBean> albumList = response.getAlbumList();
        UserBaseInfoBean targetUser = response.getTargetUserBase() != null ? response.getTargetUserBase() : new UserBaseInfoBean();
        String lastCity = targetUser.getLastCity();
        String job = targetUser.getJob();
        headImgUrl = targetUser.getHeadImgUrl();
        GlideEngine.loadCircleImage(binding.imgSponsorAvatar, headImgUrl);
        GlideEngine.loadCornerImage(binding.ivTopHead, headImgUrl, null, 8);
        binding.tvSponsorUserName.setText(targetUser.getNickName());
        binding.tvName.setText(targetUser.getNickName());
        if (response.getTargetUserBase() != null
                && response.getTargetUserBase().getOfficialAccount() == 1) {
            binding.ivOfficial.setVisibility(View.VISIBLE);
        } else {
            binding.ivOfficial.setVisibility(View.GONE);
        }
        List<PhotoInfo> infoList = new ArrayList<>();
        if (albumList != null && albumList.size() > 0) {
            for (ResourceBean resourceBean : albumList) {
                infoList.add(new PhotoInfo(resourceBean.getResourceUrl()));
            }
            binding.banner.setAdapter(new PhotoPreviewAdapter(infoList));
        } else {
            // With no album photos, the banner is hidden when the avatar is missing or is this
            // default image; otherwise the avatar alone is shown as a single page.
            if (headImgUrl == null || headImgUrl.equals("https://static.example/common/default_head_img_male.png")){
                binding.banner.setVisibility(View.GONE);
            } else {
                infoList.add(new PhotoInfo(headImgUrl));
                binding.banner.setAdapter(new PhotoPreviewAdapter(infoList));
            }
        }
        binding.banner.setPageTransformer(new AlphaPageTransformer());
        binding.banner.getViewPager2().setOffscreenPageLimit(5);
        binding.banner.setIndicator(binding.guideIndicator,false);
        binding.banner.setIndicatorNormalColor(Color.parseColor("#66FFFFFF"));
        binding.banner.setIndicatorSelectedColor(Color.parseColor("#FFFFFFFF"));
        binding.banner.addBannerLifecycleObserver(this);
        String age = targetUser.getAge();
        String city = "";
        // The info line takes age (skipped when empty or "0"), city, the part of the job after "-"
        // and height. Weight, purpose and emotional status are then added only while fewer than
        // four fields are present. Example: 25, Shanghai, "IT-Engineer" and 170cm give four
        // spaces, so the last three are left out.
        city += StringUtils.isEmpty(age) || "0".equals(age) ? "" : age + "岁 ";
        city += StringUtils.isEmpty(lastCity) ? "" : lastCity + " ";
        if (!TextUtils.isEmpty(job)) {
            // Only a split with at least two parts adds a field; "IT-Engineer" contributes
            // "Engineer".
            String[] split = NumberUtils.split(job, "-");
            if (split != null) {
                if (split.length > 1) {
                    city += split[1] + " ";
                }
            }
        }
        city += StringUtils.isEmpty(targetUser.getHighly()) ? "" : targetUser.getHighly() + " ";

        if (countSpaces(city) < 4) {
            city += StringUtils.isEmpty(targetUser.getWeight()) ? "" : targetUser.getWeight() + " ";
        }

        if (countSpaces(city) < 4) {
            city += StringUtils.isEmpty(targetUser.getPurpose()) ? "" : targetUser.getPurpose() + " ";
        }
        if (countSpaces(city) < 4) {
            city += StringUtils.isEmpty(targetUser.getEmotionalStatus()) ? "" : targetUser.getEmotionalStatus() + " ";
        }
        // The gender icon is shown only when the age field is present. Gender 1 gets the male icon
        // and any other value the female one, with each side enlarged by 2 dp.
        if (city.contains("岁")) {
            Drawable drawable;
            if (targetUser.getGender() == 1) {
                drawable = ContextCompat.getDrawable(this, R.mipmap.zentetec_ic_detail_man);
            } else {
                drawable = ContextCompat.getDrawable(this, R.mipmap.zentetec_ic_detail_women);
            }
            int size = ConvertUtils.dp2px(2);
            drawable.setBounds(0, 0, size + drawable.getMinimumWidth(), size + drawable.getMinimumHeight());
            binding.tvSponsorCity.setCompoundDrawables(drawable, null, null, null);
            binding.tvSponsorCity.setCompoundDrawablePadding(ConvertUtils.dp2px(1));
        }
        binding.tvSponsorCity.setVisibility(View.VISIBLE);
        binding.tvSponsorCity.setText(city);
        binding.includeTip.tvTip.setText(response.getRiskTip());
        // The free tag appears only before answering (dialing layout visible), for a paying user
        // with coupons and a positive diamond value.
        if (response.getVideoCouponNum() > 0 && binding.llDialing.getVisibility() == View.VISIBLE && response.isPayUser() && !StringUtils.isEmpty(response.getDiamond()) && Double.parseDouble(response.getDiamond()) > 0) {
            binding.freeTagIv.setVisibility(View.VISIBLE);
        }

        bindCallDetails(response);
    }

    /**
     * Keeps the diamond value for showHangupConfirm. The dialing bottom text is parsed as HTML
     * with inline images, and the other two texts go through TextSpanUtils.
     */
    public void bindCallDetails(CallDetailsResponse response) {
        diamond = response.getDiamond();
        binding.tvCharging.setText(Html.fromHtml(response.getDialingBottomText(), TextSpanUtils.createImageGetter(binding.tvCharging, 2), null));
        CharSequence des = TextSpanUtils.buildSpanned(response.getDialingTopText(), binding.callCostTv, 1);
        binding.callCostTv.setText(des);
        CharSequence spanDes = TextSpanUtils.buildSpanned(response.getCallingText(), binding.tvFreeTimeDes, 1);
        binding.tvFreeTimeDes.setText(spanDes);
    }

    /**
     * Stops the ringtone and joins the call. The server's room id is used when present, otherwise
     * the id from the incoming caller model. The in-call layout is shown right away, before
     * onUserEnter confirms the peer.
     */
    @Override
    public void onAnswerParams(AnswerResponse answerResponse) {
        releaseCallHelper();
        if (StringUtils.isEmpty(answerResponse.getRoomId())) {
            callManager.accept(answerResponse.getPrivateMapKey(), roomId, true, answerResponse.getSdkAppId(), answerResponse.getSinVal());
        } else {
            callManager.accept(answerResponse.getPrivateMapKey(), Integer.parseInt(answerResponse.getRoomId()), true, answerResponse.getSdkAppId(), answerResponse.getSinVal());
        }
        onCallConnected();
    }

    /**
     * Minutes are not capped at 59: 125 gives "通话时长 02:05" and 3700 gives "通话时长 61:40".
     */
    public final String formatDuration(int seconds) {
        int minute = seconds / 60;
        int second = seconds % 60;
        return String.format("通话时长 %02d:%02d", minute, second);
    }

    /**
     * Special channels get the exit dialog with recharge and task options. Others get a toast and
     * the recharge dialog directly.
     */
    @Override
    public void moneyNotEnough() {
        if (ChannelUtils.isSpecialChannel()){
            showRechargeExit();
        }else {
            ToastUtil.toastShortMessage("钻石不足");
            DialogHelper.getInstance().showRechargeDialog(TCAudioCallActivity.this, "CHAT", RechargeConfig.INSTANCE.getRequiredDiamond());
        }
    }

    /**
     * 展示充值退出
     */
    public void showRechargeExit() {
        // Recharge opens the recharge dialog and leaves this one open, while the task option
        // launches the daily task screen and dismisses it.
        ChargeExitDialog dialog = new ChargeExitDialog(TCAudioCallActivity.this);
        dialog.setTitle("温馨提示");
        dialog.setContent("免费试用次数已用尽，可通过充值或完成任务继续使用");
        dialog.setOnCloseListener(new ChargeExitDialog.CloseListener() {
            @Override
            public void onRechargeClick() {
                DialogHelper.getInstance().showRechargeDialog(TCAudioCallActivity.this, "CHAT", RechargeConfig.INSTANCE.getRequiredDiamond());
            }

            @Override
            public void onTaskClick() {
                DailyTaskActivity.launch(TCAudioCallActivity.this);
                dialog.dismiss();
            }

            @Override
            public void close() {
            }
        });
        new XPopup.Builder(TCAudioCallActivity.this).moveUpToKeyboard(false).navigationBarColor(Color.BLACK).asCustom(dialog).show();
    }

    public final void releaseCallHelper() {
        CallHelper.getInstance().stopCallAlert();
    }

    /**
     * Calls the router's isTalkLiveRoomFinish before answering; its return value is not used.
     */
    public final void notifyRouterFinish() {
        Router router = Router.INSTANCE;

        router.isTalkLiveRoomFinish();
    }

    /**
     * Finishes the activity and removes its task from recents. The resulting onPause sees
     * isFinishing() and runs finishCall(true).
     */
    public final void closeAndRemoveTask() {
        finishAndRemoveTask();
    }

    /**
     * Every back key event, press and release alike, is consumed, so the call can only be left
     * through the on-screen controls.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
// 自定义返回键操作  {@link onBackPressed} 不会执行
        }
        return super.dispatchKeyEvent(event);
    }

}
