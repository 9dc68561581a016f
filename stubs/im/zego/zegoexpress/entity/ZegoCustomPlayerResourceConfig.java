// Stand-in for im.zego.zegoexpress.entity.ZegoCustomPlayerResourceConfig of the Zego Express SDK.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoResourceType;

public class ZegoCustomPlayerResourceConfig {
    public ZegoResourceType beforePublish = ZegoResourceType.CDN;
    public ZegoResourceType publishing = ZegoResourceType.RTC;
    public ZegoResourceType afterPublish = ZegoResourceType.CDN;
}
