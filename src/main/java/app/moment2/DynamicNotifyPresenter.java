/*
 * Loads pages of interaction notices, 20 at a time, and hands them to a DynamicNotifyView. index
 * is the page cursor shared between calls; only a successful, current response can advance it, and
 * setIndex resets it for a refresh. requestSeq tags each call so that callbacks from an older
 * request are dropped once a newer one has started.
 */
package app.moment2;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.DynamicNotifyCenterResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

public class DynamicNotifyPresenter extends BasePresenter<DynamicNotifyView> {
    /**
     * Page offset sent as "index"; a value of 0 makes the view treat the result as a refresh.
     */
    public int index = 0;

    private int requestSeq = 0;

    public void loadDynamicCenterList(LifecycleOwner lifecycleOwner, int queryType, boolean isNeedIndexAdd) {
        // The cancel tag includes queryType; responses from superseded requests are ignored
        // below.
        NetUtils.cancelRequest("getDynamicCenterList" + queryType);
        // Example: two quick calls get seq 1 and 2; when the first reply arrives requestSeq is
        // already 2, so that reply returns early and changes nothing.
        final int seq = ++requestSeq;
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("index", index);
        params.put("queryType", queryType);
        params.put("length", 20);
        NetUtils.requestRecharge(lifecycleOwner, 133, "interactNotice",
                params, DynamicNotifyCenterResponse.class, new ResponseCallback<DynamicNotifyCenterResponse>() {
            @Override
            public void onSuccess(DynamicNotifyCenterResponse response) {
                if (seq != requestSeq) {
                    return;
                }
                if (response.getResponseBean() != null) {
                    // isRefresh is read before index is incremented, so the first page reports
                    // true.
                    mvpView.showDynamicNotifyList(index == 0, response.getResponseBean(), isNeedIndexAdd);
                }
                if (isNeedIndexAdd) {
                    index++;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (seq != requestSeq) {
                    return;
                }
                mvpView.showMessage(msg);
                mvpView.onLoadError();
            }

            @Override
            public void onServerFailure(int code, String msg) {
                // The base handling runs before the stale check, so even a superseded request
                // reaches it.
                super.onServerFailure(code, msg);
                if (seq != requestSeq) {
                    return;
                }
                mvpView.onLoadError();
            }
        });

    }

    public void setIndex(int index){
        this.index = index;
    }

}
