// Stand-in for im.zego.zegoexpress.constants.ZegoAudioConfigPreset of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoAudioConfigPreset {
    BASIC_QUALITY,
    STANDARD_QUALITY,
    STANDARD_QUALITY_STEREO,
    HIGH_QUALITY,
    HIGH_QUALITY_STEREO
}
