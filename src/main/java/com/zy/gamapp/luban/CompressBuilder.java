/*
 * Collects image files and settings through chained calls, then compresses them, either on a
 * shared background thread with results posted to the main thread (launch) or on the caller's
 * thread (get). compress handles one file at a time. A missing file fails. A file that is filtered
 * out or small enough is returned as it is. Any other file is decoded with a power-of-two sample
 * size and written as a JPEG at quality 60, under a random name in the target or cache directory.
 * Settings must be made before launch or get, since compress reads them when it runs.
 */
package com.zy.gamapp.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Image compression in the Luban way: the image is sampled down by a power of two until its long side is near
 * 1280 px and written as JPEG. Files under the ignore size (KB) or refused by the filter are passed on as they are.
 */
public class CompressBuilder {
    /**
     * One thread is shared by all builders, so launches run one after another, file by file, in
     * the order they were submitted.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;
    private final List<File> files = new ArrayList<>();
    /**
     * Files at or below this many KB are returned unchanged. With 100, a 102400-byte file is
     * skipped and a 102401-byte file is compressed.
     */
    private int ignoreKb = 100;
    private String targetDir;
    private CompressPredicate predicate;
    private CompressListener listener;

    private CompressBuilder(Context context) {
        this.context = context;
    }

    public static CompressBuilder with(Context context) {
        return new CompressBuilder(context);
    }

    public CompressBuilder load(File file) {
        files.add(file);
        return this;
    }

    public CompressBuilder loadFiles(List<File> list) {
        files.addAll(list);
        return this;
    }

    public CompressBuilder ignoreBy(int kb) {
        ignoreKb = kb;
        return this;
    }

    public CompressBuilder setTargetDir(String dir) {
        targetDir = dir;
        return this;
    }

    public CompressBuilder filter(CompressPredicate predicate) {
        this.predicate = predicate;
        return this;
    }

    public CompressBuilder setCompressListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    /** Compresses on a background thread and reports each result to the listener. */
    public void launch() {
        // onStart runs on the calling thread before any work starts. Every later callback is
        // posted through this main-looper handler.
        Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) {
            listener.onStart();
        }
        // Each file gets its own onSuccess or onError, in list order. An IOException for one file
        // is reported and the loop goes on to the next.
        EXECUTOR.execute(() -> {
            for (File file : files) {
                try {
                    File out = compress(file);
                    main.post(() -> {
                        if (listener != null) listener.onSuccess(out);
                    });
                } catch (IOException e) {
                    main.post(() -> {
                        if (listener != null) listener.onError(e);
                    });
                }
            }
        });
    }

    /** Compresses on the calling thread. */
    public List<File> get() throws IOException {
        List<File> result = new ArrayList<>();
        for (File file : files) {
            result.add(compress(file));
        }
        return result;
    }

    private File compress(File file) throws IOException {
        if (file == null || !file.exists()) {
            throw new IOException("no such file: " + file);
        }
        // A refusal by the filter skips the size check. Otherwise the size in bytes is compared
        // with ignoreKb * 1024, computed as a long.
        if ((predicate != null && !predicate.apply(file.getAbsolutePath())) || file.length() <= ignoreKb * 1024L) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only reads the image bounds, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        // Doubles the sample size while the long side divided by twice the current size is still
        // at least 1280. For example, 4000 px gives 2 (decoded at 2000 px), 2560 gives 2, and 2559
        // gives 1.
        while (longSide / (options.inSampleSize * 2) >= 1280) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // A file whose pixels cannot be decoded is reported as an IOException rather than
        // returned.
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        // The output goes to targetDir when it is set, otherwise to the app's cache directory. The
        // UUID name keeps repeated outputs of the same source apart.
        File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getAbsolutePath());
        dir.mkdirs();
        File out = new File(dir, UUID.randomUUID() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        } finally {
            // The bitmap is recycled whether or not the write succeeds.
            bitmap.recycle();
        }
        return out;
    }
}
