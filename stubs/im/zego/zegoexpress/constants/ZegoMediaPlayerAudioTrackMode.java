// Stand-in for im.zego.zegoexpress.constants.ZegoMediaPlayerAudioTrackMode of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerAudioTrackMode {
    NORMAL,
    MULTIPLE
}
