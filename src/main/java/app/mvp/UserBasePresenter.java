/*
 * Sends a profile update request and reports the result to a VoiceSignPublishView. A failure shows
 * the server's message, a success calls onPublished, and either path then hides the loading
 * indicator.
 */
package app.mvp;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

/**
 * 个人资料
 */
public class UserBasePresenter extends BasePresenter<VoiceSignPublishView> {
    /**
     * 更新个人资料
     */
    public void updateUserBase(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> params) {
        // Request code 10 with the "userBase" name, as in UserInfoPresenter.updateUserBase; the
        // caller's params map is sent as it stands and lifecycleOwner is passed along to NetUtils.
        NetUtils.requestRecharge(lifecycleOwner, 10, "userBase", params, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onFailure( int errCode, String errMessage) {
                mvpView.showMessage(errMessage);
                mvpView.hideLoading();
            }

            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onPublished();
                mvpView.hideLoading();
            }

        });
    }
}
