/*
 * Handles the OPPO push SDK's callbacks; of them only a successful registration and an error do
 * anything, and the other results are left empty.
 */
package push;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * Results of the OPPO push registration: a registration id is kept and reported as the push token.
 */
public class OppoPushCallback implements ICallBackResultService {
    private Activity activity;

    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegister(int responseCode, String registerID) {
        // Zero is the success code; on any other code the id is neither saved nor reported. Saving
        // comes first because reportToken reads the token back from storage and sends nothing
        // until the IM login is done.
        if (responseCode == 0) {
            PushTokenManager.getInstance().saveToken(registerID);
            PushTokenManager.getInstance().reportToken();
        }
    }

    @Override
    public void onUnRegister(int responseCode) {
    }

    @Override
    public void onSetPushTime(int responseCode, String pushTime) {
    }

    @Override
    public void onGetPushStatus(int responseCode, int status) {
    }

    @Override
    public void onGetNotificationStatus(int responseCode, int status) {
    }

    @Override
    public void onError(int errorCode, String message) {
        LogUtils.e("OPPO推送==" + errorCode + " " + message);
    }
}
