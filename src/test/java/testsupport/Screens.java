package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zy.gamapp.base.DebouncedClickListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Clicks on the app's screens, and what the screens did: the screens they started, the toasts they showed. */
public final class Screens {
    /** Clock time of the latest click, over all tests of this JVM. */
    private static long lastClick;

    private Screens() {
    }

    /**
     * Clicks a view as a user would, a second after any earlier click. The app's click guards
     * (DebouncedClickListener, DoubleClickUtils) keep the last click in static state that outlives a
     * test, while Robolectric's clock starts anew with each test; so the clock is first moved past
     * every earlier click (running what falls due meanwhile).
     */
    public static void click(View view) {
        lastClick = Math.max(SystemClock.uptimeMillis(), lastClick) + 1000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(lastClick - SystemClock.uptimeMillis()));
        DebouncedClickListener.enableClick();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view as a finger on it would: the click goes to the nearest clickable view holding it (itself included). */
    public static void tap(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        click(target);
    }

    /** A finger on the middle of the view, as on a phone's screen: the touch goes to what lies there in its window. */
    public static void fingerOn(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        float x = xy[0] + view.getWidth() / 2f, y = xy[1] + view.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity start not looked at yet (from any screen or the application), or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The class name of the next activity started, or null when none was. */
    public static String nextStartedClass() {
        Intent intent = nextStarted();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** The text of the latest toast (also of toasts with their own view, as blankj's ToastUtils shows), or null. */
    public static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        TextView text = toast.getView() == null ? null : findText(toast.getView());
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The first view under root showing exactly text, or null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView text = findText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    /**
     * Registers the device's photo picker (documentsui, for image/* GET_CONTENT) with storage allowed, and writes a
     * plain picture of the given size under the app's cache, for a test to hand back as the picked photo.
     */
    public static java.io.File pickablePhoto(String path, int width, int height) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(com.zy.gamlib.base.utils.PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS);
        android.content.ComponentName picker = new android.content.ComponentName("com.android.documentsui", "Picker");
        android.content.IntentFilter images = new android.content.IntentFilter(Intent.ACTION_GET_CONTENT);
        images.addCategory(Intent.CATEGORY_DEFAULT);
        images.addCategory(Intent.CATEGORY_OPENABLE);
        images.addDataType("image/*");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(picker);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(picker, images);
        java.io.File photo = new java.io.File(app.getCacheDir(), path);
        photo.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }
}
