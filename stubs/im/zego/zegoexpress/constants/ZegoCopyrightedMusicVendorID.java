// Stand-in for im.zego.zegoexpress.constants.ZegoCopyrightedMusicVendorID of the Zego Express SDK: the
// music vendor, by the SDK's numbers.
package im.zego.zegoexpress.constants;

public enum ZegoCopyrightedMusicVendorID {
    ZEGO_COPYRIGHTED_MUSIC_VENDOR_DEFAULT(0),
    ZEGO_COPYRIGHTED_MUSIC_VENDOR1(1),
    ZEGO_COPYRIGHTED_MUSIC_VENDOR2(2),
    ZEGO_COPYRIGHTED_MUSIC_VENDOR3(4);

    private final int value;

    ZegoCopyrightedMusicVendorID(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoCopyrightedMusicVendorID getZegoCopyrightedMusicVendorID(int value) {
        for (ZegoCopyrightedMusicVendorID id : values()) {
            if (id.value == value) return id;
        }
        return ZEGO_COPYRIGHTED_MUSIC_VENDOR_DEFAULT;
    }
}
