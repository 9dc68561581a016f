// Stand-in for im.zego.zegoexpress.constants.ZegoReverbPreset of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoReverbPreset {
    NONE,
    SOFT_ROOM,
    CONCERT_HALL,
    RECORDING_STUDIO,
    POPULAR,
    ROCK,
    ENHANCED_KTV
}
