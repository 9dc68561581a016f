/*
 * Requests the guard-lovers list through NetUtils and hands the parsed GuardResponse to the
 * attached GuardListView. On failure it only shows a toast with the server's message.
 */
package lover;

import android.util.ArrayMap;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.model.responseBean.GuardResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

public class GuardListPresenter extends BasePresenter<GuardListView> {


    public void requestGuardLovers(androidx.lifecycle.LifecycleOwner owner, int seeNoExpire){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // seeNoExpire is sent unchanged under this key; no range check is done here.
        map.put("seeNoExpire", seeNoExpire);

        NetUtils.requestImData(owner, 82, "guardLovers", map, GuardResponse.class, new ResponseCallback<GuardResponse>() {
            @Override
            public void onSuccess(GuardResponse response) {
                mvpView.showGuardInfo(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String message) {
                // The error code is dropped and the view is not notified of the failure.
                ToastUtil.toastShortMessage(message);
            }
        });
    }
}
