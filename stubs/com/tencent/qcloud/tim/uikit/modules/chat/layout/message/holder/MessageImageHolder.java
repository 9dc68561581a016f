// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** The image message row. */
public class MessageImageHolder extends MessageContentHolder {
    private ImageView picture;

    public MessageImageHolder(android.view.View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {
        picture = new ImageView(itemView.getContext());
        picture.setAdjustViewBounds(true);
        int size = (int) (120 * itemView.getResources().getDisplayMetrics().density);
        msgContentFrame.addView(picture, new FrameLayout.LayoutParams(size, size));
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        Object source = null;
        if (msg.getTimMessage() != null && msg.getTimMessage().getImageElem() != null) source = msg.getTimMessage().getImageElem().getPath();
        else source = field(payload(msg), "url");
        Glide.with(picture).load(com.zy.gamapp.utils.ImageLoader2.resolveUrl(source)).into(picture); // a CDN url as the app loads it
    }
}
