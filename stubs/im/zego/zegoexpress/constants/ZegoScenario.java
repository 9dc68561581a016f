// Stand-in for im.zego.zegoexpress.constants.ZegoScenario of the Zego Express SDK.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    DEFAULT,
    GENERAL
}
