// Stand-in for the TUI barrage module (app fork) span of this name, which the tree lacks: a clickable part of
// a barrage line that calls its callback when tapped, drawn without the default link underline or colour
// (the strategies colour the text with their own spans). Written from the strategies of this package.
package com.tencent.qcloud.tuikit.tuibarrage.view.strategy;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class LiveClickableSpan extends ClickableSpan {
    public interface LiveClickableSpanCallBack {
        void click();
    }

    private LiveClickableSpanCallBack callBack;

    public void setLiveClickableSpanCallBack(LiveClickableSpanCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View widget) {
        if (callBack != null) callBack.click();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
