package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.ActivityUtils;
import com.zy.gamapp.App;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Method;

import httpclient.HttpDispatcher;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * The app's Application for the tests (robolectric.properties): App, which also closes what a test left open when the
 * test ends. The answers still on their way are first delivered to the test's own screens; then each screen still alive is paused, stopped and destroyed and its window removed, as leaving the app does,
 * and what was queued for them runs then; so no late answer or layout meant for one test's screens falls into the
 * next test's set-up, and screens no longer hear events posted in later tests.
 */
public class TestApp extends App implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        settle();
        for (Activity screen : ActivityUtils.getActivityList()) close(screen);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until no request of the app is on its way (at most 5 s). */
    private static void settle() {
        Dispatcher requests = ReflectionHelpers.<OkHttpClient>callStaticMethod(HttpDispatcher.class, "client").dispatcher();
        long end = System.currentTimeMillis() + 5_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (requests.runningCallsCount() + requests.queuedCallsCount() > 0 && System.currentTimeMillis() < end && pause());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    private static void close(Activity screen) {
        if (screen.isDestroyed() || !(screen instanceof LifecycleOwner)) return;
        Lifecycle.State state = ((LifecycleOwner) screen).getLifecycle().getCurrentState();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(screen);
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performStop",
                    ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "test end"));
        }
        instrumentation.callActivityOnDestroy(screen);
        View window = screen.getWindow().peekDecorView();
        if (window != null && window.isAttachedToWindow()) screen.getWindowManager().removeViewImmediate(window);
    }
}
