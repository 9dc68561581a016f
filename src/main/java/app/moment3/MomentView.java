package app.moment3;

import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.UserDetailResponse;
import com.zy.gamlib.base.MvpView;

/**
 * View callbacks for the moment and profile screens.
 */
public interface MomentView extends MvpView {

    void showCheckDynamic(CheckDynamicResponse response);

    void onLoadFinished();

    void showTip(String message);

    void onLikeSuccess();

    void showError(String message);

    void showUserDetail(UserDetailResponse response);

    void onLikeCheckSuccess();

    /**
     * Called when sayHello fails with code 9.
     */
    void moneyNotEnough();

    void onTextResult(String first, String second);

    void onRefreshFinished();

    /**
     * Called when sayHello fails with code 102001. msg is the server's message.
     */
    void showNoFreeDialog(String msg);

    void onUserDetailLoaded(UserDetailResponse response, boolean flag);

    void onTextLoaded(String text);

    /**
     * Called when a like request fails with code 1001.
     */
    void onLikeLimit(int errCode, String errMsg);

    void onStateChanged(boolean enabled);
}
