/*
 * Receives the thank-user response loaded by LiveThankPresenter.
 */
package com.zy.gamapp.ui.live;

import com.zy.gamapp.ui.live.bean.LiveThankResponse;
import com.zy.gamlib.base.MvpView;

public interface LiveThankView extends MvpView {

    void onThankData(LiveThankResponse response);
}
