/*
 * Callback through which BalanceDetailPresenter delivers one page of balance records.
 */
package app.pay;

import com.zy.gamapp.model.responseBean.DetailRecordResponse;
import com.zy.gamlib.base.MvpView;

public interface BalanceDetailView extends MvpView {
    void showBalanceDetails(DetailRecordResponse bean, int currentPage);
}
