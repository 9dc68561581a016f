/*
 * Callbacks through which LabelPresenter delivers the built label list and forwarded messages.
 */
package com.zy.gamapp.ui.mine.minefragment;

import com.zy.gamapp.model.responseBean.LabelBean;
import com.zy.gamlib.base.MvpView;

import java.util.List;

public interface MineLabelView extends MvpView {
    void showLabels(List<LabelBean> labels);

    void showLabelMessage(String message);
}
