/*
 * Draws a gift card chat bubble in one of two mirrored layouts: right for the current user's own
 * messages and left for everyone else's. layoutVariableViews resolves two inputs, each taken from
 * a cached field on the MessageInfo when present and otherwise parsed from the TIM message. The
 * parsed FamilyGiftModel is written back into msg.body, so later binds skip the parsing. The
 * method then fills the icon, recipient, name-times-count text and label. It derives an
 * interaction state from the three values of getInteractReply (null, true, false) and finally
 * attaches click handlers that forward to onItemClickListener. initVariableViews must have run
 * first so the view fields are set.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.zy.gamlib.widgets.RadiusTextView;

import click.ThrottleClickListener;

/**
 * 家族送礼 cell
 */
public class MessageFamilyGiftHolder extends MessageContentHolder {

    /**
     * Layout inflation and view lookup are left to the base holder, which calls getVariableLayout
     * and initVariableViews.
     */
    public MessageFamilyGiftHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        // The ids looked up in initVariableViews must exist in this layout, or the fields stay
        // null.
        return R.layout.message_family_gift_layout;
    }

    /**
     * The whole card; tapping it forwards to onMessageClick.
     */
    private FrameLayout messageLayout;

    // 出
    private RelativeLayout rightLayout;

    /**
     * Views of the outgoing variant. Every bind that shows this side sets them again, because rows
     * are recycled.
     */
    private ImageView tvRightInteractionTag;
    private ImageView rightGiftIcon;
    private TextView rightGiftDescription;
    private TextView rightGiftValue;
    private ImageView rightHeadIv;
    private TextView rightSendTv;
    // 入
    private RelativeLayout leftLayout;
    /**
     * Views of the incoming variant, bound the same way as the right side, plus a recipient check
     * that changes the button text and status icon.
     */
    private ImageView tvLeftInteractionTag;
    private ImageView leftGiftIcon;
    private TextView leftGiftDescription;
    private TextView leftGiftValue;
    private ImageView leftHeadIv;
    private TextView leftSendTv;
    /**
     * Label chips, shown only when the model has a non-empty extLabel.
     */
    private RadiusTextView tvLeftTag, tvRightTag;
    @Override
    public void initVariableViews() {

        messageLayout = rootView.findViewById(R.id.gift_message_layout);

        rightLayout = rootView.findViewById(R.id.right_layout);
        tvRightInteractionTag = rootView.findViewById(R.id.tv_right_interaction_tag);
        rightGiftIcon = rootView.findViewById(R.id.right_gift_icon);
        rightGiftDescription = rootView.findViewById(R.id.right_gift_description_tv);
        rightGiftValue = rootView.findViewById(R.id.right_gift_value_tv);
        rightHeadIv = rootView.findViewById(R.id.right_head_iv);
        rightSendTv = rootView.findViewById(R.id.right_send_tv);

        leftLayout = rootView.findViewById(R.id.left_layout);
        tvLeftInteractionTag = rootView.findViewById(R.id.tv_left_interaction_tag);
        leftGiftIcon = rootView.findViewById(R.id.left_gift_icon);
        leftGiftDescription = rootView.findViewById(R.id.left_gift_description_tv);
        leftGiftValue = rootView.findViewById(R.id.left_gift_value_tv);
        leftHeadIv = rootView.findViewById(R.id.left_head_iv);
        leftSendTv = rootView.findViewById(R.id.left_send_tv);
        tvLeftTag = rootView.findViewById(R.id.tvLeftTag);
        tvRightTag = rootView.findViewById(R.id.tvRightTag);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // Removes the base bubble background and padding so the card's own drawable backgrounds
        // fill the row.
        msgContentFrame.setBackgroundResource(0);
        msgContentFrame.setPadding(0, 0, 0, 0);
        // Both status icons are cleared first so a recycled row never keeps a tag from the message
        // it showed before.
        tvLeftInteractionTag.setImageResource(0);
        tvRightInteractionTag.setImageResource(0);
        V2TIMMessage v2TIMMessage = msg.getTimMessage();
        boolean tocall = false;
        CloudCustomDataBean cloudCustomDataBean;
        // A bean already attached to the message is reused; otherwise it is parsed from the TIM
        // message, which can yield null.
        if (msg.cloudCustomData instanceof CloudCustomDataBean) {
            cloudCustomDataBean = (CloudCustomDataBean) msg.cloudCustomData;
        } else {
            cloudCustomDataBean = MessageInfoUtil.getCloudCustomData(v2TIMMessage);
        }
        if (cloudCustomDataBean != null) {// 属性对象
            // tocall stays false when no bean is found; when true, the recipient is drawn as the
            // mystery avatar with 送给 神秘人.
            tocall = cloudCustomDataBean.toHideMyself;
        }
        FamilyGiftModel familyGiftModel;
        if (msg.body instanceof FamilyGiftModel) {
            familyGiftModel = (FamilyGiftModel) msg.body;
        } else {
            V2TIMCustomElem v2TIMCustomElem = v2TIMMessage.getCustomElem();
            // Takes the value under "content" from the custom element JSON and maps it with Gson.
            // This expects the message to carry a custom element with data.
            familyGiftModel = new Gson().fromJson(JsonUtils.getString(new String(v2TIMCustomElem.getData()), "content"), FamilyGiftModel.class);
            // Caching the parsed model in msg.body lets every later bind of the same message take
            // the instanceof branch above.
            msg.body = familyGiftModel;
            LogUtils.e("layoutVariableViews FamilyGiftModel 设置cache");
        }
        if (msg.isSelf()) { // 显示 right

            leftLayout.setVisibility(View.GONE);
            rightLayout.setVisibility(View.VISIBLE);
            rightSendTv.setText("继续送礼");
            // Only this branch sets the right button text; the description is shown again for rows
            // with ext info and hidden for rows without it.
            GlideEngine.loadOriginImage(rightGiftIcon, ImageUrlKt.toImageUrl(familyGiftModel.getImageUrl()));
            if (familyGiftModel.getExtInfo() != null) {
                rightGiftDescription.setVisibility(View.VISIBLE);
                if (tocall) {
                    GlideEngine.loadCircleImage(rightHeadIv, R.drawable.zentetec_ic_mystery);
                    rightGiftDescription.setText(ColorTextUtils.setSignalSpanClick("送给 神秘人", familyGiftModel.getExtInfo().getToUserNickName(), "#000000", null));
                } else {
                    GlideEngine.loadCircleImage(rightHeadIv, familyGiftModel.getExtInfo().getToUserHeadImgUrl());
                    rightGiftDescription.setText(ColorTextUtils.setSignalSpanClick("送给 " + familyGiftModel.getExtInfo().getToUserNickName(), familyGiftModel.getExtInfo().getToUserNickName(), "#000000", null));
                }
            } else {
                rightGiftDescription.setVisibility(View.GONE);
            }
            // Joins the name and count with a literal x; for example, name Rose with count 3 shows
            // Rosex3.
            rightGiftValue.setText(familyGiftModel.getGiftName() + "x" + familyGiftModel.getGiftNum());
            //设置标签
            if (!TextUtils.isEmpty(familyGiftModel.getExtLabel())){
                tvRightTag.setText(familyGiftModel.getExtLabel());
                tvRightTag.setVisibility(View.VISIBLE);
            }else {
                tvRightTag.setVisibility(View.GONE);
            }
            // getInteractReply is a three-state Boolean. null must be tested first because the
            // else-if unboxes it. null gives the normal style with pink button text. true gives
            // the replied icon zentetec_send_status3. false gives zentetec_send_status1 with the
            // interactive background.
            if (familyGiftModel.getInteractReply() == null) { // 普通送礼
                // 设置背景
                tvRightInteractionTag.setImageResource(0);
                rightLayout.setBackgroundResource(R.drawable.shape_normal_gift_bg_right);
                rightSendTv.setTextColor(Color.parseColor("#FB517A"));
                rightSendTv.setBackgroundResource(R.drawable.shape_normal_gift_button_bg);
            } else if (familyGiftModel.getInteractReply()) { // 已回礼
                tvRightInteractionTag.setImageResource(R.drawable.zentetec_send_status3);
                //设置背景
                rightLayout.setBackgroundResource(R.drawable.shape_interact_gift_bg_right);
                rightSendTv.setTextColor(Color.WHITE);
                rightSendTv.setBackgroundResource(R.drawable.shape_interact_gift_button_bg);
            } else { // 未回礼
                tvRightInteractionTag.setImageResource(R.drawable.zentetec_send_status1);
                // 设置背景
                rightLayout.setBackgroundResource(R.drawable.shape_interact_gift_bg_right);
                rightSendTv.setTextColor(Color.WHITE);
                rightSendTv.setBackgroundResource(R.drawable.shape_interact_gift_button_bg);
            }
        } else { // 显示 left
            rightLayout.setVisibility(View.GONE);
            leftLayout.setVisibility(View.VISIBLE);
            //设置图标
            GlideEngine.loadOriginImage(leftGiftIcon, ImageUrlKt.toImageUrl(familyGiftModel.getImageUrl()));

            // True only when ext info exists and its recipient id equals the logged-in user's id.
            // equals is called on the recipient id, so ext info is expected to carry one.
            boolean isSendGiftToMe = false;

            // 判断是否给自己送礼物
            if (familyGiftModel.getExtInfo() != null
                    && familyGiftModel.getExtInfo().getToUserId().equals(UserInfo.getInstance().getUserId())) { // 给 自己 送礼
                isSendGiftToMe = true;
            }

            // 设置人物
            if (familyGiftModel.getExtInfo() != null) {
                leftGiftDescription.setVisibility(View.VISIBLE);
                // The send button is shown only when there is a recipient to act on, and is hidden
                // in the else branch below.
                leftSendTv.setVisibility(View.VISIBLE);
                if (tocall) { // 神秘人
                    GlideEngine.loadCircleImage(leftHeadIv, R.drawable.zentetec_ic_mystery);
                    // Unlike the outgoing side, the mystery case passes an empty nickname as the
                    // span argument.
                    leftGiftDescription.setText(ColorTextUtils.setSignalSpanClick("送给 神秘人", "", "#000000", null));
                } else {
                    GlideEngine.loadCircleImage(leftHeadIv, ImageUrlKt.toImageUrl(familyGiftModel.getExtInfo().getToUserHeadImgUrl()));
                    leftGiftDescription.setText(ColorTextUtils.setSignalSpanClick("送给 " + familyGiftModel.getExtInfo().getToUserNickName(), familyGiftModel.getExtInfo().getToUserNickName(), "#000000", null));
                }
                // 设置送礼按钮文字
                if (isSendGiftToMe) {
                    // A gift addressed to the current user offers 回赠礼物; a gift to anyone else
                    // offers 赠送礼物.
                    leftSendTv.setText("回赠礼物");
                } else {
                    leftSendTv.setText("赠送礼物");
                }
            } else {
                // Hidden here; the branch above shows them again for later rows that have ext
                // info.
                leftGiftDescription.setVisibility(View.GONE);
                leftSendTv.setVisibility(View.GONE);
            }
            // Same name-times-count format as the outgoing side.
            leftGiftValue.setText(familyGiftModel.getGiftName() + "x" + familyGiftModel.getGiftNum());
            if (!TextUtils.isEmpty(familyGiftModel.getExtLabel())){
                tvLeftTag.setText(familyGiftModel.getExtLabel());
                tvLeftTag.setVisibility(View.VISIBLE);
            }else {
                tvLeftTag.setVisibility(View.GONE);
            }
            if (familyGiftModel.getInteractReply() == null) { // 普通送礼
                // 设置背景
                tvLeftInteractionTag.setImageResource(0);
                leftLayout.setBackgroundResource(R.drawable.shape_normal_gift_bg_left);
                leftSendTv.setTextColor(Color.parseColor("#FB517A"));
                leftSendTv.setBackgroundResource(R.drawable.shape_normal_gift_button_bg);
            } else if (familyGiftModel.getInteractReply()) { // 已回礼
                tvLeftInteractionTag.setImageResource(R.drawable.zentetec_send_status3);
                //设置背景
                leftLayout.setBackgroundResource(R.drawable.shape_interact_gift_bg_left);
                leftSendTv.setTextColor(Color.WHITE);
                leftSendTv.setBackgroundResource(R.drawable.shape_interact_gift_button_bg);
            } else { // 未回礼
                // Only the incoming side uses zentetec_send_status2, chosen when a gift to the
                // current user has no reply yet. Gifts to others fall back to status1, as on the
                // outgoing side.
                if (isSendGiftToMe) {
                    tvLeftInteractionTag.setImageResource(R.drawable.zentetec_send_status2);
                } else {
                    tvLeftInteractionTag.setImageResource(R.drawable.zentetec_send_status1);
                }
                // 设置背景
                leftLayout.setBackgroundResource(R.drawable.shape_interact_gift_bg_left);
                leftSendTv.setTextColor(Color.WHITE);
                leftSendTv.setBackgroundResource(R.drawable.shape_interact_gift_button_bg);
            }
        }


        // Handlers are created again on each bind so they capture this bind's position and msg
        // rather than a recycled row's old message. They call onItemClickListener without a check,
        // so it must be set before the user can tap.
        messageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onMessageClick(v, position, msg);
            }
        });

        // Both send buttons go to onMessageSendGiftClick; which one the user can reach depends on
        // which side is visible.
        leftSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onMessageSendGiftClick(v, position, msg);
            }
        });

        rightSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onMessageSendGiftClick(v, position, msg);
            }
        });

        // Avatar and description taps go to onMessageContentClick with two empty strings, each
        // wrapped in a ThrottleClickListener built with 500.
        rightHeadIv.setOnClickListener(new ThrottleClickListener(500, v -> {
            onItemClickListener.onMessageContentClick(msg, "", "");
        }));

        leftHeadIv.setOnClickListener(new ThrottleClickListener(500, v -> {
            onItemClickListener.onMessageContentClick(msg, "", "");
        }));

        rightGiftDescription.setOnClickListener(new ThrottleClickListener(500, v -> {
            onItemClickListener.onMessageContentClick(msg, "", "");
        }));

        leftGiftDescription.setOnClickListener(new ThrottleClickListener(500, v -> {
            onItemClickListener.onMessageContentClick(msg, "", "");
        }));

        // Gift icon taps go to onMessageClick, the same callback as tapping the whole card.
        leftGiftIcon.setOnClickListener(new ThrottleClickListener(500, v -> {
            onItemClickListener.onMessageClick(v, position, msg);
        }));

        rightGiftIcon.setOnClickListener(new ThrottleClickListener(500, v -> {
            onItemClickListener.onMessageClick(v, position, msg);
        }));
    }

}
