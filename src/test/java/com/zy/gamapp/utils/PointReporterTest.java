/*
 * Robolectric test showing that an event recorded by the user search is sent to the backend in a
 * batch. batched scans every report stored for the "/ac#21" endpoint. In each one it looks through
 * the body's requestList for an event whose eventType and toUserId match. The test gives the
 * active network internet capability, searches for the user's own id, then loops until the batch
 * shows up or 30 seconds pass, and asserts at the end.
 */
package com.zy.gamapp.utils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.EditText;

import com.bcm.hiface.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zy.gamapp.ui.chat.conversation.SearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class PointReporterTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Whether the stand-in got, in a batch (/ac#21), an event of eventType about toUserId. */
    static boolean batched(String eventType, long toUserId) {
        // The whole scan holds the store's lock, so no report is added while it reads them.
        synchronized (Backend.store()) {
            for (JsonObject r : Backend.store().reports) {
                // Skips reports for any other endpoint.
                if (!"/ac#21".equals(r.get("endpoint").getAsString())) continue;
                for (JsonElement e : r.getAsJsonObject("body").getAsJsonArray("requestList")) {
                    JsonObject event = e.getAsJsonObject();
                    if (eventType.equals(event.get("eventType").getAsString()) && event.get("toUserId").getAsLong() == toUserId) return true;
                }
            }
        }
        return false;
    }

    /**
     * With the app in the foreground, the event the user search records (the keyword under toUserId)
     * is kept, then sent to the server in a batch (every 10 s).
     */
    @Test
    public void recordedEventsReachTheServerInABatch() throws InterruptedException {
        // a device on the internet (Robolectric's default network lacks the capability)
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        Store.User me = Session.login("13700004901", 1);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_et)).setText(String.valueOf(me.id));
        Screens.click(search.findViewById(R.id.tv_search));
        // A 30-second deadline gives room for more than one batch period.
        long end = System.currentTimeMillis() + 30_000;
        while (!batched("searchuser_result_page", me.id) && System.currentTimeMillis() < end) {
            // Each pass idles the main looper, so posted work such as the batch send can run, then
            // sleeps 100 ms to let the backend's thread answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Checked once more after the loop, so running out of time fails the test instead of
        // passing silently.
        assertTrue(batched("searchuser_result_page", me.id));
    }
}
