/*
 * View contract for a home feed screen: callbacks for follow, dynamic and topic lists, love-story
 * data, like, unlike and hi results, balance and free-use prompts, and an unread-tip count.
 * isRefresh flags a first-page load.
 */
package app.moment2;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.gamapp.model.responseBean.LoveStoryResponse;
import com.zy.gamlib.base.MvpView;

import java.util.List;

public interface HomeFeedView extends MvpView {

    void getFollowDataSuccess(boolean isRefresh, List<MomentData> data);

    void getCpDataSuccess(LoveStoryResponse data);

    void getDynamicDataSuccess(boolean isRefresh, List<MomentData> data);

    void getTalkDataSuccess(List<TopicBean> data);

    void unLikeDynamicSuccess();

    void showNoFreeDialog(String msg);

    void moneyNotEnough();

    void sayHiSuccess(int position);

    void likeDynamicSuccess();

    void getUnReadDynamicTipMessageSuccess(String countStr, String countTipContent, boolean isShow);

    void finishRefreshAndLoadMore(List<MomentData> data);
}
