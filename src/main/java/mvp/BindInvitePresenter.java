package mvp;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

import java.util.Map;

/**
 * Applying to be bound as someone's inviter: how many applications are left today (/#240) and sending one
 * with its proof pictures (/#241). The tree lost this class with its request ids; these are this build's,
 * answered by the backend stand-in (localserver.MineApi).
 */
public class BindInvitePresenter extends BasePresenter<BindInviteView> {

    public void init(LifecycleOwner owner) {
        NetUtils.requestDefaultBase(owner, 240, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onRemainingCountLoaded(response.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    public void bindInvite(LifecycleOwner owner, Map<String, Object> params) {
        mvpView.showLoading();
        NetUtils.requestDefaultPayload(owner, 241, "inviteBind", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.hideLoading();
                mvpView.onApplySuccess(response.getData());
            }

            @Override
            public void onFailure(int code, String msg, String data) {
                mvpView.hideLoading();
                mvpView.onBindFailed(code, msg, data);
            }
        });
    }
}
