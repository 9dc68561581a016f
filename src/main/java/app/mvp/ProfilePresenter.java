/*
 * Sends request 69 with no extra params for the current user's profile. The response body goes to
 * the ProfileUserView without a null check, so showUserProfile may receive null. A failure reaches
 * the view as onError with the server's message.
 */
package app.mvp;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.UserProfileInfoResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

/**
 * Loads the user's own profile (request 69, as the edit screen does) for display.
 */
public class ProfilePresenter extends BasePresenter<ProfileUserView> {

    public void loadUserProfile(LifecycleOwner owner) {
        NetUtils.requestDefaultClass(owner, 69, UserProfileInfoResponse.class, new ResponseCallback<UserProfileInfoResponse>() {
            @Override
            public void onSuccess(UserProfileInfoResponse response) {
                mvpView.showUserProfile(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onError(msg);
            }
        });
    }
}
