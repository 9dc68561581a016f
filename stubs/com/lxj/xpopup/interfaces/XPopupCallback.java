// Stand-in for XPopup XPopupCallback: what a popup tells its owner about its life.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** @return true when the back press is handled here and must not close the popup */
    boolean onBackPressed(BasePopupView popupView);
}
