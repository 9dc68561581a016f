// Stand-in for im.zego.zegoexpress.constants.ZegoAECMode of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoAECMode {
    AGGRESSIVE,
    MEDIUM,
    SOFT
}
