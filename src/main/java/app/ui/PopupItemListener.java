/*
 * Reports which position was chosen in a popup, together with the popup itself.
 */
package app.ui;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupItemListener {
	void onSelect(BasePopupView popupView, int pos);
}
