/*
 * Turns the call engine's callbacks into actions on the owning TCVideoCallActivity: it ends the
 * call, shows toasts and warning popups, updates the peer's video layout and posts EventBus
 * messages. Every callback reads and writes shared activity state, mainly pendingAnswer,
 * callReleased, roomId, callSeconds and peerUserId, either directly or through static accessors on
 * TCVideoCallActivity. callReleased stops late reject, timeout, busy and no-response callbacks
 * from acting after release. pendingAnswer, set by the hang-up command and by a declined accept,
 * keeps onCallEnd from closing the activity while that state is shown.
 */
package com.zy.gamapp.ui.chat.videocall;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.TRTCVideoCallDataBinding;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.helper.CallStateHelper;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.requestBean.EvaluationBean;
import com.zy.gamapp.utils.ThreadUtils;

import call.DynamicView;
import call.VideoCallPresenter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ui.EventMessage;

public class CallListener implements TRTCAVCallListener {
  /**
   * The activity whose fields and views every callback reads and changes. This listener holds it
   * for as long as the listener lives.
   */
  public final TCVideoCallActivity callActivity;

  public CallListener(TCVideoCallActivity callActivity) {
    this.callActivity = callActivity;
  }

  @Override
  public void onCallEnd() {
    TUIKitLog.i(TCVideoCallActivity.TAG, "onCallEnd===通话结束");
    // pendingAnswer is set by the custom command 3 path and by onUserAccept(false) on call type 2.
    // While it is true, the end of the call leaves the activity open, so the hang-up tip or the
    // hidden-face view stays on screen.
    if (!callActivity.pendingAnswer) {
      callActivity.finishCall();
    }
  }

  @Override
  public void onCallingCancel() {
    // The evaluation event (code 39) is posted only when the cancelled call has a caller model and
    // the local user is a man. It carries roomId, the seconds elapsed and the peer id, plus two
    // empty strings.
    if (callActivity.beingCallModel != null) {
      TUIKitLog.i(TCVideoCallActivity.TAG, callActivity.beingCallModel.userName + callActivity.getString(R.string.cancle_calling));
      if (UserInfo.getInstance().isMan()) {
        EvaluationBean evaluationBean = new EvaluationBean(callActivity.roomId, callActivity.callSeconds, callActivity.peerUserId, "", "");
        EventBus.getDefault().post(new EventMessage(39, evaluationBean));
      }
    }
    ToastUtil.toastShortMessage("对方已取消了通话");
    callActivity.finishCall();
  }

  @Override
  public void onCallingTimeout() {
    // Once the call is released, a timeout that arrives late does nothing: no toast, no event and
    // no second finishCall.
    if (callActivity.callReleased) return;
    if (callActivity.beingCallModel != null) {
      TUIKitLog.i(TCVideoCallActivity.TAG, callActivity.beingCallModel.userName + callActivity.getString(R.string.call_time_out));
    }
    if (TCVideoCallActivity.getCallType(callActivity) == 1) {
      ToastUtil.toastShortMessage("长时间未接听，通话取消");
    }
    // Event 65 needs all three conditions: call type 1, a local user who is not a man, and source
    // 2.
    if (TCVideoCallActivity.getCallType(callActivity) == 1 && !UserInfo.getInstance().isMan() && TCVideoCallActivity.getSource(callActivity) == 2) {
      EventBus.getDefault().post(new EventMessage(65));
    }
    callActivity.finishCall();
  }

