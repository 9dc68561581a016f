/*
 * Posts one request through NetUtils and passes the owner and callback straight through; the reply
 * arrives in the caller's callback.
 */
package viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.FansGroupTaskResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;

/** Loads the privileges of an anchor's fan group, obtained and not yet obtained by the viewer. */
public class FansGroupPrivilegeViewModel extends ViewModel {
    public void requestFansEquity(LifecycleOwner owner, String anchorId, ResponseCallback<FansGroupTaskResponse> callback) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("anchorUserId", anchorId);
        // Type 2 asks for privileges on the same request 52 where the task view model sends type
        // 1; the viewer is the logged-in user from UserInfo.
        map.put("type", 2);
        map.put("userId", UserInfo.getInstance().getUserId());
        NetUtils.requestLiveData(owner, 52, "requestParam", map, FansGroupTaskResponse.class, callback);
    }
}
