// Stand-in for im.zego.zegoexpress.constants.ZegoAudioChannel of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoAudioChannel {
    UNKNOWN,
    MONO,
    STEREO
}
