package app.anim;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

/**
 * The bind-phone screens' side of the ShanYan one-key SDK wrapper: the same SDK and auth page as
 * the login screen's {@link LoginPanel}, used to bind the SIM's number to a logged-in account.
 */
public final class LoginDialogManager {

    private static final LoginDialogManager DIALOG_MANAGER = new LoginDialogManager();

    private final LoginPanel panel = LoginPanel.getInstance();

    public static LoginDialogManager getDialogManager() {
        return DIALOG_MANAGER;
    }

    /** Initialises the SDK; 1022 when one-key binding can be used. */
    public void startVerify(Context context, InitListener listener) {
        panel.startAuth(context, listener);
    }

    /** Pre-fetches the SIM's number, which tells whether the carrier gateway is there (1022). */
    public void checkEnvAvailable(GetPhoneInfoListener listener) {
        panel.addLoginCallback(listener);
    }

    public void addCallback(GetPhoneInfoListener listener) {
        panel.addLoginCallback(listener);
    }

    /** Ticks (or not) the auth page's protocol box before it opens. */
    public void setPendingState(boolean checked) {
        panel.setProtocolChecked(checked);
    }

    public LoginPanel.UiConfig buildBindDialog(Context context) {
        return panel.buildDialog(context);
    }

    public void showDialog(LoginPanel.UiConfig config) {
        panel.setUiConfig(config);
    }

    /** Opens the auth page: whether it opened, then the user's action (1000 with the token). */
    public void requestLogin(OpenLoginAuthListener authListener, OneKeyLoginListener loginListener) {
        panel.checkAuth(authListener, loginListener);
    }

    public void configAuthPage() {
        panel.registerLoginResultListener();
    }

    public void setLoginCallback() {
        panel.registerLoginResultListener();
    }

    public void requestLoginToken(Context context) {
        panel.setWebOpener(context);
    }

    public void bindWebListener(Context context) {
        panel.setWebOpener(context);
    }

    /** Stops the auth page's loading so the user can try again (or leave). */
    public void setDialogCancelable(boolean cancelable) {
        panel.setLoginButtonVisible(cancelable);
    }

    public void resetState() {
        panel.reset();
    }
}