  @Override
  public void onError(int errorCode, String errorMsg) {
    LogUtils.e(TCVideoCallActivity.TAG, "关闭==============发送错误[" + errorCode + "]:" + errorMsg);
    // A fresh popup replaces the stored one on every error, even for codes that end up showing
    // nothing.
    TCVideoCallActivity.setInterruptPopup(callActivity, new BaseXpopup(callActivity));
    boolean isShowTips = false;
    // The first six codes end the call with a toast, and -3318 also hangs up the engine before
    // finishing. -3320 and -3308 show the same text. The device codes below keep the call running
    // and only prepare a tip.
    if (errorCode == -3318) {
      if (callActivity.avCall != null) {
        callActivity.avCall.hangup();
      }
      ToastUtils.showShort("对方已退出房间");
      callActivity.finishCall();
    } else if (errorCode == -3301) {
      ToastUtils.showShort("进入房间失败");
      callActivity.finishCall();
    } else if (errorCode == -3317) {
      ToastUtils.showShort("进房参数 sdkAppId 错误");
      callActivity.finishCall();
    } else if (errorCode == -3319) {
      ToastUtils.showShort("进房参数 userID 不正确");
      callActivity.finishCall();
    } else if (errorCode == -3320) {
      ToastUtils.showShort("进房参数 userSig 不正确");
      callActivity.finishCall();
    } else if (errorCode == -3308) {
      ToastUtils.showShort("进房参数 userSig 不正确");
      callActivity.finishCall();
    } else if (errorCode == -1301 || errorCode == -1303 || errorCode == -1314 || errorCode == -1316) {
      TCVideoCallActivity.getInterruptPopup(callActivity).setContent("请检查您的摄像头是否被占用，如画面未恢复正常可尝试重启手机解决");
      isShowTips = true;
    } else if (errorCode == -1302 || errorCode == -1319 || errorCode == -1317) {
      TCVideoCallActivity.getInterruptPopup(callActivity).setContent("请检查您的麦克风是否被占用，如音频未恢复正常可尝试重启手机解决");
      isShowTips = true;
    } else if (errorCode == -1321) {
      TCVideoCallActivity.getInterruptPopup(callActivity).setContent("请检查您的扬声器是否被占用，可尝试重启设备解决");
      isShowTips = true;
    } else {
      isShowTips = false;
    }
    if (isShowTips) {
      TCVideoCallActivity.getInterruptPopup(callActivity).setTitle("温馨提示");
      TCVideoCallActivity.getInterruptPopup(callActivity).setConfirmText("确定");
      // Touching outside the popup or pressing back does not dismiss it.
      new XPopup.Builder(callActivity)
              .navigationBarColor(R.color.black)
              .popupAnimation(PopupAnimation.TranslateFromBottom)
              .dismissOnTouchOutside(Boolean.FALSE)
              .dismissOnBackPressed(Boolean.FALSE)
              .asCustom(TCVideoCallActivity.getInterruptPopup(callActivity)).show();
    }
  }

  @Override
  public void onLineBusy(String userId) {
    if (callActivity.callReleased) return;
    ToastUtil.toastShortMessage("对方忙碌中,请稍后再试");
  }

  @Override
  public void onNetWorkCalBack(boolean isSelf, int status) {
    // Only status 6 shows the banner. Other statuses are ignored and do not hide it here. A timer
    // keyed "net_bad" with the value 5 is registered, and its task is built from this listener.
    if (status == 6) {
      if (isSelf) {
        callActivity.binding.tvNetwork.setText("您当前网络不佳");
      } else {
        callActivity.binding.tvNetwork.setText("对方当前网络不佳");
      }
      callActivity.binding.tvNetwork.setVisibility(View.VISIBLE);
      TimerDispatchHelper.getInstance().addTimer("net_bad", 5, new NetBadTimerTask(CallListener.this));
    }
  }

  @Override
  public void onNoResp(String userId) {
    if (callActivity.callReleased) return;
    // A missed response only produces a toast, and only on call type 2. The call is not finished
    // here.
    if (TCVideoCallActivity.getCallType(callActivity) == 2) {
      ToastUtil.toastShortMessage("呼叫超时，对方可能不在手机旁边");
    }
  }

