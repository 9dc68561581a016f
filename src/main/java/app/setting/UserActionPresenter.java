/*
 * Issues two parameterless requests through NetUtils and reports the results to UserActionView.
 * verifyAction hands failures with their code to the view. fetchInfo shows failures as a toast and
 * forwards only non-empty result info.
 */
package app.setting;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

public class UserActionPresenter extends BasePresenter<UserActionView> {
    public void verifyAction(LifecycleOwner lifecycle) {
        NetUtils.requestDefaultBase(lifecycle, 64, new ResponseCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String errorMsg) {
                // Both the code and the message reach the view, so it can react to each error
                // code.
                mvpView.showError(code, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse result) {
                mvpView.onSuccess();
            }
        });
    }

    public void fetchInfo(LifecycleOwner lifecycle) {
        NetUtils.requestDefaultBase(lifecycle, 48, new ResponseCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String message) {
                ToastUtil.toastShortMessage(message);
            }

            @Override
            public void onSuccess(BaseResponse result) {
                // A null result or an empty info string leads to no callback at all, so the view
                // stays unchanged.
                if (result != null && !StringUtils.isEmpty(result.getResultInfo())) {
                    mvpView.showInfo(result.getResultInfo());
                }
            }
        });
    }
}
