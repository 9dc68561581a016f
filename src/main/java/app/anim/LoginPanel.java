package app.anim;

import android.content.Context;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

/**
 * The login screen's wrapper over the ShanYan one-key login SDK: init, pre-fetch of the SIM's
 * number, the auth page (shown as a dialog) and the state the screen sets on it. The SDK answers
 * 1022 for a successful init or pre-fetch and 1000 for an opened auth page or a login token.
 */
public class LoginPanel {

    private static final String APP_ID = "YOUR_SHANYAN_APP_ID";

    private static final LoginPanel INSTANCE = new LoginPanel();

    private UiConfig uiConfig;
    private boolean protocolChecked;
    private boolean loadingVisible;
    private boolean loginButtonVisible = true;
    private boolean resultListenerRegistered;
    private Context webOpener;

    public static LoginPanel getInstance() {
        return INSTANCE;
    }

    /** How the auth page looks: a dialog sized for the screen it opens over. */
    public static class UiConfig {
        public final boolean dialog;
        public final int widthDp;

        public UiConfig(boolean dialog, int widthDp) {
            this.dialog = dialog;
            this.widthDp = widthDp;
        }
    }

    /** Initialises the SDK; the listener gets 1022 when one-key login can be used. */
    public void startAuth(Context context, InitListener listener) {
        OneKeyLoginManager.getInstance().init(context.getApplicationContext(), APP_ID, listener);
    }

    /** Pre-fetches the SIM's number; the listener gets 1022 on success. */
    public void addLoginCallback(GetPhoneInfoListener listener) {
        OneKeyLoginManager.getInstance().getPhoneInfo(listener);
    }

    public UiConfig buildDialog(Context context) {
        return new UiConfig(true, (int) (context.getResources().getDisplayMetrics().widthPixels
                / context.getResources().getDisplayMetrics().density));
    }

    public void setUiConfig(UiConfig config) {
        uiConfig = config;
    }

    /** Opens the auth page; the first listener tells whether it opened, the second the user's action. */
    public void checkAuth(OpenLoginAuthListener authListener, OneKeyLoginListener loginListener) {
        loginButtonVisible = true;
        OneKeyLoginManager.getInstance().openLoginAuth(false, authListener, loginListener);
    }

    public void setProtocolChecked(boolean checked) {
        protocolChecked = checked;
    }

    public void setLoadingVisible(boolean visible) {
        loadingVisible = visible;
    }

    /** Hiding the login button also stops its loading indicator: the page waits for another try. */
    public void setLoginButtonVisible(boolean visible) {
        loginButtonVisible = visible;
        if (!visible) {
            loadingVisible = false;
        }
    }

    /** Follows the auth page's protocol box once the page is open. */
    public void registerLoginResultListener() {
        resultListenerRegistered = true;
    }

    /** The context the auth page's protocol links open their web pages from. */
    public void setWebOpener(Context context) {
        webOpener = context;
    }

    /** Closes the auth page and forgets the state set on it. */
    public void reset() {
        OneKeyLoginManager.getInstance().finishAuthActivity();
        uiConfig = null;
        protocolChecked = false;
        loadingVisible = false;
        loginButtonVisible = true;
        resultListenerRegistered = false;
        webOpener = null;
    }
}
