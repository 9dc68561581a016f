package com.zy.gamapp.ui.wiget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.qcloud.tim.uikit.modules.message.NotifyBarrageMessage;

import java.util.ArrayDeque;

/**
 * The chat square's family-recruit bar: one line of text that shows the recruit barrage messages in turn,
 * each for its show time (3 s when the message gives none). Messages queue while one shows; the last one
 * stays up, so {@link #hasMessage()} tells the screen whether the bar has anything to show again.
 */
public class FamilyRecruitMsgScrollerView extends AppCompatTextView {
    private static final int DEFAULT_SHOW_MS = 3000;

    private final ArrayDeque<NotifyBarrageMessage> queue = new ArrayDeque<>();
    private NotifyBarrageMessage current;
    private boolean scheduled;
    private final Runnable next = () -> {
        scheduled = false;
        showNext();
    };

    public FamilyRecruitMsgScrollerView(Context context) {
        this(context, null);
    }

    public FamilyRecruitMsgScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Queues a message; it shows at once when nothing else is waiting. */
    public void showMessage(NotifyBarrageMessage message) {
        if (message == null || TextUtils.isEmpty(message.getContent())) return;
        queue.add(message);
        if (current == null) {
            showNext();
        } else if (!scheduled) {
            schedule(current);
        }
    }

    public boolean hasMessage() {
        return current != null || !queue.isEmpty();
    }

    public NotifyBarrageMessage getCurrentMessage() {
        return current;
    }

    private void showNext() {
        NotifyBarrageMessage message = queue.poll();
        if (message == null) return;
        current = message;
        setText(message.getContent());
        if (!queue.isEmpty()) schedule(message);
    }

    private void schedule(NotifyBarrageMessage shown) {
        scheduled = true;
        postDelayed(next, shown.getShowTime() > 0 ? shown.getShowTime() * 1000L : DEFAULT_SHOW_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        scheduled = false;
        super.onDetachedFromWindow();
    }
}
