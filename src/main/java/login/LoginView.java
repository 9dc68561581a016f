/*
 * Callbacks a phone-login screen implements so a presenter can report code sending, next-step
 * verification, login outcome, bans, account closure, risk-control and error states; showMessage
 * and hideLoading, also used by the presenter, are inherited from MvpView.
 */
package login;

import com.zy.gamapp.model.responseBean.BannedRecord;
import com.zy.gamapp.model.responseBean.LoginResponse;
import com.zy.gamlib.base.MvpView;

public interface LoginView extends MvpView {
    void onCodeSent();

    void onLoginRejected();

    void onLoginSuccess();

    void onVerifySuccess();

    void showAccountClosed(String closedDate, LoginResponse loginResponse);

    void showBannedRecord(BannedRecord bannedRecord);

    void showCodeError(String msg);

    void showNextStepError(int code, String msg);

    void showNextStepFailure(int code, String msg, String result);

    void showRiskControlWarning();
}
