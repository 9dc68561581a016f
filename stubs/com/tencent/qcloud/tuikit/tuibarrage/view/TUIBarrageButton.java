// Stand-in for the TUI barrage module (app fork) view of this name, which the tree lacks: the "say
// something" button of a live room; a click opens the barrage input popup (TUIBarrageSendView). Written
// from the app's callers. setEnableView(true) is the muted state the callers pass (the room forbids
// messages / the user is banned): the button then only shows a notice.
package com.tencent.qcloud.tuikit.tuibarrage.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class TUIBarrageButton extends AppCompatTextView {
    private TUIBarrageSendView sendView;
    private boolean forbidden;

    public TUIBarrageButton(Context context) {
        this(context, null);
    }

    public TUIBarrageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("说点什么...");
        // light on the dark room, on a dim plate
        setTextColor(0xFFFFFFFF);
        setBackgroundColor(0x33FFFFFF);
        int pad = (int) (getResources().getDisplayMetrics().density * 10);
        setPadding(pad, pad / 2, pad, pad / 2);
        setOnClickListener(v -> click());
    }

    public TUIBarrageSendView getSendView() {
        if (sendView == null) sendView = new TUIBarrageSendView(getContext());
        return sendView;
    }

    /** Opens the input popup (nothing but a notice while muted). */
    public void click() {
        if (forbidden) {
            ToastUtil.toastShortMessage("您已被禁言");
            return;
        }
        TUIBarrageSendView view = getSendView();
        if (view.isShow()) return;
        new XPopup.Builder(getContext()).autoOpenSoftInput(true).asCustom(view).show();
    }

    /** true = messages are forbidden (muted look, clicks refused). */
    public void setEnableView(boolean forbidden) {
        this.forbidden = forbidden;
        setText(forbidden ? "禁言中" : "说点什么...");
        setAlpha(forbidden ? 0.5f : 1f);
    }

    public boolean isForbidden() {
        return forbidden;
    }
}
