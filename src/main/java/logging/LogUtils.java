package logging;

/** The app's one-line debug log (through blankj's LogUtils). */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String msg) {
        com.blankj.utilcode.util.LogUtils.d(msg);
    }
}
