/*
 * Carries a lottery's prize list. In this code each prize config holds only an active flag, which
 * a caller can both read and change.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The prizes of a lottery.
 */
public class LotteryResponse extends BaseResponse<LotteryResponse> {
    /**
     * Null until it is set; neither the getter nor the setter copies the list, so the caller and
     * this object share the same list.
     */
    private List<PrizeConfig> prizeConfigList;

    public List<PrizeConfig> getPrizeConfigList() {
        return prizeConfigList;
    }

    public void setPrizeConfigList(List<PrizeConfig> prizeConfigList) {
        this.prizeConfigList = prizeConfigList;
    }

    public static class PrizeConfig implements Serializable {
        /**
         * Reads false until it is set.
         */
        private boolean active;

        public boolean getActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }
    }
}
