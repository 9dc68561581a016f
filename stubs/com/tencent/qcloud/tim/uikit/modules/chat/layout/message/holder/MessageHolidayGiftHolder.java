// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** The holiday gift row (a centred line of text). */
public class MessageHolidayGiftHolder extends MessageEmptyHolder {
    private TextView tipText;
    public MessageHolidayGiftHolder(android.view.View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {
        tipText = addBodyText(true);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        if (msg == null) return;
        tipText.setText(displayText(msg));
        tipText.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onMessageClick(v, position, msg);
        });
    }
}
