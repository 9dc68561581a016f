package push;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

/**
 * Keeps the vendor push token the device last got and hands it to the IM service, which pushes
 * messages to the device while the app is offline. The token can arrive before the IM login, so it
 * is saved and reported again once logged in.
 */
public class PushTokenManager {
    /** The IM console's certificate id for the vendor channel; none is configured for this build. */
    private static final long BUSINESS_ID = 0;
    private static final PushTokenManager INSTANCE = new PushTokenManager();

    public static PushTokenManager getInstance() {
        return INSTANCE;
    }

    public void saveToken(String token) {
        SPUtils.getInstance().put("sp_push_token", token);
    }

    public void reportToken() {
        String token = SPUtils.getInstance().getString("sp_push_token");
        if (TextUtils.isEmpty(token) || V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            return;
        }
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(new V2TIMOfflinePushConfig(BUSINESS_ID, token), new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.e("push token report failed " + code + " " + desc);
            }
        });
    }
}
