/*
 * Loads images into popup photo views and creates the view for a preview item from its type, URL,
 * popup and progress bar.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.photoview.PhotoView;

public interface PopupImageLoader {
	void load(Object url, PhotoView photoView, ImageView thumb);
	View createView(int viewType, Object previewUrl, BasePopupView popupView, PhotoView photoView, ProgressBar progressBar);
}
