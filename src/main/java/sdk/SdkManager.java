package sdk;

import app.anim.LoginPanel;

/**
 * Tells the SDKs that take part in signing in that a login has finished: the one-key login SDK's
 * auth page, which may still be open behind the phone login screens, is closed.
 */
public final class SdkManager {

    private static final SdkManager INSTANCE = new SdkManager();

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void onLoginSuccess() {
        LoginPanel.getInstance().reset();
    }
}
