package app.mvp;

import com.zy.gamapp.model.responseBean.UserProfileInfoResponse;
import com.zy.gamlib.base.MvpView;

/**
 * View for a screen showing the user's own profile.
 */
public interface ProfileUserView extends MvpView {
    void showUserProfile(UserProfileInfoResponse info);
}
