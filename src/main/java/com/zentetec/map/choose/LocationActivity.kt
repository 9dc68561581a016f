package com.zentetec.map.choose

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zentetec.map.choose.model.LocationInfo

/** Showing a place ("location_info", [LocationInfo]) on the map with a marker, its name and address below. */
class LocationActivity : AppCompatActivity() {

    private lateinit var mapFragment: LocationTencentMapFragment
    private var place: LocationInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        place = intent.getSerializableExtra("location_info") as? LocationInfo
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        root.addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(TextView(this).apply { text = place?.name.orEmpty() })
        root.addView(TextView(this).apply { text = place?.address.orEmpty() })
        setContentView(root)
        mapFragment = LocationTencentMapFragment.newInstance(this)
        supportFragmentManager.beginTransaction().add(container.id, mapFragment).commitNow()
    }

    /** Called by the map fragment once its map exists: the place is marked and centred. */
    fun onMapViewCreated() {
        val place = place ?: return
        mapFragment.setupLocationStyle()
        mapFragment.addMarker(place.latitude, place.longitude)
        mapFragment.animateCamera(place.latitude, place.longitude, place.zoom)
    }
}
