// Stand-in for com.tencent.map.geolocation.TencentLocationManager of the Tencent Location SDK, which needs
// native libraries and a positioning service. The position comes from the setting
// System.getProperty("hiface.location", "39.9042,116.4074,北京市") ("latitude,longitude[,city]", Beijing
// by default). Requests are answered with that fix on the given looper, as the SDK does.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class TencentLocationManager {
    /** Request result: the request was accepted. */
    private static final int REQUEST_OK = 0;

    private static TencentLocationManager instance;

    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();
    private Handler updateHandler;
    private TencentLocation lastLocation;

    /** Consent changes nothing here: this stand-in reads no data from the device. */
    public static void setUserAgreePrivacy(boolean agree) {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (context == null) throw new NullPointerException("context is null");
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> deliver(listener));
        return REQUEST_OK;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        removeUpdates(listener);
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        long interval = Math.max(1000L, request == null ? 10000L : request.getInterval());
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                deliver(listener);
                handler.postDelayed(this, interval);
            }
        };
        synchronized (updates) {
            updates.put(listener, tick);
            updateHandler = handler;
        }
        handler.post(tick);
        return REQUEST_OK;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        return requestLocationUpdates(request, listener, Looper.myLooper());
    }

    public void removeUpdates(TencentLocationListener listener) {
        synchronized (updates) {
            Runnable tick = updates.remove(listener);
            if (tick != null && updateHandler != null) updateHandler.removeCallbacks(tick);
        }
    }

    public TencentLocation getLastKnownLocation() {
        return lastLocation;
    }

    private void deliver(TencentLocationListener listener) {
        Fix fix = Fix.fromSetting();
        if (fix == null) {
            listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "bad hiface.location setting");
            return;
        }
        lastLocation = fix;
        listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
    }

    private static final class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String city;
        private final long time = System.currentTimeMillis();

        private Fix(double latitude, double longitude, String city) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.city = city;
        }

        static Fix fromSetting() {
            String[] parts = System.getProperty("hiface.location", "39.9042,116.4074,北京市").split(",");
            try {
                return new Fix(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                        parts.length > 2 ? parts[2].trim() : "");
            } catch (RuntimeException e) {
                return null;
            }
        }

        /**
         * Every fix claims the network provider here, whatever the request asks, whereas the SDK
         * reports the source that actually produced the fix.
         */
        @Override public String getProvider() { return "network"; }
        @Override public double getLatitude() { return latitude; }
        @Override public double getLongitude() { return longitude; }
        @Override public float getAccuracy() { return 30f; }
        @Override public double getDirection() { return Double.NaN; }
        @Override public String getCity() { return city; }
        @Override public long getTime() { return time; }

        @Override
        public String toString() {
            return "TencentLocation{" + latitude + "," + longitude + "," + city + "}";
        }
    }
}
