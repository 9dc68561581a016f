package bh;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.zy.gamapp.model.responseBean.RankMemberResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;

/**
 * An anchor's popularity ranking of one type (PopularityFragment.TYPE_*). The request id is not in the tree;
 * /live#6 is this reconstruction's.
 */
public class PopularityViewModel extends ViewModel {
    public void getRankList(LifecycleOwner owner, String anchorId, int type, ResponseCallback<RankMemberResponse> callback) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("anchorUserId", anchorId);
        params.put("type", type);
        NetUtils.requestLiveData(owner, 6, "liveReq", params, RankMemberResponse.class, callback);
    }
}
