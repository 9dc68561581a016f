/*
 * Each report reads the enabled flag from SharedPreferences, which counts as on when never set,
 * and returns early when it is off. Otherwise it builds a parameter map and passes it to the
 * application's reportEvent under a "tracking_" event name.
 */
package app.anim;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.zy.gamlib.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Ad-attribution reporting of registrations and payments. It reports only while the user allows
 * it (the "user report" privacy switch), through the app's event reporting.
 */
public class TrackingManager {

    private static final TrackingManager INSTANCE = new TrackingManager();
    private static final String KEY_ENABLED = "sp_tracking_enabled";

    public static TrackingManager getInstance() {
        return INSTANCE;
    }

    /** Starts reporting for [application]; an install is reported once. */
    public void initTracking(Application application) {
        // The installed flag is stored before reporting, so later launches skip it. While
        // reporting is off nothing is stored, so the install is reported on the first launch after
        // it is turned on.
        if (isEnabled() && !SPUtils.getInstance().getBoolean("sp_tracking_installed")) {
            SPUtils.getInstance().put("sp_tracking_installed", true);
            BaseApplication.instance.reportEvent("tracking_install", new HashMap<>());
        }
    }

    public void setTrackingEnabled(boolean enabled) {
        // Every report reads this again, so a change takes effect from the next call.
        SPUtils.getInstance().put(KEY_ENABLED, enabled);
    }

    public void reportRegister(String userId) {
        if (!isEnabled()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        BaseApplication.instance.reportEvent("tracking_register", params);
    }

    public void reportPayment(String orderId, String payType, String currency, float amount) {
        if (!isEnabled()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("payType", payType);
        params.put("currency", currency);
        params.put("amount", amount);
        BaseApplication.instance.reportEvent("tracking_payment", params);
    }

    private boolean isEnabled() {
        return SPUtils.getInstance().getBoolean(KEY_ENABLED, true);
    }
}
