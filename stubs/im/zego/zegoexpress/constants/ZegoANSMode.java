// Stand-in for im.zego.zegoexpress.constants.ZegoANSMode of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoANSMode {
    SOFT,
    MEDIUM,
    AGGRESSIVE,
    AI,
    AI_BALANCED
}
