// Stand-in for im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig of the Zego Express SDK.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoCopyrightedMusicBillingMode;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicVendorID;

public class ZegoCopyrightedMusicRequestConfig {
    public String songID;
    public ZegoCopyrightedMusicBillingMode mode;
    public ZegoCopyrightedMusicVendorID vendorID;
    public String roomID;
}
