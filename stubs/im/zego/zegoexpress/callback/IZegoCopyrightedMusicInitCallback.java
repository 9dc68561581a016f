// Stand-in for im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback of the Zego Express SDK.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicInitCallback {
    void onInitCallback(int errorCode);
}
