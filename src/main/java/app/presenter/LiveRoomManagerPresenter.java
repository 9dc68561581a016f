/*
 * Both requests go through NetUtils.requestLiveData under the "liveReq" key, with a tag string
 * where other presenters pass a lifecycle owner, and both report to a LiveRoomManagerView. The
 * list request reuses the ranking call (id 5) with type "manager", so managers arrive as a
 * LiveRankResponse. A failed list load still calls onManagerListLoaded, with null, before the
 * message, so the view hears the end of every load.
 */
package app.presenter;

import android.util.ArrayMap;

import com.zy.gamapp.model.responseBean.LiveRankResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

/**
 * The anchor's room managers: the list (the live ranking request with type "manager", see LiveRankPresenter) and
 * appointing / removing one (/live#28, mangerType 1 / 2, as LiveRoomPresenter.setRoomManager sends it).
 */
public class LiveRoomManagerPresenter extends BasePresenter<LiveRoomManagerView> {
    public void requestManagerList(String anchorUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("anchorUserId", anchorUserId);
        params.put("type", "manager");
        NetUtils.requestLiveData("liveRoomManagers", 5, "liveReq", params, LiveRankResponse.class, new ResponseCallback<LiveRankResponse>() {
            @Override
            public void onSuccess(LiveRankResponse response) {
                mvpView.onManagerListLoaded(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.onManagerListLoaded(null);
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * mangerType 1 appoints and 2 removes. Both outcomes report onUnbindSuccess, so the callback
     * alone does not tell the view which change succeeded.
     */
    public void updateManager(String userId, String groupId, String liveId, int mangerType) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserId", userId);
        params.put("groupId", groupId);
        params.put("liveId", liveId);
        params.put("mangerType", mangerType);
        NetUtils.requestLiveData("setLiveRoomManager", 28, "liveReq", params, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onUnbindSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
            }
        });
    }
}
