// Stand-in for im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback of the Zego
// Express SDK.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicGetKrcLyricByTokenCallback {
    void onGetKrcLyricByTokenCallback(int errorCode, String lyrics);
}
