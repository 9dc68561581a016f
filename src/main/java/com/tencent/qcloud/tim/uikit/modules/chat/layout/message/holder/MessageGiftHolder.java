package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.gift.GiftBean;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.zy.gamlib.base.ktx.ImageUrlKt;

/**
 * Gift message row with separate left (received) and right (sent) layouts; only the one matching
 * the sender is shown.
 */
public class MessageGiftHolder extends MessageContentHolder {

    private RelativeLayout rightLayout;
    private FrameLayout messageLayout;

    private ImageView giftIcon;
    private TextView giftDescription;
    private TextView giftValue;

    private RelativeLayout leftLayout;
    private ImageView leftGiftIcon;
    private TextView leftGiftDescription;
    private TextView leftGiftValue;
    private ImageView tvLeftInteractionTag;
    private ImageView tvRightInteractionTag;
    private TextView tvSendTextLeft;
    private TextView tvSendTextRight;

    public MessageGiftHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_gift_layout;
    }

    @Override
    public void initVariableViews() {
        messageLayout = rootView.findViewById(R.id.gift_message_layout);
        rightLayout = rootView.findViewById(R.id.right_layout);
        // The ids are crossed: giftIcon belongs to the sent (right) side but is bound to
        // left_gift_icon, and leftGiftIcon is bound to right_gift_icon.
        giftIcon = rootView.findViewById(R.id.left_gift_icon);
        giftDescription = rootView.findViewById(R.id.right_gift_description_tv);
        giftValue = rootView.findViewById(R.id.right_gift_value_tv);
        leftLayout = rootView.findViewById(R.id.left_layout);
        leftGiftIcon = rootView.findViewById(R.id.right_gift_icon);
        leftGiftDescription = rootView.findViewById(R.id.left_gift_description_tv);
        leftGiftValue = rootView.findViewById(R.id.left_gift_value_tv);
        tvLeftInteractionTag = rootView.findViewById(R.id.tv_left_interaction_tag);
        tvRightInteractionTag = rootView.findViewById(R.id.tv_right_interaction_tag);
        tvSendTextLeft = rootView.findViewById(R.id.tv_send_text_left);
        tvSendTextRight = rootView.findViewById(R.id.tv_send_text_right);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        // Clears the default bubble background and padding so the gift layout's own backgrounds
        // show.
        msgContentFrame.setBackgroundResource(0);
        msgContentFrame.setPadding(0, 0, 0, 0);
        // Interaction tags are cleared first so a recycled row does not keep the previous
        // message's icon.
        tvLeftInteractionTag.setImageResource(0);
        tvRightInteractionTag.setImageResource(0);

        messageLayout.setOnClickListener(v -> {
            onItemClickListener.onMessageClick(v, position, msg);
        });
        V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
        Gson gson = new Gson();
        LogUtils.e("customElem", customElem.toString());
        // Square brackets are stripped so a payload wrapped as a one-element JSON array parses as
        // a single GiftBean. Brackets inside string values would be stripped as well.
        String data = new String(customElem.getData()).replace("[", "").replace("]", "");
        LogUtils.e("customElem", data);
        GiftBean giftBean = gson.fromJson(data, GiftBean.class);

        String giftIconPath = ImageUrlKt.toImageUrl(giftBean.getGiftIconPath());

        GlideEngine.loadOriginImage(giftIcon, giftIconPath);
        giftDescription.setText(giftBean.getDesc() + " ×" + giftBean.getGiftNumber());
        giftValue.setText("继续送礼");

        //leftLayout
        GlideEngine.loadOriginImage(leftGiftIcon, giftIconPath);
        leftGiftDescription.setText(giftBean.getDesc() + " ×" + giftBean.getGiftNumber());
        leftGiftValue.setText("回赠礼物");

        // The animation plays only for received messages not yet marked read, so it does not
        // replay for the sender.
        if (!msg.getTimMessage().isRead() && !msg.isSelf()) {
            if (svgaCallBack != null) {
                svgaCallBack.playSvga(giftBean);
            }
        }


        if (msg.isSelf()) {
            leftLayout.setVisibility(View.GONE);
            rightLayout.setVisibility(View.VISIBLE);
            // A null interactReply marks a normal gift: plain styling with the send text shown.
            // True or false marks an interactive gift, told apart only by its tag icon.
            if (giftBean.getInteractReply() == null) {
                tvRightInteractionTag.setImageResource(0);
                rightLayout.setBackgroundResource(R.drawable.shape_normal_gift_bg_right);
                giftValue.setTextColor(Color.parseColor("#FB517A"));
                giftValue.setBackgroundResource(R.drawable.shape_normal_gift_button_bg);
                tvSendTextRight.setVisibility(View.VISIBLE);
            } else {
                if (giftBean.getInteractReply()) {
                    tvRightInteractionTag.setImageResource(R.drawable.zentetec_send_status3);
                    rightLayout.setBackgroundResource(R.drawable.shape_interact_gift_bg_right);
                    giftValue.setTextColor(Color.WHITE);
                    giftValue.setBackgroundResource(R.drawable.shape_interact_gift_button_bg);
                    tvSendTextRight.setVisibility(View.GONE);
                } else {
                    tvRightInteractionTag.setImageResource(R.drawable.zentetec_send_status1);
                    rightLayout.setBackgroundResource(R.drawable.shape_interact_gift_bg_right);
                    giftValue.setTextColor(Color.WHITE);
                    giftValue.setBackgroundResource(R.drawable.shape_interact_gift_button_bg);
                    tvSendTextRight.setVisibility(View.GONE);
                }
            }
        } else {
            rightLayout.setVisibility(View.GONE);
            leftLayout.setVisibility(View.VISIBLE);
            if (giftBean.getInteractReply() == null) {
                tvLeftInteractionTag.setImageResource(0);
                leftLayout.setBackgroundResource(R.drawable.shape_normal_gift_bg_left);
                leftGiftValue.setTextColor(Color.parseColor("#FB517A"));
                leftGiftValue.setBackgroundResource(R.drawable.shape_normal_gift_button_bg);
                tvSendTextLeft.setVisibility(View.VISIBLE);
            } else {
                // On the received side, false uses status2, while the sent side uses status1.
                if (giftBean.getInteractReply()) {
                    tvLeftInteractionTag.setImageResource(R.drawable.zentetec_send_status3);
                    leftLayout.setBackgroundResource(R.drawable.shape_interact_gift_bg_left);
                    leftGiftValue.setTextColor(Color.WHITE);
                    leftGiftValue.setBackgroundResource(R.drawable.shape_interact_gift_button_bg);
                    tvSendTextLeft.setVisibility(View.GONE);
                } else {
                    tvLeftInteractionTag.setImageResource(R.drawable.zentetec_send_status2);
                    leftLayout.setBackgroundResource(R.drawable.shape_interact_gift_bg_left);
                    leftGiftValue.setTextColor(Color.WHITE);
                    leftGiftValue.setBackgroundResource(R.drawable.shape_interact_gift_button_bg);
                    tvSendTextLeft.setVisibility(View.GONE);
                }
            }

        }

        // Both buttons use the same send-gift callback; the receiver can tell the two sides apart
        // by the view passed in.
        leftGiftValue.setOnClickListener(view -> {
            onItemClickListener.onMessageSendGiftClick(view, position, msg);
        });

        giftValue.setOnClickListener(view -> {
            onItemClickListener.onMessageSendGiftClick(view, position, msg);
        });
    }


    /**
     * Implemented by the host to play the gift animation for an unread received gift.
     */
    public interface SVGACallBack {
        public void playSvga(GiftBean giftBean);
    }

    private SVGACallBack svgaCallBack;

    public void setSvgaCallBack(SVGACallBack svgaCallBack) {
        this.svgaCallBack = svgaCallBack;
    }

    public SVGACallBack getSvgaCallBack() {
        return svgaCallBack;
    }
}
