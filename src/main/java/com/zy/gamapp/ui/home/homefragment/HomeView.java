/*
 * Declares the callbacks a view implements to receive nearby data or an error message.
 */
package com.zy.gamapp.ui.home.homefragment;

import com.zy.gamapp.model.responseBean.NearByResponse;
import com.zy.gamlib.base.MvpView;

public interface HomeView extends MvpView {

    void showNearbyData(NearByResponse data);

    void showErrorMessage(String msg);
}
