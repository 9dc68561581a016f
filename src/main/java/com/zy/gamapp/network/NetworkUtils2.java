/*
 * Reports whether the device's active network is one that is meant to reach the internet.
 */
package com.zy.gamapp.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Whether the device has a network that reaches the internet. */
public final class NetworkUtils2 {
    /**
     * Private, so the class offers only its static check and cannot be created.
     */
    private NetworkUtils2() {
    }

    /**
     * Returns false for a null context, for a missing ConnectivityManager and when there is no
     * active network, so the caller gets a plain yes or no with no exception.
     */
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        // NET_CAPABILITY_INTERNET says the network is meant to reach the internet, not that it has
        // been checked, so a network behind a captive portal can still report true.
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
