// Stand-in for im.zego.zegoexpress.entity.ZegoSoundLevelInfo of the Zego Express SDK.
package im.zego.zegoexpress.entity;

public class ZegoSoundLevelInfo {
    public float soundLevel;
    public int vad;
}
