/*
 * Runs the one-to-one video call screen in three modes picked by the intent's "type" extra: 1
 * shows an incoming invitation with accept buttons, 2 calls the first user in the passed list, and
 * 3 joins an already matched call and treats it as answered at once. onCreate runs initView,
 * initData, bindClickListeners, initMessageListeners and loadGiftAnimations in that order. After
 * that, the shared TRTCAVCallImpl object, VideoCallPresenter callbacks and EventBus messages move
 * the screen from ringing to answered to ended. Click handlers, timers and the static accessors
 * share mutable fields such as faceOpen, remoteVideoStopped and callSeconds. releaseCall tears
 * everything down once, guarded by callReleased.
 */
package com.zy.gamapp.ui.chat.videocall;

import app.adapter.PhotoPreviewAdapter;

import android.Manifest;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import anim.AnimPlayerManager;

import beauty.BeautyManager;

import bundle.BundleUtils;

import call.CallView;
import call.VideoCallPresenter;
import call.VideoCallTimerListener;
import call.CallActivityTimerListener;

import channel.ChannelUtils;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.faceunity.nama.data.m2_2;
import com.faceunity.nama.data.p2_2;
import com.faceunity.nama.dialog.BeautyDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.BeautyUtils;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.IntentParams;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.liteav.showlive.ui.view.SlideDirection;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.VideoTopicAdapter;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.gamapp.helper.CountDownTimerHelper;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.zy.gamapp.App;
import com.zy.gamapp.AppLifecycleTracker;
import com.zy.gamapp.TRTCVideoCallDataBinding;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.ChargeExitDialog;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.helper.CallHelper;
import com.zy.gamapp.helper.CallStateHelper;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.VideoMatchPushManager;
import com.zy.gamapp.model.requestBean.EvaluationBean;
import com.zy.gamapp.model.responseBean.AnswerResponse;
import com.zy.gamapp.model.responseBean.CallDetailsResponse;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.ResourceBean;
import com.zy.gamapp.model.responseBean.UserBaseInfoBean;
import com.zy.gamapp.model.responseBean.UserCoverVideo;
import com.zy.gamapp.service.FloatVideoWindowService;
import com.zy.gamapp.ui.chat.chat.BackpackFragment;
import com.zy.gamapp.ui.chat.chat.GiftFragment;
import com.zy.gamapp.ui.chat.chat.VipKnapsackFragment;
import com.zy.gamapp.ui.daily.DailyTaskActivity;
import com.zy.gamapp.ui.dynamic.PhotoInfo;
import com.zy.gamapp.ui.live.ShowLiveAnchorActivity;
import com.zy.gamapp.ui.mine.setting.BeautySettingActivity;
import com.zy.gamapp.ui.mine.setting.XXBeautySettingActivity;
import com.zy.gamapp.ui.wiget.TextSpanUtils;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.SvgaUtils;

import effect.EffectManager;

import app.floatwindow.FloatWindowUtils;

import app.pay.RechargeConfig;

import com.zy.banner.transformer.AlphaPageTransformer;

