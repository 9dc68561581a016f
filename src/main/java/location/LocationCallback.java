/*
 * Receives the coordinates of each successful fix from AppLocationManager.
 */
package location;

public interface LocationCallback {

    void onLocationUpdated(double latitude, double longitude);
}
