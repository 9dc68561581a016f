/*
 * Declares the callbacks a home screen implements so its presenter can push results to it. These
 * cover sign-in and guide data, tabs and unread counts, live room status, APK download progress,
 * and the outcomes of the session token check.
 */
package home2;

import com.zy.gamapp.model.responseBean.BannedRecord;
import com.zy.gamapp.model.responseBean.CheckTokenBean;
import com.zy.gamapp.model.responseBean.DiallingResponse;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamapp.model.responseBean.SignInResponse;
import com.zy.gamapp.model.responseBean.UserFateResponse;
import com.zy.gamapp.model.responseBean.UserGuideBean;
import com.zy.gamlib.base.MvpView;

import java.util.List;

public interface HomeView extends MvpView {


    void showSignIn(SignInResponse bean);

    void showUserGuide(UserGuideBean bean);

    void showTab(int currentItem);

    void updateUnread(int unReadCount);

    void showTodayFates(List<UserFateResponse.UserFate> data);

    void showDynamicUnread(String count);

    void showUnreadTip(String iconPath, String title, int unread, String id, boolean group);

    void showLiveStatus(String data);

    void onLiveStatusFailed();

    void showLiveRooms(LiveRoomResponse bean);

    /**
     * Called by the token check when the reply carries a ban record, ahead of any other routing.
     */
    void showBanned(BannedRecord bannedRecord);

    void updateDownloadProgress(int progress);

    void onApkDownloaded(String path);

    /**
     * Called by the token check when the profile gender is 0 and there is no ban record.
     */
    void showProfileSetup();

    /**
     * sessionType and toUserID name the call the dialling result is for.
     */
    void onDiallingSuccess(DiallingResponse data, int sessionType, String toUserID);

    /**
     * Called after the third ordinary token check failure, or at once on a server failure.
     */
    void onTokenCheckFailed();

    void onTokenChecked(CheckTokenBean responseBean);

}
