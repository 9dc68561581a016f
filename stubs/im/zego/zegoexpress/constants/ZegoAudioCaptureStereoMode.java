// Stand-in for im.zego.zegoexpress.constants.ZegoAudioCaptureStereoMode of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoAudioCaptureStereoMode {
    NONE,
    ALWAYS,
    ADAPTIVE
}
