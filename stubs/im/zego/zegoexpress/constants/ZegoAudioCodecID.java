// Stand-in for im.zego.zegoexpress.constants.ZegoAudioCodecID of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoAudioCodecID {
    DEFAULT,
    NORMAL,
    NORMAL2,
    NORMAL3,
    LOW,
    LOW2,
    LOW3
}
