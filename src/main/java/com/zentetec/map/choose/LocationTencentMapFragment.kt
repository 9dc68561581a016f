/*
 * Shows a Tencent map that feeds location fixes into the map's my-location layer and passes camera
 * moves and marker taps on to its host activity. onViewCreated sets this fragment as the map's
 * LocationSource. When the map calls activate, the fragment stores the SDK listener and starts
 * AppLocationManager with itself as the callback. Each valid fix in onLocationChanged becomes an
 * android Location and goes to that listener. The first valid fix also animates the camera to it
 * when the host is LocationChooseActivity.
 */
package com.zentetec.map.choose

import android.content.Context
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import com.zentetec.map.R
import com.zy.gamlib.base.BaseApplication

import java.util.LinkedList

import location.AppLocationManager

/**
 * Map fragment that also acts as the map's location source, relaying fixes from AppLocationManager
 * into the map's my-location layer and holding the marker state used for click checks.
 */
class LocationTencentMapFragment : SupportMapFragment(),
    MapView<Marker>,
    LocationSource,
    TencentLocationListener {

    companion object {
        private const val TAG = "LocationTencentMapFragment"

        /**
         * Sets the privacy flags before the map or location SDK is used. Each SDK setter is
         * wrapped so that an exception from it does not stop creation. If consent is still
         * missing, an error is logged and a toast is shown, but a new fragment is returned in
         * either case.
         */
        fun newInstance(context: Context): LocationTencentMapFragment {
            val app = BaseApplication.instance
            var mapAgree = PrivacyChecker.isMapAgreed(BaseApplication.appContext)
            var locatorAgree = PrivacyChecker.isLocationAgreed(BaseApplication.appContext)

            if (!mapAgree || !locatorAgree) {
                // fall back to the stored agreement flag
                mapAgree = SPUtils.getInstance().getBoolean("agree")
                // Both flags take the one stored value. For example, map agreed, location not
                // agreed and stored "agree" false makes both flags false, even though the map
                // check had passed.
                locatorAgree = mapAgree
            }

            try {
                TencentMapInitializer.setAgreePrivacy(mapAgree)
            } catch (t: Throwable) {
            }

            try {
                TencentLocationManager.setUserAgreePrivacy(locatorAgree)
            } catch (t: Throwable) {
            }

            if (!mapAgree || !locatorAgree) {
                LogUtils.e(TAG, "newInstance: please agree tencent map and location privacy first!")
                ToastUtils.showShort("请先同意腾讯地图和定位隐私协议")
            }

            TencentMapOptions().setMapKey("YOUR_TENCENT_MAP_KEY")
            LogUtils.d(TAG, "newInstance: mapAgree=$mapAgree, locationAgree=$locatorAgree")
            return LocationTencentMapFragment()
        }

        /**
         * Builds a new camera from the given position, replacing only latitude, longitude and zoom
         * where they are non-null and keeping tilt and bearing. For example, (null, position at
         * 30,120 zoom 12, 121.0, null) animates to 30,121 at zoom 12.
         */
        private fun LocationTencentMapFragment.moveCamera(
            latitude: Double?,
            cameraPosition: CameraPosition,
            lng: Double?,
            zoom: Float?
        ) {
            map.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        TencentLatLng(latitude ?: cameraPosition.target.latitude, lng ?: cameraPosition.target.longitude),
                        zoom ?: cameraPosition.zoom,
                        cameraPosition.tilt,
                        cameraPosition.bearing
                    )
                )
            )
        }

        /**
         * A tapped marker counts as used when its position exactly equals (double ==, no
         * tolerance) that of selectedMarker or of any entry in knownMarkers. The listener gets a
         * fresh LatLng copy and that flag, and the method always returns true as the click result.
         */
        private fun LocationTencentMapFragment.handleMarkerClick(
            listener: (LatLng, Boolean) -> Unit,
            marker: Marker
        ): Boolean {
            val latLng = marker.position
            val isUsed = (selectedMarker != null &&
                    selectedMarker!!.position.latitude == latLng.latitude &&
                    selectedMarker!!.position.longitude == latLng.longitude) ||
                    knownMarkers.any { existingMarker ->
                        existingMarker.position.latitude == latLng.latitude &&
                                existingMarker.position.longitude == latLng.longitude
                    }
            listener.invoke(LatLng(latLng.latitude, latLng.longitude), isUsed)
            return true
        }
    }

    var locator: AppLocationManager? = null
    /**
     * Set in activate and cleared in deactivate; fixes are forwarded only while it is non-null.
     */
    var locationListener: LocationSource.OnLocationChangedListener? = null
    var locatorRequest: TencentLocationRequest? = null
    /**
     * Read by handleMarkerClick; nothing in this class adds to it.
     */
    val knownMarkers = LinkedList<Marker>()
    var selectedMarker: Marker? = null

    /**
     * Returns null when the map has no my-location fix yet or when either coordinate is exactly
     * 0.0, which is treated as no fix.
     */
    fun getMyLatLng(): LatLng? {
        val myLocation = map?.myLocation
        return if (myLocation != null && myLocation.latitude != 0.0 && myLocation.longitude != 0.0) {
            LatLng(myLocation.latitude, myLocation.longitude)
        } else null
    }

    /**
     * Does nothing until the map exists. Applies a bitmap icon, no outline and a fill colour from
     * resources; requireActivity throws if the fragment is not attached.
     */
    fun setupLocationStyle() {
        map?.run {
            val myLocationStyle = MyLocationStyle().apply {
                icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(resources, R.mipmap.zentetec_map_map_base2)
                    )
                )
                myLocationType(1)
                strokeWidth(0)
                strokeColor(0)
                fillColor(ContextCompat.getColor(requireActivity(), R.color.x_mop_plugins_color_location_radius_fill))
            }
            setMyLocationStyle(myLocationStyle)
        }
    }

    /**
     * animate camera movement
     */
    fun animateCamera(latitude: Double?, lng: Double?, zoom: Float?) {
        map ?: return
        try {
            // logs the call site before the camera is moved
            throw Exception("animateCamera")
        } catch (e: Exception) {
            e.printStackTrace()
            // The position is read before posting, so null arguments keep the values from call
            // time rather than from when the post runs.
            val cameraPosition = map.cameraPosition
            // The move is deferred to the view's message queue; if the view is already gone, the
            // camera does not move.
            view?.post {
                moveCamera(latitude, cameraPosition, lng, zoom)
            }
        }
    }

    /**
     * Registers this fragment with the shared locator and starts it. A cached last location is
     * replayed at once with error 0, so the map can show a position before the first fresh fix.
     */
    fun startLocate() {
        LogUtils.d(TAG, "startLocate")
        locator = AppLocationManager.getInstance(BaseApplication.appContext)
        locator?.setStatusListener(this)
        locator?.startLocation()

        if (AppLocationManager.getLastLocation() != null) {
            onLocationChanged(AppLocationManager.getLastLocation(), 0, "")
        }
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        LogUtils.d(TAG, "activate")
        locationListener = listener
        startLocate()
    }

    /**
     * Drops the SDK listener so later fixes are no longer forwarded, and unhooks this fragment
     * from the locator.
     */
    override fun deactivate() {
        locationListener = null
        locator?.setStatusListener(null)
        locator = null
        locatorRequest = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setLocationEnabled(false)
    }

    /**
     * A fix is accepted only when error is 0, the location is non-null and neither coordinate is
     * exactly 0.0. The bearing is copied only when direction is a number. Any non-zero error shows
     * a toast, and every call is logged, including the replay from startLocate.
     */
    override fun onLocationChanged(tencentLocation: TencentLocation?, error: Int, reason: String?) {
        if (error == 0 && tencentLocation != null && tencentLocation.latitude != 0.0 && tencentLocation.longitude != 0.0) {
            val location = Location(tencentLocation.provider).apply {
                setLatitude(tencentLocation.latitude)
                setLongitude(tencentLocation.longitude)
                setAccuracy(tencentLocation.accuracy)
                if (!tencentLocation.direction.isNaN()) {
                    setBearing(tencentLocation.direction.toFloat())
                }
            }
            locationListener?.onLocationChanged(location)

            // Only the first accepted fix can move the camera, to zoom 16. The flag is cleared
            // even when the host is another activity, so later fixes only update the location
            // layer.
            if (isFirstLocate) {
                // animate camera movement to location center
                if (requireActivity() is LocationChooseActivity) {
                    animateCamera(tencentLocation.latitude, tencentLocation.longitude, 16f)
                }
                isFirstLocate = false
            }
        }

        if (error != 0) {
            ToastUtils.showShort("定位失败，请检查系统定位服务或应用定位权限是否已开启")
        }

        LogUtils.e(TAG, "onLocationChanged: error=$error, reason=$reason ,locationChangedListener:${locationListener}")
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
        LogUtils.e(TAG, "onStatusUpdate: name=$name, status=$status, desc=$desc")
    }

    /**
     * Order matters: the binder runs first, then, if the map exists, rotation is disabled and this
     * fragment becomes the location source, all before the host's onMapViewCreated runs. A null
     * map skips all of this, including the host notification.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        map ?: return

        map.uiSettings.isRotateGesturesEnabled = false
        map.setLocationSource(this)

        when (val activity = requireActivity()) {
            is LocationChooseActivity -> activity.onMapViewCreated()
            is LocationActivity -> activity.onMapViewCreated()
        }
    }

    /**
     * Collects the markers created by addMarker; the list is allocated on first use.
     */
    val markers: MutableList<Marker> by lazy { ArrayList<Marker>() }

    var isFirstLocate = true

    /**
     * Anchors the marker's bottom centre on the point with zIndex 200, decoding the bitmap on
     * every call. Does nothing when the map is null.
     */
    fun addMarker(latitude: Double, lng: Double) {
        map ?: return

        val markerBitmap = BitmapFactory.decodeResource(resources, R.drawable.zentetec_maps_map_marker)
        val markerOptions = MarkerOptions(TencentLatLng(latitude, lng))
            .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
            .anchor(0.5f, 1f)
            .apply {
                zIndex(200f)
            }
        val marker = map.addMarker(markerOptions)
        markers.add(marker)
    }

    /**
     * Turns the SDK's camera events into start, change and finished callbacks. cameraMoving makes
     * onCameraChangeStart fire once per movement, and onCameraChangeFinished resets it for the
     * next move. Null positions are ignored and leave the flag unchanged.
     */
    class CameraChangeListener(private val callback: MapView.CameraCallback) : TencentMap.OnCameraChangeListener {
        private var cameraMoving = false

        override fun onCameraChange(position: CameraPosition?) {
            position ?: return
            if (!cameraMoving) {
                callback.onCameraChangeStart()
                cameraMoving = true
            }
            val target = position.target
            val latLng = LatLng(target.latitude, target.longitude)
            callback.onCameraChange(latLng)
        }

        override fun onCameraChangeFinished(position: CameraPosition?) {
            position ?: return
            cameraMoving = false
            val target = position.target
            val latLng = LatLng(target.latitude, target.longitude)
            callback.onCameraChangeFinished(latLng)
        }
    }

    /**
     * Each call wraps the callback in a new CameraChangeListener that has its own moving flag.
     */
    fun setCameraListener(callback: MapView.CameraCallback) {
        map?.setOnCameraChangeListener(CameraChangeListener(callback))
    }

    /**
     * The click lambda reads selectedMarker and knownMarkers at tap time, so changes made after
     * this call still apply.
     */
    fun setMarkerClickListener(listener: (LatLng, Boolean) -> Unit) {
        map?.setOnMarkerClickListener { handleMarkerClick(listener, it) }
    }

    fun setLocationEnabled(enabled: Boolean) {
        map?.setMyLocationEnabled(enabled)
    }

    fun initView() {
        MapView.MapViewBinder.bind(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
}
