/*
 * Drives a two-step identity check for the current user: fetchAliVerifyParams sends the view's
 * name and card number and receives a certify id plus a URL, and stores the id in per-user
 * preferences. checkAliVerifyResult later reads that id back through getCertifyId and asks the
 * server for the outcome, so a fetch must succeed before a check for the same user.
 * loadCustomServerInfo separately fetches support contact info for the view.
 */
package certification;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.AliVerifiedParamsResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.bean.CustomServerResponse;

public class AliVerifyPresenter extends BasePresenter<AliVerifyView> {

    /**
     * 获取阿里人脸识别参数信息
     */
    public void fetchAliVerifyParams(LifecycleOwner owner) {
        // All three callbacks of this request call hideLoading, so the indicator is cleared
        // however the call ends.
        mvpView.showLoading();
        ArrayMap<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("userId", UserInfo.getInstance().getUserId());
        paramMap.put("cardNo", mvpView.getCardNo());
        paramMap.put("readName", mvpView.getRealName());
        paramMap.put("version", "v2");
        NetUtils.requestRecharge(owner, 7, "userAuthInfo", paramMap, AliVerifiedParamsResponse.class, new ResponseCallback<AliVerifiedParamsResponse>() {
            @Override
            public void onSuccess(AliVerifiedParamsResponse responseBean) {
                // The id is persisted before the view is notified, so a later checkAliVerifyResult
                // can read it back through getCertifyId.
                String certifyId = responseBean.getResponseBean().getCertify_id();
                // The preferences file is named after the current user id, so the saved id is only
                // found again while the same user is logged in.
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_certify_id", certifyId);
                String authRequestUrl = responseBean.getResponseBean().getUrl();
                mvpView.onAliVerifyParamsLoaded(authRequestUrl, certifyId);
                mvpView.hideLoading();
            }

            @Override
            public void onFailure(int code, String message) {
                // Code 1010 gets its own view callback carrying both code and message, while every
                // other failure is shown as a plain message.
                if (code == 1010) {
                    mvpView.onCertifyIdError(code, message);
                } else {
                    mvpView.showMessage(message);
                }
                mvpView.hideLoading();
            }

            @Override
            public void onServerFailure(int code, String message) {
                // The base callback's handling runs first, then the loading state is cleared.
                super.onServerFailure(code, message);
                mvpView.hideLoading();
            }
        });
    }


    /**
     * 检测阿里人脸认证结果
     */
    public void checkAliVerifyResult(LifecycleOwner owner) {
        mvpView.showLoading();
        ArrayMap<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("userId", UserInfo.getInstance().getUserId());
        // Relies on the id saved by fetchAliVerifyParams in this user's preferences, so that fetch
        // must have succeeded first for the same user.
        paramMap.put("certifyId", getCertifyId());
        paramMap.put("version", "v2");
        NetUtils.requestRecharge(owner, 24, "userAuthInfo", paramMap, AliVerifiedParamsResponse.class, new ResponseCallback<AliVerifiedParamsResponse>() {
            @Override
            public void onSuccess(AliVerifiedParamsResponse responseBean) {
                // Success is a substring test: any data text containing "true" counts as passed,
                // and users for whom isMan is false get onFemaleAuthPassed instead of
                // onAliVerifySuccess. If the text lacks "true", the view gets nothing but
                // hideLoading.
                if (responseBean.getData().contains("true")) {
                    if (!UserInfo.getInstance().isMan()) {
                        //如果为女性
                        mvpView.onFemaleAuthPassed();
                    } else {
                        mvpView.onAliVerifySuccess();
                    }
                    mvpView.showMessage("认证成功！");
                }
                mvpView.hideLoading();
            }

            @Override
            public void onFailure(int code, String message) {
                // Every failure goes straight to onAliVerifyFailed with the server message, with
                // no branching on the code as in the fetch.
                mvpView.onAliVerifyFailed(message);
                mvpView.hideLoading();
            }

            @Override
            public void onServerFailure(int code, String message) {
                super.onServerFailure(code, message);
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 读取本地保存的certifyId
     *
     * @return certifyId
     */
    public String getCertifyId() {
        // Reads from the same per-user preferences file that fetchAliVerifyParams writes.
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("sp_certify_id");
    }

    /**
     * 获取配置的客服信息
     *
     * @param owner owner
     */
    public void loadCustomServerInfo(LifecycleOwner owner) {
        // Shows no loading indicator, and only a successful response reaches the view, as the
        // nested bean passed to showCustomServerInfo.
        NetUtils.requestDefaultClass(owner, 159, CustomServerResponse.class, new ResponseCallback<CustomServerResponse>() {
            @Override
            public void onSuccess(CustomServerResponse responseBean) {
                mvpView.showCustomServerInfo(responseBean.getResponseBean());
            }

            @Override
            public void onServerFailure(int code, String message) {
                super.onServerFailure(code, message);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

}
