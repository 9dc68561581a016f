package util;

import android.util.Log;

/** Debug log of the event payloads. */
public final class Log2 {
    private Log2() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
