/*
 * These are the callbacks the one-key login presenter drives: failure, going home, and the ban and
 * account-closed screens with server data.
 */
package app.nickname;

import com.zy.gamapp.model.responseBean.BannedRecord;
import com.zy.gamapp.model.responseBean.LoginResponse;
import com.zy.gamlib.base.MvpView;

public interface OneKeyLoginView extends MvpView {
    void onOneKeyLoginFailed();
    void goToHome();

    void showBanned(BannedRecord banBean);
    void showAccountClosed(String closedDate, LoginResponse loginResponse);
}
