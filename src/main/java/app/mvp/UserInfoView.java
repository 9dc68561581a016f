/*
 * Screen callbacks used by UserInfoPresenter: profile and daily data loads, interview submission,
 * profile update result or error, and the uploaded image key.
 */
package app.mvp;

import com.zy.gamapp.business.DailyWholeData;
import com.zy.gamapp.model.responseBean.UserProfileInfoResponse;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.MvpView;

public interface UserInfoView extends MvpView {
    public void showProfile(UserProfileInfoResponse userProfileInfoResponse);
    public void showDailyData(DailyWholeData dailyWholeData);
    public void onInterviewSubmitted();
    /**
     * Gets the full BaseResponse from updateUserBase; the failing case arrives through
     * showUpdateError with the message text.
     */
    public void showUpdateResult(BaseResponse response);
    public void showUpdateError(String errMessage);
    //上传图片回调
    public void showUploadUrl(String url);
}