  @Override
  public void onRecvCustomCmdMsg(int cmdID, TipCustomMessage customMessage) {
    // This lookup is made before branching and is only logged. The camera branch looks the layout
    // up again after it may have created one.
    TRTCVideoLayout layout = callActivity.binding.trtcLayoutManager.findCloudViewView(callActivity.peerUserId);
    LogUtils.e("==============cmdID==" + cmdID + "==customType==" + customMessage.getCustomType() + "==layout==" + layout);
    //cmdID==3：自定义消息   1：自定义摄像头
    if (cmdID == 3) {
      //对方的通知
      if (callActivity.avCall != null) {
        // The flag is set before hangup so that, if onCallEnd follows, it skips finishCall and the
        // hang-up tip stays visible.
        callActivity.pendingAnswer = true;
        EvaluationBean evaluationBean = new EvaluationBean(callActivity.roomId, callActivity.callSeconds, callActivity.peerUserId, "", "");
        EventBus.getDefault().post(new EventMessage(39, evaluationBean));
        callActivity.avCall.hangup();
      }

      // The tip is shown even when avCall is null. It gets a DynamicView built from this listener,
      // so the dialog can reach finishCall through the listener.
      DialogHelper.getInstance().showHangupTip(callActivity, customMessage.getContent(), new DynamicView(CallListener.this));
    } else if (cmdID == 1) {
      if (TCVideoCallActivity.isRemoteVideoStopped(callActivity)) {
        //对方主动关闭摄像头了,不处理
        return;
      }
      // When no view exists for the peer, a bare UserModel with only peerUserId is registered in
      // both the list and the map. The old view is recycled before a new layout is created, and
      // tapping the new layout flips the slide flag.
      if (layout == null) {
        //数据遗失，借用数据源中没有显示的用户
        UserModel userModel = new UserModel();
        userModel.userId = callActivity.peerUserId;
        TCVideoCallActivity.getUserModelList(callActivity).add(userModel);
        TCVideoCallActivity.getUserModelMap(callActivity).put(userModel.userId, userModel);
        callActivity.binding.trtcLayoutManager.recyclerCloudViewView(callActivity.peerUserId);
        TRTCVideoLayout trtcVideoLayout = callActivity.createLayoutFor(userModel);
        trtcVideoLayout.setOnClickListener(CallListener.this::toggleLayout);
        TCVideoCallActivity.setSelectedTopic(callActivity, callActivity.peerUserId);
      }

      // The layout is looked up again so that a view created just above is the one updated.
      TRTCVideoLayout peerLayout = callActivity.binding.trtcLayoutManager.findCloudViewView(callActivity.peerUserId);
      // Custom type 1 means the peer's camera is open: the activity-level overlays are hidden and
      // video is shown. Type 0 marks the video unavailable. Any other type changes nothing.
      if (customMessage.getCustomType() == 1) {
        if (peerLayout != null) {
          TCVideoCallActivity.setPeerFaceOpen(callActivity, true);
          callActivity.binding.tvYellowish.setVisibility(View.GONE);
          callActivity.binding.ivYellow.setVisibility(View.GONE);

          peerLayout.hideTip(true);

          peerLayout.showFaceClose(false);
          peerLayout.setVideoAvailable(true);
        }

        // The float window is told about the change even when no peer layout was found.
        if (TCVideoCallActivity.getFloatWindowBinder(callActivity) != null) {
          TCVideoCallActivity.getFloatWindowBinder(callActivity).onRemoteCameraOpened();
        }
      } else if (customMessage.getCustomType() == 0) {
        if (peerLayout != null) {
          TCVideoCallActivity.setPeerFaceOpen(callActivity, false);
          // If the layout's switch icon is visible, the face-closed state is drawn on the layout
          // itself. Otherwise the activity shows its own overlay with the "no face" text.
          if (peerLayout.isSwitchIconVisibility()) {
            callActivity.binding.tvYellowish.setVisibility(View.GONE);
            callActivity.binding.ivYellow.setVisibility(View.GONE);

            peerLayout.hideTip(false);

            peerLayout.showFaceClose(true);
            peerLayout.setVideoAvailable(false);
          } else {
            callActivity.binding.ivYellow.setVisibility(View.VISIBLE);
            callActivity.binding.ivYellow.setImageResource(R.mipmap.zentetec_ic_video_face_close);
            callActivity.binding.tvYellowish.setVisibility(View.VISIBLE);
            callActivity.binding.tvYellowish.setText("对方不露脸视频");

            peerLayout.hideTip(true);

            peerLayout.showFaceClose(false);
            peerLayout.setVideoAvailable(false);

          }
        }

        if (TCVideoCallActivity.getFloatWindowBinder(callActivity) != null) {
          TCVideoCallActivity.getFloatWindowBinder(callActivity).onRemoteCameraClosed(false);
        }
      }
    } else if (cmdID == 4) {
      //对方通知违规操作
      callActivity.presenter.showViolationTip(callActivity, customMessage);
    }
  }

