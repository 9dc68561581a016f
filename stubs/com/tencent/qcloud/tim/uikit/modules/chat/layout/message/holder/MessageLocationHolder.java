// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.zy.gamapp.family.Router;

/** The location message row: the place's words (its name, then its address when it has one); a tap shows it on the map. */
public class MessageLocationHolder extends MessageContentHolder {
    private TextView tipText;

    public MessageLocationHolder(android.view.View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {
        tipText = addBodyText(false);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        V2TIMLocationElem place = msg.getTimMessage() == null ? null : msg.getTimMessage().getLocationElem();
        if (place == null) {
            tipText.setText(displayText(msg));
            tipText.setOnClickListener(null);
            return;
        }
        String desc = place.getDesc() == null ? "" : place.getDesc();
        int cut = desc.indexOf('\n');
        String name = cut < 0 ? desc : desc.substring(0, cut);
        String address = cut < 0 ? "" : desc.substring(cut + 1);
        tipText.setText("[位置] " + desc);
        tipText.setTextColor(msg.isSelf() ? getRightChatContentFontColor(msg) : getLeftContentFontColor(msg));
        tipText.setOnClickListener(v -> Router.INSTANCE.openLocation(place.getLatitude(), place.getLongitude(), name, address));
    }
}
