/*
 * The view side of UserProfilePresenter receives video pages, load failures, item refreshes and
 * the backpack count.
 */
package app.userprofile;

import com.zy.gamapp.model.responseBean.UserVideoListBean;
import com.zy.gamlib.base.MvpView;

public interface UserVideoView extends MvpView {

    void showVideoList(UserVideoListBean responseBean, boolean isRefresh);

    void onLoadFailed();

    void updateItem(int position);

    void showBackpackCount(int useCount);
}
