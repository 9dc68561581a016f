/*
 * Posts one fan-group request through NetUtils for the logged-in user and hands the reply to the
 * caller's callback unchanged.
 */
package viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.FansGroupTaskResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;

/** Loads the viewer's fan-group tasks in an anchor's room. */
public class FansGroupTaskViewModel extends ViewModel {
    public void requestFansTasks(LifecycleOwner owner, String anchorId, String liveId, ResponseCallback<FansGroupTaskResponse> callback) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("anchorUserId", anchorId);
        map.put("liveId", liveId);
        // The same request 52 as the privilege view model, told apart by type 1 and narrowed to
        // one live by liveId.
        map.put("type", 1);
        map.put("userId", UserInfo.getInstance().getUserId());
        NetUtils.requestLiveData(owner, 52, "requestParam", map, FansGroupTaskResponse.class, callback);
    }
}
