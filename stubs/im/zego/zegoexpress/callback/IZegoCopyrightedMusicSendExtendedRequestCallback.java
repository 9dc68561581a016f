// Stand-in for im.zego.zegoexpress.callback.IZegoCopyrightedMusicSendExtendedRequestCallback of the Zego
// Express SDK.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicSendExtendedRequestCallback {
    void onSendExtendedRequestCallback(int errorCode, String command, String result);
}