import ui.EventMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TCVideoCallActivity extends BaseActivity<TRTCVideoCallDataBinding, VideoCallPresenter> implements CallView {

    public static final String TAG = "TCVideoCallActivity";

    /**
     * Filled only in the outgoing mode (type 2) from the intent's IntentParams, and extended by
     * showPeerHiddenFace with a bare model for the peer.
     */
    public List<UserModel> userModelList = new ArrayList<>();
    /**
     * Same users keyed by userId; initData clears it first, so each launch starts from an empty
     * map.
     */
    public Map<String, UserModel> userModelMap = new HashMap<>();
    /**
     * Set by serviceConnection when the float window service connects, and cleared on disconnect
     * and at every onResume; showRemoteVideo and showRemoteVideoOff only use it while
     * FloatVideoWindowService is running.
     */
    public FloatVideoWindowService.FloatBinder floatWindowBinder;
    /**
     * Holds the result of bindService in minimizeToFloatWindow; onResume and releaseCall unbind
     * only while it is true and reset it first, so one bind is undone once.
     */
    public boolean serviceBound;
    public ITRTCAVCall avCall;
    /**
     * Seconds since the call was answered, advanced by tickCallTimer on the timer thread;
     * showExitPopup, the code-48 countdown and getCallDuration read it, and startCallTimer and
     * stopCallTimer reset it to 0.
     */
    public int callSeconds;
    /**
     * Runs on the "time-count-thread" HandlerThread created in initData, so ticks never block the
     * UI thread.
     */
    public Handler handler;
    /**
     * Non-null means the call timer is running; startCallTimer uses it as its guard and
     * stopCallTimer clears it.
     */
    public Runnable timeRunnable;
    /**
     * Flipped by onSwitchCameraClick and passed to openCamera when toggleLocalCamera turns the
     * camera back on.
     */
    public boolean frontCamera = true;
    public BaseXpopup exitPopup;
    /**
     * True from showRemoteVideoOff until showRemoteVideo; onResume skips restarting the peer view
     * while it is set, and event code 16 picks its layout branch from it.
     */
    public boolean remoteVideoStopped;
    /**
     * Whether the local camera should send video; seeded from the incoming model, forced by
     * onDialingClick or onFaceOffClick before answering, flipped by toggleLocalCamera, and passed
     * to accept in onAnswerParams.
     */
    public boolean faceOpen = true;
    /**
     * Set at the start of releaseCall so teardown runs once; onCancelCallClick and onRejectClick
     * also stop working after it is set.
     */
    public boolean callReleased = false;

    /**
     * Holds a user id, not topic text: showPeerHiddenFace stores peerUserId here and event code
     * 103 compares it with the posted payload.
     */
    public String selectedTopic;
    public UserModel selfModel;
    public UserModel beingCallModel;
    /**
     * Read from the intent's "type" extra in onCreate, default 1; launchBeingCalled passes 3,
     * startBeingCall 1 and startCallSomeone 2.
     */
    public int callType;
    /**
     * Parsed from the model's roomId string with NumberUtils.toInt; used as a fallback whenever
     * the call object reports room 0.
     */
    public int roomId;
    /**
     * Copied from the details response; isBusyCallState tests it for 5 and onRejectClick for 2.
     */
    public int source;

    public BeautyManager beautyManager;
    public FaceUnityDataFactory beautyParams;

    /**
     * Registered with avCall in initData and removed in releaseCall; event code 36 also calls it
     * directly to report the peer's video as available.
     */
    public TRTCAVCallListener callListener = new CallListener(this);

    public boolean slideFlag;
    public BeautyDialog beautyDialog;
    public String peerUserId;
    public String diamond;

    /**
     * The peer's camera state; showPeerHiddenFace clears it, and onResume, event code 16 and
     * minimizeToFloatWindow use it to pick overlays.
     */
    public boolean peerFaceOpen = true;

    /**
     * From the details response; a paying user never gets the under-30-seconds warning in
     * showExitPopup.
     */
    public boolean payUser;

    public UserCoverVideo coverVideo;
    public VideoTopicAdapter topicAdapter;
    /**
     * Epoch milliseconds set by refreshTopicAnswers to two minutes ahead once both users have
     * answered; startInteractiveCountdown derives its early-hide point from it.
     */
    public long expireTime;
    public String callTip;
    public HandlerThread handlerThread;
    /**
     * The pending delayed tip cleanup; scheduleTipRefresh cancels the old task before making a new
     * one, and releaseCall cancels it.
     */
    public ThreadUtils.SimpleTask<Object> tipClearTask;
    public BaseXpopup interruptPopup;
    public boolean pendingAnswer;
    public TRTCVideoLayout selfLayout;
    /**
     * Set only through setPermissionGranted; onVideoOffClick does nothing while it is false.
     */
    public boolean permissionGranted;
    /**
     * Marks that setupCallerUi already opened the camera while ringing, so onAnswerParams does not
     * open it a second time.
     */
    public boolean localCameraOpened;
    /**
     * Free video time from the details response; a positive value shows the card and free-time
     * views.
     */
    public int videoTime;
    public boolean remoteEntered;
    /**
     * Delivered to the presenter through getFirstPollingInterval and getCheckConfig; both come
     * from the latest details response.
     */
    public int firstInterval;
    public CallDetailsResponse.CallCheckConfig callCheckConfig;

    public CountDownTimerHelper countDownHelper;
    public GiftAndBackpackDialog giftDialog;
    public TranslateAnimation giftInAnim;
    public TranslateAnimation giftOutAnim;

    /**
     * Filled by presenter.fillCallExtraParams in onUserDetailsInfo and merged into presenter
     * requests by fillCheckParams.
     */
    public Map<String, String> extraParams = new HashMap<>();
    public List<CallDetailsResponse.CallCheckRule> callCheckRules;

    /**
     * Static, so getTrtcCloud and onViolationWarn can reach it; assigned in initTrtcCloud and set
     * to null in releaseCall, so it is null before setup and after teardown.
     */
    public static TRTCCloud trtcCloud;
    /**
     * Camera permission state read in initView; onRequestSuccess sets it, and it gates opening the
     * camera while ringing and in mode 3.
     */
    public boolean hasPermission;

    /**
     * Kept so releaseCall can remove exactly the listener instances registered in
     * initMessageListeners.
     */
    public V2TIMSimpleMsgListener simpleMsgListener;
    public V2TIMAdvancedMsgListener advancedMsgListener;

    /**
     * Ignored while an SVGA gift animation is playing or on a fast double tap; each accepted tap
     * also restarts the auto-hide timer for the controls.
     */
    private void onGiftClick(View view) {
        if (binding.svgaPlayer.isAnimating()
                || DoubleClickUtils.isFastDoubleClick()) return;
        showGiftDialog();
        resetControlsTimer();
    }

    /**
     * The flag flips even when avCall is null, so the next openCamera in toggleLocalCamera still
     * uses the new facing.
     */
    private void onSwitchCameraClick(View view) {
        if (DoubleClickUtils.isFastDoubleClick()) return;
        frontCamera = !frontCamera;
        if (this.avCall != null) {
            this.avCall.switchCamera(frontCamera);
        }
        resetControlsTimer();
    }

    /**
     * Once the user has answered or the topic has expired, taps are dropped; otherwise the tapped
     * answer's content is sent to the peer through the presenter.
     */
    private void onTopicItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (topicAdapter.isAnswer() || topicAdapter.isExpired()) return;
        CloudCustomDataBean.Answer item = topicAdapter.getItem(position);
        presenter.sendGiftMessage(this, this.peerUserId, item.getContent());
    }

    /**
     * Expands the topic panel and hides the collapsed icon, but only when the adapter holds
     * answers; onTopicHideClick below does the reverse under the same rule.
     */
    private void onTopicShowClick(View view) {
        if (!topicAdapter.getData().isEmpty()) {
            binding.groupInteractiveTopic.setVisibility(View.VISIBLE);
            binding.ivInteractiveTopic.setVisibility(View.GONE);
        }
    }

    private void onTopicHideClick(View view) {
        if (!topicAdapter.getData().isEmpty()) {
            binding.groupInteractiveTopic.setVisibility(View.GONE);
            binding.ivInteractiveTopic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reverses showRemoteVideoOff: clears remoteVideoStopped, binds the peer stream to the peer's
     * layout again, hides the cover overlay and tells a running float window to show video.
     * Returns early if the layout manager, the peer layout or avCall is missing.
     */
    private void showRemoteVideo() {
        if (binding.trtcLayoutManager == null) {
            return;
        }
        TRTCVideoLayout peerLayout = binding.trtcLayoutManager.findCloudViewView(this.peerUserId);
        if (peerLayout == null || avCall == null) {
            return;
        }
        remoteVideoStopped = false;
        peerLayout.setVideoAvailableAndShowTip(true);
        avCall.startRemoteView(peerUserId,
                peerLayout.getVideoView());

        binding.tvYellowish.setVisibility(View.GONE);
        binding.ivYellow.setVisibility(View.GONE);
        if (this.floatWindowBinder != null) {
            boolean inService = ServiceUtils.isServiceRunning(FloatVideoWindowService.class);
            if (inService) {
                this.floatWindowBinder.setVideoVisible();
            }
        }
    }

    /**
     * Maps a user id to the answer content that user picked for the current interactive topic;
     * handleCustomMessage fills it and refreshTopicAnswers reads it.
     */
    public Map<String, String> answersByUser = new HashMap<>();

    /**
     * Completion callback passed to BeautyManager.init by initTrtcCloud. It installs a 2D-texture
     * frame listener on the static trtcCloud, so each captured local frame goes through
     * beautyManager.process and the returned texture id replaces dest's texture. Nothing is
     * installed when trtcCloud is null, and releaseCall removes the listener by passing null.
     */
    private void initBeauty(boolean success) {
        this.beautyManager = BeautyManager.getInstance();
        this.beautyParams = new FaceUnityDataFactory(0);

        if (TCVideoCallActivity.trtcCloud != null) {
            TCVideoCallActivity.trtcCloud.setLocalVideoProcessListener(
                    TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D,
                    TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE,
                    new TRTCCloudListener.TRTCVideoFrameListener() {
                        @Override
                        public void onGLContextCreated() {
                            if (TCVideoCallActivity.this.beautyManager != null) {
                                TCVideoCallActivity.this.beautyParams.a();
                                TCVideoCallActivity.this.beautyManager.setCallback(null);
                            }
                        }

                        @Override
                        public void onGLContextDestory() {
                            LogUtils.eTag(TCVideoCallActivity.TAG, "onGLContextDestory");
                            // When the GL context goes away, the beauty engine is stopped as well,
                            // since its textures belong to that context.
                            TCVideoCallActivity.this.beautyManager.stop();
                        }

                        @Override
                        public int onProcessVideoFrame(
                                TRTCCloudDef.TRTCVideoFrame src, TRTCCloudDef.TRTCVideoFrame dest) {
                            TCVideoCallActivity.this.beautyManager.setCameraFacing(
                                    CameraFacingEnum.CAMERA_FRONT);
                            // The output frame keeps src's size; only the texture id is swapped
                            // for the processed one.
                            dest.texture.textureId =
                                    TCVideoCallActivity.this.beautyManager.process(
                                            src.texture.textureId, src.width, src.height);
                            return 0;
                        }
                    });
        }
    }

    /**
     * Called from the beauty dialog's click callback. It applies the dialog's effect data,
     * releases the bundle reached through beautyParams.e when both that item and its bundle exist,
     * then shows the controls that showBeautyDialog hid.
     */
    private void onBeautyCallback() {
        EffectManager.apply(this.beautyParams.a.b);
        if (this.beautyParams != null) {
            p2_2 item = this.beautyParams.e;
            if (item != null) {
                m2_2 bundle = item.h();
                if (bundle != null) {
                    BundleUtils.releaseItem(bundle);
                }
            }
        }
        setControlsVisibility(View.VISIBLE);
    }

    /**
     * Posted after the tip text changes so the measured height is current. If the tip is taller
     * than 200 px, it is shortened by one line. Example: height 240 and line height 40 give 200;
     * height 200 is left as is.
     */
    private void adjustTipHeight() {
        int tipHeight = binding.tvTip.getHeight();
        if (tipHeight > 200) {
            int newHeight = tipHeight - binding.tvTip.getLineHeight();
            binding.tvTip.setHeight(newHeight);
        }
    }

    /**
     * After the call is answered, hanging up goes through the confirmation popup instead of ending
     * the call directly.
     */
    private void onHangupClick(View view) {
        showExitPopup();
        resetControlsTimer();
    }

    /**
     * On Android M and later without overlay permission, the system settings screen opens and
     * nothing else happens, so the user must tap again after granting. Older versions skip the
     * check.
     */
    private void onSmallVideoClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(TCVideoCallActivity.this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                return;
            }
            minimizeToFloatWindow();
            return;
        }
        minimizeToFloatWindow();
    }

    /**
     * Requires both a call object and permissionGranted, which only setPermissionGranted sets.
     */
    private void onVideoOffClick(View view) {
        if (this.avCall != null && permissionGranted) {
            toggleLocalCamera();
            resetControlsTimer();
        }
    }

    /**
     * Touches inside the small video box are left alone so the box can be dragged or tapped. The
     * box runs from getSmallVideoX to 80 dp further and from getSmallVideoY to 148 dp further.
     * Other touches switch the cleared state of the slide container. Returning false lets the
     * event continue to other handlers.
     */
    private boolean onSlideTouch(View view, MotionEvent event) {
        int smallX = binding.trtcLayoutManager.getSmallVideoX();
        int smallWidth = smallX + ConvertUtils.dp2px(80);
        int smallY = binding.trtcLayoutManager.getSmallVideoY();
        int smallHeight = smallY + ConvertUtils.dp2px(148);
        float touchX = event.getX();
        float touchY = event.getY();
        if (smallX < touchX && touchX < smallWidth && smallY < touchY && touchY < smallHeight) {
            return false;
        }
        if (binding.slideContainerLayout.getIsCleared()) {
            binding.slideContainerLayout.restoreWithoutAnim();
        } else {
            binding.slideContainerLayout.clearWithoutAnim();
        }
        resetControlsTimer();
        return false;
    }

    /**
     * Cancels an outgoing call before it is answered; releaseCall sets callReleased, and after
     * that this does nothing.
     */
    private void onCancelCallClick(View view) {
        if (callReleased || this.avCall == null) return;
        this.avCall.hangup();
        // Reports the call end with the room id from the call object, or the intent's roomId when
        // the call object still reports 0. Example: getCurRoomID 0 and roomId 8812 send "8812".
        presenter.sendCallEnd(this, (this.avCall
                .getCurRoomID() == 0 ? (this.roomId + "") : (this.avCall.getCurRoomID() + "")), this.peerUserId, 1, 0);
    }

    /**
     * Bound only while an outgoing call rings. The new face state reaches the server only while
     * CallConfig.isCalling is false, that is, before the peer answers.
     */
    private void onVideoToggleClick(View view) {
        if (this.avCall != null) {
            toggleLocalCamera();
        }

        if (!CallConfig.isCalling) {
            presenter.sendOpenFaceStatus(this, faceOpen);
        }
    }

    /**
     * Runs on the timer thread: it counts a second, hands the label update to the UI thread, and
     * reposts itself one second later until stopCallTimer removes the callback.
     */
    private void tickCallTimer() {
        this.callSeconds++;
        if (binding.tvTime != null) {
            runOnUiThread(this::refreshCallTime);
        }
        handler.postDelayed(timeRunnable, 1000);
    }

    /**
     * Declines an incoming invitation: stops the ring, rejects through the call object and reports
     * the end with the same room-id fallback as onCancelCallClick.
     */
    private void onRejectClick(View view) {
        if (callReleased || this.avCall == null) return;
        stopCallAlert();
        avCall.reject();
        presenter.sendCallEnd(this, (this.avCall.getCurRoomID() == 0 ? (this.roomId + "") : (this.avCall.getCurRoomID() + "")), this.peerUserId, 1, 1);
        // The extra event 65 is posted only for an incoming invitation (type 1) declined by a
        // non-male user when the details response gave source 2.
        if (callType == 1 && !UserInfo.getInstance().isMan() && source == 2) {
            EventBus.getDefault().post(new EventMessage(65));
        }
    }

    /**
     * Accept button. It needs a logged-in user and ignores fast double taps; it sets faceOpen to
     * true before the permission request, and the answer itself is requested only after the
     * permissions are granted.
     */
    private void onDialingClick(View view) {
        if (!LoginChecker.checkLogin(this)) {
            return;
        }
        if (!DoubleClickUtils.isFastDoubleClick()) {
            faceOpen = true;
            requestCameraMicPermission();
        }
    }

    /**
     * Accept with the camera off: faceOpen is false before the permission request, so
     * onAnswerParams passes false to accept and closes the camera.
     */
    private void onFaceOffClick(View view) {
        if (DoubleClickUtils.isFastDoubleClick()) return;
        this.faceOpen = false;
        binding.tvVideoOpen.setText("摄像头已关");
        binding.imgVideoOff.setImageResource(
                R.mipmap.zentetec_img_zentetec_video_close);
        requestCameraMicPermission();
    }

    /**
     * Only the "call_yellow" timer key is handled; it restores the peer video that
     * showRemoteVideoOff covered.
     */
    public void onCallAction(String action) {
        if (!action.equals("call_yellow")) return;
        onViolationFailed();
    }

    /**
     * Covers the peer's video after a punishment: it stops the remote view and marks
     * remoteVideoStopped. The banner text is set only when peerLayout.isSwitchIconVisibility() is
     * false.
     */
    private void showRemoteVideoOff(String displayName, final String statusText) {
        if (binding.trtcLayoutManager == null) {
            return;
        }
        TRTCVideoLayout peerLayout =
                binding.trtcLayoutManager.findCloudViewView(this.peerUserId);
        if (peerLayout == null || avCall == null) return;
        remoteVideoStopped = true;
        peerLayout.setVideoAvailableAndShowTip(false);
        avCall.stopRemoteView(peerUserId);

        if (!peerLayout.isSwitchIconVisibility()) {
            binding.ivYellow.setImageResource(R.mipmap.zentetec_ic_video_yellow);
            binding.tvYellowish.setText(displayName);
            binding.tvYellowish.setVisibility(View.VISIBLE);
            binding.ivYellow.setVisibility(View.VISIBLE);
        }
        if (this.floatWindowBinder != null) {
            boolean inService = ServiceUtils.isServiceRunning(FloatVideoWindowService.class);
            if (inService) {
                this.floatWindowBinder.setVideoHidden(true);
            }
        }
        // Custom command 4 carries the status text to the peer over the static trtcCloud.
        trtcCloud.sendCustomCmdMsg(4, MessageInfoUtil.getCallStateMessage(statusText), true, true);
        // The previous call_yellow timer is removed before the new one is added, so a repeated
        // punishment restarts the full cover time from presenter.getYellowCoverTime().
        TimerDispatchHelper.getInstance().removeTimer("call_yellow");
        TimerDispatchHelper.getInstance().addTimer("call_yellow", presenter.getYellowCoverTime(), new CallActivityTimerListener(this));
    }

    /**
     * Flips the local camera and updates the button, the overlays and the self layout to match,
     * then tells the peer with custom command 1 (state 0 for off, 1 for on). It returns true only
     * when no self layout exists; in that case nothing changes. Otherwise it returns false.
     */
    public final boolean toggleLocalCamera() {
        TRTCCloud changeCameraStateCloud = avCall.getTRTCCloud();
        TRTCVideoLayout selfLayout = binding.trtcLayoutManager.findCloudViewView(selfModel.userId);
        if (selfLayout == null) return true;
        // The off branch has two overlay variants, chosen by selfLayout.isSwitchIconVisibility():
        // one shows the face-closed mark in the layout itself, the other shows the shared banner.
        if (faceOpen) {
            faceOpen = false;

            binding.tvVideoOpen.setText("摄像头已关");
            binding.imgVideoOff.setImageResource(R.mipmap.zentetec_img_zentetec_video_close);
            if (selfLayout.isSwitchIconVisibility()) {
                binding.ivYellow.setImageResource(R.mipmap.zentetec_ic_video_face_close);
                binding.tvYellowish.setText("您不露脸视频");
                binding.tvYellowish.setVisibility(View.GONE);
                binding.ivYellow.setVisibility(View.GONE);
                selfLayout.hideTip(false);
                selfLayout.showFaceClose(true);
                selfLayout.setVideoAvailable(false);
                LogUtils.e("==============4444444444");
            } else {
                binding.ivYellow.setVisibility(View.VISIBLE);
                binding.ivYellow.setImageResource(R.mipmap.zentetec_ic_video_face_close);
                binding.tvYellowish.setVisibility(View.VISIBLE);
                binding.tvYellowish.setText("您不露脸视频");
                selfLayout.hideTip(true);
                selfLayout.showFaceClose(false);
                selfLayout.setVideoAvailable(false);
                LogUtils.e("==============5555555555");
            }
            avCall.closeCamera();
            changeCameraStateCloud.sendCustomCmdMsg(1, MessageInfoUtil.getCameraStateMessage(0), true, true);
        } else {
            faceOpen = true;
            binding.tvVideoOpen.setText("摄像头已开");
            binding.imgVideoOff.setImageResource(R.mipmap.zentetec_img_zentetec_video_open);
            binding.tvYellowish.setVisibility(View.GONE);
            binding.ivYellow.setVisibility(View.GONE);
            selfLayout.hideTip(true);
            selfLayout.showFaceClose(false);
            selfLayout.setVideoAvailable(true);
            // Reopens the camera with the current facing into the view of the selfLayout field,
            // not the local variable looked up above.
            avCall.openCamera(frontCamera, this.selfLayout.getVideoView());

            changeCameraStateCloud.sendCustomCmdMsg(1, MessageInfoUtil.getCameraStateMessage(1), true, true);

            LogUtils.e("==============6666666666");
        }
        return false;
    }

    /**
     * Safe to call more than once: a running timer is left alone. Otherwise the count restarts at
     * 0, the label shows "00:00", and the first tick comes one second later. Example: after 75
     * ticks the label reads 01:15.
     */
    public final void startCallTimer() {
        if (TCVideoCallActivity.this.timeRunnable != null) return;
        TCVideoCallActivity.this.callSeconds = 0;

        binding.tvTime.setText(formatCallTime(0));

        if (TCVideoCallActivity.this.timeRunnable == null) {
            TCVideoCallActivity.this.timeRunnable = TCVideoCallActivity.this::tickCallTimer;
        }
        handler.postDelayed(this.timeRunnable, 1000);
    }

    /**
     * The accept button is included only for incoming invitations (type 1); in other modes it
     * stays as it is.
     */
    public final void setControlsVisibility(int visibility) {
        binding.llHangup.setVisibility(visibility);
        binding.llBeauty.setVisibility(visibility);
        binding.llMoney.setVisibility(visibility);
        if (callType == 1) {
            binding.llDialing.setVisibility(visibility);
        }
    }

    /**
     * Hides the controls under the dialog; onBeautyCallback shows them again when the dialog
     * reports a click.
     */
    public final void showBeautyDialog() {
        setControlsVisibility(View.GONE);
        TCVideoCallActivity.this.beautyDialog = BeautyDialog.u4(this, beautyParams);
        beautyDialog.z3();
        beautyDialog.setClickCallBack(this::onBeautyCallback);
    }

    /**
     * Switches the screen from ringing to in-call, called from onAnswerParams and from mode 3 in
     * initData. It turns the speaker on, closes the beauty dialog, hides and releases the cover
     * video and photo banner, rewires the buttons, starts the call timer and the auto-hide timer,
     * and registers the views cleared by sliding.
     */
    public void onCallAnswered() {
        if (this.avCall != null) {
            this.avCall.setHandsFree(true);
        }
        if (this.beautyDialog != null) {
            this.beautyDialog.dismiss();
        }
        // Removes the notice that the cover video was self-recorded and not live, because the live
        // call now replaces that video.
        String rawText = binding.tvTip.getText().toString().replace("用户自录视频，非实时画面", "");
        binding.tvTip.setText(rawText);
        binding.tvTip.post(this::adjustTipHeight);
        binding.groupSponsor.setVisibility(View.GONE);
        binding.banner.setVisibility(View.GONE);
        binding.llHangup.setVisibility(View.VISIBLE);
        binding.llDialing.setVisibility(View.GONE);
        binding.freeTagIv.setVisibility(View.GONE);
        binding.groupInviting.setVisibility(View.VISIBLE);
        binding.llGiftFace.setVisibility(View.VISIBLE);
        binding.tvCharging.setVisibility(View.GONE);
        binding.llMoney.setVisibility(View.GONE);
        binding.videoPlayer.setVisibility(View.GONE);
        binding.videoPlayer.release();
        binding.banner.destroy();
        binding.clCallFree.setVisibility(View.VISIBLE);
        // The status bar is transparent and not fitted (see initView), so the tip is pushed down
        // by the status bar height.
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) binding.includeTip.llTip.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();
        binding.includeTip.llTip.setLayoutParams(params);
        // Starts the 30-second cleanup that removes the same notice again if a later tip brings it
        // back.
        scheduleTipRefresh();
        binding.imgCamera.setVisibility(View.VISIBLE);
        if (UserInfo.getInstance().isMan()) {
            binding.llVideoOff.setVisibility(View.VISIBLE);
            // For a male user who answered with the camera off, the self layout shows its own
            // closed mark instead of the shared banner.
            if (!faceOpen) {
                //男性关闭了摄像头时,隐藏提示并显示本地关闭图标
                binding.tvYellowish.setVisibility(View.GONE);
                binding.ivYellow.setVisibility(View.GONE);
                binding.tvVideoOpen.setText("摄像头已关");
                binding.imgVideoOff.setImageResource(
                        R.mipmap.zentetec_img_zentetec_video_close);
                TRTCVideoLayout layout = binding.trtcLayoutManager.findCloudViewView(selfModel.userId);
                layout.hideTip(false);
                layout.showFaceClose(true);

                layout.setVideoAvailable(false);
            }
        }
        binding.llFaceOff.setVisibility(View.GONE);
        binding.llBeauty.setVisibility(View.GONE);
        // From here on, hangup goes to the confirmation popup instead of onRejectClick or
        // onCancelCallClick.
        binding.llHangup.setOnClickListener(TCVideoCallActivity.this::onHangupClick);
        binding.ivVideoSmall.setOnClickListener(TCVideoCallActivity.this::onSmallVideoClick);
        binding.llVideoOff.setOnClickListener(TCVideoCallActivity.this::onVideoOffClick);
        startCallTimer();

        // The touch handler is attached to the SVGA player view, which covers the screen while the
        // call runs.
        binding.svgaPlayer.setOnTouchListener(TCVideoCallActivity.this::onSlideTouch);

        resetControlsTimer();
        setupSlideClearViews();
    }

    /**
     * These views are hidden together when the slide container is cleared, by onSlideTouch, by
     * clearSlideViews or by a rightward slide.
     */
    public final void setupSlideClearViews() {
        binding.slideContainerLayout.addClearViews(binding.videoPlayer,
                binding.banner, binding.viewTop,
                binding.guideIndicator, binding.userInfo, binding.tvSponsorVideoTag,
                binding.tvTip, binding.tvTime, binding.clCallFree,
                binding.llMoney, binding.tvCharging, binding.llHangup,
                binding.llVideoOff, binding.llBeauty, binding.llFaceOff,
                binding.llDialing,
                binding.freeTagIv, binding.llGiftFace);
        binding.slideContainerLayout.setSlideDirection(SlideDirection.RIGHT);
    }

    /**
     * Creates the presenter only if the base class has not already set one, then attaches this
     * view to it.
     */
    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new VideoCallPresenter();
        }
        presenter.onAttach(this);
    }

    /**
     * Server reply to requestAnswer. It closes any open live anchor screen, stops ringing,
     * switches to the in-call UI and joins the room. The room id comes from the response, or from
     * the intent's roomId when the response has none.
     */
    @Override
    public void onAnswerParams(AnswerResponse data) {

        ActivityUtils.finishActivity(ShowLiveAnchorActivity.class, false);
        stopCallAlert();
        peerFaceOpen = data.isOpenFace();
        onCallAnswered();
        if (data.getSource() == 2) {
            ToastUtil.toastShortMessage("视频匹配成功");
        }
        if (StringUtils.isEmpty(data.getRoomId())) {
            avCall.accept(data.getPrivateMapKey(), this.roomId, faceOpen, data.getSdkAppId(), data.getSinVal());
        } else {
            // A non-empty roomId must be numeric, because Integer.parseInt throws on anything
            // else.
            avCall.accept(data.getPrivateMapKey(), Integer.parseInt(data.getRoomId()), faceOpen, data.getSdkAppId(), data.getSinVal());
        }

        // The camera opens here only if the user accepted with it on and setupCallerUi had not
        // opened it already while ringing.
        if (faceOpen && !localCameraOpened) {
            LogUtils.e("摄像头开启==" + data.getRoomId());
            avCall.openCamera(true, selfLayout.getVideoView());
        } else if (!faceOpen) {
            avCall.closeCamera();
        }
        presenter.startYellowPolling(this, peerUserId);
        // showPeerHiddenFace runs only when getStealth() is false. Besides the banner saying the
        // peer hides their face, it allocates the peer's video layout and stores peerUserId in
        // selectedTopic.
        if (!data.getStealth())
            showPeerHiddenFace();
    }

    /**
     * Refresh after a payment (event codes 1 and 107): costs and free time are updated, but the
     * money and charging views stay hidden because the call is already running.
     */
    @Override
    public void onUserDetailsInfoWithoutToast(CallDetailsResponse data) {
        this.videoTime = data.getVideoTime();
        bindCallCosts(data);
        binding.llMoney.setVisibility(View.GONE);
        binding.tvCharging.setVisibility(View.GONE);
        if (videoTime > 0) {
            binding.ivCard.setVisibility(View.VISIBLE);
            binding.tvCardNumShow.setVisibility(View.VISIBLE);
            binding.tvFreeTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies extraParams into the map the presenter passes in, overwriting keys that are already
     * there, and returns that same map.
     */
    @Override
    public Map<String, String> fillCheckParams(Map<String, String> params) {
        //添加关于拨打视频的额外参数
        for (Map.Entry<String, String> entry : extraParams.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }

        return params;
    }

    /**
     * Hangs up only if a call object exists; the screen closes either way.
     */
    @Override
    public void onCallFailed() {
        AppLogger.log("isCalling===========");
        if (this.avCall != null) {
            avCall.hangup();
        }
        finishCall();
    }

    /**
     * On the main process, every call rescales the global and the activity density to a 375-wide
     * design through AutoSize before returning the resources.
     */
    @Override
    public Resources getResources() {
        if (ThreadUtils.isMainProcess()) {
            AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
            AutoSizeCompat.autoConvertDensity((super.getResources()), 375f, true);
        }
        return super.getResources();
    }

    public final void applyGradientText(TextView tv) {
        // The gradient width is estimated as text size times character count. Example: 16 px text
        // with 5 characters gives an 80 px gradient, and CLAMP repeats the end color past that
        // width.
        float width = tv.getPaint().getTextSize() * tv.getText().length();

        LinearGradient shader = new LinearGradient(0, 0, width, 0,
                Color.parseColor("#F54490"), Color.parseColor("#FFA662"), Shader.TileMode.CLAMP);

        tv.getPaint().setShader(shader);
        tv.invalidate();
    }

    /**
     * Swallows the back key for both press and release, so the call can only be left through the
     * on-screen buttons.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Stores the shared TRTCCloud in the static field for every user. Male users stop there. For
     * others, when beauty is available, custom capture is turned off and BeautyManager.init is
     * started with initBeauty as its callback.
     */
    public void initTrtcCloud() {
        trtcCloud = TRTCCloud.sharedInstance(this);
        if (UserInfo.getInstance().isMan()) return;
        if (BeautyUtils.isHasBeauty()) {
            trtcCloud.enableCustomVideoCapture(false);
            BeautyManager.getInstance().init(getApplicationContext(), this::initBeauty);
        }
    }

    /**
     * expire is the topic's absolute expiry in epoch milliseconds and duration is the time left in
     * milliseconds. remainingSeconds drops the remainder, so 95800 ms becomes 95. A one-second
     * timer under the key "interactive_topic" then updates the countdown label.
     */
    public void startInteractiveCountdown(long expire, long duration) {
        int remainingSeconds = (int) (duration / 1000L);
        LogUtils.d(TCVideoCallActivity.TAG, "countDown: duration=" + remainingSeconds);
        TimerDispatchHelper.getInstance().addTimer("interactive_topic", remainingSeconds, new TimerDispatchHelper.OnTimerDispatchListener() {

            @Override
            public void onExecution(String key, int curTime) {
                if (!key.equals("interactive_topic")) return;
                // Seconds between the topic's expiry and expireTime. While expireTime is still 0,
                // this is the whole expiry timestamp in seconds, so the hide check below cannot
                // match and only the label updates.
                int elapsed = (int) ((expire - TCVideoCallActivity.this.expireTime) / 1000L);
                int displaySeconds = remainingSeconds - curTime;
                // Hides the panel once the remaining time reaches the point set by expireTime.
                // Example: duration 300 s and expireTime 170 s before expire give elapsed 130, so
                // the panel hides when curTime reaches 130 and 170 s would be shown.
                if (displaySeconds == remainingSeconds - elapsed) {
                    binding.tvInteractiveTopicsCountdown.setTextColor(Color.parseColor("#4D000000"));
                    binding.groupInteractiveTopic.setVisibility(View.GONE);
                    binding.ivInteractiveTopic.setVisibility(View.GONE);
                    TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("interactive_topic");
                    return;
                }
                // Shows minutes and seconds with two digits each; 125 remaining shows as 02:05.
                binding.tvInteractiveTopicsCountdown.setText(String.format("%02d:%02d", displaySeconds / 60, displaySeconds % 60));
            }

            // At the end the topic is marked expired ("已过期"), the two-minute panel countdown
            // starts, and the answer tip is rebuilt for the expired state.
            @Override
            public void onTimeEnd(String key) {
                binding.tvInteractiveTopicsCountdown.setText("已过期");
                binding.tvInteractiveTopicsCountdown.setTextColor(Color.parseColor("#4D000000"));
                TCVideoCallActivity.this.topicAdapter.setExpired(true);
                TCVideoCallActivity.this.startTopicCountdown();
                TCVideoCallActivity.this.refreshTopicAnswers();
            }
        });
    }

    /**
     * Forwards the call object's request for a server room id to the presenter together with the
     * state object the presenter uses to reply. initData installs it, and releaseCall removes it
     * and sets it to null.
     */
    public TRTCAVCallImpl.OnGetServerRoomIdCallBack roomIdCallback = new TRTCAVCallImpl.OnGetServerRoomIdCallBack() {
        @Override
        public void getRoomId(TRTCAVCallImpl.OnGetServerRoomIdCallBackState state) {
            presenter.requestServerRoomId(TCVideoCallActivity.this, TCVideoCallActivity.this.peerUserId, TCVideoCallActivity.this.roomId, state);
        }
    };

    /**
     * Receives the float window service's binder; the binder is then used to show or hide video in
     * the small window.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            TCVideoCallActivity.this.floatWindowBinder = (FloatVideoWindowService.FloatBinder) iBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            TCVideoCallActivity.this.floatWindowBinder = null;
        }
    };

    /**
     * Entry for a call that is already matched (type 3). It clears the waiting flag that
     * releaseCall sets on the shared call instance and starts the activity in a new task.
     */
    public static void launchBeingCalled(Context context, UserModel userModel) {
        TRTCAVCallImpl callInstance = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context);
        callInstance.setWaitingLastActivityFinished(false);
        Intent intent = new Intent(context, TCVideoCallActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("beingcall_user_model", userModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Entry for an incoming invitation (type 1). It closes any open beauty settings screens and
     * clears the waiting flag; otherwise onCreate would finish the new screen at once.
     * REORDER_TO_FRONT brings an existing instance forward instead of stacking another.
     */
    public static void startBeingCall(Context context, UserModel caller, List<UserModel> otherUserModelList) {
        ActivityUtils.finishActivity(XXBeautySettingActivity.class);
        ActivityUtils.finishActivity(BeautySettingActivity.class);
        TUIKitLog.i(TAG, "startBeingCall");
        TRTCAVCallImpl callInstance = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context);
        callInstance.setWaitingLastActivityFinished(false);
        Intent intent = new Intent(context, TCVideoCallActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("beingcall_user_model", caller);
        intent.putExtra("other_inviting_user_model", new IntentParams(otherUserModelList));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Entry for an outgoing call (type 2). The whole list is passed in IntentParams, and initData
     * calls only its first user.
     */
    public static void startCallSomeone(Context context, List<UserModel> userModels) {
        TUIKitLog.i(TAG, "startCallSomeone");
        TRTCAVCallImpl callInstance = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context);
        callInstance.setWaitingLastActivityFinished(false);
        Intent intent = new Intent(context, TCVideoCallActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("user_model", new IntentParams(userModels));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Registers two IM listeners. C2C custom messages from the peer carry gift effects. New or
     * modified messages from the peer or from this user carry interactive topics and go to
     * handleCustomMessage. releaseCall removes both listeners.
     */
    public final void initMessageListeners() {
        this.simpleMsgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                if (customData == null) {
                    return;
                }
                try {

                    String msg = new String(customData);
                    if (TextUtils.isEmpty(msg)) return;
                    if (StringUtils.isEmpty(sender.getUserID())) return;
                    // Custom data from anyone but the current peer is dropped, as is any message
                    // whose sender id is empty.
                    if (!sender.getUserID().equals(peerUserId)) return;

                    AppLogger.log("收到自定义消息" + "===:" + msg);
                    // Gifts that arrive while the app is in the background are skipped, not
                    // queued.
                    if (!AppLifecycleTracker.inForeground) return;
                    JSONObject data = new JSONObject(msg);
                    // getString throws when any of these four keys is missing; the catch below
                    // then drops the whole message.
                    String giftGifPath = data.getString("giftGifPath");
                    String giftName = data.getString("name");
                    String sendMd5Key = data.getString("md5Key");
                    String giftIconPath = data.getString("giftIconPath");
                    // A gift without "giftNumber" counts as one.
                    int giftNumber = 1;
                    if (data.has("giftNumber")) {
                        giftNumber = data.getInt("giftNumber");
                    }

                    AppLogger.log(data.toString());

                    // The effect player is chosen by file extension: .mp4 goes to the animation
                    // view and .svga to the SVGA player. Other extensions play nothing.
                    if (giftGifPath.endsWith(".mp4")) {
                        AnimPlayerManager.getInstance().play(binding.animView, sendMd5Key, giftGifPath);
                    }
                    // svga
                    if (giftGifPath.endsWith(".svga")) {
                        SvgaUtils.loadSvga(giftGifPath, binding.svgaPlayer);
                    }

                    // The gift banner is shown only for interactive effects (customType 37) or for
                    // messages with a non-empty giftId; other messages end after the animation.
                    boolean isInteractiveEffect = data.has("customType") && (data.getInt("customType") == 37);
                    boolean hasGiftId = data.has("giftId") && !data.getString("giftId").isEmpty();

                    if (!isInteractiveEffect && !hasGiftId) {
                        return;
                    }
                    if (sender.getUserID().equals(UserInfo.getInstance().getUserId()) ||
                            sender.getUserID().equals(peerUserId)) {
                        // Adds the sender's avatar and nickname and makes this user the receiver,
                        // shown as "你" ("you"), before the presenter builds the banner model.
                        data.put("headImgUrl", sender.getFaceUrl());
                        data.put("nickName", sender.getNickName());
                        data.put("toUserId", UserInfo.getInstance().getUserId());
                        data.put("toUserNickName", "你");
                        FamilyGiftModel model = presenter.parseFamilyGift(data, sender.getUserID(), isInteractiveEffect);
                        if (isInteractiveEffect) {
                            model.setGiftType("GIFT_INTERACT_EFFECT");
                        }
                        binding.groupGiftPlayView.receiveGift(model);
                    }

                    String stickerKey = data.has("stickerKey") ? data.getString("stickerKey") : "";
                    String senderToast = data.has("senderToast") ? data.getString("senderToast") : "";
                    long durationMs = data.has("durationMs") ? data.getLong("durationMs") : 0L;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        V2TIMManager.getInstance().addSimpleMsgListener(this.simpleMsgListener);
        this.advancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvMessageModified(V2TIMMessage msg) {
                super.onRecvMessageModified(msg);
                // Both callbacks use the same filter: messages from the peer or from this user. A
                // modified message is handled again, so later answers update the panel.
                if (msg.getSender().equals(peerUserId) || msg.getSender().equals(UserInfo.getInstance().getUserId())) {
                    handleCustomMessage(msg);
                }
            }

            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                if (msg.getSender().equals(peerUserId) || msg.getSender().equals(UserInfo.getInstance().getUserId()))
                    handleCustomMessage(msg);
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(this.advancedMsgListener);
    }

    /**
     * The cast requires the gift_in and gift_out resources to be translate animations. This has to
     * run before showGiftNumber, which onCreate ensures by calling it last.
     */
    public final void loadGiftAnimations() {
        this.giftInAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.gift_in);
        this.giftOutAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.gift_out);
    }

    /**
     * Slides the gift count banner in and starts a three-second "giftRemoveCall" timer that slides
     * it out again. The out-animation listener hides the view when the slide ends.
     */
    public final void showGiftNumber(String userName, String userAvatar, boolean isSend, String giftName, String giftIcon,
                                     int i) {

        binding.giftNumberView.bindData(isSend, userName, userAvatar, giftName, giftIcon, i);
        binding.giftNumberView.setVisibility(View.VISIBLE);
        binding.giftNumberView.startAnimation(this.giftInAnim);

        this.giftOutAnim.setAnimationListener(new Animation.AnimationListener() {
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

        // When the timer ends, only the out-animation starts; hiding the view is left to the
        // listener set above.
        TimerDispatchHelper.getInstance().addTimer("giftRemoveCall", 3, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onExecution(String key, int curTime) {

            }

            @Override
            public void onTimeEnd(String key) {
                if (key.equals("giftRemoveCall")) {
                    binding.giftNumberView.startAnimation(TCVideoCallActivity.this.giftOutAnim);
                }
            }
        });
    }

    /**
     * Builds the hangup confirmation. Under 30 seconds, for a non-paying user with a positive
     * diamond value, the text warns that hanging up early earns no reward. Example: callSeconds
     * 12, payUser false, diamond "5" show the warning; callSeconds 45 shows the plain text.
     */
    public final void showExitPopup() {
        exitPopup = new BaseXpopup(this);
        if (callSeconds < 30 && !payUser && NumberUtils.toDouble(this.diamond) > 0) {
            exitPopup.setContent("通话时长少于30秒，主动挂断后无奖励，再聊一会促进感情？");
        } else {
            exitPopup.setContent("相遇不易，确认不继续聊一下吗？");
        }
        exitPopup.setTitle("");
        exitPopup.setCancelText("残忍拒绝");
        exitPopup.setConfirmText("再聊一会");
        exitPopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void cancel() {
                // Taps within 500 ms of the last one are ignored, so a double tap cannot post the
                // event twice or hang up twice.
                if (DoubleClickUtils.isFastDoubleClickL(500)) return;
                TUIKitLog.i(TAG, "残忍拒绝");
                if (avCall != null) {
                    EventBus.getDefault().post(new EventMessage(39,
                            new EvaluationBean(roomId, callSeconds, peerUserId, "", "")));
                    avCall.hangup();
                    ToastUtil.toastShortMessage("通话已结束");
                }
                finishCall();
            }

            @Override
            public void onConfirm() {

            }
        });
        // Tapping outside the popup or pressing back does not close it; only its two buttons do.
        // The confirm button keeps the call going.
        new XPopup.Builder(this).navigationBarColor(R.color.black).popupAnimation(PopupAnimation.TranslateFromBottom).dismissOnTouchOutside(Boolean.FALSE).dismissOnBackPressed(Boolean.FALSE).asCustom(exitPopup).show();
    }

    /**
     * Sets up the call object, the timer thread and the self model, then branches on callType.
     * Each branch sets roomId and peerUserId, builds the UI, requests the peer's details and
     * starts TRTC setup.
     */
    public final void initData() {
        CallConfig.callType = 1;
        userModelMap.clear();
        // The listener and the room-id callback are installed before any call() or accept(), so no
        // early callbacks are lost.
        avCall = TRTCAVCallImpl.sharedInstance(this);
        avCall.addListener(this.callListener);
        avCall.setOnGetServerRoomIdCallBack(roomIdCallback);
        avCall.setGSensorMode();
        // Started here so startCallTimer can post to the handler as soon as the call is answered.
        handlerThread = new HandlerThread("time-count-thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        binding.trtcLayoutManager.hideAllAudioVolumeProgressBar();
        Intent intent = getIntent();
        // The profile model's userId is overwritten with the logged-in user's id, which is the id
        // the layout manager and messages use.
        selfModel = ProfileManager.getInstance().getUserModel();
        selfModel.userId = UserInfo.getInstance().getUserId();
        // Incoming invitation: with no caller model the screen closes at once with the toast
        // "对方已挂断" ("the other party hung up").
        if (callType == 1) {
            beingCallModel = (UserModel) intent.getSerializableExtra("beingcall_user_model");
            if (beingCallModel == null) {
                finishCall();
                ToastUtils.showShort("对方已挂断");
                return;
            }
            // Marks the call as waiting for an answer, which releaseCall checks to exit the room
            // directly instead of hanging up.
            CallConfig.isToAnswer = true;
            //收到视频的邀请
            roomId = NumberUtils.toInt(beingCallModel.roomId);
            peerUserId = beingCallModel.userId;
            faceOpen = beingCallModel.faceOpen;
            setupCallerUi();

            presenter.requestUserDetailsInfo(this, peerUserId, false, 1, roomId);
            initTrtcCloud();
            CallHelper.getInstance().playCallAlert(true);
        } else if (callType == 2) {
            IntentParams intentParams = (IntentParams) intent.getSerializableExtra("user_model");
            if (intentParams == null) return;
            CallConfig.isToAnswer = true;
            userModelList = intentParams.mUserModels;
            if (userModelList == null || userModelList.size() == 0) {
                finishCall();
                return;
            }
            UserModel callee = userModelList.get(0);
            roomId = NumberUtils.toInt(callee.roomId);
            peerUserId = callee.userId;
            for (UserModel userModel : userModelList) {
                userModelMap.put(userModel.userId, userModel);
            }
            // Only the first user in the list is called, using that user's room id and private map
            // key.
            avCall.call(callee.userId, 2, true, callee.roomId, callee.privateMapKey);

            setupCallingUi();

            presenter.requestUserDetailsInfo(this, peerUserId, true, 1, roomId);
            initTrtcCloud();
            CallHelper.getInstance().playCallAlert(false);
            // faceOpen starts true, so one toggle here turns the camera off when the callee model
            // asks for no face. setupCallingUi must run first, because toggleLocalCamera does
            // nothing without a self layout.
            if (!callee.faceOpen) {
                toggleLocalCamera();
            }
        } else if (callType == 3) {
            // Already matched call: there is no ringing stage, and the method goes straight to the
            // answered state below.
            beingCallModel = (UserModel) intent.getSerializableExtra("beingcall_user_model");
            if (beingCallModel == null) {
                finishCall();
                ToastUtils.showShort("对方已挂断");
                return;
            }

            roomId = NumberUtils.toInt(beingCallModel.roomId);
            peerUserId = beingCallModel.userId;
            faceOpen = beingCallModel.faceOpen;

            initTrtcCloud();
            presenter.requestUserDetailsInfo(this, peerUserId, true, 1, roomId);
            binding.trtcLayoutManager.setMySelfUserId(selfModel.userId);
            selfLayout = createLayoutFor(selfModel);
            if (selfLayout == null) return;
            LogUtils.e(TAG + "==" + roomId + "==" + peerUserId + "==" + faceOpen);

            selfLayout.setVideoAvailable(false);
            // Without camera permission, the self layout stays without video and the match toast
            // is not shown.
            if (hasPermission) {
                if (faceOpen) {
                    LogUtils.e("摄像头开启");
                    binding.tvVideoOpen.setText("关闭摄像头");
                    selfLayout.setVideoAvailable(true);
                    avCall.openCamera(true, selfLayout.getVideoView());
                } else {
                    binding.ivYellow.setVisibility(View.VISIBLE);
                    binding.ivYellow.setImageResource(R.mipmap.zentetec_ic_video_face_close);
                    binding.tvYellowish.setVisibility(View.VISIBLE);
                    binding.tvYellowish.setText("您不露脸视频");
                }

                ToastUtil.toastShortMessage("视频匹配成功");
            }
            // Sets up the in-call UI, then marks the call as connected and not waiting.
            // releaseCall uses these flags to choose between hanging up and exiting the room.
            onCallAnswered();

            CallConfig.isCalling = true;
            CallConfig.isToAnswer = false;
            CallStateHelper.get(this).markConnected();
            stopCallAlert();
            presenter.startYellowPolling(this, peerUserId);
            EventBus.getDefault().post(new EventMessage(60));
        }
    }

    /**
     * Clears every notification this app has posted, keeps the screen on and marks the window
     * secure, so screenshots and screen recording show no call content. It also reads the camera
     * permission and prepares the topic list.
     */
    public final void initView() {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            try {
                mNotificationManager.cancelAll();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        binding.groupGiftPlayView.setGroup(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        // Read here because initData, which runs next, uses hasPermission to decide whether to
        // open the camera.
        hasPermission = PermissionUtils2.hasAllPermissions(this, PermissionUtils2.CAMERA_PERMISSIONS);
        // 初始化话题适配器
        topicAdapter = new VideoTopicAdapter(R.layout.item_video_topic);
        binding.rcvTopic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rcvTopic.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener((adapter, view, position) -> onTopicItemClick(adapter, view, position));
        applyGradientText(binding.tvInteractiveTopicsTitle);
        binding.ivInteractiveTopic.setOnClickListener(view -> onTopicShowClick(view));
        binding.ivInteractiveTopicsClose.setOnClickListener(view -> onTopicHideClick(view));
    }

    /**
     * True only for an outgoing call whose details gave source 5.
     */
    public final boolean isBusyCallState() {
        return callType == 2 && source == 5;
    }

    /**
     * Closes the video match pushes only in that busy state.
     */
    public final void dismissMatchPush() {
        if (isBusyCallState()) {
            VideoMatchPushManager.getInstance().dismissAll();
        }
    }

    /**
     * callType is read before super.onCreate because the relaunch check below depends on it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        callType = getIntent().getIntExtra("type", 1);
        FloatWindowUtils.dismissPartyFloat();
        TUIKitLog.i(TAG, "mCallType: " + callType);
        // While the shared call instance still has the waiting flag from a previous screen's
        // releaseCall, an incoming invitation launch is dropped. super.onCreate is still called
        // before finishing, as Android requires.
        if (callType == 1) {
            boolean waitingLastActivityFinished = ((TRTCAVCallImpl)
                    TRTCAVCallImpl.sharedInstance(this))
                    .isWaitingLastActivityFinished();
            if (waitingLastActivityFinished) {
                LogUtils.e(TAG, "ignore activity launch");
                super.onCreate(savedInstanceState);
                finishCall();
                return;
            }
        }
        super.onCreate(savedInstanceState);
        // Order matters: initView sets hasPermission and the topic adapter, which initData and the
        // message listeners rely on.
        initView();
        initData();
        bindClickListeners();
        initMessageListeners();
        loadGiftAnimations();
    }

    /**
     * releaseCall is guarded, so when onPause already released a finishing screen, this call
     * returns at once.
     */
    @Override
    public void onDestroy() {
        LogUtils.e("视频onDestroy");
        releaseCall(false);
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("interactive_topic");
        super.onDestroy();
    }

    /**
     * On return from the float window it unbinds the service, moves the peer's TextureView back
     * into this screen's video view, applies the overlays for the peer's face state and restarts
     * the remote view. A male user's cover video also resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("========onResume===" + CallConfig.isCalling);
        // The binder is cleared on every resume, so the float window is not updated while this
        // screen is in front.
        this.floatWindowBinder = null;
        if (coverVideo != null && UserInfo.getInstance().isMan()) {
            if (binding.videoPlayer != null)
                binding.videoPlayer.onVideoResume(false);
        }
        if (this.serviceBound) {
            this.serviceBound = false;
            unbindService(this.serviceConnection);
            TRTCVideoLayout lVideoViewLayout =
                    binding.trtcLayoutManager.findCloudViewView(this.peerUserId);
            if (lVideoViewLayout == null) {
                LogUtils.e("========lVideoViewLayout是空的");
                return;
            }
            TXCloudVideoView txCloudVideoView = lVideoViewLayout.getVideoView();
            if (txCloudVideoView != null && !remoteVideoStopped) {
                LogUtils.e("========mShowService");
                // When isSmallYellow is set, the TextureView is left where it is.
                if (!CallConfig.isSmallYellow) {
                    TextureView tv = txCloudVideoView.getVideoView();
                    if (tv != null && tv.getParent() != null) {
                        LogUtils.e("小窗移除======");
                        txCloudVideoView.addVideoView(tv);
                    }
                }
                // If the peer hides their face, the shared banner is used when the peer layout's
                // switch icon is hidden; otherwise the layout shows its own closed mark.
                boolean smallVideoYellow = lVideoViewLayout.isSwitchIconVisibility();
                if (!peerFaceOpen && !smallVideoYellow) {
                    binding.tvYellowish.setVisibility(View.VISIBLE);
                    binding.ivYellow.setVisibility(View.VISIBLE);
                    lVideoViewLayout.setVideoAvailableAndShowTip(true);
                    lVideoViewLayout.setVideoAvailable(true);
                } else if (!peerFaceOpen && smallVideoYellow) {
                    lVideoViewLayout.setVideoAvailableAndShowTip(false);
                    lVideoViewLayout.setVideoAvailable(false);
                    lVideoViewLayout.showFaceClose(true);
                }

                // Skipped while remoteVideoStopped is set, so a punished stream stays covered
                // after returning.
                avCall.startRemoteView(peerUserId, txCloudVideoView);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (coverVideo != null && UserInfo.getInstance().isMan()) {
            if (binding.videoPlayer != null)
                binding.videoPlayer.onVideoPause();
        }
        // When the screen is finishing, teardown starts here instead of waiting for onDestroy,
        // which can come much later.
        if (this.isFinishing()) {
            presenter.release();
            if (binding.videoPlayer != null) {
                binding.videoPlayer.release();
            }
            releaseCall(true);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.e("========onNewIntent");
    }

    /**
     * Removes the whole task, since every launcher starts this screen with FLAG_ACTIVITY_NEW_TASK.
     */
    public final void finishCall() {
        finishAndRemoveTask();
    }

    @Override
    public void onCallEnded() {
        finishCall();
    }

    /**
     * Tears down the call once: it stops timers, the ring and beauty, leaves the room (exit if
     * still unanswered, hangup if connected), resets CallConfig, unbinds the float service and
     * detaches the TRTC frame listener. It then destroys the shared call instance, removes timers
     * and IM listeners, and hands call events back to the app-level listener. It also sets the
     * waiting flag that makes onCreate drop incoming invitation launches until a launcher clears
     * it.
     */
    public final void releaseCall(boolean finishing) {
        if (this.callReleased) return;
        this.callReleased = true;
        if (avCall != null) {
            avCall.setOnGetServerRoomIdCallBack(null);
        }
        TRTCAVCallImpl.isCallViewDestory = true;
        stopCallTimer();
        TUIKitLog.e(TAG, "视频onPause");
        ThreadUtils.cancel(this.tipClearTask);
        tipClearTask = null;

        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).setWaitingLastActivityFinished(true);

        stopCallAlert();
        if (this.beautyManager != null) {
            this.beautyManager.stop();
        }
        binding.videoPlayer.release();
        // An unanswered call has no session to hang up, so preview and audio stop and the room is
        // left directly.
        if (CallConfig.isToAnswer && avCall != null) {
            TUIKitLog.e(TAG, "未接听结束进程，视频主动挂断");
            avCall.getTRTCCloud().stopLocalPreview();
            avCall.getTRTCCloud().stopLocalAudio();
            avCall.getTRTCCloud().exitRoom();
        } else if (CallConfig.isCalling && avCall != null) {
            TUIKitLog.e(TAG, "通话中结束进程，视频主动挂断");
            avCall.hangup();
        }

        TRTCAVCallImpl callcall = ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this));
        callcall.clearCurRoomRemoteUserSet();
        // Must come after the isToAnswer and isCalling checks above, because reSet clears the
        // flags they read.
        CallConfig.reSet();
        if (serviceBound) {
            serviceBound = false;
            unbindService(serviceConnection);
        }
        // Passing null removes the beauty frame listener; the static field is cleared so
        // getTrtcCloud returns null from now on.
        if (trtcCloud != null) {
            trtcCloud.enableCustomVideoCapture(false);
            trtcCloud.setLocalVideoProcessListener(
                    TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D,
                    TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE,
                    null);
            trtcCloud = null;
        }

        // The listener is removed before the shared instance is destroyed so it gets no callbacks
        // during destruction.
        if (avCall != null) {
            avCall.removeListener(callListener);
            avCall.closeCamera();
            avCall = null;
            TRTCAVCallImpl.destroySharedInstance();
        }
        if (exitPopup != null) {
            exitPopup.onDestroy();
            exitPopup = null;
        }
        // Removes every timer key this screen can start except interactive_topic, which onDestroy
        // removes.
        TimerDispatchHelper.getInstance().removeTimer("net_bad");
        TimerDispatchHelper.getInstance().removeTimer("giftRemoveCall");
        TimerDispatchHelper.getInstance().removeTimer("clear_view");
        TimerDispatchHelper.getInstance().removeTimer("openFace");
        TimerDispatchHelper.getInstance().removeTimer("call_not_money");
        TimerDispatchHelper.getInstance().removeTimer("call_yellow");

        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        roomIdCallback = null;
        simpleMsgListener = null;
        advancedMsgListener = null;
        // Points call events back at the app-level listener so new invitations are handled while
        // no call screen is open.
        AVCallManager.getInstance().setTRTCAVCallListener(App.callListener).init(App.getContext());
    }

    /**
     * Quits the timer thread and drops the pending tick; callSeconds goes back to 0, so
     * getCallDuration reports 0 after teardown.
     */
    public final void stopCallTimer() {
        if (handlerThread != null) handlerThread.quit();
        if (handler != null) handler.removeCallbacks(timeRunnable);
        handlerThread = null;
        timeRunnable = null;
        callSeconds = 0;
    }

    /**
     * Sticky, priority 2, main thread: a matching event posted before this screen registered is
     * still delivered.
     */
    @Subscribe(priority = 2, sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // Codes 1 and 107: saves a paid flag in the user's own preferences, stops the low-balance
        // countdown, hides its tip and reloads details without a toast.
        if (eventMessage.getCode() == 1 || eventMessage.getCode() == 107) {
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_pay", true);
            TimerDispatchHelper.getInstance().removeTimer("call_not_money");
            binding.includeMoney.clMoneyTip.setVisibility(View.GONE);
            presenter.requestUserDetailsInfoWithoutToast(this, peerUserId, true, 1, roomId);
        } else if (eventMessage.getCode() == 16) {
            // Code 16, only during a call: rebuilds the overlays for whichever user is in the big
            // layout. When the big layout is this user, peerLayout actually holds this user's own
            // layout.
            if (CallConfig.isCalling == true) {
                boolean remoteVideoView =
                        binding.trtcLayoutManager.getBigLayoutIsSelf();
                TRTCVideoLayout peerLayout =
                        binding.trtcLayoutManager
                                .findCloudViewView(remoteVideoView ? this.selfModel.userId : this.peerUserId);
                // With the peer stream covered, the banner shows only when the peer is in the big
                // layout; otherwise the small peer layout shows its tip.
                if (remoteVideoStopped) {
                    //区别大小屏
                    TRTCVideoLayout smallLayout =
                            binding.trtcLayoutManager.findCloudViewView(this.peerUserId);
                    if (remoteVideoView) {
                        binding.tvYellowish.setVisibility(View.GONE);
                        binding.ivYellow.setVisibility(View.GONE);
                        smallLayout.setVideoAvailableAndShowTip(false);
                    } else {
                        binding.tvYellowish.setVisibility(View.VISIBLE);
                        binding.ivYellow.setVisibility(View.VISIBLE);
                        smallLayout.setVideoAvailableAndShowTip(true);
                    }
                } else {
                    // The four branches cover which user is big and which user hides their face;
                    // when both hide, the earlier branch wins.
                    if (remoteVideoView && !faceOpen) {
                        //自己为大屏,且自己关闭摄像头
                        peerLayout.setVideoAvailable(false);
                        binding.ivYellow.setImageResource(R.mipmap.zentetec_ic_video_face_close);
                        binding.tvYellowish.setText("您不露脸视频");
                        binding.tvYellowish.setVisibility(View.VISIBLE);
                        binding.ivYellow.setVisibility(View.VISIBLE);
                        peerLayout.hideTip(true);
                        peerLayout.showFaceClose(false);
                    } else if (!remoteVideoView && !peerFaceOpen) {
                        //对方为大屏,且对方关闭摄像头
                        peerLayout.setVideoAvailable(false);

                        binding.ivYellow.setImageResource(R.mipmap.zentetec_ic_video_face_close);
                        binding.tvYellowish.setText("对方不露脸视频");

                        binding.tvYellowish.setVisibility(View.VISIBLE);
                        binding.ivYellow.setVisibility(View.VISIBLE);
                        peerLayout.hideTip(true);
                        peerLayout.showFaceClose(false);
                    } else if (!remoteVideoView && !faceOpen) {
                        //对方为大屏,且自己关闭摄像头
                        TRTCVideoLayout selfLayout =
                                binding.trtcLayoutManager.findCloudViewView(selfModel.userId);
                        selfLayout.setVideoAvailable(false);
                        selfLayout.hideTip(true);
                        selfLayout.showFaceClose(true);
                        binding.tvYellowish.setVisibility(View.GONE);
                        binding.ivYellow.setVisibility(View.GONE);
                    } else if (remoteVideoView && !peerFaceOpen) {
                        //自己为大屏,且对方关闭摄像头
                        TRTCVideoLayout selfLayout =
                                binding.trtcLayoutManager.findCloudViewView(peerUserId);
                        selfLayout.setVideoAvailable(false);
                        selfLayout.hideTip(true);
                        selfLayout.showFaceClose(true);
                        binding.tvYellowish.setVisibility(View.GONE);
                        binding.ivYellow.setVisibility(View.GONE);
                    }
                }
            }
        } else if (eventMessage.getCode() == 25) {
            LogUtils.e("匹配超时或者解散退出");
            finishCall();
        } else if (eventMessage.getCode() == 36) {
            LogUtils.e(TAG, "粘性事件===");
            // This removes every sticky event, not only this one, so none of them is delivered
            // again.
            EventBus.getDefault().removeAllStickyEvents();
            TimerDispatchHelper.getInstance().addTimer("openFace", 2, new TimerDispatchHelper.OnTimerDispatchListener() {
                @Override
                public void onExecution(String key, int curTime) {

                }

                @Override
                public void onTimeEnd(String key) {
                    if (key.equals("openFace")) {
                        callListener.onUserVideoAvailable(peerUserId, true);
                    }
                }
            });
        } else if (eventMessage.getCode() == 48) {
            binding.includeMoney.clMoneyTip.setVisibility(View.VISIBLE);
            binding.includeMoney.tvRecharge.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    DialogHelper.getInstance().showRechargeDialog(TCVideoCallActivity.this, "CHAT", RechargeConfig.INSTANCE.getRequiredDiamond());
                }
            });
            // Example: callSeconds 130 gives 130 % 60 = 10, so 50 seconds; at exactly 120 the full
            // 60 seconds are used.
            int timeOut = 60 - callSeconds % 60;

            TimerDispatchHelper.getInstance().addTimer("call_not_money", timeOut, new TimerDispatchHelper.OnTimerDispatchListener() {
                @Override
                public void onExecution(String key, int curTime) {
                    // In the last 15 seconds the text switches to "通话即将中断" ("call about to be
                    // cut"). Example: timeOut 50 and curTime 40 leave 10, so the warning shows;
                    // earlier ticks show the seconds left.
                    if ("call_not_money".equals(key) && timeOut - curTime < 15) {
                        binding.includeMoney.tvTime.setText("通话即将中断");
                    } else if ("call_not_money".equals(key)) {
                        SpannableStringBuilder builder = ColorTextUtils.setSignalSpanClick("通话将在 " + (timeOut - curTime) + "秒 后断开",
                                (timeOut - curTime) + "秒", R.color.call_money_tip, null);
                        binding.includeMoney.tvTime.setText(builder);
                    }
                }

                @Override
                public void onTimeEnd(String key) {

                }
            });

        } else if (103 == eventMessage.getCode()) {

            String payload = eventMessage.getStringData();

            if (selectedTopic != null && !selectedTopic.equals(payload)) {
                selectedTopic = payload;
                TRTCVideoLayout layout = binding.trtcLayoutManager.findCloudViewView(payload);
                layout.setOnClickListener(this::toggleTopicSelected);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_video;
    }

    public boolean shouldUseBinding() {
        return true;
    }

    /**
     * Mainland channels get the charge-exit dialog; other channels get a "钻石不足" ("not enough
     * diamonds") toast and the recharge dialog.
     */
    @Override
    public void moneyNotEnough() {
        if (ChannelUtils.isMainlandChannel()) {
            showChargeExitDialog();
        } else {
            ToastUtil.toastShortMessage("钻石不足");
            DialogHelper.getInstance().showRechargeDialog(TCVideoCallActivity.this, "CHAT", RechargeConfig.INSTANCE.getRequiredDiamond());
        }
    }

    /**
     * A one-to-one chat (type 1) with the peer and no name, used by the gift dialog to address
     * gifts.
     */
    public ChatInfo createChatInfo() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(peerUserId);
        chatInfo.setChatName("");
        return chatInfo;
    }

    @Override
    public int getFirstPollingInterval() {
        return firstInterval;
    }

    @Override
    public CallDetailsResponse.CallCheckConfig getCheckConfig() {
        return callCheckConfig;
    }

    @Override
    public ITRTCAVCall getAVCall() {
        return this.avCall;
    }

    public void onFinishRequest() {
        finishCall();
    }

    @Override
    public List<CallDetailsResponse.CallCheckRule> getCheckRules() {
        return callCheckRules;
    }

    /**
     * Shows the rationale for camera and microphone, then requests both. On success hasPermission
     * is set and, for incoming calls (modes 1 and 3, which set beingCallModel), the answer request
     * goes to the presenter, whose reply arrives in onAnswerParams. A failed request does nothing.
     */
    public final void requestCameraMicPermission() {
        PermissionHelper permissionHelper = PermissionHelper.getInstance();
        String[] permissions = PermissionUtils2.CAMERA_AUDIO_PERMISSIONS;
        permissionHelper.showPermissionDes(
                this,
                "相机，麦克风权限说明",
                "需要开启相机和麦克风权限，以保证您能正常使用视频通话功能。",
                permissions
        );

        PermissionUtils2.requestPermissions(this,
                new PermissionUtils2.ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(List<String> list) {
                        // Builds a readable list of the permanently denied permissions for the
                        // settings dialog.
                        String permissionTips = " ";
                        for (String permission : list) {
                            if (permission.equals(Manifest.permission.CAMERA)) {
                                permissionTips += "相机 ";
                            }
                            if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
                                permissionTips += "麦克风 ";
                            }
                        }
                        // Example: both denied gives " 相机 麦克风 ", trimmed to "相机 麦克风", then
                        // "相机、麦克风". A single permission stays as one word.
                        String oldTips = permissionTips.trim();
                        if (oldTips.contains(" ")) {
                            permissionTips = oldTips.replaceAll(" ", "、");
                        } else {
                            permissionTips = oldTips;
                        }
                        DialogHelper.getInstance().showPermissionDialog(TCVideoCallActivity.this, permissionTips);
                    }

                    @Override
                    public void onRequestSuccess() {
                        hasPermission = true;
                        Router.INSTANCE.isTalkLiveRoomFinish();

                        if (beingCallModel != null) {
                            presenter.requestAnswer(TCVideoCallActivity.this,
                                    TCVideoCallActivity.this.peerUserId,
                                    TCVideoCallActivity.this.roomId,
                                    1
                            );
                            EventBus.getDefault().post(new EventMessage(97));
                        }
                    }

                    @Override
                    public void onExplainResult(List<String> list) {

                    }

                    @Override
                    public void onRequestFail() {

                    }
                },
                permissions
        );
    }

    public final void stopCallAlert() {
        CallHelper.getInstance().stopCallAlert();
    }

    /**
     * Sends the task to the background and hands the layout manager and call object to
     * FloatVideoWindowService through CallConfig. The peer view is stopped here so the service can
     * render it, and onResume reverses all this when the screen comes back.
     */
    public final void minimizeToFloatWindow() {
        moveTaskToBack(true);
        CallConfig.mVideoViewLayout = binding.trtcLayoutManager;
        CallConfig.mITRTCAVCall = avCall;
        CallConfig.callType = 1;
        CallConfig.isSmallYellow = false;
        if (avCall != null) {
            avCall.stopRemoteView(peerUserId);
        }
        Intent intent = new Intent(this, FloatVideoWindowService.class);
        intent.putExtra("userId", this.peerUserId);
        intent.putExtra("isOpenFace", peerFaceOpen);

        // bindService's result is kept; onResume unbinds only when binding succeeded.
        this.serviceBound = bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Presenter violation callbacks may arrive off the UI thread, so the view work is posted with
     * runOnUiThread.
     */
    @Override
    public void onViolationFailed() {
        runOnUiThread(this::showRemoteVideo);
    }

    @Override
    public void onViolationPunish(String displayName, String statusText) {
        runOnUiThread(() -> showRemoteVideoOff(displayName, statusText));
    }

    /**
     * Sends the warning as custom command 3 through the static trtcCloud, which must already be
     * set by initTrtcCloud.
     */
    @Override
    public void onViolationWarn(String userId, String text) {
        trtcCloud.sendCustomCmdMsg(3, MessageInfoUtil.getCallStateMessage(text), true, true);
    }

    /**
     * Each user interaction restarts the seven-second "clear_view" timer, so its end is pushed
     * back while the user is active.
     */
    public final void resetControlsTimer() {
        TimerDispatchHelper.getInstance().removeTimer("clear_view");
        TimerDispatchHelper.getInstance().addTimer("clear_view", 7, new VideoCallTimerListener(this));
    }

    /**
     * Outgoing ringing state: the self layout is allocated and the camera opens at once, hangup
     * cancels the call, male users get the camera toggle, and other users get the beauty button
     * when beauty is available.
     */
    public void setupCallingUi() {
        binding.trtcLayoutManager.setMySelfUserId(selfModel.userId);
        selfLayout = createLayoutFor(selfModel);
        if (selfLayout == null) return;
        selfLayout.setVideoAvailable(true);
        avCall.openCamera(true, selfLayout.getVideoView());
        binding.llHangup.setOnClickListener(TCVideoCallActivity.this::onCancelCallClick);

        binding.llHangup.setVisibility(View.VISIBLE);
        binding.llDialing.setVisibility(View.GONE);
        binding.llFaceOff.setVisibility(View.GONE);
        binding.llGiftFace.setVisibility(View.GONE);
        binding.freeTagIv.setVisibility(View.GONE);

        binding.imgCamera.setVisibility(View.GONE);
        binding.clCallFree.setVisibility(View.GONE);
        if (UserInfo.getInstance().isMan()) {
            //视频男用户设置可见
            binding.llVideoOff.setVisibility(View.VISIBLE);
            binding.llBeauty.setVisibility(View.GONE);
        } else {
            if (BeautyUtils.isHasBeauty()) {
                binding.llVideoOff.setVisibility(View.GONE);
                binding.llBeauty.setVisibility(View.VISIBLE);
            } else {
                binding.llVideoOff.setVisibility(View.GONE);
                binding.llBeauty.setVisibility(View.GONE);
            }
        }

        binding.groupSponsor.setVisibility(View.VISIBLE);
        binding.tvSponsorVideoTag.setText("等待对方接听...");
        binding.groupInviting.setVisibility(View.GONE);
        binding.llVideoOff.setOnClickListener(TCVideoCallActivity.this::onVideoToggleClick);
        binding.llBeauty.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                showBeautyDialog();
            }
        });
    }

    /**
     * Incoming ringing state: the self layout is allocated as non-main, and the camera opens only
     * with permission; that case sets localCameraOpened. Hangup rejects, the accept button answers
     * with the camera on, and male users also get accept with the camera off.
     */
    public void setupCallerUi() {
        binding.trtcLayoutManager.setMySelfUserId(selfModel.userId);
        selfLayout = createLayoutFor(selfModel, false);
        if (selfLayout == null) return;
        selfLayout.setVideoAvailable(true);

        if (hasPermission) {
            localCameraOpened = true;
            avCall.openCamera(true, selfLayout.getVideoView());
        }
        binding.groupInviting.setVisibility(View.GONE);
        binding.groupSponsor.setVisibility(View.VISIBLE);
        binding.llHangup.setVisibility(View.VISIBLE);
        binding.llDialing.setVisibility(View.VISIBLE);
        binding.imgCamera.setVisibility(View.GONE);
        binding.llGiftFace.setVisibility(View.GONE);
        binding.llVideoOff.setVisibility(View.GONE);
        binding.clCallFree.setVisibility(View.GONE);
        if (UserInfo.getInstance().isMan()) {
            binding.llBeauty.setVisibility(View.GONE);
            binding.llFaceOff.setVisibility(View.VISIBLE);
        } else {
            if (BeautyUtils.isHasBeauty()) {
                binding.llBeauty.setVisibility(View.VISIBLE);
                binding.llFaceOff.setVisibility(View.GONE);
            } else {
                binding.llBeauty.setVisibility(View.GONE);
                binding.llFaceOff.setVisibility(View.GONE);
            }
        }

        binding.llHangup.setOnClickListener(TCVideoCallActivity.this::onRejectClick);
        binding.llDialing.setOnClickListener(TCVideoCallActivity.this::onDialingClick);
        binding.llFaceOff.setOnClickListener(TCVideoCallActivity.this::onFaceOffClick);
        binding.llBeauty.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                showBeautyDialog();
            }
        });
    }

    /**
     * Shown when free tries are used up ("免费试用次数已用尽"); the task button opens daily tasks and
     * closes the dialog, while recharge leaves it open.
     */
    public void showChargeExitDialog() {
        ChargeExitDialog dialog = new ChargeExitDialog(this);
        dialog.setTitle("温馨提示");
        dialog.setContent("免费试用次数已用尽，" + "可通过充值或完成任务继续使用");
        dialog.setOnCloseListener(new ChargeExitDialog.CloseListener() {

            @Override
            public void onTaskClick() {
                DailyTaskActivity.launch(TCVideoCallActivity.this);
                dialog.dismiss();
            }

            @Override
            public void onRechargeClick() {
                DialogHelper.getInstance().showRechargeDialog(TCVideoCallActivity.this, "CHAT", RechargeConfig.INSTANCE.getRequiredDiamond());
            }

            @Override
            public void close() {
            }
        });
        new XPopup.Builder(this).moveUpToKeyboard(Boolean.FALSE).navigationBarColor(Color.BLACK).asCustom(dialog).show();
    }

    /**
     * Stores the diamond value that showExitPopup reads, then renders the bottom cost text as HTML
     * with inline images and the top and free-time texts as spans.
     */
    public void bindCallCosts(CallDetailsResponse data) {
        this.diamond = data.getDiamond();
        binding.tvCharging.setText(Html.fromHtml(
                data.getDialingBottomText(), TextSpanUtils.createImageGetter(binding.tvCharging, 2), null));
        CharSequence topText = TextSpanUtils.buildSpanned(data.getDialingTopText(), binding.callCostTv, 1);
        binding.callCostTv.setText(topText);
        CharSequence freeText = TextSpanUtils.buildSpanned(data.getCallingText(), binding.tvFreeTimeDes, 1);
        binding.tvFreeTimeDes.setText(freeText);
    }

    /**
     * A response without getTargetUserBase fills no extra params and shows an empty user.
     */
    @Override
    public void onUserDetailsInfo(CallDetailsResponse data) {
        // The source, check config, polling interval and pay state below are read from every
        // response, even without target user info.
        if (data != null && data.getTargetUserBase() != null) {
            extraParams = presenter.fillCallExtraParams(extraParams, "" + roomId, data);
        }
        source = data.getSource();
        callCheckConfig = data.getCallCheckConfig();
        firstInterval = data.getFirstInterval();
        payUser = data.isPayUser();
        List<ResourceBean> albumList = data.getAlbumList();
        // A missing target user becomes an empty bean, so the lookups below return no data instead
        // of failing.
        UserBaseInfoBean targetUser = data.getTargetUserBase() != null ? data.getTargetUserBase() : new UserBaseInfoBean();
        String lastCity = targetUser.getLastCity();
        String age = targetUser.getAge();
        targetUser.getJob();
        targetUser.getDeclaration();
        videoTime = data.getVideoTime();
        String headImgUrl = targetUser.getHeadImgUrl();
        GlideEngine.loadCircleImage(binding.imgSponsorAvatar, headImgUrl);
        binding.tvSponsorUserName.setText(targetUser.getNickName());
        String cityText;
        Drawable genderIcon;
        // An age of "0" counts as unknown. Example: age "23", gender 1 and a city give "23岁 " plus
        // the city with the male icon; age "0" and no city hide the label.
        if (!TextUtils.isEmpty(age) && !age.equals("0")) {
            cityText = age + "岁 ";
            if (targetUser.getGender() == 1) {
                genderIcon = ContextCompat.getDrawable(this, R.mipmap.zentetec_ic_detail_man);
            } else {
                genderIcon = ContextCompat.getDrawable(this, R.mipmap.zentetec_ic_detail_women);
            }
        } else {
            cityText = "";
            genderIcon = null;
        }
        if (!TextUtils.isEmpty(lastCity)) {
            cityText = cityText + lastCity;
        }
        if (!TextUtils.isEmpty(cityText)) {
            if (genderIcon != null) {
                genderIcon.setBounds(0, 0, genderIcon.getMinimumWidth(), genderIcon.getMinimumHeight());
                binding.tvSponsorCity.setCompoundDrawables(genderIcon, null, null, null);
                binding.tvSponsorCity.setCompoundDrawablePadding(ConvertUtils.dp2px(1.0F));
            }
            binding.tvSponsorCity.setVisibility(View.VISIBLE);
            binding.tvSponsorCity.setText(cityText);
        } else {
            binding.tvSponsorCity.setVisibility(View.GONE);
        }
        coverVideo = targetUser.getUserCoverVideo();
        // Male callers outside mode 3 see the peer's looping cover video when one exists.
        if (coverVideo != null && UserInfo.getInstance().isMan() && callType != 3) {
            binding.banner.setVisibility(View.GONE);
            binding.videoPlayer.setVisibility(View.VISIBLE);
            binding.videoPlayer.setCanClickStop(false);
            binding.videoPlayer.setUp(coverVideo.getVideoUrl(), true, "");
            binding.videoPlayer.loadCoverImage(coverVideo.getCoverUrl(), R.mipmap.zentetec_ic_loading);
            binding.videoPlayer.setIfCurrentIsFullscreen(false);
            binding.videoPlayer.setLooping(true);
            binding.videoPlayer.setIsRadius(false);
            binding.videoPlayer.startPlayLogic();
        } else if (UserInfo.getInstance().isMan() && callType != 3 || !UserInfo.getInstance().isMan() && !hasPermission) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.videoPlayer.setVisibility(View.GONE);
            List<PhotoInfo> photos = new ArrayList<>();
            if (albumList != null && albumList.size() > 0) {
                for (ResourceBean bean : albumList) {
                    photos.add(new PhotoInfo(bean.getResourceUrl()));
                }
                // Album photos are shown only for incoming invitations or male users.
                if (callType == 1 || UserInfo.getInstance().isMan()) {
                    binding.banner.setAdapter(new PhotoPreviewAdapter(photos));
                }
            } else if (headImgUrl != null && !headImgUrl.equals("https://assets.example/common/default_head_img_male.png")) {
                // Means type 1, or type 2 for a male user.
                if (callType == 1 || callType == 2 && UserInfo.getInstance().isMan()) {
                    photos.add(new PhotoInfo(headImgUrl));
                    binding.banner.setAdapter(new PhotoPreviewAdapter(photos));
                }
            }
            binding.banner.setPageTransformer(new AlphaPageTransformer());
            binding.banner.getViewPager2().setOffscreenPageLimit(5);
            binding.banner.setIndicator(binding.guideIndicator, false);
            binding.banner.setIndicatorNormalColor(Color.parseColor("#66FFFFFF"));
            binding.banner.setIndicatorSelectedColor(Color.parseColor("#FFFFFFFF"));
            binding.banner.addBannerLifecycleObserver(this);
        }
        binding.includeTip.tvTip.setText(data.getRiskTip());
        // The free tag appears only while the accept button is visible, for a paying user with at
        // least one video coupon and a positive diamond value.
        if (data.getVideoCouponNum() > 0 && binding.llDialing.getVisibility() == View.VISIBLE
                && data.isPayUser() && !StringUtils.isEmpty(data.getDiamond())
                && Double.parseDouble(data.getDiamond()) > 0.0) {
            binding.freeTagIv.setVisibility(View.VISIBLE);
        }
        callTip = data.getCallTip();
        // Mode 3 is live at once, so the self-recorded notice is removed right away.
        if (callType == 3) {
            binding.tvTip.setText(callTip.replace("用户自录视频，非实时画面", ""));
        } else {
            binding.tvTip.setText(callTip);
        }
        bindCallCosts(data);
        callCheckRules = data.getCallCheckRule();
    }

    /**
     * Returns whatever allocCloudVideoView gives, including null; callers check for null before
     * using the layout.
     */
    public final TRTCVideoLayout createLayoutFor(UserModel userModel) {
        TRTCVideoLayout layout = binding.trtcLayoutManager.allocCloudVideoView(userModel.userId);
        return layout == null ? null : layout;
    }

    public final TRTCVideoLayout createLayoutFor(UserModel userModel, boolean isMain) {
        TRTCVideoLayout layout = binding.trtcLayoutManager.allocCloudVideoView(userModel.userId, isMain);
        return layout == null ? null : layout;
    }

    /**
     * Handles interactive topics sent in a message's cloud custom data; only msgFromType 23 is
     * handled. It shows the question, starts or marks the expiry countdown, and records which user
     * gave which answer. It then updates the panel and the answer tip.
     */
    public final void handleCustomMessage(V2TIMMessage message) {
        String cloudCustomData = message.getCloudCustomData();
        if (TextUtils.isEmpty(cloudCustomData)) return;
        CloudCustomDataBean bean = GsonUtils.fromJson(cloudCustomData, CloudCustomDataBean.class);
        int msgFromType = bean.getMsgFromType();
        if (msgFromType != 23) return;
        binding.tvInteractiveTopicsContent.setText(bean.getQuestion());
        //时间戳
        long expire = bean.getExpireTime();
        long deltaTime = expire - System.currentTimeMillis();
        LogUtils.d(TAG, String.format("过期时间：%s,当前时间：%s,时间差：%s", expire, System.currentTimeMillis(), deltaTime));
        //判断问答是否已过期
        if (deltaTime <= 0) {
            // Expired topics show "已过期" ("expired") in grey and lock the adapter.
            binding.tvInteractiveTopicsCountdown.setText("已过期");
            binding.tvInteractiveTopicsCountdown.setTextColor(Color.parseColor("#4D000000"));
            topicAdapter.setExpired(true);
        } else {
            // The cast binds before the division. Example: deltaTime 95000 gives 95 seconds, shown
            // as 01:35.
            int totalSeconds = (int) deltaTime / 1000;
            binding.tvInteractiveTopicsCountdown.setText(String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60));
            binding.tvInteractiveTopicsCountdown.setTextColor(Color.parseColor("#F9648E"));
            startInteractiveCountdown(expire, deltaTime);
        }
        List<CloudCustomDataBean.Answer> answers = bean.getAnswers();
        // A topic without answers shows the question and countdown but leaves the list and tip
        // unchanged.
        if (answers == null || answers.isEmpty()) return;
        boolean flag = false;
        for (CloudCustomDataBean.Answer answer : answers) {
            if (TextUtils.isEmpty(answer.getUid())) continue;
            // An answer counts for a user when its uid string contains that user's id.
            if (answer.getUid().contains(UserInfo.getInstance().getUserId())) {
                //自己回答了
                answersByUser.put(UserInfo.getInstance().getUserId(), answer.getContent());
                flag = true;
            }
            if (answer.getUid().contains(peerUserId)) {
                //对方回答了
                answersByUser.put(peerUserId, answer.getContent());
            }
        }
        //问题回答过了
        if (flag) {
            // Once this user has answered, the countdown label is hidden.
            binding.tvInteractiveTopicsCountdown.setVisibility(View.GONE);
        } else {
            binding.tvInteractiveTopicsCountdown.setVisibility(View.VISIBLE);
        }
        // The panel expands only if the user has not collapsed it to the icon.
        if (binding.ivInteractiveTopic.getVisibility() == View.GONE) {
            binding.groupInteractiveTopic.setVisibility(View.VISIBLE);
        }
        // setAnswer blocks further taps in onTopicItemClick once this user has answered.
        topicAdapter.setAnswer(flag);
        topicAdapter.setList(answers);
        refreshTopicAnswers();
    }

    /**
     * Picks the tip from the expiry state and the two recorded answers, with she or he wording
     * chosen by this user's gender. Example: not expired and both chose "A" gives "你们都选择了“A”…"
     * ("you both chose A"); different answers quote the peer's choice.
     */
    public final void refreshTopicAnswers() {
        String selfAnswer = answersByUser.get(UserInfo.getInstance().getUserId());
        String peerAnswer = answersByUser.get(peerUserId);
        boolean expired = topicAdapter.isExpired();
        String tip = "";
        if (expired) {
            if (TextUtils.isEmpty(selfAnswer) && TextUtils.isEmpty(peerAnswer)) {
                if (UserInfo.getInstance().isMan()) {
                    tip = "问答已过期，错过了一次了解她的机会呢，好可惜";
                } else {
                    tip = "小问答已过期，错过了一次了解他的机会呢，好可惜";
                }
            } else if (TextUtils.isEmpty(selfAnswer) && !TextUtils.isEmpty(peerAnswer)) {
                if (UserInfo.getInstance().isMan()) {
                    tip = "你未回答，无法解锁她的答案";
                } else {
                    tip = "你未回答，无法解锁他的答案";
                }
            } else if (!TextUtils.isEmpty(selfAnswer) && TextUtils.isEmpty(peerAnswer)) {
                if (UserInfo.getInstance().isMan()) {
                    tip = "啊哦，她没有回答。也许她有更特别的想法？问问她吧~";
                } else {
                    tip = "啊哦，他没有回答。也许他有更特别的想法？问问他吧~";
                }
            }
        } else {
            if (!TextUtils.isEmpty(selfAnswer) && TextUtils.isEmpty(peerAnswer)) {
                if (UserInfo.getInstance().isMan()) {
                    tip = "她还没回答哦，戳戳她，聊聊她的想法吧";
                } else {
                    tip = "他还没回答哦，戳戳他，聊聊他的想法吧";
                }
            } else if (TextUtils.isEmpty(selfAnswer) && !TextUtils.isEmpty(peerAnswer)) {
                if (UserInfo.getInstance().isMan()) {
                    tip = "她已选好，正在等你回答~";
                } else {
                    tip = "他已选好，正在等你回答~";
                }
            } else if (!TextUtils.isEmpty(selfAnswer) || !TextUtils.isEmpty(peerAnswer)) {
                if (selfAnswer.equals(peerAnswer)) {
                    tip = String.format("你们都选择了“%s”，很搭配呢~", selfAnswer);
                } else if (!selfAnswer.equals(peerAnswer)) {
                    if (UserInfo.getInstance().isMan()) {
                        tip = String.format("她选择了“%s”，为什么选这个呢？问问她吧！", peerAnswer);
                    } else {
                        tip = String.format("他选择了“%s”，为什么选这个呢？问问他吧！", peerAnswer);
                    }
                }
            }
        }
        // Both answers present sets expireTime two minutes ahead, which startInteractiveCountdown
        // uses to hide the panel early.
        if (!TextUtils.isEmpty(selfAnswer) && !TextUtils.isEmpty(peerAnswer)) {
            //都选择了答案
            expireTime = System.currentTimeMillis() + 120000L;
        }
        if (TextUtils.isEmpty(tip)) {
            binding.tvInteractiveTopicSelect.setVisibility(View.GONE);
        } else {
            binding.tvInteractiveTopicSelect.setVisibility(View.VISIBLE);
            binding.tvInteractiveTopicSelect.setText(tip);
        }
    }

    /**
     * Reuses nothing: a new dialog is built each time, except that a dialog already showing blocks
     * a second one.
     */
    public final void showGiftDialog() {
        if (giftDialog != null && giftDialog.getDialog() != null &&
                giftDialog.getDialog().isShowing()) return;
        this.giftDialog = new GiftAndBackpackDialog(this);
        giftDialog.putFragmentTitle(GiftFragment.class.getSimpleName(), "礼物");
        giftDialog.putFragmentTitle(VipKnapsackFragment.class.getSimpleName(), "特权");
        giftDialog.putFragmentTitle(BackpackFragment.class.getSimpleName(), "背包");
        giftDialog.setSendListener(new GiftAndBackpackDialog.SendListener() {
            @Override
            public void onGiftPrimary(GiftListBean giftListBean, int sendAllNum) {
            }

            @Override
            public void onGiftSecondary(GiftListBean giftListBean, int sendAllNum) {
            }

            @Override
            public void onGiftTertiary(GiftListBean giftListBean, int sendAllNum) {
                // A total of 5200 diamonds or more shows the spending reminder in the tip.
                // Example: 1314 × 4 = 5256 triggers it, while 1300 × 4 = 5200 triggers it as well.
                if (giftListBean.getDiamond() * sendAllNum >= 5200) {
                    SpannableStringBuilder builder = ColorTextUtils.setSignalSpanClick("您当前有赠送大额礼物，官方提醒您理性消费，谨慎交友", R.color.read_dot_bg, null, "理性消费", "谨慎交友");
                    binding.tvTip.setText(builder);
                    scheduleTipRefresh();
                }
                // The count banner is shown only for batches of more than one.
                if (sendAllNum > 1) {
                    showGiftNumber("你", UserInfo.getInstance().getAvatar(), true, giftListBean.getTitle()
                            , giftListBean.getStaticImgUrl(), sendAllNum);
                }
            }
        });

        // Clearing the field on dismiss lets the next tap build a fresh dialog.
        this.giftDialog.setDismissListener(new GiftAndBackpackDialog.DismissListener() {
            @Override
            public void onUserIdSelected(String userId) {
            }

            @Override
            public void dismiss() {
                giftDialog = null;
            }
        });
        this.giftDialog.setChatInfo(createChatInfo());
        this.giftDialog.setSvgaView(binding.svgaPlayer);
        this.giftDialog.setAnimView(binding.animView);
        if (giftDialog != null) {
            giftDialog.show(getSupportFragmentManager(), "gift");
        }
    }

    /**
     * In the busy state, it shows the busy toast, closes the screen and returns true; otherwise it
     * returns false and does nothing.
     */
    public final boolean finishIfBusy() {
        if (!isBusyCallState()) {
            return false;
        }
        ToastUtil.toastShortMessage("TA当前正忙，可以先搭个讪稍后再联系喔~");
        finishCall();
        return true;
    }

    /**
     * The helper is built once with a two-minute span and a one-second interval; when it finishes,
     * the topic panel and icon are hidden.
     */
    public final void startTopicCountdown() {
        if (countDownHelper == null) {
            countDownHelper = CountDownTimerHelper.newInstance().setMillisInFuture(120000L).setInterval(1000L)
                    .setFinishListener(new CountDownTimerHelper.FinishListener() {
                        @Override
                        public void onFinish() {
                            binding.groupInteractiveTopic.setVisibility(View.GONE);
                            binding.ivInteractiveTopic.setVisibility(View.GONE);
                        }
                    }).setTickListener(new CountDownTimerHelper.TickListener() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }
                    });
        }
        countDownHelper.start();
        // Adding the same observer again leaves the lifecycle registry unchanged, so repeated
        // calls register it once.
        getLifecycle().addObserver(countDownHelper);
    }

    // 30秒后从提示文案中移除“用户自录视频”说明
    public final void scheduleTipRefresh() {
        // Any earlier pending cleanup is cancelled, so only the latest tip change counts and the
        // delay starts over.
        ThreadUtils.cancel(tipClearTask);
        tipClearTask = new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                binding.tvTip.setText(binding.tvTip.getText().toString().replace("用户自录视频，非实时画面", ""));
            }
        };
        // doInBackground does no work; the task exists only for its 30-second delay before
        // onSuccess edits the tip.
        ThreadUtils.executeWithDelay(tipClearTask, 30L, TimeUnit.SECONDS);
    }

    public final void bindClickListeners() {
        binding.llGiftFace.setOnClickListener(this::onGiftClick);
        binding.imgCamera.setOnClickListener(this::onSwitchCameraClick);
    }

    /**
     * Hides the slide-clear views without animation.
     */
    private void clearSlideViews(String key) {
        binding.slideContainerLayout.clearWithoutAnim();
    }

    private void toggleTopicSelected(View view) {
        slideFlag = !slideFlag;
    }

    /**
     * Minutes are not capped at 99. Example: 125 gives "通话时长 02:05" and 6000 gives "通话时长 100:00".
     */
    public final String formatCallTime(int seconds) {
        return String.format("通话时长 %02d:%02d", seconds / 60, seconds % 60);
    }

    private void refreshCallTime() {
        binding.tvTime.setText(formatCallTime(this.callSeconds));
    }

    @Override
    public int getCallDuration() {
        return this.callSeconds;
    }

    /**
     * Shows the banner that the peer hides their face and adds a bare model for the peer to the
     * list and map. It also allocates the peer's video layout and stores the peer id as
     * selectedTopic, which event code 103 compares against.
     */
    public final void showPeerHiddenFace() {
        peerFaceOpen = false;
        binding.ivYellow.setVisibility(View.VISIBLE);
        binding.ivYellow.setImageResource(R.mipmap.zentetec_ic_video_face_close);
        binding.tvYellowish.setVisibility(View.VISIBLE);
        binding.tvYellowish.setText("对方不露脸视频");
        UserModel userModel = new UserModel();
        userModel.userId = peerUserId;
        userModel.phone = "";
        userModel.userName = peerUserId;
        userModel.userAvatar = "";
        userModelList.add(userModel);
        userModelMap.put(userModel.userId, userModel);
        createLayoutFor(userModel);
        selectedTopic = peerUserId;
    }

    /**
     * Static accessors that take the activity explicitly; many of the getters below return the
     * same binding object.
     */
    public static FloatVideoWindowService.FloatBinder getFloatWindowBinder(TCVideoCallActivity activity) {
        return activity.floatWindowBinder;
    }

    public static ViewBinding getCallBinding(TCVideoCallActivity activity) {
        return activity.binding;
    }

    public static boolean isRemoteEntered(TCVideoCallActivity activity) {
        return activity.remoteEntered;
    }

    public static ViewBinding getViewBinding(TCVideoCallActivity activity) {
        return activity.binding;
    }

    public static boolean isFaceOpen(TCVideoCallActivity activity) {
        return activity.faceOpen;
    }

    public static ViewBinding getLayoutBinding(TCVideoCallActivity activity) {
        return activity.binding;
    }

    public static boolean isRemoteVideoStopped(TCVideoCallActivity activity) {
        return activity.remoteVideoStopped;
    }

    public static BasePresenter getPresenter(TCVideoCallActivity activity) {
        return activity.presenter;
    }

    public static int getCallType(TCVideoCallActivity activity) {
        return activity.callType;
    }

    public static ViewBinding getScreenBinding(TCVideoCallActivity activity) {
        return activity.binding;
    }

    public static List getUserModelList(TCVideoCallActivity activity) {
        return activity.userModelList;
    }

    public static Map getUserModelMap(TCVideoCallActivity activity) {
        return activity.userModelMap;
    }

    public static BasePresenter getCallPresenter(TCVideoCallActivity activity) {
        return activity.presenter;
    }

    public static int getSource(TCVideoCallActivity activity) {
        return activity.source;
    }

    public static BaseXpopup getInterruptPopup(TCVideoCallActivity activity) {
        return activity.interruptPopup;
    }

    /**
     * The only way permissionGranted is set; onVideoOffClick depends on it.
     */
    public static void setPermissionGranted(TCVideoCallActivity activity, boolean permissionGranted) {
        activity.permissionGranted = permissionGranted;
    }

    public static void setSlideFlag(TCVideoCallActivity activity, boolean slideFlag) {
        activity.slideFlag = slideFlag;
    }

    public static void setRemoteEntered(TCVideoCallActivity activity, boolean remoteEntered) {
        activity.remoteEntered = remoteEntered;
    }

    public static void setSelectedTopic(TCVideoCallActivity activity, String selectedTopic) {
        activity.selectedTopic = selectedTopic;
    }

    public static ViewBinding getPageBinding(TCVideoCallActivity activity) {
        return activity.binding;
    }

    /**
     * Changes what onResume, event code 16 and minimizeToFloatWindow show for the peer's face
     * state.
     */
    public static void setPeerFaceOpen(TCVideoCallActivity activity, boolean peerFaceOpen) {
        activity.peerFaceOpen = peerFaceOpen;
    }

    public static void setPendingAnswer(TCVideoCallActivity activity, boolean pendingAnswer) {
        activity.pendingAnswer = pendingAnswer;
    }

    public static ViewBinding getUiBinding(TCVideoCallActivity activity) {
        return activity.binding;
    }

    public static void setInterruptPopup(TCVideoCallActivity activity, BaseXpopup popup) {
        activity.interruptPopup = popup;
    }

    public static ViewBinding getRootBinding(TCVideoCallActivity activity) {
        return activity.binding;
    }

    /**
     * Allocates a layout for the given model through createLayoutFor, so the result may be null.
     */
    public static TRTCVideoLayout allocLayout(TCVideoCallActivity activity, UserModel model) {
        return activity.createLayoutFor(model);
    }

    public static ViewBinding getContentBinding(TCVideoCallActivity activity) {
        return activity.binding;
    }

    public static void stopCallAlertFor(TCVideoCallActivity activity) {
        activity.stopCallAlert();
    }

    public static ViewBinding getDisplayBinding(TCVideoCallActivity activity) {
        return activity.binding;
    }

    public static void dismissMatchPushFor(TCVideoCallActivity activity) {
        activity.dismissMatchPush();
    }

    public static ViewBinding getCallViews(TCVideoCallActivity activity) {
        return activity.binding;
    }

    public static boolean finishIfBusyFor(TCVideoCallActivity activity) {
        return activity.finishIfBusy();
    }

    public static void clearSlideViewsFor(TCVideoCallActivity activity, String key) {
        activity.clearSlideViews(key);
    }

    public static void showPeerHiddenFaceFor(TCVideoCallActivity activity) {
        activity.showPeerHiddenFace();
    }

    /**
     * Null before initTrtcCloud runs and after releaseCall.
     */
    public static TRTCCloud getTrtcCloud() {
        return trtcCloud;
    }

    public static BasePresenter presenterOf(TCVideoCallActivity activity) {
        return activity.presenter;
    }

    public static void onCallActionFor(TCVideoCallActivity activity, String action) {
        activity.onCallAction(action);
    }

    public static BasePresenter callPresenterOf(TCVideoCallActivity activity) {
        return activity.presenter;
    }

    public static ViewBinding getCallLayout(TCVideoCallActivity activity) {
        return activity.binding;
    }

    public static ViewBinding getScreenViews(TCVideoCallActivity activity) {
        return activity.binding;
    }

    public static ViewBinding getPageViews(TCVideoCallActivity activity) {
        return activity.binding;
    }

    public static ViewBinding getUiViews(TCVideoCallActivity activity) {
        return activity.binding;
    }

    public static ViewBinding getRootViews(TCVideoCallActivity activity) {
        return activity.binding;
    }

    public static boolean isSlideFlag(TCVideoCallActivity activity) {
        return activity.slideFlag;
    }

    public static ViewBinding getContentViews(TCVideoCallActivity activity) {
        return activity.binding;
    }
}
