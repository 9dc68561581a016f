package app.config;

import androidx.lifecycle.MutableLiveData;

import com.zy.gamapp.App;
import com.zyxd.data.AppDataProvider;

public class AppConfig {
    public static boolean isDebug;

    public static int appId = 1400472564;

    public static int getAppId() {
        return appId;
    }

    public static String baseUrl = "https://api.example";

    /**
     * Resolved once when the class loads, so App.getContext() must already be usable before
     * AppConfig is first touched.
     */
    public static final String safeKey = AppDataProvider.getInstance().getSafeKey(App.getContext());//安全校验码

    public static boolean isReady = false;

    public static String userToken = "";

    public static String userId = "";

    public static MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    /**
     * postValue may be called from any thread; observers see it later on the main thread, and
     * rapid calls can collapse to the last value.
     */
    public static void setLoginState(boolean value) {
        loginState.postValue(value);
    }
}
