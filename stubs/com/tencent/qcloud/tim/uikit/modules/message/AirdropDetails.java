// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.message;

public class AirdropDetails implements java.io.Serializable {
    private Airdrop giftBag;
    private java.util.ArrayList<AirdropRecord> records;
    private Airdrop familyGiftBagReceive;
    private int remainingSec;

    public Airdrop getGiftBag() {
        return giftBag;
    }

    public void setGiftBag(Airdrop giftBag) {
        this.giftBag = giftBag;
    }

    public java.util.ArrayList<AirdropRecord> getRecords() {
        return records;
    }

    public void setRecords(java.util.ArrayList<AirdropRecord> records) {
        this.records = records;
    }

    public Airdrop getFamilyGiftBagReceive() {
        return familyGiftBagReceive;
    }

    public void setFamilyGiftBagReceive(Airdrop familyGiftBagReceive) {
        this.familyGiftBagReceive = familyGiftBagReceive;
    }

    public int getRemainingSec() {
        return remainingSec;
    }

    public void setRemainingSec(int remainingSec) {
        this.remainingSec = remainingSec;
    }
}
