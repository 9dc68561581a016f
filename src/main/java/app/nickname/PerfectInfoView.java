/*
 * This is the profile-form contract: the presenter reads gender, nickname and birthday from the
 * view and calls back with results, errors and navigation.
 */
package app.nickname;

import com.zy.gamapp.model.responseBean.CheckTokenBean;
import com.zy.gamlib.base.MvpView;

public interface PerfectInfoView extends MvpView {
    void showUserBaseInfo(CheckTokenBean checkTokenBean);
    void showInviteError(boolean isUserCode, String msg);
    void goToMain();
    void dismissLoading();

    int getGender();
    String getNickName();
    String getBirthday();
}
