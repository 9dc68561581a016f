// Stand-in for im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig of the Zego Express SDK.
package im.zego.zegoexpress.entity;

public class ZegoCopyrightedMusicConfig {
    public ZegoUser user;
}
