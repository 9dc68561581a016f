package com.zy.gamapp.dialogs;

import android.content.Context;

import com.zy.gamapp.widgets.MyImageViewerPopupView;

/**
 * The picture viewer the app opens from profiles, moments and chats; it behaves as
 * {@link MyImageViewerPopupView}.
 */
public class CustomImageViewerPopup extends MyImageViewerPopupView {

    public CustomImageViewerPopup(Context context) {
        super(context);
    }
}
