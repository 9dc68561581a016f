// Stand-in for the TUI pusher module (app fork) class of this name, which the tree lacks: the anchor's push
// settings kept for the process. Written from the app's callers.
package com.tencent.qcloud.tuikit.tuipusher.model;

public class TUIPusherConfig {
    private static final TUIPusherConfig INSTANCE = new TUIPusherConfig();

    private boolean frontCamera = true;

    public static TUIPusherConfig getInstance() {
        return INSTANCE;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }
}
