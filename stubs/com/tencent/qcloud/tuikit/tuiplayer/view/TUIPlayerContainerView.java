// Part of the TUI player module stand-in (the app fork's module is not in the tree): the layer of a
// TUIPlayerView above the video (TUIPlayerView.getContainerView()): barrage list, barrage button and gift
// layer; it moves up with the soft keyboard. The callers only need the members below; the type itself is
// this stand-in's own.
package com.tencent.qcloud.tuikit.tuiplayer.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageButton;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;

public class TUIPlayerContainerView extends FrameLayout {
    private final TUIBarrageDisplayView barrageView;
    private final TUIBarrageButton barrageButton;
    private final TUIGiftPlayView giftPlayView;

    public TUIPlayerContainerView(Context context) {
        super(context);
        giftPlayView = new TUIGiftPlayView(context);
        addView(giftPlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        barrageView = new TUIBarrageDisplayView(context);
        int h = (int) (getResources().getDisplayMetrics().density * 200);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, h, Gravity.BOTTOM);
        lp.bottomMargin = (int) (getResources().getDisplayMetrics().density * 56);
        addView(barrageView, lp);
        barrageButton = new TUIBarrageButton(context);
        addView(barrageButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public TUIBarrageDisplayView getBarrageView() {
        return barrageView;
    }

    public TUIBarrageButton getBarrageButton() {
        return barrageButton;
    }

    public View getTuiGiftPlayView() {
        return giftPlayView;
    }

    /** The soft keyboard is shown with this height (0 = hidden): the layer moves up by it. */
    public void keyboardChange(int height) {
        setTranslationY(-Math.max(0, height));
    }
}
