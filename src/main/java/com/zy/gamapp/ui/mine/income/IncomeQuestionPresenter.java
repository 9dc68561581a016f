package com.zy.gamapp.ui.mine.income;

import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.MvpView;

/**
 * Presenter of the income questions page, which asks nothing of the server.
 */
public class IncomeQuestionPresenter extends BasePresenter<MvpView> {
}
