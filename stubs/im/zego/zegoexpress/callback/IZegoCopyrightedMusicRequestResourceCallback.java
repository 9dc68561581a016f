// Stand-in for im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestResourceCallback of the Zego
// Express SDK.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicRequestResourceCallback {
    void onRequestResourceCallback(int errorCode, String resource);
}
