/*
 * Publishes and loads the user's voice signature for a VoiceSignatureView. publishVoiceSign sends
 * a params map and, on success, hands that same map back to the view; fetchVoiceSign loads the
 * current signature and passes its response bean on.
 */
package app.mvp;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.VoiceSignSimpleResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

import java.util.Map;

/**
 * 语音签名
 */
public class VoiceSignPresenter extends BasePresenter<VoiceSignatureView> {
    /**
     * 发布语音签名
     */
    public void publishVoiceSign(LifecycleOwner lifecycleOwner, final Map<String, Object> params) {
        // Code 65 goes through requestDefaultMapResponse, so the reply is read as a plain
        // BaseResponse.
        NetUtils.requestDefaultMapResponse(lifecycleOwner, 65, params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onFailure( int errCode, String errMessage) {
                // A fixed failure text is put before the server's message, then loading is hidden.
                mvpView.showMessage("语音签名发布失败 " + errMessage);
                mvpView.hideLoading();
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // params is final so the callback can capture it; the view gets back exactly what
                // was sent, with no second fetch.
                mvpView.onVoiceSignPublished(params);
            }

        });
    }

    /**
     * 获取语音签名
     */
    public void fetchVoiceSign(LifecycleOwner lifecycleOwner) {
        // Code 66 with no params, parsed as VoiceSignSimpleResponse.
        NetUtils.requestDefaultClass(lifecycleOwner, 66, VoiceSignSimpleResponse.class, new ResponseCallback<VoiceSignSimpleResponse>() {
            @Override
            public void onSuccess(VoiceSignSimpleResponse response) {
                mvpView.showVoiceSign(response.getResponseBean());
            }

            @Override
            public void onFailure( int errCode, String errMessage) {
                mvpView.onError(errMessage);
            }

        });
    }
}
