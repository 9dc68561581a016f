package com.zy.gamapp.ui.mine.income;

import com.zy.gamapp.model.responseBean.DetailRecordResponse;
import com.zy.gamlib.base.MvpView;

/**
 * Receives one page of crystal records with the page number that was asked for.
 */
public interface IncomeDetailView extends MvpView {
    void showRecords(DetailRecordResponse response, int page);
}
