// Stand-in for im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetSharedResourceCallback of the Zego
// Express SDK.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicGetSharedResourceCallback {
    void onGetSharedResourceCallback(int errorCode, String resource);
}
