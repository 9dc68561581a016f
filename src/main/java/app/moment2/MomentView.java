/*
 * Callbacks a moment screen implements so a presenter can show empty state, like changes, toasts,
 * moment details and blacklist removal.
 */
package app.moment2;

import com.zy.gamapp.model.responseBean.VideoDetailsResponse;
import com.zy.gamlib.base.MvpView;

public interface MomentView extends MvpView {
     void showEmptyState();
     void moneyNotEnough();
     void likeDynamicSuccess();
     void unLikeDynamicSuccess();
     void updateLikeCount(int position);
     void showToast(String msg);
     void showMomentDetail(VideoDetailsResponse response);
     void onBlacklistRemoved();
}
