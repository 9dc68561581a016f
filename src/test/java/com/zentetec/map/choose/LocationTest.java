/*
 * Robolectric tests of location picking against the test backend. Each test sets the fix the
 * locator will report through the hiface.location system property. It then clears the static
 * cached location and starts AppLocationManager. It waits for the fix before checking what the
 * pick screen hands back, or what the callback and cache hold once a later fix fails.
 */
package com.zentetec.map.choose;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.zentetec.map.choose.model.LocationInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import location.AppLocationManager;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @BeforeClass
    public static void backend() {
        // Starts the backend once for the whole class, before any test logs in.
        Backend.start();
    }

    /** Picking a place hands back the place of the user's location fix, with its city. */
    @Test
    public void pickedPlaceIsTheUsersLocation() {
        Session.login("13700004601", 1);
        // Sets the latitude, longitude and city name that the next fix carries. The wait below for
        // latitude 31.2304 depends on this value.
        System.setProperty("hiface.location", "31.2304,121.4737,上海市");
        // Clears any fix cached by an earlier test, so the wait below can only be satisfied by
        // this test's fix.
        AppLocationManager.lastLocation = null;
        try {
            LocationChooseActivity screen = Robolectric.buildActivity(LocationChooseActivity.class).setup().get();
            AppLocationManager.getInstance(screen).startLocation();
            // The fix arrives asynchronously. The test polls until the cached location exists and
            // carries the latitude set above.
            Backend.waitFor("the location fix", () -> AppLocationManager.getLastLocation() != null
                    && AppLocationManager.getLastLocation().getLatitude() == 31.2304);
            // The screen's own root is the first child of the content frame. Its third child, at
            // index 2, is the one the test clicks to accept the place.
            ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            Screens.click(root.getChildAt(2));
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            // The pick travels back as a Serializable LocationInfo under the extra key
            // location_info.
            LocationInfo info = (LocationInfo) shadowOf(screen).getResultIntent().getSerializableExtra("location_info");
            assertEquals(31.2304, info.getLatitude(), 1e-9);
            assertEquals(121.4737, info.getLongitude(), 1e-9);
            assertEquals("上海市", info.getName());
        } finally {
            // Cleared in finally, so a failed assertion cannot leak the fix into later tests.
            System.clearProperty("hiface.location");
        }
    }

    /** A failed fix (no signal) is neither cached nor handed on: the last good fix stays the user's location. */
    @Test
    public void failedFixKeepsTheLastGoodOne() {
        System.setProperty("hiface.location", "31.2304,121.4737,上海市");
        AppLocationManager.lastLocation = null;
        try {
            AppLocationManager locator = AppLocationManager.getInstance(RuntimeEnvironment.getApplication());
            // A one-element array lets the callback lambda write the latitude it was given.
            double[] told = new double[1];
            locator.setLocationCallback((latitude, longitude) -> told[0] = latitude);
            locator.startLocation();
            Backend.waitFor("the location fix", () -> told[0] == 31.2304);
            // This value gives no usable fix, so the next startLocation fails.
            System.setProperty("hiface.location", "no fix");
            locator.startLocation();
            // Runs whatever the failed attempt posted to the main thread, so the asserts see its
            // full effect.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(31.2304, told[0], 1e-9);
            assertEquals(31.2304, AppLocationManager.getLastLocation().getLatitude(), 1e-9);
        } finally {
            // Removes this test's callback from the shared locator instance, so the callback does
            // not outlive the test.
            AppLocationManager.getInstance(RuntimeEnvironment.getApplication()).setLocationCallback(null);
            System.clearProperty("hiface.location");
        }
    }
}
