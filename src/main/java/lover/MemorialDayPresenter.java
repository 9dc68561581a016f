/*
 * Queries the memorial days between the current user and the given user. It passes the result to
 * MemorialDayView, or sends the failure message to the view's showMessage.
 */
package lover;

import android.util.ArrayMap;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.MemorialResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

public class MemorialDayPresenter extends BasePresenter<MemorialDayView> {


    /**
     * 查询纪念日
     */
    public void requestMemorialDays(androidx.lifecycle.LifecycleOwner owner, String userId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The current user's id goes under userId, and the method's userId parameter is sent as
        // toUserId.
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("toUserId", userId);

        NetUtils.requestImData(owner, 76, "guardLovers", map, MemorialResponse.class, new ResponseCallback<MemorialResponse>() {
            @Override
            public void onSuccess(MemorialResponse response) {
                mvpView.showMemorialDays(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String message) {
                // Failures are routed through the view rather than a toast, so the view decides
                // how to show them.
                mvpView.showMessage(message);
            }
        });
    }
}
