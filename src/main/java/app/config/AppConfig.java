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

    /** The host H5 pages are given for the app's server. */
    public static String appHost = com.zy.gamapp.network.AppConfig2.INSTANCE.getBaseUrl();

    /** Key of the text codec shared with the H5 pages (manifest meta-data CIPHER_KEY). */
    public static final String cipherKey = metaString("CIPHER_KEY");

    /** The phone/one-key login screen (NewLoginActivity) is the login entry. */
    public static boolean newLoginEnabled = true;

    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** Whether the home page is the second version (manifest meta-data HOME_PAGE_V2). */
    public boolean isHomePageVersionV2() {
        android.os.Bundle data = metaData();
        return data != null && data.getBoolean("HOME_PAGE_V2", false);
    }

    private static String metaString(String name) {
        android.os.Bundle data = metaData();
        String value = data == null ? null : data.getString(name);
        return value == null ? "" : value;
    }

    private static android.os.Bundle metaData() {
        try {
            return App.getContext().getPackageManager().getApplicationInfo(App.getContext().getPackageName(),
                    android.content.pm.PackageManager.GET_META_DATA).metaData;
        } catch (Exception e) {
            return null;
        }
    }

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
