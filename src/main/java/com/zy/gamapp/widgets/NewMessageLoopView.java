/*
 * Rebuilds its children as one text line per conversation, showing the title and unread count, and
 * flips through them on a timer when there is more than one.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

/**
 * The home feed's floating bubble of unread conversations: one line per conversation (who, how many
 * unread), shown in turn.
 */
public class NewMessageLoopView extends ViewFlipper {

    public NewMessageLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each line stays up for 3000 ms before the next one.
        setFlipInterval(3000);
    }

    public void setMessages(Context context, List<ConversationInfo> messages) {
        // Stops the timer before rebuilding, so it never flips among views that are being removed.
        stopFlipping();
        removeAllViews();
        for (ConversationInfo info : messages) {
            TextView line = new TextView(context);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setSingleLine(true);
            line.setText(info.getTitle() + "：" + info.getUnRead() + "条新消息");
            addView(line);
        }
        // With zero or one line the flipper stays still.
        if (messages.size() > 1) {
            startFlipping();
        }
    }
}
