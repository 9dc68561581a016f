// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.utils;

/** Whether a voice recording is in progress somewhere in the app. */
public class RecordStateUtils {
    public static boolean currentRecording;
}
