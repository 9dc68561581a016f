// Stand-in for im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback of the Zego
// Express SDK.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicGetMusicByTokenCallback {
    void onGetMusicByTokenCallback(int errorCode, String resource);
}
