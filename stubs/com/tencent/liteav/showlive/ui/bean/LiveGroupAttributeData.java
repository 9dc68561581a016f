// Stand-in for the TRTC demo source (showlive module, app-modified) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.liteav.showlive.ui.bean;

import java.util.Map;

/** The live room state kept in the room's IM group attributes, one attribute per item. */
public class LiveGroupAttributeData {
    private final Map<String, String> attrs;

    private LiveGroupAttributeData(Map<String, String> attrs) {
        this.attrs = attrs;
    }

    public static LiveGroupAttributeData from(Map<String, String> attributes) {
        return new LiveGroupAttributeData(attributes == null ? new java.util.HashMap<>() : attributes);
    }

    public String getLiveHot() {
        return attrs.get("liveHot");
    }

    public String getLiveAnchorLevel() {
        return attrs.get("liveAnchorLevel");
    }

    public String getLiveExp() {
        return attrs.get("liveExp");
    }

    public String getLiveExpDistance() {
        return attrs.get("liveExpDistance");
    }

    public String getLiveTopRichUsers() {
        return attrs.get("liveTopRichUsers");
    }

    public String getLiveViewerNum() {
        return attrs.get("liveViewerNum");
    }

    public String getLiveLikeNum() {
        return attrs.get("liveLikeNum");
    }

    public String getLivePkRecord() {
        return attrs.get("livePkRecord");
    }

    public String getLivePkPlayRecord() {
        return attrs.get("livePkPlayRecord");
    }

    public String getLiveWishGift() {
        return attrs.get("liveWishGift");
    }

    public String getLiveRankList() {
        return attrs.get("liveRankList");
    }

    public String getLiveGiftPavilion() {
        return attrs.get("liveGiftPavilion");
    }

    public String getLiveUpdateLiveData() {
        return attrs.get("liveUpdateLiveData");
    }

    public String getLiveMicRecord() {
        return attrs.get("liveMicRecord");
    }

    public boolean hasLivePkRecord() {
        return attrs.containsKey("livePkRecord");
    }

    public boolean hasLivePkPlayRecord() {
        return attrs.containsKey("livePkPlayRecord");
    }

    public boolean hasLiveMicRecord() {
        return attrs.containsKey("liveMicRecord");
    }
}
