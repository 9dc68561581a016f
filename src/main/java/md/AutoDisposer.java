package md;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Per-screen disposer: of(owner) gives the screen's own instance, dispose(owner) drops it when the
 * screen's view goes away.
 */
public class AutoDisposer {

    private static final Map<Object, AutoDisposer> DISPOSERS = new WeakHashMap<>();

    public static synchronized AutoDisposer of(Object owner) {
        AutoDisposer disposer = DISPOSERS.get(owner);
        if (disposer == null) {
            disposer = new AutoDisposer();
            DISPOSERS.put(owner, disposer);
        }
        return disposer;
    }

    public void dispose(Object owner) {
        synchronized (AutoDisposer.class) {
            DISPOSERS.remove(owner);
        }
    }
}
