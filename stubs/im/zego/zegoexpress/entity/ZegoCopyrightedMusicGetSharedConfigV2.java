// Stand-in for im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetSharedConfigV2 of the Zego Express SDK.
package im.zego.zegoexpress.entity;

public class ZegoCopyrightedMusicGetSharedConfigV2 {
    public String songID;
    public int vendorID;
    public String roomID;
    public int resourceType;
}
