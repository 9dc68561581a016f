/*
 * Wraps the Tencent location SDK in a lazily created singleton that asks for one fresh, GPS-first
 * fix. The fix arrives on the main looper through locationListener. That listener caches
 * successful fixes in the static lastLocation, passes their coordinates to the optional
 * LocationCallback, and relays every result and status to the optional statusListener. Set the
 * callback and status listener before startLocation so the first result reaches them.
 * getLastLocation prefers the cached fix and then falls back to the SDK's last known location;
 * getCityName builds on that.
 */
package location;

import android.content.Context;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.zy.gamlib.base.BaseApplication;

public class AppLocationManager {


    /**
     * Holds the application context when the instance comes from getInstance, so the singleton
     * does not pin an Activity.
     */
    public Context context;

    public TencentLocationManager locationManager;

    /**
     * Read each time a result arrives, so a callback set or replaced while a request is running
     * still receives that request's fix.
     */
    public LocationCallback locationCallback;

    public String tag = AppLocationManager.class.getSimpleName();

    /**
     * Static, so all instances and the static helpers share it; it stays null until the first
     * successful fix in this process.
     */
    public static TencentLocation lastLocation;

    public TencentLocationListener statusListener;

    /**
     * Caches a successful fix first, so getLastLocation returns it even if a later step throws.
     * Then the callback (successful fixes only) and the status listener (every result, with its
     * error code) run, in that order.
     */
    public TencentLocationListener locationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
            if (error == TencentLocation.ERROR_OK) {
                cacheLocation(tencentLocation);
            }
            LogUtils.e(tag, "AppTencentLocationManager location:" + tencentLocation
                    ,  " error:" + error, " reason:" + reason);
            if (locationCallback != null && error == TencentLocation.ERROR_OK){
                locationCallback.onLocationUpdated(tencentLocation.getLatitude(), tencentLocation.getLongitude());
            }

            if (statusListener != null){
                statusListener.onLocationChanged(tencentLocation, error, reason);
            }
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
            LogUtils.e(tag, "AppTencentLocationManager name:" + name, " status:" + status, " desc:" + desc);
            if (statusListener != null){
                statusListener.onStatusUpdate(name, status, desc);
            }
        }
    };


    /**
     * Volatile so the unsynchronized first check in getInstance sees a fully built instance.
     */
    public static volatile AppLocationManager instance;

    /**
     * The context is used only to create the first instance; later calls ignore it. If no instance
     * exists yet and the context is null, this returns null.
     */
    public static AppLocationManager getInstance(Context context) {
        if (instance == null){
            synchronized (AppLocationManager.class){
                if (instance == null && context != null){
                    instance = new AppLocationManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public AppLocationManager(Context context) {
        this.context = context;
        locationManager = TencentLocationManager.getInstance(context);
    }

    public void startLocation(){
        try {
            TencentLocationRequest request = TencentLocationRequest.create();
            request.setGpsFirst(true);

            // The returned code is only logged, not acted upon; passing the main looper makes the
            // listener run on the UI thread.
            int err = locationManager.requestSingleFreshLocation(request, locationListener, Looper.getMainLooper());
            LogUtils.e(tag, "AppTencentLocationManager startLocation err:" + err);

        }catch (Exception e){
            // A thrown exception is only printed, so the caller gets no signal that the request
            // failed.
            e.printStackTrace();
        }
    }

    public static TencentLocation cacheLocation(TencentLocation location) {
        AppLocationManager.lastLocation = location;
        return lastLocation;
    }


    /**
     * The fallback result is not cached, so every call before the first successful fix queries the
     * SDK again.
     */
    public static TencentLocation getLastLocation() {

        if (lastLocation != null){
            return lastLocation;
        }

        return getInstance(BaseApplication.appContext).locationManager.getLastKnownLocation();
    }

    /**
     * The city of the position at (latitude, longitude) as the last location fix names it, or "" when the
     * last fix is elsewhere (there is no reverse geocoding here).
     */
    public static String getCityName(double latitude, double longitude) {
        TencentLocation location = getLastLocation();
        // Coordinates must match exactly: a fix at 39.9, 116.4 answers for (39.9, 116.4) but gives
        // "" for (39.90001, 116.4).
        if (location == null || location.getLatitude() != latitude || location.getLongitude() != longitude) {
            return "";
        }
        return location.getCity() == null ? "" : location.getCity();
    }

    public void stopLocation(){
        // Stops delivery to locationListener, but the callback and status listener fields stay set
        // for the next startLocation.
        locationManager.removeUpdates(locationListener);
    }

    public void setLocationCallback(LocationCallback callback){
        locationCallback = callback;
    }



    public void setStatusListener(TencentLocationListener statusListener) {
        this.statusListener = statusListener;
    }

}
