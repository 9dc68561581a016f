package like;

import com.zy.gamapp.model.responseBean.GetTargetUsersResponse;
import com.zy.gamlib.base.MvpView;

/**
 * Callbacks for the liked-users list and for liking a target.
 */
public interface LikeView extends MvpView {
    void onLikeFailed();

    void showUsers(GetTargetUsersResponse response);

    void onTargetLiked();
}
