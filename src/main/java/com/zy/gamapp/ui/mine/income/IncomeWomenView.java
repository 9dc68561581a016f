package com.zy.gamapp.ui.mine.income;

import com.zy.gamapp.model.responseBean.IncomeResponse;
import com.zy.gamlib.base.MvpView;

/**
 * The income page's view: the user's crystals, frozen reward and withdrawal limit.
 */
public interface IncomeWomenView extends MvpView {
    void showIncome(IncomeResponse income);
}
