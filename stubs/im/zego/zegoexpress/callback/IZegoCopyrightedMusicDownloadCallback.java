// Stand-in for im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback of the Zego Express SDK.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicDownloadCallback {
    void onDownloadCallback(int errorCode);
}
