/*
 * Sends two requests about the signed-in user's moments to the "userMoment" endpoint and passes
 * the results to the attached CheckDynamicView. Each method builds a parameter map keyed by the
 * current user's id and sends it bound to the given lifecycle owner. Success goes to a view
 * callback and failure text goes to showMessage. Both callbacks use mvpView, the view held by the
 * base presenter.
 */
package app.moment;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

public class CheckDynamicPresenter extends BasePresenter<CheckDynamicView> {

    /**
     * 加载数据
     */
    public void loadDynamicList(LifecycleOwner lifecycleOwner,int currentPage) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        // currentPage is sent exactly as given; the presenter keeps no paging state, so the caller
        // tracks which page to ask for next.
        params.put("currentPage", currentPage);
        NetUtils.requestRecharge(lifecycleOwner, 13, "userMoment",
                params, CheckDynamicResponse.class, new ResponseCallback<CheckDynamicResponse>() {
                    @Override
                    public void onSuccess(CheckDynamicResponse bean) {
                        // The view receives getResponseBean() from the response, not the response
                        // object itself.
                        mvpView.showDynamicCheck(bean.getResponseBean());
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        mvpView.showMessage(msg);
                    }
                });
    }

    /**
     * 删除动态
     */
    public void deleteDynamic(LifecycleOwner lifecycleOwner, String momentId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentId);
        NetUtils.requestDefaultPayload(lifecycleOwner, 12, "userMoment",
                params, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse bean) {
                        // On success the view gets only a fixed confirmation text; nothing here
                        // refreshes the list or removes the deleted item from it.
                        mvpView.showMessage("删除成功");
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        mvpView.showMessage(msg);
                    }
                });
    }
}
