// Stand-in for im.zego.zegoexpress.constants.ZegoResourceType of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoResourceType {
    RTC,
    CDN,
    L3
}
