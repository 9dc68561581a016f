// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** The liked moment message row: the moment the message carries (MomentData's JSON), its first picture over its words. */
public class MessageLikeDynamicHolder extends MessageContentHolder {
    private ImageView picture;
    private TextView tipText;
    private int size;

    public MessageLikeDynamicHolder(android.view.View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {
        LinearLayout card = new LinearLayout(itemView.getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        size = (int) (120 * itemView.getResources().getDisplayMetrics().density);
        picture = new ImageView(itemView.getContext());
        card.addView(picture, new LinearLayout.LayoutParams(size, size));
        tipText = new TextView(itemView.getContext());
        tipText.setMaxWidth(size * 5 / 3);
        tipText.setMaxLines(3);
        card.addView(tipText);
        msgContentFrame.addView(card);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        JsonObject moment = payload(msg);
        JsonArray photos = moment != null && moment.has("newPhotos") && moment.get("newPhotos").isJsonArray() ? moment.getAsJsonArray("newPhotos") : new JsonArray();
        String url = photos.size() > 0 && photos.get(0).isJsonObject() ? field(photos.get(0).getAsJsonObject(), "url") : "";
        picture.setVisibility(url.isEmpty() ? View.GONE : View.VISIBLE);
        if (!url.isEmpty()) GlideEngine.loadRoundImg(url, picture, size / 12); // as MessageImageShareHolder loads its cover
        String words = field(moment, "description");
        tipText.setText(words);
        tipText.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
