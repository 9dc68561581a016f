// Stand-in for im.zego.zegoexpress.constants.ZegoCopyrightedMusicResourceType of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoCopyrightedMusicResourceType {
    ZEGO_COPYRIGHTED_MUSIC_RESOURCE_SONG(0),
    ZEGO_COPYRIGHTED_MUSIC_RESOURCE_ACCOMPANIMENT(1);

    private final int value;

    ZegoCopyrightedMusicResourceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
