package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.DraftInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.zy.gamapp.utils.ImageLoader2;

import java.util.Date;

/**
 * Conversation list rows with last message preview, status tag, unread badge and closeness value.
 */
public class ConversationAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {
    public boolean isVip;

    public ConversationAdapter() {
        super(R.layout.item_conversation_manager);
        // VIP flag is read once per adapter from the current user's preferences; it gates the read
        // receipt tag.
        isVip = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_vip", false);
    }

    @Override
    public void convert(BaseViewHolder holder, ConversationInfo info) {
        if (info.getIconUrlList() != null && info.getIconUrlList().size() > 0) {
            ImageView iv = holder.getView(R.id.head_img);
            ImageLoader2.loadImage(holder.itemView, iv, info.getIconUrlList().get(0));
        }
        holder.setText(R.id.name_tv, info.getTitle());
        TextView messageTv = holder.getView(R.id.message_tv);
        MessageInfo lastMessage = info.getLastMessage();
        View left = holder.getView(R.id.item_left);
        if (info.isTop()) {
            if (UserInfo.getInstance().isMan()) {
                left.setBackgroundResource(R.drawable.selector_item_top);
            } else {
                left.setBackgroundResource(R.drawable.zentetec_selector_item_click);
            }
            left.setSelected(true);
        } else {
            left.setSelected(false);
        }
        TextView timeTv = holder.getView(R.id.time_tv);
        // Text and time are cleared first so recycled rows show nothing when there is no last
        // message.
        messageTv.setText("");
        timeTv.setText("");
        holder.setGone(R.id.iv_msg_reward_icon, true);
        if (lastMessage != null && lastMessage.getExtra() != null) {
            // Fate messages show a summary chosen by gift or by message source type instead of the
            // raw text.
            if (lastMessage.isFate() && MessageInfoUtil.getCloudCustomData(lastMessage) != null) {
                CloudCustomDataBean cloudCustomData = MessageInfoUtil.getCloudCustomData(lastMessage);
                if (cloudCustomData.getGift() != null) {
                    messageTv.setText(lastMessage.isSelf() ? "你好" : ColorTextUtils.setSignalSpanClick(TUIKit.getAppContext().getString(R.string.fate_message_gift), TUIKit.getAppContext().getString(R.string.fate_message_gift), R.color.message_content_tip1, null));
                } else {
                    String lastContent;
                    // Source type 20 shows reward or unreward text depending on whether msgReward
                    // is zero.
                    if (cloudCustomData.getMsgFromType() == 20) {
                        if (cloudCustomData.getMsgReward() == 0) {
                            lastContent = TUIKit.getAppContext().getString(R.string.fate_message_unReward);
                        } else {
                            lastContent = TUIKit.getAppContext().getString(R.string.fate_message_reward);
                        }
                    } else if (cloudCustomData.getMsgFromType() == 5 || cloudCustomData.getMsgFromType() == 21) {
                        lastContent = TUIKit.getAppContext().getString(R.string.fate_message, lastMessage.getExtra().toString());
                    } else if (cloudCustomData.getMsgFromType() == 6) {
                        lastContent = "[今日缘分]" + lastMessage.getExtra().toString();
                    } else {
                        lastContent = TUIKit.getAppContext().getString(R.string.fate_message, lastMessage.getExtra().toString());
                    }
                    messageTv.setText(lastContent);
                }
                messageTv.setTextColor(Utils.getApp().getResources().getColor(R.color.list_bottom_text_bg));
            } else if (lastMessage.getCallType() == 1) {
                messageTv.setText("[语音通话]" + lastMessage.getExtra().toString());
            } else if (lastMessage.getCallType() == 2) {
                messageTv.setText("[视频通话]" + lastMessage.getExtra().toString());
            } else {
                if (lastMessage.getMsgType() == 147) {
                    messageTv.setTextColor(Utils.getApp().getResources().getColor(R.color.main_txt));
                    messageTv.setText(lastMessage.getExtra().toString());
                } else if (lastMessage.getMsgType() == 146) {
                    messageTv.setTextColor(Utils.getApp().getResources().getColor(R.color.list_bottom_text_bg));
                    messageTv.setText(lastMessage.getExtra().toString());
                } else {
                    messageTv.setTextColor(Utils.getApp().getResources().getColor(R.color.list_bottom_text_bg));
                    FaceManager.handlerEmojiText(messageTv, lastMessage.getExtra().toString(), false, messageTv.getTextSize());
                }
            }
            // A time of 0 shows no time; otherwise seconds are multiplied by 1000 into
            // milliseconds, e.g. 1700000000 s.
            if (lastMessage.getMsgTime() == 0) {
                timeTv.setText("");
            } else {
                timeTv.setText(DateTimeUtil.getTimeFormatText(new Date(lastMessage.getMsgTime() * 1000L)));
            }
        }

        holder.setGone(R.id.iv_msg_reward_icon, true);
        holder.setGone(R.id.conversationStartTip, true);
        CloudCustomDataBean cloudCustomData;
        MessageInfo latestMessage = info.getLastMessage();
        // Failed sends read their custom data from the local custom data of the underlying
        // message.
        if (latestMessage != null&&latestMessage.getStatus() ==  MessageInfo.MSG_STATUS_SEND_FAIL) {
            cloudCustomData = MessageInfoUtil.getCloudCustomData(latestMessage.getTimMessage().getLocalCustomData());
        } else {
            cloudCustomData = MessageInfoUtil.getCloudCustomData(latestMessage);

        }
        DraftInfo draft = info.getDraft();
        // Tag priority: draft, then read receipt, then label or lucky bag, then send failure, else
        // no tag.
        if (draft != null && !StringUtils.isEmpty(draft.getDraftText()) && !info.isGroup()) {
            holder.setGone(R.id.iv_msg_reward_icon, true);
            holder.setGone(R.id.conversationStartTip, false);
            holder.setText(R.id.conversationStartTip, "草稿");
            holder.setTextColor(R.id.conversationStartTip, TUIKit.getAppContext().getResources().getColor(R.color.text_main));
        } else if ((latestMessage != null) && latestMessage.getStatus() == (MessageInfo.MSG_STATUS_SEND_SUCCESS) && !latestMessage.isGroup() && latestMessage.isPeerRead() && isVip && !info.isReadInvisible()) {
            //我发送的消息已读
            holder.setGone(R.id.iv_msg_reward_icon, true);
            holder.setGone(R.id.conversationStartTip, false);
            holder.setText(R.id.conversationStartTip, "已读");
            holder.setTextColor(R.id.conversationStartTip, TUIKit.getAppContext().getResources().getColor(R.color.message_send_success_color));
        } else if (cloudCustomData != null && (!StringUtils.isEmpty(cloudCustomData.getlText()) || ((latestMessage != null && latestMessage.isSelf()) ? cloudCustomData.getLuckBagLabel() : cloudCustomData.getToLuckBagLabel()) != null)) {
            ImageView imageView = holder.getView(R.id.iv_msg_reward_icon);
            // A "搭讪" label on the user's own message is hidden.
            if ("搭讪".equals(cloudCustomData.getlText()) && latestMessage.isSelf()) {
                holder.setGone(R.id.conversationStartTip, true);
                imageView.setVisibility(View.GONE);
            } else {
                CloudCustomDataBean.LuckBagLabel luckBagLabel = null;
                if ((latestMessage != null && latestMessage.isSelf()) ? cloudCustomData.getLuckBagLabel() != null : cloudCustomData.getToLuckBagLabel() != null) {
                    luckBagLabel = (latestMessage != null && latestMessage.isSelf()) ? cloudCustomData.getLuckBagLabel() : cloudCustomData.getToLuckBagLabel();
                    // The lucky bag label shows only if the current user is listed and the expiry,
                    // compared as epoch milliseconds, is still ahead.
                    if (luckBagLabel != null && luckBagLabel.getUserIdList().contains(UserInfo.getInstance().getUserId()) && luckBagLabel.getExpireTime() > System.currentTimeMillis()) {
                        GlideEngine.loadOriginImage(imageView, luckBagLabel.getIcon());
                        imageView.setVisibility(View.VISIBLE);
                        holder.setGone(R.id.conversationStartTip, false);
                        holder.setText(R.id.conversationStartTip, luckBagLabel.getText());
                        // The font color must be a parseable color string or parseColor throws.
                        holder.setTextColor(R.id.conversationStartTip, Color.parseColor(luckBagLabel.getFonC()));
                    } else {
                        imageView.setVisibility(View.GONE);
                        holder.setGone(R.id.conversationStartTip, true);
                    }

                } else {
                    if (!StringUtils.isEmpty(cloudCustomData.getlIcon())) {
                        // The icon name is built into a fixed URL with a .png suffix.
                        GlideEngine.loadOriginImage(imageView, "https://cdn.example/icon/" + cloudCustomData.getlIcon() + ".png");
                        imageView.setVisibility(View.VISIBLE);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                    holder.setGone(R.id.conversationStartTip, false);
                    holder.setText(R.id.conversationStartTip, cloudCustomData.getlText());
                    holder.setTextColor(R.id.conversationStartTip, Color.parseColor(cloudCustomData.getlFontC()));
                }
            }
        } else if (latestMessage != null && latestMessage.getStatus() == (MessageInfo.MSG_STATUS_SEND_FAIL)) {
            holder.setGone(R.id.iv_msg_reward_icon, true);
            holder.setGone(R.id.conversationStartTip, false);
            holder.setText(R.id.conversationStartTip, "发送失败");
            holder.setTextColor(R.id.conversationStartTip, TUIKit.getAppContext().getResources().getColor(R.color.message_send_fail_color));
        } else {
            holder.setGone(R.id.iv_msg_reward_icon, true);
            holder.setGone(R.id.conversationStartTip, true);
        }

        TextView tvUnRead = holder.getView(R.id.unread_tv);
        if (info.getUnRead() > 0) {
            tvUnRead.setVisibility(View.VISIBLE);
            // Counts above 99 are shown as "99+".
            if (info.getUnRead() > 99) {
                tvUnRead.setText("99+");
            } else {
                tvUnRead.setText(info.getUnRead() + "");
            }
        } else {
            tvUnRead.setVisibility(View.GONE);
        }
        holder.getView(R.id.checkbox).setEnabled(!info.isSelect());
        // The closeness value comes from custom data, so rows without it skip that view and can
        // keep a recycled value.
        if (cloudCustomData == null) {
            return;
        }
        TextView tvt = holder.getView(R.id.tv_close_num);
        String closeNum = cloudCustomData.getShowCloseNum();
        // Values under 0.1 are hidden; a non-numeric string makes parseDouble throw.
        if (!StringUtils.isEmpty(closeNum) && Double.parseDouble(closeNum) >= 0.1) {
            tvt.setText(closeNum + "℃");
            tvt.setVisibility(View.VISIBLE);
        } else {
            tvt.setVisibility(View.GONE);
        }
    }
}
