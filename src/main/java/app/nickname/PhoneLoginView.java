/*
 * This is the contract between the phone login screen and its presenter. The screen supplies the
 * phone number and code, and receives code-sent, failure, navigation, ban and closed-account
 * calls.
 */
package app.nickname;

import com.zy.gamapp.model.responseBean.BannedRecord;
import com.zy.gamapp.model.responseBean.LoginResponse;
import com.zy.gamlib.base.MvpView;

public interface PhoneLoginView extends MvpView {
    String getPhone();
    String getVerifyCode();

    void onSendCodeFailed(String msg);
    void onLoginFailed(String msg);
    void onCodeSent();
    void goToPerfectData();//新用户。跳转至完善资料界面
    void goToHome();

    void showBanned(BannedRecord banBean);
    void showLoginOutTip();
    void showAccountClosed(String closedDate, LoginResponse loginResponse);
}
