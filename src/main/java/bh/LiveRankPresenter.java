package bh;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.LiveRankResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

/**
 * Loads one page of a live room's audience ranking (rankType "2" the gift ranking, "3" the online audience
 * with the noble seats). The request id of this list is not in the tree; /live#5 is this reconstruction's.
 */
public class LiveRankPresenter extends BasePresenter<LiveRankView> {
    public void loadRankData(LifecycleOwner owner, String anchorUserId, String rankType, String liveId, int page) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("anchorUserId", anchorUserId);
        params.put("liveId", liveId);
        params.put("type", rankType);
        params.put("curPage", page);
        params.put("pageSize", 20);
        NetUtils.requestLiveData(owner, 5, "liveReq", params, LiveRankResponse.class, new ResponseCallback<LiveRankResponse>() {
            @Override
            public void onSuccess(LiveRankResponse response) {
                mvpView.showRankData(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showLoadComplete();
                mvpView.showMessage(message);
            }
        });
    }
}
