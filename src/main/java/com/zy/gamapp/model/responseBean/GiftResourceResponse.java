/*
 * Combines the gift list with number presets keyed by string, the user's diamond count, a
 * closeRate value and a CpBean; only giftList and diamond have setters, so code can swap the list
 * or the balance in place.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.util.List;
import java.util.Map;

/**
 * The gift panel: gifts, number presets, balance and intimacy rate.
 */
public class GiftResourceResponse extends BaseResponse<GiftResourceResponse> {
    private List<GiftListBean> giftList;
    /**
     * getGiftNumberMap may return null, and a lookup of a missing key returns null.
     */
    private Map<String, GiftListNumberBean> giftNumberMap;
    private int diamond;
    private double closeRate;
    private CpBean cpToUser;

    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftListBean> giftList) {
        this.giftList = giftList;
    }

    public Map<String, GiftListNumberBean> getGiftNumberMap() {
        return giftNumberMap;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public double getCloseRate() {
        return closeRate;
    }

    public CpBean getCpToUser() {
        return cpToUser;
    }
}
