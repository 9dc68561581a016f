/*
 * Receives the moment list CheckDynamicPresenter loads, beside inherited MvpView callbacks.
 */
package app.moment;

import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamlib.base.MvpView;

public interface CheckDynamicView extends MvpView {
    public void showDynamicCheck(CheckDynamicResponse bean);
}
