// Stand-in for com.tencent.liteav.beauty.TXBeautyManager of the LiteAV TRTC SDK (the SDK needs native
// libraries): the beauty filter of the local camera's frames. There are no frames here, so it only keeps
// the levels it is given (0-9).
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    private float beautyLevel;
    private float whitenessLevel;
    private float ruddyLevel;

    public void setBeautyLevel(float beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public void setWhitenessLevel(float whitenessLevel) {
        this.whitenessLevel = whitenessLevel;
    }

    public void setRuddyLevel(float ruddyLevel) {
        this.ruddyLevel = ruddyLevel;
    }
}
