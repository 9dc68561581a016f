// Stand-in for im.zego.zegoexpress.constants.ZegoPublisherState of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoPublisherState {
    NO_PUBLISH,
    PUBLISH_REQUESTING,
    PUBLISHING
}
