/*
 * Binds a gift message: the custom element's JSON payload is parsed into a TipCustomMessage. Its
 * url is turned into an image address with toImageUrl and loaded into the gift image, and its
 * content and describe fill the two text views. initVariableViews must run before layoutViews so
 * the three views are found.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.gamlib.base.ktx.ImageUrlKt;

import com.zy.banner.util.LogUtils;

public class MessageHiGiftHolder extends MessageEmptyHolder {
    private ImageView ivGift;
    private TextView tvGift, tvGiftName;

    public MessageHiGiftHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_hi_gift;
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        // The base layout runs first; if there is no custom element or the payload parses to null,
        // the gift views keep whatever a recycled row showed before.
        super.layoutViews(msg, position);
        V2TIMCustomElem elem = msg.getTimMessage().getCustomElem();
        if (elem == null) {
            return;
        }
        LogUtils.d("customElem0"+new String(elem.getData()));
        // The payload bytes are decoded with the platform default charset, logged, then parsed
        // with Gson.
        TipCustomMessage tipCustomMessage = new Gson().fromJson(new String(elem.getData()), TipCustomMessage.class);
        if (tipCustomMessage == null) {
            return;
        }
        GlideEngine.loadNoLoadImage(ivGift, ImageUrlKt.toImageUrl(tipCustomMessage.getUrl()));
        tvGift.setText(tipCustomMessage.getContent());
        tvGiftName.setText(tipCustomMessage.getDescribe());
    }

    @Override
    public void initVariableViews() {
        ivGift = itemView.findViewById(R.id.ivGift);
        tvGift = itemView.findViewById(R.id.tvGift);
        tvGiftName = itemView.findViewById(R.id.tvGiftName);
    }
}
