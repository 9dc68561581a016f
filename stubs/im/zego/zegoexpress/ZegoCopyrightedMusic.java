// Stand-in for im.zego.zegoexpress.ZegoCopyrightedMusic of the Zego Express SDK: Zego's copyrighted-music
// (karaoke) service, which is not reachable here. Every request, init included, answers on the main
// thread with a failure code and an empty result.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetSharedResourceCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestResourceCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicSendExtendedRequestCallback;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicResourceType;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetSharedConfigV2;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;

public class ZegoCopyrightedMusic {
    /** Non-zero error code of this stand-in: the copyrighted-music service cannot be reached. */
    static final int ERROR_SERVICE_UNAVAILABLE = 1017000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    ZegoCopyrightedMusic() {
    }

    /** No download ever starts here, so the handler is never called. */
    public void setEventHandler(IZegoCopyrightedMusicEventHandler handler) {
    }

    public void initCopyrightedMusic(ZegoCopyrightedMusicConfig config, IZegoCopyrightedMusicInitCallback callback) {
        mainHandler.post(() -> callback.onInitCallback(ERROR_SERVICE_UNAVAILABLE));
    }

    public void requestResource(ZegoCopyrightedMusicRequestConfig config, ZegoCopyrightedMusicResourceType type,
                                IZegoCopyrightedMusicRequestResourceCallback callback) {
        mainHandler.post(() -> callback.onRequestResourceCallback(ERROR_SERVICE_UNAVAILABLE, ""));
    }

    public void getMusicByToken(String shareToken, IZegoCopyrightedMusicGetMusicByTokenCallback callback) {
        mainHandler.post(() -> callback.onGetMusicByTokenCallback(ERROR_SERVICE_UNAVAILABLE, ""));
    }

    public void getSharedResource(ZegoCopyrightedMusicGetSharedConfigV2 config, IZegoCopyrightedMusicGetSharedResourceCallback callback) {
        mainHandler.post(() -> callback.onGetSharedResourceCallback(ERROR_SERVICE_UNAVAILABLE, ""));
    }

    public void getKrcLyricByToken(String krcToken, IZegoCopyrightedMusicGetKrcLyricByTokenCallback callback) {
        mainHandler.post(() -> callback.onGetKrcLyricByTokenCallback(ERROR_SERVICE_UNAVAILABLE, ""));
    }

    public void download(String resourceID, IZegoCopyrightedMusicDownloadCallback callback) {
        mainHandler.post(() -> callback.onDownloadCallback(ERROR_SERVICE_UNAVAILABLE));
    }

    public void sendExtendedRequest(String command, String params, IZegoCopyrightedMusicSendExtendedRequestCallback callback) {
        mainHandler.post(() -> callback.onSendExtendedRequestCallback(ERROR_SERVICE_UNAVAILABLE, command, ""));
    }
}
