// Stand-in for im.zego.zegoexpress.constants.ZegoRoomStateChangedReason of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoRoomStateChangedReason {
    LOGINING,
    LOGINED,
    LOGIN_FAILED,
    LOGOUT
}
