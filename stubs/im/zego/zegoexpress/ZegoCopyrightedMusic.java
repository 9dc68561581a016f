// Stand-in for im.zego.zegoexpress.ZegoCopyrightedMusic of the Zego Express SDK: Zego's copyrighted-music
// (karaoke) service. It holds no music: it authorizes every song asked for in a room (a resource id and a
// share token made from the song, vendor and room sent) and its "downloads" of those resources complete at
// once, so the player stand-in can load them (and play nothing). Lyrics and the service's song lists are
// not here: those requests answer on the main thread with a failure code and an empty result.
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

    /** The resource ids this service has handed out, by share token: the ones the player can load. */
    static final java.util.Map<String, String> RESOURCES = new java.util.concurrent.ConcurrentHashMap<>();

    /** A resource as the service describes it: its id and share token, and the song's lyric token. */
    private static String resourceJson(String resourceId, String shareToken, String songId) {
        org.json.JSONObject resource = new org.json.JSONObject();
        org.json.JSONObject root = new org.json.JSONObject();
        try {
            resource.put("resource_id", resourceId);
            resource.put("share_token", shareToken);
            root.put("resources", new org.json.JSONArray().put(resource));
            root.put("krc_token", "krc_" + songId);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return root.toString();
    }

    ZegoCopyrightedMusic() {
    }

    /** No download ever starts here, so the handler is never called. */
    public void setEventHandler(IZegoCopyrightedMusicEventHandler handler) {
    }

    public void initCopyrightedMusic(ZegoCopyrightedMusicConfig config, IZegoCopyrightedMusicInitCallback callback) {
        mainHandler.post(() -> callback.onInitCallback(config == null || config.user == null ? ERROR_SERVICE_UNAVAILABLE : 0));
    }

    public void requestResource(ZegoCopyrightedMusicRequestConfig config, ZegoCopyrightedMusicResourceType type,
                                IZegoCopyrightedMusicRequestResourceCallback callback) {
        if (config == null || config.songID == null || config.songID.trim().isEmpty() || config.roomID == null || config.roomID.isEmpty()) {
            mainHandler.post(() -> callback.onRequestResourceCallback(ERROR_SERVICE_UNAVAILABLE, ""));
            return;
        }
        String songId = config.songID.trim();
        int vendor = config.vendorID == null ? 0 : config.vendorID.value();
        String resourceId = type.value() + "_" + vendor + "_" + songId + "_" + config.roomID;
        String shareToken = "share_" + resourceId;
        RESOURCES.put(shareToken, resourceId);
        String json = resourceJson(resourceId, shareToken, songId);
        mainHandler.post(() -> callback.onRequestResourceCallback(0, json));
    }

    /** The resource a singer's share token stands for, as the audience gets it. */
    public void getMusicByToken(String shareToken, IZegoCopyrightedMusicGetMusicByTokenCallback callback) {
        String resourceId = shareToken == null ? null : RESOURCES.get(shareToken.trim());
        if (resourceId == null) {
            mainHandler.post(() -> callback.onGetMusicByTokenCallback(ERROR_SERVICE_UNAVAILABLE, ""));
            return;
        }
        String json = resourceJson(resourceId, shareToken.trim(), "");
        mainHandler.post(() -> callback.onGetMusicByTokenCallback(0, json));
    }

    public void getSharedResource(ZegoCopyrightedMusicGetSharedConfigV2 config, IZegoCopyrightedMusicGetSharedResourceCallback callback) {
        mainHandler.post(() -> callback.onGetSharedResourceCallback(ERROR_SERVICE_UNAVAILABLE, ""));
    }

    public void getKrcLyricByToken(String krcToken, IZegoCopyrightedMusicGetKrcLyricByTokenCallback callback) {
        mainHandler.post(() -> callback.onGetKrcLyricByTokenCallback(ERROR_SERVICE_UNAVAILABLE, ""));
    }

    /** A resource this service handed out is ready at once; any other id is unknown to it. */
    public void download(String resourceID, IZegoCopyrightedMusicDownloadCallback callback) {
        boolean known = resourceID != null && RESOURCES.containsValue(resourceID);
        mainHandler.post(() -> callback.onDownloadCallback(known ? 0 : ERROR_SERVICE_UNAVAILABLE));
    }

    public void sendExtendedRequest(String command, String params, IZegoCopyrightedMusicSendExtendedRequestCallback callback) {
        mainHandler.post(() -> callback.onSendExtendedRequestCallback(ERROR_SERVICE_UNAVAILABLE, command, ""));
    }
}
