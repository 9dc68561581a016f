// Stand-in for im.zego.zegoexpress.constants.ZegoStreamResourceMode of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoStreamResourceMode {
    DEFAULT,
    CUSTOM
}
