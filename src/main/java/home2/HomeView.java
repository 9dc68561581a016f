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

/**
 * Screen contract the home presenter drives after network and session events.
 */
public interface HomeView extends MvpView {


    void showSignIn(SignInResponse bean);

    void showUserGuide(UserGuideBean bean);

    void showTab(int currentItem);

    void updateUnread(int unReadCount);

    void showUserFates(List<UserFateResponse.UserFate> data);

    void showNotice(String noticeList);

    void showErrorMessage(String errorMessage);

    void showLiveRoom(LiveRoomResponse bean);

    void showBanned(BannedRecord bannedRecord);

    void showUpdateNotice(String noticeList);

    void showProfileSetup();

    /**
     * type and hangUpMessage qualify how the dialling result is presented.
     */
    void showDialling(DiallingResponse data, int type, String hangUpMessage);

    /**
     * Called after token-check retries are exhausted or the server reports a failure.
     */
    void onTokenCheckFailed();

    void showCallInvite(String fromUserName, String fromAvatar, int callType, String roomId, boolean inviteVideoPreFlag);

    void onTokenChecked(CheckTokenBean responseBean);

}
