/*
 * The view contract through which VipPresenter delivers loaded VIP data.
 */
package vip;

import com.zy.gamapp.model.responseBean.VipResponse;
import com.zy.gamlib.base.MvpView;

public interface VipView extends MvpView {
    void onVipInfoLoaded(VipResponse response);
}
