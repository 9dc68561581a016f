/*
 * Callbacks the moment-list view receives: follow, unfollow, like and unlike outcomes, refreshed
 * follow state, loaded dynamics, request errors with a code and message, follow-button enabling,
 * and moneyNotEnough and showNoFreeDialog prompts.
 */
package app.moment3;

import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.UserDetailResponse;
import com.zy.gamlib.base.MvpView;

public interface MomentListView extends MvpView {
    void onFollowSuccess();

    void onRequestError(int errorCode, String msg);

    void getDataFail();

    void updateFollowState(UserDetailResponse response);

    void onDynamicsLoaded(CheckDynamicResponse response);

    void likeDynamicSuccess();

    void unLikeDynamicSuccess();

    void setFollowEnabled(boolean loading);

    void moneyNotEnough();

    void showNoFreeDialog(String msg);

    void onUnfollowSuccess();
}
