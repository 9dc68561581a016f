package anim;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.qgame.animplayer.AnimView;
import com.zy.gamlib.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

import giftloader.GiftLoaderCallback;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plays the gifts' VAP (mp4) effects: each effect is downloaded once into the gift cache, named by
 * its md5 key and checked against it, then played on the AnimView it is asked for.
 */
public class AnimPlayerManager {

    private static final AnimPlayerManager INSTANCE = new AnimPlayerManager();

    private final OkHttpClient client = new OkHttpClient();
    private final Set<Call> calls = new HashSet<>();

    public static AnimPlayerManager getInstance() {
        return INSTANCE;
    }

    /** Makes sure the gift cache exists. */
    public void init() {
        new File(getMp4Path(BaseApplication.appContext)).mkdirs();
    }

    /** The folder the gift effects are cached in. */
    public String getMp4Path(Context context) {
        return new File(context.getCacheDir(), "gift_mp4").getAbsolutePath();
    }

    /** Plays the effect [md5Key] from [url], downloading it first when it is not cached. */
    public void play(AnimView animView, String md5Key, String url) {
        if (animView == null || TextUtils.isEmpty(url)) {
            return;
        }
        download(url, md5Key, file -> animView.startPlay(file), null);
    }

    public void stop(AnimView animView) {
        if (animView != null) {
            animView.stopPlay();
        }
    }

    /** Downloads the effect into the cache ahead of its first play. */
    public void loadEffect(String url, String md5Key) {
        download(url, md5Key, null, null);
    }

    /** Downloads the effect, then hands [info] to [callback]. */
    public <T> void loadEffect(String url, String md5Key, GiftLoaderCallback<T> callback, T info, String preWeight) {
        download(url, md5Key, file -> {
            if (callback != null) callback.onSuccess(info);
        }, message -> {
            if (callback != null) callback.onFailure(info, message);
        });
    }

    /** Stops the effect of a view that goes away (a recycled row). */
    public void release(AnimView animView) {
        stop(animView);
    }

    /** Stops the downloads under way. */
    public synchronized void release() {
        for (Call call : calls) {
            call.cancel();
        }
        calls.clear();
    }

    private interface Done {
        void on(File file);
    }

    private interface Failed {
        void on(String message);
    }

    private void download(String url, String md5Key, Done done, Failed failed) {
        if (TextUtils.isEmpty(url)) {
            if (failed != null) failed.on("no effect");
            return;
        }
        String name = TextUtils.isEmpty(md5Key) ? EncryptUtils.encryptMD5ToString(url) : md5Key;
        File file = new File(getMp4Path(BaseApplication.appContext), name + ".mp4");
        if (file.exists() && file.length() > 0) {
            if (done != null) ThreadUtils.runOnUiThread(() -> done.on(file));
            return;
        }
        Call call = client.newCall(new Request.Builder().url(url).build());
        synchronized (this) {
            calls.add(call);
        }
        ThreadUtils.getIoPool().execute(() -> {
            String error = null;
            try (Response response = call.execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    error = "HTTP " + response.code();
                } else {
                    file.getParentFile().mkdirs();
                    File part = new File(file.getPath() + ".part");
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                    if (!TextUtils.isEmpty(md5Key) && !md5Key.equalsIgnoreCase(EncryptUtils.encryptMD5File2String(part))) {
                        part.delete();
                        error = "md5 mismatch";
                    } else if (!part.renameTo(file)) {
                        error = "cannot store the effect";
                    }
                }
            } catch (IOException e) {
                error = e.getMessage();
            } finally {
                synchronized (this) {
                    calls.remove(call);
                }
            }
            String message = error;
            ThreadUtils.runOnUiThread(() -> {
                if (message == null) {
                    if (done != null) done.on(file);
                } else if (failed != null) {
                    failed.on(message);
                }
            });
        });
    }
}
