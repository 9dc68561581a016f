// Stand-in for im.zego.zegoexpress.entity.ZegoPublisherConfig of the Zego Express SDK.
package im.zego.zegoexpress.entity;

public class ZegoPublisherConfig {
    public String roomID = "";
    public int forceSynchronousNetworkTime;
}
