/*
 * Lazily creates one shared helper on the first getInstance call, guarded by a class-level lock,
 * which sets a title string on a holder's video player. normalize returns its input unchanged, and
 * bindTitle ignores its position argument.
 */
package app.video.autoplay;

import android.content.Context;

import com.zy.gamapp.ui.video.RecyclerItemNormalHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 绑定与URL标准化助手
 */

public class ExecutorHelper {

    public static ExecutorHelper instance;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();


    // 开关（默认开启）
    public boolean enabled = true;

    /**
     * The application context passed in is not stored, and the constructor does nothing.
     */
    public ExecutorHelper(Context context) {
    }

    public static ExecutorHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ExecutorHelper.class) {
                if (instance == null) {
                    instance = new ExecutorHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 将字符串绑定到 holder 的播放器
     */
    public void bindTitle(String raw, int position, RecyclerItemNormalHolder recyclerItemNormalHolder) {
        recyclerItemNormalHolder.getEmptyControlVideo().setTitle(raw);
    }

    public String normalize(String raw) {
        return raw;
    }
}
