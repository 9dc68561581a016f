/*
 * Binds a share card from a custom message: the TipCustomMessage content becomes the description,
 * and its expand field is a nested JSON string read for the cover picture URL and the button text.
 * The live-state label, fans icon, name and blur view are hidden on every bind. The button
 * forwards taps to the row's item click listener, throttled. initVariableViews must run first so
 * the views are found.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.JsonUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.gamlib.widgets.RadiusTextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

import click.ThrottleClickListener;

/**
 * 用户开播分享
 */
public class MessageImageShareHolder extends MessageContentHolder {

    private TextView tvLiveName;
    private TextView tvDescription;
    private RadiusTextView btnGoLive;
    private RadiusTextView tvLiveState;
    private ImageView ivCover;
    private ImageView ivFansGroupIcon;
    private RadiusTextView blurview;

    /**
     * Math.random() is in [0,1), so multiplying by the six entries and truncating gives an index
     * from 0 to 5, e.g. 0.99 × 6 = 5.94 → 5.
     */
    private String getRandomDescription() {
        String[] descriptions = {"我很想念你在直播间跟我互动的时光，来看看我吧~",
                " 好久不见！我今天开播了，主题是想你~",
                "好久没有见到你啦，可以来直播间跟我聊聊吗~",
                "今天的直播准备了很多有趣的内容，希望你能~",
                "每一次直播时，我都会在弹幕中寻找你的名字...",
                "你好久没来我的直播间了，我的心里就像少了一块..."
        };

        int randomIndex = (int) (Math.random() * descriptions.length);
        return descriptions[randomIndex];
    }

    public MessageImageShareHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_live_share;
    }

    @Override
    public void initVariableViews() {
        tvLiveName = rootView.findViewById(R.id.tvLiveName);
        tvDescription = rootView.findViewById(R.id.tvDescription);
        btnGoLive = rootView.findViewById(R.id.btnGoLive);
        tvLiveState = rootView.findViewById(R.id.tvLiveState);
        ivCover = rootView.findViewById(R.id.ivCover);
        blurview = rootView.findViewById(R.id.blurview);
        ivFansGroupIcon = rootView.findViewById(R.id.ivFansGroupIcon);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // The bubble background is removed so the card draws without it.
        msgContentFrame.setBackground(null);

        V2TIMMessage timMessage = msg.getTimMessage();
        V2TIMCustomElem elem = timMessage.getCustomElem();

        String jsonString = new String(elem.getData());
        TipCustomMessage tipCustomMessage = new Gson().fromJson(jsonString, TipCustomMessage.class);
        if (tipCustomMessage == null) {
            return;
        }

        // expand is itself a JSON string, so JsonUtils reads its pictureUrl and button keys
        // separately.
        String expand = tipCustomMessage.getExpand();
        String pictureUrl = JsonUtils.getString(expand, "pictureUrl");
        String button = JsonUtils.getString(expand, "button");

        // The 10dp corner radius is converted to pixels for the device's density before the cover
        // is loaded.
        GlideEngine.loadRoundImg(pictureUrl, ivCover, AutoSizeUtils.dp2px(ivCover.getContext(), 10));
        blurview.setVisibility(View.GONE);
        tvDescription.setText(tipCustomMessage.getContent());

        // When the button key is missing or empty, a fixed default label is used instead.
        if (TextUtils.isEmpty(button)){
            btnGoLive.setText("去看看");
        }else {
            btnGoLive.setText(button);
        }
        // These views are hidden on every bind, so a recycled row cannot keep them visible.
        tvLiveState.setVisibility(View.GONE);
        ivFansGroupIcon.setVisibility(View.GONE);
        tvLiveName.setVisibility(View.GONE);

        // ThrottleClickListener wraps the click with the value 500; the click is passed to onMessageClick
        // with this row's position and message.
        btnGoLive.setOnClickListener(new ThrottleClickListener(500, it ->{
            onItemClickListener.onMessageClick(it, position, msg);
        }));
    }
}
