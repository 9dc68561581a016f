// Stand-in for com.chuanglan.shanyan_sdk.OneKeyLoginManager of the ShanYan one-key login SDK, which needs
// a carrier's mobile-data gateway to learn the SIM's number. There is none on this machine, so every
// step answers that one-key login is unavailable (code 1023, a failure; success would be 1022 for init
// and pre-fetch, 1000 for the auth page), and the app goes on with phone-number login. The result is
// the SDK's JSON form with innerCode / innerDesc. Callbacks run on the main thread.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginManager {
    private static final int CODE_UNAVAILABLE = 1023;
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        mainHandler.post(() -> listener.getInitStatus(CODE_UNAVAILABLE, unavailable("init")));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        mainHandler.post(() -> listener.getPhoneInfoStatus(CODE_UNAVAILABLE, unavailable("getPhoneInfo")));
    }

    /** The auth page is never opened, so the login listener is never called. */
    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener authListener, OneKeyLoginListener loginListener) {
        mainHandler.post(() -> authListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, unavailable("openLoginAuth")));
    }

    public void finishAuthActivity() {
    }

    private static String unavailable(String step) {
        try {
            return new JSONObject()
                    .put("innerCode", CODE_UNAVAILABLE)
                    .put("innerDesc", step + ": no carrier gateway, one-key login is unavailable")
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
