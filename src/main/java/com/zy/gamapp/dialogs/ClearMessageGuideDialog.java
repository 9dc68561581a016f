/*
 * Full-screen guide overlay whose image is pushed below the status bar and which closes on the
 * first touch. The constructor sets the image's top margin to the status-bar height plus 5dp, and
 * both layout ids return the same guide layout.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.BasePopupView;

public class ClearMessageGuideDialog extends BasePopupView {

    public ImageView guideImg;

    public ClearMessageGuideDialog(Context context) {
        super(context);

        // The margin is the status-bar height plus 5dp in pixels, e.g. a 72px bar on a 3x screen
        // gives 72 + 15 = 87px.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        guideImg = findViewById(R.id.guide_img);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) guideImg.getLayoutParams();
        if (lp == null) lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = statusBarHeight + ConvertUtils.dp2px(5);
        guideImg.requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch, whatever its action, dismisses the overlay before the event is passed on to
        // the base class.
        dismiss();
        return super.onTouchEvent(event);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_clear_message_guide;
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.dialog_clear_message_guide;
    }


}
