// Stand-in for im.zego.zegoexpress.constants.ZegoPublishChannel of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoPublishChannel {
    MAIN,
    AUX
}
