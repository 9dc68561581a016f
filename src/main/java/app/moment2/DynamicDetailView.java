/*
 * Callback contract for a dynamic-detail screen, through which a presenter reports loaded moments,
 * video details, like and unlike outcomes with the new count, check results with an unlock flag,
 * failures and the end of loading.
 */
package app.moment2;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.VideoDetailsResponse;
import com.zy.gamlib.base.MvpView;

import java.util.List;

public interface DynamicDetailView extends MvpView {
    void finishRefreshAndLoadMore(List<MomentData> momentDatas);

    void showVideoDetails(VideoDetailsResponse result);

    void likeDynamicSuccess();

    void unLikeDynamicSuccess();

    void updateLikeCount(int likeNum);

    void showCheckResult(CheckDynamicResponse response, boolean shouldUnlockVideo);

    void onRequestFailed();

    void hideLoading();
}
