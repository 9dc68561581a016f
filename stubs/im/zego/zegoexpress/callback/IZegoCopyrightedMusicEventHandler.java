// Stand-in for im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler of the Zego Express SDK.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoCopyrightedMusic;

public abstract class IZegoCopyrightedMusicEventHandler {
    public void onDownloadProgressUpdate(ZegoCopyrightedMusic copyrightedMusic, String resourceID, float progressRate) {
    }
}
