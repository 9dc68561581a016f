/*
 * Declares the callbacks a moments screen implements on top of MvpView: showing the moment list
 * and user details, like and follow results, errors and blacklist messages, money and free-quota
 * prompts, confirmations, and a loading switch.
 */
package app.moment3;

import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.UserDetailResponse;
import com.zy.gamlib.base.MvpView;

public interface MomentView extends MvpView {

    void showMomentList(CheckDynamicResponse response);

    void hideProgress();

    void showErrorMessage(String message);

    void onLikeSuccess();

    void showBlacklistMessage(String message);

    void showUserDetail(UserDetailResponse response);

    void onLikeUserSuccess();

    void moneyNotEnough();

    void showPromptDialog(String first, String second);

    void onBlacklistAdded();

    void showNoFreeDialog(String msg);

    /**
     * fromCache tells the view whether the details came from cached data rather than a fresh
     * request.
     */
    void showUserDetailWithLike(UserDetailResponse response, boolean fromCache);

    void showErrorToast(String text);

    void onLikeRequireConfirm(int errCode, String errMsg);

    void setLoading(boolean enabled);
}
