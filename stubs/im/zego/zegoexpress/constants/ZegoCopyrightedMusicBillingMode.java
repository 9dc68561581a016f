// Stand-in for im.zego.zegoexpress.constants.ZegoCopyrightedMusicBillingMode of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoCopyrightedMusicBillingMode {
    COUNT,
    USER,
    ROOM
}
