/*
 * Holds the photo list and a tap listener. The grid reads the list through getImageInfo and
 * reports taps through onImageItemClick, which passes them on with the context and the whole list.
 */
package com.zy.gamapp.widgets.assninegridview;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

/** The photos (ImageBean) of a nine-grid and what a tap on one does. */
public class AssNineGridViewClickAdapter {

    public interface OnPhotoItemClickListener {
        void onPhotoItemClick(Context context, ViewGroup grid, int position, List list);
    }

    private final Context context;
    /**
     * Kept as passed, not copied, and read each time setAdapter runs.
     */
    private final List imageInfo;
    private OnPhotoItemClickListener listener;

    public AssNineGridViewClickAdapter(Context context, List imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List getImageInfo() {
        return imageInfo;
    }

    public void setOnPhotoItemClickListener(OnPhotoItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Package-private, so only the grid calls it; with no listener set, a tap does nothing.
     */
    void onImageItemClick(ViewGroup grid, int position) {
        if (listener != null) listener.onPhotoItemClick(context, grid, position, imageInfo);
    }
}
