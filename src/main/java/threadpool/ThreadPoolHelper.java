package threadpool;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's shared worker pool, and delayed runs on the main thread. */
public final class ThreadPoolHelper {
    private static final ThreadPoolHelper INSTANCE = new ThreadPoolHelper();

    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ThreadPoolHelper() {
    }

    public static ThreadPoolHelper getInstance() {
        return INSTANCE;
    }

    /** Runs the task on a worker thread. */
    public void execute(Runnable task) {
        pool.execute(task);
    }

    /** Runs the task on the main thread after delayMillis. */
    public void postDelayed(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }
}