  @Override
  public void onReject(String userId) {
    if (callActivity.callReleased) return;
    ToastUtil.toastShortMessage("对方拒绝通话");
    callActivity.finishCall();
  }

  @Override
  public void onSelfEnter() {
    //我摄像头封面状态
    if (!TCVideoCallActivity.isFaceOpen(callActivity)) {
      // When the local face is closed on entry, command 1 is sent with camera state 0. The peer
      // then runs its custom-type 0 branch. The two true flags ask the engine for reliable,
      // ordered delivery.
      boolean isSuc = TCVideoCallActivity.trtcCloud.sendCustomCmdMsg(1, MessageInfoUtil.getCameraStateMessage(0), true, true);
      LogUtils.e("同步状态===" + isSuc);
    }
  }

  @Override
  public void onGroupCallInviteeListUpdate(List<String> userIdList) {
  }

  @Override
  public void onInvited(int sponsorId, String sponsorName, List<String> userIdList, boolean isFromGroup, int callType, boolean isFromChat) {
    //别人呼叫我
    LogUtils.e(TCVideoCallActivity.TAG, "roomId==============" + sponsorId);
  }

  @Override
  public void onUserAccept(boolean isAccept, String userId) {
    LogUtils.e(TCVideoCallActivity.TAG, "onUserAccept===" + isAccept + "==" + userId);
    // A declined accept on call type 2 shows the hidden-face view and sets pendingAnswer, so a
    // later onCallEnd does not close the activity.
    if (!isAccept) {
      if (TCVideoCallActivity.getCallType(callActivity) == 2) {
        callActivity.showPeerHiddenFace();
        TCVideoCallActivity.setPendingAnswer(callActivity, true);
      }
    }
  }

  @Override
  public void onUserEnter(String userId) {
    LogUtils.e(TCVideoCallActivity.TAG, "onUserEnter===" + userId);
    // On connect, the match push and ringing are stopped and the call is marked connected. Then
    // yellow polling starts, and the global flags record an active call with nothing left to
    // answer.
    callActivity.dismissMatchPush();
    callActivity.stopCallAlert();
    CallStateHelper.get(callActivity).markConnected();
    callActivity.presenter.startYellowPolling(callActivity, callActivity.peerUserId);
    CallConfig.isCalling = true;
    CallConfig.isToAnswer = false;
    // The UI refresh is posted to the main thread because this callback may arrive on another
    // thread.
    callActivity.runOnUiThread(() -> {
      refreshUi();
    });
    ToastUtil.toastShortMessage("通话已接通");

    // A face that was closed before connecting stays closed because the camera is turned off right
    // after the peer enters.
    if (!TCVideoCallActivity.isFaceOpen(callActivity)) {
      //关闭摄像头
      callActivity.avCall.closeCamera();
    }
    // The engine's current room id is preferred, with the activity's roomId used when it is 0. For
    // example, getCurRoomID() 0 and roomId 1234 give "1234".
    callActivity.presenter.startHeartPolling(callActivity, callActivity.avCall.getCurRoomID() != 0 ? callActivity.avCall.getCurRoomID() + "" : callActivity.roomId + "");
  }

