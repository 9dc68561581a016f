/*
 * Shows an incoming-call card for a V2TIM message and fills in the caller's name and avatar from
 * it. When the message's custom payload decodes to call info with business ID "av_call", it also
 * wires the accept and reject buttons. Accepting opens the audio call screen for call type 1 and
 * the video screen otherwise. Rejecting posts an EventBus event with code 11. The callLaunched
 * flag is shared between those handlers and resetState: any close without accept or reject posts
 * that same code-11 event, so swiping the card away or dismissing it otherwise reports the call
 * exactly as a reject does.
 */
package com.zy.gamapp.dialogs;

import app.floatwindow.FloatWindowUtils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCallInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCustom;
import com.zy.gamapp.App;
import com.zy.gamapp.CallNotifyDialogDataBing;
import com.zy.gamapp.ui.chat.videocall.TCAudioCallActivity;
import com.zy.gamapp.ui.chat.videocall.TCVideoCallActivity;
import com.zy.gamapp.utils.ImageLoader2;

import me.jessyan.autosize.utils.AutoSizeUtils;

import ui.EventMessage;

public class CallNotifyDialog extends BasePositionPopWindow<CallNotifyDialogDataBing,String> {

    public V2TIMMessage message;
    public Context context;
    /**
     * Set once accept or reject has handled the call, so resetState does not post the code-11
     * event again; resetState clears it afterwards.
     */
    public boolean callLaunched;

    /**
     * Leaves message and context null, so onCreate only installs the swipe listener and shows no
     * caller data.
     */
    public CallNotifyDialog(Context context) {
        super(context);
    }

    public CallNotifyDialog(Context context, V2TIMMessage message) {
        super(context);
        this.context = context;
        this.message = message;
    }

    /**
     * Raw screen Y at touch-down and the vertical distance moved since then, in pixels; a negative
     * delta means the finger moved upward.
     */
    public int touchDownY, swipeDeltaY;
    public final int dismissThreshold = 90;

    /**
     * Dismisses on release after an upward drag of more than dismissThreshold pixels and consumes
     * the event. For example, down at y=500 and last move at y=400 gives swipeDeltaY -100, which
     * is below -90, so the card closes. Returning false otherwise leaves the touch to normal
     * handling.
     */
    private boolean onCardTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                swipeDeltaY = (int) event.getRawY() - touchDownY;
                break;
            case MotionEvent.ACTION_UP: {
                if (swipeDeltaY < -dismissThreshold) {
                    dismiss();
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        dataBinding.shadowLayout.setOnTouchListener(this::onCardTouch);

        if (message != null) {
            try {
                // The friend remark is shown when it is non-empty; otherwise the nickname is used.
                dataBinding.tvName.setText(StringUtils.isEmpty(message.getFriendRemark()) ? message.getNickName() : message.getFriendRemark());

                ImageLoader2.loadRoundedWithPlaceholder(context, message.getFaceUrl(), dataBinding.ivHead, AutoSizeUtils.dp2px(context, 8));

                // Buttons are wired only for custom messages whose payload decodes to av_call
                // info; any other message shows name and avatar with buttons that do nothing.
                if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    MessageCallInfo info = getMessageCallInfo();
                    if (info != null && "av_call".equals(info.getBusinessID())) {
                        dataBinding.tvMessage.setText(info.getCall_type() == 1 ? "邀请你语音通话" : "邀请你视频通话");

                        dataBinding.tvCall.setOnClickListener(v -> {
                            acceptCall(info, v);
                        });

                        dataBinding.tvReject.setOnClickListener(v -> {
                            rejectCall(info, v);
                        });
                    }
                }
            } catch (Exception e) {
                // An exception while binding leaves the card partly filled instead of crashing the
                // popup.
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the callee model from the sender, room and face flag, then launches the call screen.
     * It marks the call handled before dismiss so resetState posts no code-11 event. getContext()
     * must be an Activity for the float-window call.
     */
    private void acceptCall(MessageCallInfo info, View v) {
        //通话
        UserModel model = new UserModel();
        model.userId = message.getSender();
        model.roomId = info.getRoom_id();
        model.faceOpen = info.isOpenFace();

        if (info.getCall_type() == 1) {
            TCAudioCallActivity.startBeingCall(App.getContext(), model, null);
        } else {
            TCVideoCallActivity.startBeingCall(App.getContext(), model, null);
        }

        callLaunched = true;
        dismiss();
        FloatWindowUtils.hideFloatWindow((Activity) getContext());
    }

    private void rejectCall(MessageCallInfo info, View v) {
        //拒绝通话
        EventBus.getDefault().post(new EventMessage(11, info.getRoom_id() + "_" + message.getUserID()));
        callLaunched = true;
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_call_notify;
    }

    /**
     * Decodes two JSON layers: the custom element bytes become MessageCustom, whose data string is
     * itself JSON for MessageCallInfo. Returns null if the message, element or bytes are missing,
     * or if either parse throws.
     */
    private MessageCallInfo getMessageCallInfo() {
        if (message == null) return null;

        V2TIMCustomElem customElem = message.getCustomElem();
        if (customElem == null || customElem.getData() == null) return null;

        String data = new String(customElem.getData());
        try {
            MessageCustom messageCustom = GsonUtils.fromJson(data, MessageCustom.class);
            if (messageCustom == null) return null;

            String messageCustomData = messageCustom.data;

            return GsonUtils.fromJson(messageCustomData, MessageCallInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        resetState();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        resetState();
    }

    /**
     * Both onDismiss and onDetachedFromWindow call this. The first call clears message, so the
     * second finds no call info and posts nothing. A call left unhandled (callLaunched false)
     * posts the same code-11 event as rejectCall.
     */
    public final void resetState() {
        MessageCallInfo info = getMessageCallInfo();
        if (info != null && !callLaunched) {
            if (message != null) {
                EventBus.getDefault().post(new EventMessage(11, info.getRoom_id() + "_" + message.getUserID()));
            }
        }

        callLaunched = false;
        context = null;
        message = null;
    }

}
