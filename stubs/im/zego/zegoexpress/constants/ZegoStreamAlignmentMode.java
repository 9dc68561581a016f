// Stand-in for im.zego.zegoexpress.constants.ZegoStreamAlignmentMode of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoStreamAlignmentMode {
    NONE,
    TRY
}
