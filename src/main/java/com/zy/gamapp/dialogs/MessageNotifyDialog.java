/*
 * Shows a popup notification for one incoming IM message: the sender's name and avatar plus a
 * one-line preview chosen by the message's element type, with custom messages sorted further by
 * substrings of their payload. Tapping the card dismisses it and then opens a one-to-one chat with
 * the sender. Swiping up past a threshold dismisses it without opening the chat. The swipe state
 * lives in the downY and deltaY fields, which carry over between touch events.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.modules.message.TipMessage;
import com.zy.gamapp.NotifyDialogDataBing;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.utils.ImageLoader2;

import me.jessyan.autosize.utils.AutoSizeUtils;

import androidx.core.content.res.ResourcesCompat;
import ui.EventMessage;

public class MessageNotifyDialog extends BasePositionPopWindow<NotifyDialogDataBing, String> {

    /**
     * Both fields are set only by the two-argument constructor; with the one-argument constructor
     * they stay null and onCreate fills in no content.
     */
    public Context context;
    public V2TIMMessage message;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_notify;
    }

    public MessageNotifyDialog(Context context) {
        super(context);
    }

    public MessageNotifyDialog(Context context,V2TIMMessage message) {
        super(context);
        this.context = context;
        this.message = message;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The touch listener returns false except when it dismisses, so an ordinary tap still
        // reaches the click listener below, while a qualifying upward swipe consumes ACTION_UP and
        // never opens the chat.
        dataBinding.shadowLayout.setOnTouchListener((view, motionEvent) -> onShadowTouch(view, motionEvent));
        // dismissWith runs openChat after the dismiss completes, so the chat opens once the popup
        // is gone.
        dataBinding.shadowLayout.setOnClickListener(view -> dismissWith(this::openChat));
        if (null != message) {
            // Everything below sits in one try block: an error such as a JSON parse failure is
            // printed, whatever views were already filled keep their content, and the listeners
            // above stay in place.
            try {
                // A non-empty friend remark wins; otherwise the sender's nickname is shown.
                dataBinding.tvName.setText(StringUtils.isEmpty(message.getFriendRemark()) ? message.getNickName() : message.getFriendRemark());
                ImageLoader2.loadRoundedWithPlaceholder(context, message.getFaceUrl(), dataBinding.ivHead, AutoSizeUtils.dp2px(context, 8));
                int elemType = message.getElemType();
                if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    // Text goes through FaceManager so emoji codes render at size 12; the other
                    // plain element types get a fixed bracketed label.
                    FaceManager.handlerEmojiText(dataBinding.tvMessage, message.getTextElem().getText(), 12);
                } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                    dataBinding.tvMessage.setText("[图片]");
                } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
                    dataBinding.tvMessage.setText("[视频]");
                } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                    dataBinding.tvMessage.setText("[语音]");
                } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {
                    dataBinding.tvMessage.setText("[贴图]");
                } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_FILE) {
                    dataBinding.tvMessage.setText("[文件]");
                } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    String cloudCustomData = message.getCloudCustomData();
                    V2TIMCustomElem customElem = message.getCustomElem();
                    // Null custom data leaves the preview unset. The substring tests below are
                    // tried in order, so a payload matching an earlier test never reaches a later
                    // one; JSON holding both dataType and customType, for example, is parsed as a
                    // TipMessage.
                    if (customElem.getData() != null) {
                        String data = new String(customElem.getData());
                        if (data.contains("giftGifPath")) {
                            //礼物消息
                            FaceManager.handlerEmojiText(dataBinding.tvMessage, "对方赠送" + MessageInfoUtil.getGiftMessageExtra(message), false, dataBinding.tvMessage.getTextSize());
                        } else if (data.contains("likeMessage")) {
                        } else if (data.contains("dataType")) {
                            TipMessage tipMessage = new Gson().fromJson(data, TipMessage.class);
                            if (tipMessage.getDataType() == 0) {
                                dataBinding.tvMessage.setText("[搭讪礼物]");
                            }
                        } else if (data.contains("momentId") && data.contains("userId")) {
                            dataBinding.tvMessage.setText("[喜欢了你的动态]");
                        } else if (data.startsWith("{") && data.endsWith("}") && data.contains("customType") && data.contains("content")) {
                            TipCustomMessage tipCustomMessage = GsonUtils.fromJson(data, TipCustomMessage.class);
                            if (tipCustomMessage != null) {
                                // Only the listed customType values set text: 16 appends the
                                // content after its label, 43 shows the extra field as it is, and
                                // any other value leaves the preview unset.
                                if (tipCustomMessage.getCustomType() == 2) {
                                    dataBinding.tvMessage.setText("[用户推荐]");
                                } else if (tipCustomMessage.getCustomType() == 4) {
                                    dataBinding.tvMessage.setText("[邀请你赠送礼物]");
                                } else if (tipCustomMessage.getCustomType() == 6) {
                                    dataBinding.tvMessage.setText("[邀请你守护]");
                                } else if (tipCustomMessage.getCustomType() == 16) {
                                    dataBinding.tvMessage.setText("[真心话]" + tipCustomMessage.getContent());
                                } else if (tipCustomMessage.getCustomType() == 17) {
                                    dataBinding.tvMessage.setText("[话匣子]");
                                } else if (tipCustomMessage.getCustomType() == 18) {
                                    dataBinding.tvMessage.setText("[猜拳]");
                                } else if (tipCustomMessage.getCustomType() == 19) {
                                    dataBinding.tvMessage.setText("[骰子]");
                                } else if (tipCustomMessage.getCustomType() == 20) {
                                    dataBinding.tvMessage.setText("[心动纸条]");
                                } else if (tipCustomMessage.getCustomType() == 21) {
                                    dataBinding.tvMessage.setText("[动态表情]");
                                } else if (tipCustomMessage.getCustomType() == 43) {
                                    dataBinding.tvMessage.setText(tipCustomMessage.getExtra());
                                }
                            }
                        } else if (!StringUtils.isEmpty(cloudCustomData) && data.contains("fate") && cloudCustomData.contains("msgReward")) {
                            CloudCustomDataBean cloudCustom = MessageInfoUtil.getCloudCustomData(message);
                            if (cloudCustom == null) return;
                            String string = "";

                            // msgFromType 19 picks the gift string, 20 picks the reward or
                            // unreward string depending on whether msgReward is 0, and any other
                            // type sets an empty string.
                            if (cloudCustom.getMsgFromType() == 19) {
                                string = TUIKit.getAppContext().getString(R.string.fate_message_gift);
                            } else if (cloudCustom.getMsgFromType() == 20) {
                                string = (cloudCustom.getMsgReward() == 0) ?
                                        TUIKit.getAppContext().getString(R.string.fate_message_unReward) :
                                        TUIKit.getAppContext().getString(R.string.fate_message_reward);
                            }
                            dataBinding.tvMessage.setText(string);
                            // With msgReward 0 no icon is added; otherwise types 19 and 20 each
                            // place their own icon at the right end of the text.
                            if (cloudCustom.getMsgReward() == 0) return;
                            if (cloudCustom.getMsgFromType() == 19) {
                                Drawable freeGift = ResourcesCompat.getDrawable(getResources(), R.drawable.zentetec_msg_free_gift, null);
                                if (freeGift == null) return;
                                // setCompoundDrawables draws with the drawable's current bounds,
                                // so they are set to its minimum size first.
                                freeGift.setBounds(0, 0, freeGift.getMinimumWidth(), freeGift.getMinimumHeight());
                                dataBinding.tvMessage.setCompoundDrawables(null, null, freeGift, null);
                            } else if (cloudCustom.getMsgFromType() == 20) {
                                Drawable freeGift = ResourcesCompat.getDrawable(getResources(), R.drawable.zentetec_icon_msg_reward, null);
                                if (freeGift == null) return;
                                freeGift.setBounds(0, 0, freeGift.getMinimumWidth(), freeGift.getMinimumHeight());
                                dataBinding.tvMessage.setCompoundDrawables(null, null, freeGift, null);
                            }
                        } else
                            dataBinding.tvMessage.setText("[自定义消息]");
                    }
                } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION) {
                    dataBinding.tvMessage.setText("[位置]");
                } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
                    dataBinding.tvMessage.setText("[群提醒]");
                } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_MERGER) {
                    dataBinding.tvMessage.setText("[聊天消息]");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    // Swiping up further than the threshold dismisses the notification.
    private boolean onShadowTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-relative, so the distance does not depend on where
                // the view sits.
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // deltaY is negative for an upward swipe: pressing at y 500 and moving to 400
                // gives -100, which is below -90, so the popup dismisses on release.
                if (deltaY < -dismissThreshold) {
                    dismiss();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) event.getRawY();
                // Recomputed on every move, so the last position before release counts, not the
                // furthest point reached.
                deltaY = moveY - downY;
                break;
        }

        return false;

    }

    private void openChat() {
        // Passes 1 as the second argument along with the sender's user ID and nickname, then posts
        // an EventMessage with code 99 on the default EventBus.
        ChatActivity.startChat(context, 1, message.getUserID(), message.getNickName());
        EventBus.getDefault().post(new EventMessage(99));
    }

    public int downY;
    public int deltaY;
    /**
     * Threshold in raw pixels, compared against the upward distance in onShadowTouch.
     */
    public final int dismissThreshold = 90;

}
