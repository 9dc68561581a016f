package com.zy.gamapp.dialogs;

/**
 * What the link-action panel (LinkActionDialog) reports: the linked user's camera and mic switches and the
 * settings button.
 */
public interface LinkingClickCallBack {
    void linkCamera(boolean openCamera);

    void linkMic(boolean openMic);

    void linkSetting();
}
