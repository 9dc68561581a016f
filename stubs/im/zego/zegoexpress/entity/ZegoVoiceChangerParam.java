// Stand-in for im.zego.zegoexpress.entity.ZegoVoiceChangerParam of the Zego Express SDK.
package im.zego.zegoexpress.entity;

public class ZegoVoiceChangerParam {
    public float pitch;
}
