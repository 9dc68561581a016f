/*
 * Callbacks the cover video presenter drives: a loaded cover video, a finished update, load or
 * update errors, and the user profile.
 */
package app.covervideo;

import com.zy.gamapp.model.responseBean.UserProfileInfoResponse;
import com.zy.gamlib.base.MvpView;

/**
 *  封面视频
 */
public interface CoverVideoView extends MvpView {
    void showCoverVideo(UserProfileInfoResponse.UserBaseBean.CoverVideo coverVideo);

    void onCoverVideoUpdated();

    void showError(String errorMessage);

    void showUpdateError(String message);

    void showUserProfile(UserProfileInfoResponse data);
}
