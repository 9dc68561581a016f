package app.moment3;

import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.UserDetailResponse;
import com.zy.gamlib.base.MvpView;

/**
 * View callbacks for the moment list screen, covering loading state, errors, likes and payment
 * prompts.
 */
public interface MomentListView extends MvpView {
    void onRefresh();

    void showError(int errorCode, String msg);

    void getDataFail();

    void showUserDetail(UserDetailResponse response);

    void showDynamicCheck(CheckDynamicResponse response);

    void likeDynamicSuccess();

    void unLikeDynamicSuccess();

    void setLoading(boolean loading);

    /**
     * Called when the user's balance is too low for the requested action.
     */
    void moneyNotEnough();

    void showNoFreeDialog(String msg);

    void hideLoading();
}
