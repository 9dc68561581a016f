/*
 * Shows an announcement message: the custom element's bytes are parsed as JSON into a
 * TipCustomMessage, and its HTML content is rendered in the body text view. Links go to the item
 * click listener's onMessageUrlClick. Inline images are fetched by Glide after the text is first
 * shown, and the text is then set again so they appear.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.HTMLUtil;

/**
 * 公告
 */
public class MessageBulletinHolder extends MessageContentHolder {
    /**
     * Bound in initVariableViews; both binding and the image-load callback write to it.
     */
    private TextView msgBodyText;

    public MessageBulletinHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, final int position) {
        // Returns quietly on a null message, a missing custom element or JSON that parses to null,
        // leaving the view's previous text.
        if (null == msg) {
            return;
        }

        V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
        if (null == customElem) {
            return;
        }
        // The payload bytes are decoded with the platform default charset, UTF-8 on Android,
        // before Gson parses them.
        String customStr = new String(customElem.getData());
        Gson gson = new Gson();
        TipCustomMessage customMessage = gson.fromJson(customStr, TipCustomMessage.class);
        if(null == customMessage) {
            return;
        }

        getClickableHtml(customMessage.getContent(), position, msg);
        // LinkMovementMethod is needed for clickable spans in the text view to receive taps.
        msgBodyText.setMovementMethod(LinkMovementMethod.getInstance());
        msgBodyText.setText(HTMLUtil.setTextLinkOpenByWebView(customMessage.getContent(), getImageGetter(), null, new HTMLUtil.OnItemURLClick() {
            @Override
            public void onURLClick(String url) {
                if (onItemClickListener != null) {
                    // Links from this path are reported with a null view, position 0 and a null
                    // message; only the URL carries information.
                    onItemClickListener.onMessageUrlClick(null, 0, null, url);
                }
            }
        }));
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_bulletin;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv);
    }

    /**
     * 获取超链接可点击的字符串
     */
    private SpannableStringBuilder getClickableHtml(String html, int position, MessageInfo msg) {
        // Link spans produced by Html.fromHtml are collected over the whole text, and each is
        // swapped for a ClickableSpan.
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);

        for (URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span, position, msg);
        }
        return clickableHtmlBuilder;
    }

    /**
     * 设置链接可点击
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan, final int position, MessageInfo msg) {
        // Start, end and flags are read before removeSpan. After removeSpan the span no longer
        // exists on the builder, so its range could not be read.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                LogUtils.i("URL-click:" + urlSpan.getURL());
                // The click reports the holder position and the message captured when the span was
                // built.
                onItemClickListener.onMessageUrlClick(view, position, msg, urlSpan.getURL());
            }
        };
        // The URL span is replaced by the new clickable span. Every other span, including
        // earlier links, is kept.
        clickableHtmlBuilder.removeSpan(urlSpan);
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }


    private Html.ImageGetter getImageGetter() {
        // Html.fromHtml calls this synchronously for each img tag, so a placeholder must be
        // returned before the bitmap has loaded.
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String s) {
                // Level 0 has no drawable and empty bounds, so the image takes no space until the
                // load completes.
                final LevelListDrawable drawable = new LevelListDrawable();
                Glide.with(Utils.getApp()).asBitmap().load(GlideEngine.changeUrl(s)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        if (bitmap != null) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                            // The loaded bitmap becomes level 1, sized to the bitmap's pixel
                            // dimensions, and switching to that level makes it visible.
                            drawable.addLevel(1, 1, bitmapDrawable);
                            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                            drawable.setLevel(1);
                            msgBodyText.invalidate();
                            // Setting the same text again forces a new layout, so the span is
                            // measured with the new bounds instead of the old zero size.
                            msgBodyText.setText(msgBodyText.getText());
                        }
                    }
                });


                return drawable;
            }
        };
    }
}
