// Stand-in for im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback of the Zego Express SDK.
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerLoadResourceCallback {
    void onLoadResourceCallback(int errorCode);
}
