package com.zy.gamapp.ui.mine.wholookme;

import com.zy.gamapp.model.responseBean.NewGetTargetUsersResponse;
import com.zy.gamlib.base.MvpView;

/**
 * 谁看过我 -- VisitorsView2
 */
public interface VisitorsView2 extends MvpView {

/**
 * 获取访客情况
 */
void onVisitorsLoaded(NewGetTargetUsersResponse response);
}
