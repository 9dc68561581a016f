// Stand-in for im.zego.zegoexpress.entity.ZegoNetworkTimeInfo of the Zego Express SDK.
package im.zego.zegoexpress.entity;

public class ZegoNetworkTimeInfo {
    /** Milliseconds since the epoch. */
    public long timestamp;
    public int maxDeviation;
}
