/*
 * Loads the current user's authentication records in one request and hands them to the view. On
 * success the record list, head-image review flag, head-image URL and reality-auth type are passed
 * together in one call. On failure the list is cleared and the message shown.
 */
package certification;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.UserAuthListResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

public class CertificationPresenter extends BasePresenter<CertificationInfoView> {

    public final String TAG = "CertificationPresenter";

    public void fetchAuthRecords(LifecycleOwner owner) {
        ArrayMap<String, Object> paramMap = new ArrayMap<>();
        // Only userId carries data here; authContent and verifyCode are sent empty and authType as
        // 0.
        paramMap.put("authContent", "");
        paramMap.put("authType", 0);
        paramMap.put("userId", UserInfo.getInstance().getUserId());
        paramMap.put("verifyCode", "");
        NetUtils.requestRecharge(owner, 45, "userAuthRecords", paramMap, UserAuthListResponse.class, new ResponseCallback<UserAuthListResponse>() {
            @Override
            public void onFailure(int code, String message) {
                // Clearing before showing the message keeps a stale list from staying on screen
                // after a failed reload.
                mvpView.clearAuthList();
                mvpView.showMessage(message);
            }

            @Override
            public void onSuccess(UserAuthListResponse responseBean) {
                // All four values come from the same nested response bean and reach the view in a
                // single call.
                mvpView.showAuthInfo(responseBean.getResponseBean().getAuthInfo(), responseBean.getResponseBean().isHeadImgAuthing(), responseBean.getResponseBean().getHeadImgUrl(), responseBean.getResponseBean().getRealityAuthType());
            }
        });
    }

}
