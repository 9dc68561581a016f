/*
 * One shared instance keeps a weak reference to one activity and a ComponentCallbacks registered
 * on it. The callback compares each configuration's screenWidthDp with the last one seen and
 * notifies the listener only when it differs. attach must run before any change is seen;
 * setFoldListener attaches by itself when given another activity.
 */
package app.anim;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import java.lang.ref.WeakReference;

/**
 * Follows a foldable screen: while attached to an activity, a change of the screen's width (the
 * device folded or unfolded) calls the fold listener.
 */
public class FoldScreenHelper {

    private static final FoldScreenHelper INSTANCE = new FoldScreenHelper();

    private WeakReference<Activity> activityRef;
    private FoldStateListener listener;
    private int lastWidthDp;

    public interface FoldStateListener {
        void onFoldChanged();
    }

    public static FoldScreenHelper getInstance() {
        return INSTANCE;
    }

    /** The screen's width and height in dp. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The size is pixels over density, truncated: 1080 px at density 2.75 gives 392 dp.
        return new int[]{(int) (metrics.widthPixels / metrics.density), (int) (metrics.heightPixels / metrics.density)};
    }

    private final ComponentCallbacks callbacks = new ComponentCallbacks() {
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            // A change that keeps the width is ignored; a rotation that changes the width also
            // fires.
            if (newConfig.screenWidthDp != lastWidthDp) {
                lastWidthDp = newConfig.screenWidthDp;
                if (listener != null) {
                    listener.onFoldChanged();
                }
            }
        }

        @Override
        public void onLowMemory() {
        }
    };

    public void attach(Activity activity) {
        // This unregisters from any earlier activity, so the callbacks are never on two at once.
        // It also clears the listener, so setFoldListener sets its listener after attaching.
        release();
        activityRef = new WeakReference<>(activity);
        lastWidthDp = activity.getResources().getConfiguration().screenWidthDp;
        activity.registerComponentCallbacks(callbacks);
    }

    public void setFoldListener(Activity activity, FoldStateListener listener) {
        if (activityRef == null || activityRef.get() != activity) {
            attach(activity);
        }
        this.listener = listener;
    }

    public void release() {
        // If the activity was already collected there is nothing to unregister, and only the
        // fields are cleared.
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity != null) {
            activity.unregisterComponentCallbacks(callbacks);
        }
        activityRef = null;
        listener = null;
    }
}
