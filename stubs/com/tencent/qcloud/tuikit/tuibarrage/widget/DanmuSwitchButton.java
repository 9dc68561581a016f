// Part of the TUI barrage module stand-in (the app fork's module is not in the tree): the "danmu" switch of
// TUIBarrageSendView (its public switchDanButton). The app's callers only need the members below; the type
// itself is this stand-in's own.
package com.tencent.qcloud.tuikit.tuibarrage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A two-state button: a tap flips it and reports (view, checked) to the listener. */
public class DanmuSwitchButton extends AppCompatTextView {
    private boolean checked;
    private Function2<? super View, ? super Boolean, Unit> listener;

    public DanmuSwitchButton(Context context) {
        this(context, null);
    }

    public DanmuSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("弹幕");
        setOnClickListener(v -> setChecked(!checked, true));
        refresh();
    }

    public void setOnCheckedChangeListener(Function2<? super View, ? super Boolean, Unit> listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        setChecked(checked, true);
    }

    /** Sets the state; notify = false changes it without calling the listener. */
    public void setChecked(boolean checked, boolean notify) {
        if (this.checked == checked) return;
        this.checked = checked;
        refresh();
        if (notify && listener != null) listener.invoke(this, checked);
    }

    private void refresh() {
        setSelected(checked);
        setAlpha(checked ? 1f : 0.5f);
    }
}
