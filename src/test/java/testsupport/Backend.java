package testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zy.gamapp.App;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import localserver.BackendServer;
import localserver.Store;

/**
 * The backend stand-in for the app's tests: one server per JVM on a free port, and the app's base-URL
 * setting (system property hiface.baseUrl, read by App.onCreate) pointing at it. Call {@link #start()}
 * from a {@code @BeforeClass} method: Robolectric runs it before the test's Application starts.
 */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            BackendServer s = new BackendServer();
            try {
                s.start(0);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
            server = s;
        }
        // set on each call: a test with its own server (NetUtilsRequestTest) clears the setting when done
        System.setProperty(App.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /** The server's state; lock on it when changing it while the app may be calling. */
    public static Store store() {
        return start().store;
    }

    /**
     * Runs the main looper until {@code done} holds: the app's requests are answered on other threads
     * and delivered on the main thread. Fails after 10 s.
     */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