  @Override
  public void onUserLeave(String userId) {
    LogUtils.e(TCVideoCallActivity.TAG, "onUserLeave===" + userId);
  }

  @Override
  public void onUserVideoAvailable(final String userId, boolean isVideoAvailable) {
    LogUtils.e(TCVideoCallActivity.TAG, "onUserVideoAvailable===" + userId + "==视频==" + isVideoAvailable);
    // Video changes are ignored while the small-call window is active. Otherwise the update runs
    // after 300 ms for call type 3 and with no delay for other types.
    if (CallConfig.isSmallCalling) return;
    ThreadUtils.executeWithDelay(new DelayedVideoTask(CallListener.this, isVideoAvailable, userId), TCVideoCallActivity.getCallType(callActivity) == 3 ? 300L : 0L, TimeUnit.MILLISECONDS);
  }

  @Override
  public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {
    LogUtils.e(TCVideoCallActivity.TAG, "onUserAudioAvailable===" + userId + "===" + isVideoAvailable);
  }

  @Override
  public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
  }

  @Override
  public void onWarning(int warningCode, String warningMsg) {
    // isShowTips starts true and only the unmatched-code branch clears it, so every listed warning
    // shows a popup built like the error popup.
    TCVideoCallActivity.setInterruptPopup(callActivity, new BaseXpopup(callActivity));
    boolean isShowTips = true;
    if (warningCode == 1111) {
      TCVideoCallActivity.getInterruptPopup(callActivity).setContent("检测到没有可用的摄像头设备");
    } else if (warningCode == 1112) {
      TCVideoCallActivity.getInterruptPopup(callActivity).setContent("检测到未授权当前应用使用摄像头，请开启应用摄像头权限");
    } else if (warningCode == 2109 || warningCode == 2110) {
      TCVideoCallActivity.getInterruptPopup(callActivity).setContent("检测到视频画面异常，可尝试重启设备解决");
    } else if (warningCode == 1202) {
      TCVideoCallActivity.getInterruptPopup(callActivity).setContent("检测到没有可用的扬声器设备，可尝试重启设备解决");
    } else if (warningCode == 1203) {
      TCVideoCallActivity.getInterruptPopup(callActivity).setContent("检测到未授权当前应用使用麦克风，请开启应用麦克风权限");
    } else if (warningCode == 1205) {
      TCVideoCallActivity.getInterruptPopup(callActivity).setContent("检测到音频播放设备不可用，请检查后台程序是否占用音频播放设备");
    } else if (warningCode == 1207) {
      TCVideoCallActivity.getInterruptPopup(callActivity).setContent("检测到蓝牙设备连接失败，请检查其他应用通过设置通话音量占用音频通道");
    } else {
      isShowTips = false;
    }
    if (isShowTips) {
      TCVideoCallActivity.getInterruptPopup(callActivity).setTitle("温馨提示");
      TCVideoCallActivity.getInterruptPopup(callActivity).setConfirmText("确定");
      new XPopup.Builder(callActivity)
              .navigationBarColor(R.color.black)
              .popupAnimation(PopupAnimation.TranslateFromBottom)
              .dismissOnTouchOutside(Boolean.FALSE)
              .dismissOnBackPressed(Boolean.FALSE)
              .asCustom(TCVideoCallActivity.getInterruptPopup(callActivity)).show();
    }
  }

  // Entry point used by the hang-up tip dialog listener
  public static void dispatchFinishCall(CallListener listener) {
    // Static form of finishCall for code that holds only the listener.
    listener.finishCall();
  }

  public void finishCall() {
    // Delegates to the activity. This lets code holding only this listener end the call.
    callActivity.finishCall();
  }

  private void toggleLayout(View view) {
    // The clicked view is ignored. Each tap flips the activity's slide flag.
    TCVideoCallActivity.setSlideFlag(callActivity, !TCVideoCallActivity.isSlideFlag(callActivity));
  }

  private void refreshUi() {
    // Runs on the UI thread when posted from onUserEnter.
    callActivity.onCallAnswered();
  }
}
