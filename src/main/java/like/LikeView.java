package like;

import com.zy.gamapp.model.responseBean.GetTargetUsersResponse;
import com.zy.gamlib.base.MvpView;

/**
 * Callbacks for the liked-users lists (mine, and who liked me) and for liking or unliking a target.
 */
public interface LikeView extends MvpView {
    default void onLikeFailed() {
    }

    default void showUsers(GetTargetUsersResponse response) {
    }

    default void onTargetUnliked() {
    }

    default void onUserListLoaded(GetTargetUsersResponse response) {
    }

    /** The user of row pos is now liked. */
    default void onLikeSucceeded(int pos) {
    }

    /** The user of row pos is no longer liked. */
    default void onUnlikeSucceeded(int pos) {
    }
}
