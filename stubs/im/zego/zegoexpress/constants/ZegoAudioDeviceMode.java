// Stand-in for im.zego.zegoexpress.constants.ZegoAudioDeviceMode of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoAudioDeviceMode {
    COMMUNICATION,
    GENERAL,
    AUTO
}
