/*
 * Compresses images and video and reports each outcome through CompressCallback. Most image paths
 * go through CompressBuilder with a filter that excludes GIFs, and they write to
 * RequestUtils.getTargetDir(). compressAsync adds a second pass: it runs CompressBuilder
 * synchronously on a background thread, shrinks the first result with Compressor into a 250x250
 * JPEG thumbnail in the external cache, and posts the outcome back to the UI thread. compressVideo
 * uses VideoCompress's low setting and checks the output file before reporting success. No mutable
 * state is shared between calls, because each call builds its own result list.
 */
package com.zy.gamapp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.liteav.login.UserInfo;
import com.vincent.videocompressor.VideoCompress;
import com.zy.gamapp.luban.CompressBuilder;
import com.zy.gamapp.luban.CompressListener;
import com.zy.gamapp.luban.CompressPredicate;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.web.RequestUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class MediaCompressor {

    /**
     * Single-file operations (compressSingleImage, compressSingleImageHighQuality, compressVideo)
     * answer with OnDone(File), and list and async operations answer with OnDone(List). OnFail
     * carries no cause, because errors are only logged.
     */
    public interface CompressCallback {
        void OnDone(File file);
        void OnDone(List<File> files);
        void OnFail();
    }

    public static final String TAG = "";

    /**
     * 使用 LuBan 压缩图片
     */
    public static void compressSingleImage(Context context, File file, MediaCompressor.CompressCallback callback) {
        // Loads one file with threshold 60 and the GIF-excluding filter. Each listener event maps
        // directly to OnDone(file) or OnFail(), and the callback is invoked without a null check,
        // so it must be non-null.
        CompressBuilder.with(context)
                .load(file)
                .ignoreBy(60)
                .setTargetDir(RequestUtils.getTargetDir())
                .filter(new CompressPredicate() {
                    @Override
                    public boolean apply(String s) {
                        return !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif");
                    }
                })

                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {}

                    @Override
                    public void onSuccess(File file) {
                        callback.OnDone(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.OnFail();
                    }
                }).launch();
    }

    /**
     * context must be an Activity because it is cast to check isFinishing. A null context or a
     * finishing Activity returns without any callback, so the caller gets neither OnDone nor
     * OnFail.
     */
    public static void compressImageList(Context context, List<File> fileList, MediaCompressor.CompressCallback callback) {
        //  开始压缩
        AppLogger.log(TAG, "start compression");
        if (context == null) {
            AppLogger.log(TAG, " compression  return");
            return;
        }
        if (((Activity) context).isFinishing()) {
            AppLogger.log(TAG, " Activity Finish  return");
            return;
        }
        // Collects every successful output, and the batch completes only when the list size equals
        // the input count. For example, with three inputs OnDone(resultList) fires on the third
        // onSuccess, so a success count below the input size never reports completion.
        List<File> resultList = new ArrayList<>();
        CompressBuilder.with(context)
                .loadFiles(fileList)
                .ignoreBy(60)
                .setTargetDir(RequestUtils.getTargetDir())
                .filter(s -> isPictureFile(s))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        resultList.add(file);
                        if (resultList.size() == fileList.size() && callback != null) {
                            callback.OnDone(resultList);
                        }
                        // Logs the output size in whole kilobytes using integer division, so
                        // 150000 bytes logs 146.
                        AppLogger.log(getTag() + "" + file.length() / 1024);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each onError call forwards to OnFail, regardless of how many files have
                        // already succeeded.
                        AppLogger.log(getTag() + e.toString());
                        if (callback != null) {
                            callback.OnFail();
                        }
                    }
                }).launch();
    }

    /**
     * Returns without a callback when context is null or its Activity is finishing; context must
     * be an Activity because of the cast.
     */
    public static void compressAsync(Context context, File file, CompressCallback callback) {
        //  开始压缩
        AppLogger.log(TAG, "start compression");
        if (context == null) {
            AppLogger.log(TAG, " compression  return");
            return;
        }
        if (((Activity) context).isFinishing()) {
            AppLogger.log(TAG, " Activity Finish  return");
            return;
        }
        String path = file.getPath();
        // GIFs are not compressed: the original file is handed back synchronously, on the caller's
        // thread, as a one-element list.
        if (path.toLowerCase().endsWith(".gif")) {
            AppLogger.log(TAG, " compression  return");
            if (callback != null) {
                callback.OnDone(Collections.singletonList(file));
            }
            return;
        }
        List<File> resultList = new ArrayList<>();
        // 异步压缩
        AsyncTask.execute(() -> compressWithThumbnail(context, file, callback, resultList));

    }

    /**
     * Synchronously downscales to at most 480x480 as JPEG into the public Pictures directory and
     * returns the new file. On any exception it prints the stack trace and returns null.
     */
    public static File compressToFile(Context context, File file) {
        try {
            File compressedImg = new Compressor(context)
                    .setMaxWidth(480)
                    .setMaxHeight(480)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .compressToFile(file);
            AppLogger.log("Compressor压缩成功,文件大小" + compressedImg.length() / 1024 + "");
            return compressedImg;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 使用 LuBan 压缩图片
     */
    public static void compressSingleImageHighQuality(Context context, File file, MediaCompressor.CompressCallback callback) {
        // Follows the same flow as compressSingleImage, except that ignoreBy receives 100 instead
        // of 60. The callback must be non-null.
        CompressBuilder.with(context)
                .load(file)
                .ignoreBy(100)
                .setTargetDir(RequestUtils.getTargetDir())
                .filter(new CompressPredicate() {
                    @Override
                    public boolean apply(String s) {
                        return !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif");
                    }
                })

                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {}

                    @Override
                    public void onSuccess(File file) {
                        callback.OnDone(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.OnFail();
                    }
                }).launch();
    }

    /**
     * Follows the same flow as compressImageList, including completion only when the success count
     * equals fileList.size(). The only difference is the filter, isPictureName, which applies the
     * identical test.
     */
    public static void compressImageListHighQuality(Context context, List<File> fileList, MediaCompressor.CompressCallback callback) {
        //  开始压缩
        AppLogger.log(TAG, "start compression");
        if (context == null) {
            AppLogger.log(TAG, " compression  return");
            return;
        }
        if (((Activity) context).isFinishing()) {
            AppLogger.log(TAG, " Activity Finish  return");
            return;
        }
        List<File> resultList = new ArrayList<>();
        CompressBuilder.with(context)
                .loadFiles(fileList)
                .ignoreBy(60)
                .setTargetDir(RequestUtils.getTargetDir())
                .filter(MediaCompressor::isPictureName)
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        resultList.add(file);
                        if (resultList.size() == fileList.size() && callback != null) {
                            callback.OnDone(resultList);
                        }
                        AppLogger.log(getTag() + "" + file.length() / 1024);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.log(getTag() + e.toString());
                        if (callback != null) {
                            callback.OnFail();
                        }
                    }
                }).launch();
    }

    public static void compressVideo(File file, CompressCallback callback) {
        // The output path is the external-first files directory plus a random UUID and the current
        // user id, so separate compressions write to distinct files.
        String path = PathUtils.getFilesPathExternalFirst() + "/" + UUID.randomUUID() + "_" + UserInfo.getInstance().getUserId() + "" + "";
        VideoCompress.compressVideoLow(file.getPath(), path, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFail() {
                // The callback must be non-null here, because this branch calls it without a
                // check.
                callback.OnFail();
                AppLogger.log("");
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    File videoFile = new File(path);
                    // The size is logged as float kilobytes, so 2048 bytes logs 2.0.
                    float videoSize = videoFile.length() / 1024f;
                    AppLogger.log(getTag() + "视频压缩成功==" + videoSize);
                    // A success event alone is not enough: the output must exist and exceed 50
                    // bytes. Otherwise OnFail is sent and a toast asks the user to retry or pick
                    // another video.
                    if (videoFile.exists() && videoFile.length() > 50) {
                        callback.OnDone(videoFile);
                    } else {
                        callback.OnFail();
                        ToastUtils.showShort("获取视频失败，您可以重试一次,或者换个视频哦！");
                    }
                }
            }

            @Override
            public void onProgress(float percent) {
            }
        });
    }

    /**
     * Accepts any non-empty path that does not end in .gif, compared in lower case, so "a.jpg"
     * passes while "A.GIF" and an empty string are rejected. isPictureUri and isPictureName apply
     * the identical test.
     */
    public static boolean isPictureFile(String s) {
        return !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif");
    }

    /**
     * This method blocks, so it must run off the UI thread. resultList is the caller's list and
     * receives at most the one thumbnail.
     */
    public static void compressWithThumbnail(Context context, File file, CompressCallback callback, List<File> resultList) {
        File realFile = null;
        List<File> compressFileList;
        try {
            // get() compresses synchronously and returns the output files instead of using a
            // listener. An IOException is treated the same as an empty result.
            compressFileList = CompressBuilder.with(context)
                    .load(file)
                    .ignoreBy(100)
                    .setTargetDir(RequestUtils.getTargetDir())
                    .filter(MediaCompressor::isPictureUri)
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
            compressFileList = null;
        }
        // With no compressed output the callback still receives OnDone with resultList unchanged,
        // which from compressAsync is an empty list rather than OnFail.
        if (CollectionUtils2.isEmpty(compressFileList)) {
            ThreadUtils.runOnUiThread(() -> notifyListDone(callback, resultList));
            return;
        }
        // Only the first output is used, because a single file was loaded.
        File compressFile = compressFileList.get(0);
        try {
            Compressor thumbnailCompresser = new Compressor(context)
                    .setMaxWidth(250)
                    .setMaxHeight(250)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG);
            // 本地缓存
            File cacheDir = BaseApplication.instance.getExternalCacheDir();
            // Throws NullPointerException when external storage has no cache directory available.
            Objects.requireNonNull(cacheDir);
            // The second pass shrinks the LuBan output to at most 250x250 JPEG. An IOException
            // leaves realFile null, which leads to notifyFail.
            realFile = thumbnailCompresser.setDestinationDirectoryPath(cacheDir.getPath()).compressToFile(compressFile);
        } catch (IOException ignored) {
        }
        if (realFile != null) {
            resultList.add(realFile);
            ThreadUtils.runOnUiThread(() -> notifyThumbDone(callback, resultList));
        } else {
            ThreadUtils.runOnUiThread(() -> notifyFail(callback));
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static boolean isPictureUri(String s) {
        return !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif");
    }

    /**
     * notifyListDone, notifyThumbDone and notifyFail forward to the callback only when it is
     * non-null; compressWithThumbnail posts them to the UI thread.
     */
    public static void notifyListDone(MediaCompressor.CompressCallback callback, List<File> resultList) {
        if (callback != null) {
            callback.OnDone(resultList);
        }
    }

    public static void notifyThumbDone(MediaCompressor.CompressCallback callback, List<File> resultList) {
        if (callback != null) {
            callback.OnDone(resultList);
        }
    }

    public static void notifyFail(MediaCompressor.CompressCallback callback) {
        if (callback != null) {
            callback.OnFail();
        }
    }

    public static boolean isPictureName(String s) {
        return !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif");
    }
}
