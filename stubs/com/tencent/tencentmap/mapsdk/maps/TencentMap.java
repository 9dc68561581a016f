// Stand-in for com.tencent.tencentmap.mapsdk.maps.TencentMap of the Tencent Map SDK, whose renderer needs
// native libraries. It keeps the map's state (camera, my-location layer) without drawing anything:
// camera moves are applied at once and reported to the camera listener on the main thread, and the
// my-location layer takes its fixes from the LocationSource the app sets.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

public class TencentMap {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.9042, 116.4074), 10f, 0f, 0f);
    private OnCameraChangeListener cameraChangeListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        final CameraPosition position = cameraPosition;
        mainHandler.post(() -> {
            OnCameraChangeListener l = cameraChangeListener;
            if (l == null) return;
            l.onCameraChange(position);
            l.onCameraChangeFinished(position);
        });
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /** Nothing is drawn, so no marker is ever tapped. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    /** Nothing is drawn, so the style of the my-location dot changes nothing. */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && myLocationEnabled) locationSource.deactivate();
        locationSource = source;
        if (source != null && myLocationEnabled) source.activate(this::onMyLocation);
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (locationSource == null) return;
        if (enabled) {
            locationSource.activate(this::onMyLocation);
        } else {
            locationSource.deactivate();
        }
    }

    public Location getMyLocation() {
        return myLocation;
    }

    private void onMyLocation(Location location) {
        if (myLocationEnabled) myLocation = location;
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
