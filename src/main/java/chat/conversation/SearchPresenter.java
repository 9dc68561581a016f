/*
 * Runs two keyword searches, one for users and one for families, and sends their results to
 * SearchView. Each search shows loading, posts the keyword as "searchKey", and hides loading on
 * success or failure. Only the user search reports a "searchuser_result_page" analytics event,
 * sending the keyword as "toUserId" with a result of success or fail. Error code 1006 goes to
 * onAccountMissing in both searches. Server failures call the callback's base handling first and
 * then networkError.
 */
package chat.conversation;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.family.Family;
import com.zy.gamapp.model.responseBean.SearchResponse;
import com.zy.gamapp.model.responseBean.UserBasesBean;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BasePresenter;

import java.util.Collections;
import java.util.List;

public class SearchPresenter extends BasePresenter<SearchView> {

    public void searchUsers(LifecycleOwner owner, String keyWord) {
        mvpView.showLoading();
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("searchKey", keyWord);

        NetUtils.requestRecharge(owner, 60, "userBase", param, SearchResponse.class, new ResponseCallback<SearchResponse>() {
            @Override
            public void onSuccess(SearchResponse response) {
                mvpView.hideLoading();
                // A null response or null body gives a null list, which is passed to the view as
                // it is.
                List<UserBasesBean> list = response != null && response.getResponseBean() != null ?
                        response.getResponseBean().getUserBases() : null;
                mvpView.showSearchResults(list);

                // 埋点
                ArrayMap<String, Object> pointPar = new ArrayMap<>();
                pointPar.put("toUserId", keyWord);
                // Only a non-empty list counts as success; a null or empty list is reported as
                // fail even though the request succeeded.
                if (list != null && !list.isEmpty()) {
                    pointPar.put("result", "success");
                } else {
                    pointPar.put("result", "fail");
                }
                PointReporter.INSTANCE.reportEventWithParams("searchuser_result_page", pointPar);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.hideLoading();
                if (errorCode == 1006) {
                    mvpView.onAccountMissing();
                } else if (errorCode == 0 || "nothing".equalsIgnoreCase(errorMsg) || "noting".equalsIgnoreCase(errorMsg)) {
                    mvpView.showSearchResults(Collections.emptyList());
                } else {
                    mvpView.showMessage(errorMsg);
                }

                // 埋点
                ArrayMap<String, Object> pointPar = new ArrayMap<>();
                pointPar.put("toUserId", keyWord);
                pointPar.put("result", "fail");
                // Every failure path reports fail, including the empty-result case just above.
                PointReporter.INSTANCE.reportEventWithParams("searchuser_result_page", pointPar);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                mvpView.networkError(code, msg);
            }
        });
    }

    public void searchFamilies(LifecycleOwner owner, String keyWord) {
        mvpView.showLoading();
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("searchKey", keyWord);

        NetUtils.requestLiveData(owner, 283, "requestParam", param, SearchResponse.class, new ResponseCallback<SearchResponse>() {
            @Override
            public void onSuccess(SearchResponse response) {
                mvpView.hideLoading();
                // Unlike the user search, the response itself is not null-checked, and a null body
                // gives no view call, leaving only the hidden loading indicator.
                if (response.getResponseBean() != null) {
                    List<Family> list = response.getResponseBean().getList();
                    mvpView.showFamilies(list);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorNo) {
                mvpView.hideLoading();
                // There is no empty-result case here; any code other than 1006 shows the error
                // text.
                if (errorCode == 1006) {
                    mvpView.onAccountMissing();
                } else {
                    mvpView.showMessage(errorNo);
                }
            }

            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                mvpView.networkError(code, msg);
            }
        });
    }
}
