// Stand-in for im.zego.zegoexpress.entity.ZegoPlayerConfig of the Zego Express SDK.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamResourceMode;

public class ZegoPlayerConfig {
    public ZegoStreamResourceMode resourceMode = ZegoStreamResourceMode.DEFAULT;
    public ZegoCustomPlayerResourceConfig customResourceConfig;
    public String roomID = "";
}
