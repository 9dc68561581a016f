/*
 * Callbacks through which DynamicNotifyPresenter delivers notice pages or reports a failed load.
 */
package app.moment2;

import com.zy.gamapp.model.responseBean.DynamicNotifyCenterResponse;
import com.zy.gamlib.base.MvpView;

public interface DynamicNotifyView extends MvpView {

    void showDynamicNotifyList(boolean isRefresh, DynamicNotifyCenterResponse data, boolean isNeedIndexAdd);

    void onLoadError();
}
