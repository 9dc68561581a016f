package testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zy.gamapp.App;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
     * A request of another phone: the user's app sends {@code body} (JSON, the payload under its key) to
     * {@code endpoint} ("/live#9", root "#4") with the user's session; returns the backend's answer.
     */
    public static JsonObject post(Store.User user, String endpoint, String body) {
        JsonObject json = JsonParser.parseString(body).getAsJsonObject();
        json.addProperty("userId", String.valueOf(user.id));
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(start().baseUrl()
                    + endpoint.replace("#", BackendServer.SDK_PATH + "?requestId=")).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "Bearer " + user.token);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not answer " + endpoint, e);
        }
    }

    /**
     * Runs the main looper until {@code done} holds: the app's requests are answered on other threads
     * and delivered on the main thread. Fails after 30 s (a loaded machine can take more than 10).
     */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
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
