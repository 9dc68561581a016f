/*
 * Connects the popup picture viewer to Glide. load resolves the viewer's url object and draws the
 * picture straight into the page's PhotoView, and createView hands that same PhotoView back as the
 * page.
 */
package com.zy.gamapp.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.photoview.PhotoView;

import app.ui.PopupImageLoader;

/**
 * Loads the picture viewer's pictures with Glide; each page is the picture itself.
 */
public class ImageViewerListener implements PopupImageLoader {

    @Override
    public void load(Object url, PhotoView photoView, ImageView thumb) {
        // The url is passed through ImageLoader2.resolveUrl before Glide loads it. The request is
        // tied to the PhotoView's lifecycle.
        Glide.with(photoView).load(com.zy.gamapp.utils.ImageLoader2.resolveUrl(url)).into(photoView);
    }

    @Override
    public View createView(int viewType, Object previewUrl, BasePopupView popupView, PhotoView photoView, ProgressBar progressBar) {
        // Returning the given PhotoView makes the page the very view that load fills.
        return photoView;
    }
}
