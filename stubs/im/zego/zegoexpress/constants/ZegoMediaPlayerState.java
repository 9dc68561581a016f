// Stand-in for im.zego.zegoexpress.constants.ZegoMediaPlayerState of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerState {
    NO_PLAY,
    PLAYING,
    PAUSING,
    PLAY_ENDED
}
