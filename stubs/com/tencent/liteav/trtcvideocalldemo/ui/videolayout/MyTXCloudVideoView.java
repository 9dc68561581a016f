// Stand-in for the TRTC demo source (com.tencent.liteav, app-modified) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** The app's video view; it adds nothing to TXCloudVideoView that the app uses. */
public class MyTXCloudVideoView extends TXCloudVideoView {
    public MyTXCloudVideoView(Context context) {
        super(context);
    }

    public MyTXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
