// Stand-in for the TUICore (app fork) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tuicore.model;

public class MultiAnchorGiftReceiptData implements java.io.Serializable {
    private String pkSessionId;
    private String targetAnchorUserId;
    private String giftName;
    private int giftNum;

    public String getPkSessionId() {
        return pkSessionId;
    }

    public String getTargetAnchorUserId() {
        return targetAnchorUserId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }
}
