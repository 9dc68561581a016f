// Stand-in for im.zego.zegoexpress.ZegoExpressEngine of the Zego Express SDK, which needs native libraries
// and Zego's servers. It keeps the room and stream state of the local user: logging in and out of a
// room, publishing and playing report their results and state events on the main thread as the SDK
// does, and no other user ever joins, so no remote stream or sound level is reported. There is no audio
// device here, so the audio-processing settings change nothing and SEI data reaches nobody.
package im.zego.zegoexpress;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.callback.IZegoRoomLogoutCallback;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoAudioCaptureStereoMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoStreamAlignmentMode;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam;

import org.json.JSONObject;

import java.util.EnumMap;
import java.util.Map;

public class ZegoExpressEngine {
    /** The SDK's error code for logging in to a room while already logged in to it. */
    private static final int ERROR_ALREADY_LOGGED_IN = 1002001;

    private static ZegoExpressEngine engine;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<ZegoPublishChannel, String> publishing = new EnumMap<>(ZegoPublishChannel.class);
    private IZegoEventHandler eventHandler;
    private String roomID;

    private ZegoExpressEngine() {
    }

    /** Must come before createEngine; there is no native library here for soFullPath to name. */
    public static void setEngineConfig(ZegoEngineConfig config, Application application) {
    }

    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler handler) {
        if (engine == null) {
            engine = new ZegoExpressEngine();
        }
        if (handler != null) engine.eventHandler = handler;
        return engine;
    }

    public static synchronized ZegoExpressEngine getEngine() {
        return engine;
    }

    public void setEventHandler(IZegoEventHandler handler) {
        eventHandler = handler;
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        final int errorCode = roomID != null && roomID.equals(this.roomID) ? ERROR_ALREADY_LOGGED_IN : 0;
        if (errorCode == 0) {
            this.roomID = roomID;
        }
        mainHandler.post(() -> {
            if (errorCode == 0) {
                IZegoEventHandler h = eventHandler;
                if (h != null) h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject());
            }
            if (callback != null) callback.onRoomLoginResult(errorCode, new JSONObject());
        });
    }

    public void logoutRoom(IZegoRoomLogoutCallback callback) {
        final String left = roomID;
        roomID = null;
        for (ZegoPublishChannel channel : publishing.keySet().toArray(new ZegoPublishChannel[0])) {
            stopPublishingStream(channel);
        }
        mainHandler.post(() -> {
            IZegoEventHandler h = eventHandler;
            if (left != null && h != null) h.onRoomStateChanged(left, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject());
            if (callback != null) callback.onRoomLogoutResult(0, new JSONObject());
        });
    }

    /** Room tokens are checked by Zego's servers, which this stand-in never calls. */
    public void renewToken(String roomID, String token) {
    }

    public void startPublishingStream(String streamID) {
        startPublishingStream(streamID, new ZegoPublisherConfig(), ZegoPublishChannel.MAIN);
    }

    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        publishing.put(channel, streamID);
        publisherState(streamID, ZegoPublisherState.PUBLISHING);
    }

    public void stopPublishingStream() {
        stopPublishingStream(ZegoPublishChannel.MAIN);
    }

    public void stopPublishingStream(ZegoPublishChannel channel) {
        String streamID = publishing.remove(channel);
        if (streamID != null) publisherState(streamID, ZegoPublisherState.NO_PUBLISH);
    }

    /** No other user publishes here, so a play request stays waiting for its stream. */
    public void startPlayingStream(String streamID, ZegoPlayerConfig config) {
        playerState(streamID, ZegoPlayerState.PLAY_REQUESTING);
    }

    public void stopPlayingStream(String streamID) {
        playerState(streamID, ZegoPlayerState.NO_PLAY);
    }

    public void mutePlayStreamAudio(String streamID, boolean mute) {
    }

    /** The local clock stands in for Zego's network time. */
    public ZegoNetworkTimeInfo getNetworkTimeInfo() {
        ZegoNetworkTimeInfo info = new ZegoNetworkTimeInfo();
        info.timestamp = System.currentTimeMillis();
        return info;
    }

    public void sendSEI(byte[] data) {
    }

    public void sendSEI(byte[] data, ZegoPublishChannel channel) {
    }

    public ZegoMediaPlayer createMediaPlayer() {
        return new ZegoMediaPlayer();
    }

    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        mediaPlayer.setEventHandler(null);
    }

    public ZegoCopyrightedMusic createCopyrightedMusic() {
        return new ZegoCopyrightedMusic();
    }

    public void destroyCopyrightedMusic(ZegoCopyrightedMusic copyrightedMusic) {
        copyrightedMusic.setEventHandler(null);
    }

    // Device and audio-processing settings: no camera or audio device here, so they change nothing.

    public void enableCamera(boolean enable) {
    }

    public void muteMicrophone(boolean mute) {
    }

    public void setAudioConfig(ZegoAudioConfig config) {
    }

    public void setAudioCaptureStereoMode(ZegoAudioCaptureStereoMode mode) {
    }

    public void setAudioDeviceMode(ZegoAudioDeviceMode mode) {
    }

    public void setANSMode(ZegoANSMode mode) {
    }

    public void setAECMode(ZegoAECMode mode) {
    }

    public void enableAEC(boolean enable) {
    }

    public void enableAGC(boolean enable) {
    }

    public void enableHeadphoneAEC(boolean enable) {
    }

    public void enableHeadphoneMonitor(boolean enable) {
    }

    public void setHeadphoneMonitorVolume(int volume) {
    }

    public void setCaptureVolume(int volume) {
    }

    public void setReverbPreset(ZegoReverbPreset preset) {
    }

    public void setVoiceChangerParam(ZegoVoiceChangerParam param) {
    }

    /** Nothing is captured, so no sound level is reported. */
    public void startSoundLevelMonitor(int millisecond) {
    }

    public void setPlayStreamBufferIntervalRange(String streamID, int minBufferInterval, int maxBufferInterval) {
    }

    public void setStreamAlignmentProperty(int alignment, ZegoPublishChannel channel) {
    }

    public void setPlayStreamsAlignmentProperty(ZegoStreamAlignmentMode mode) {
    }

    private void publisherState(String streamID, ZegoPublisherState state) {
        mainHandler.post(() -> {
            IZegoEventHandler h = eventHandler;
            if (h != null) h.onPublisherStateUpdate(streamID, state, 0, new JSONObject());
        });
    }

    private void playerState(String streamID, ZegoPlayerState state) {
        mainHandler.post(() -> {
            IZegoEventHandler h = eventHandler;
            if (h != null) h.onPlayerStateUpdate(streamID, state, 0, new JSONObject());
        });
    }
}
