// Stand-in for im.zego.zegoexpress.constants.ZegoUpdateType of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD,
    DELETE
}
