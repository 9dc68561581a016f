// Stand-in for im.zego.zegoexpress.constants.ZegoPlayerState of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoPlayerState {
    NO_PLAY,
    PLAY_REQUESTING,
    PLAYING
}
