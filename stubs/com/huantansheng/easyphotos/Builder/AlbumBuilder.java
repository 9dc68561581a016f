// Stand-in for EasyPhotos AlbumBuilder: configures a pick (Setting, Result) and, with a callback,
// lets the user pick through the device's own picker or camera (ACTION_GET_CONTENT /
// ACTION_IMAGE_CAPTURE). What comes back is filtered by the pick's options, added to the photos the
// screen handed in as already chosen (up to the pick's count) and handed to SelectCallback.onResult;
// when nothing is picked or no picker exists, onCancel is called.
// start() without a callback only applies the options, for the app's own album screen.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.result.Result;
import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.utils.media.DurationUtils;
import com.huantansheng.easyphotos.utils.uri.UriUtils;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class AlbumBuilder {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final Activity activity;
    private final boolean camera;
    private ArrayList<Photo> selectedPhotos;

    private AlbumBuilder(Activity activity, boolean camera, boolean showCamera, ImageEngine imageEngine) {
        this.activity = activity;
        this.camera = camera;
        Setting.clear();
        Setting.showCamera = showCamera;
        if (imageEngine != null) Setting.imageEngine = imageEngine;
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, false, isShowCamera, imageEngine);
    }

    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder(activity, true, true, null);
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        Setting.fileProviderAuthority = authority;
        return this;
    }

    public AlbumBuilder setCount(int count) {
        Setting.maxCount = count;
        return this;
    }

    public AlbumBuilder setMaxCount(int count) {
        return setCount(count);
    }

    public AlbumBuilder setGif(boolean showGif) {
        Setting.showGif = showGif;
        return this;
    }

    public AlbumBuilder setShowGif(boolean showGif) {
        return setGif(showGif);
    }

    public AlbumBuilder setVideo(boolean showVideo) {
        Setting.imageOnly = !showVideo;
        return this;
    }

    public AlbumBuilder setAllowVideo(boolean allowVideo) {
        return setVideo(allowVideo);
    }

    public AlbumBuilder setVideoMinSecond(int second) {
        Setting.videoMinSecond = second;
        return this;
    }

    public AlbumBuilder setVideoMaxSecond(int second) {
        Setting.videoMaxSecond = second;
        return this;
    }

    public AlbumBuilder setMinFileSize(long minSize) {
        Setting.minSize = minSize;
        return this;
    }

    /**
     * This only stores the flag. The system picker that start(SelectCallback) opens has no puzzle
     * menu, unlike the EasyPhotos album screen, which shows one.
     */
    public AlbumBuilder setPuzzleMenu(boolean show) {
        Setting.showPuzzleMenu = show;
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean show) {
        Setting.showCleanMenu = show;
        return this;
    }

    public AlbumBuilder setShowCamera(boolean show) {
        Setting.showCamera = show;
        return this;
    }

    public AlbumBuilder setStartPosition(int position) {
        Setting.startPosition = position;
        return this;
    }

    public AlbumBuilder setCompressed(boolean compressed) {
        Setting.compressed = compressed;
        return this;
    }

    public AlbumBuilder setSelectedOriginal() {
        Setting.originalSelected = true;
        return this;
    }

    public AlbumBuilder enableSingleCheckedBack() {
        Setting.singleMode = true;
        return this;
    }

    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> photos) {
        selectedPhotos = photos == null ? null : new ArrayList<>(photos);
        return this;
    }

    /** Applies the options to the current pick. */
    public void start() {
        Result.maxCount = Setting.maxCount;
        Result.removeAll();
        if (selectedPhotos != null) {
            for (Photo photo : selectedPhotos) {
                if (photo != null) Result.addPhoto(photo);
            }
        }
    }

    /**
     * EasyPhotos opens its own album screen at this point. This version instead hands the pick to
     * the system document picker or the camera app.
     */
    public void start(SelectCallback callback) {
        start();
        if (!(activity instanceof ComponentActivity)) {
            callback.onCancel();
            return;
        }
        File captureFile = camera ? new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir()
                : activity.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg") : null;
        Intent intent;
        if (camera) {
            intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(android.provider.MediaStore.EXTRA_OUTPUT, UriUtils.getUri(activity, captureFile))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(Setting.imageOnly ? "image/*" : "*/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, Setting.maxCount > 1);
            if (!Setting.imageOnly) intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            callback.onCancel();
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "easyphotos_" + NEXT_KEY.incrementAndGet(), new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    launcher[0].unregister();
                    ArrayList<Photo> photos = collect(result, captureFile);
                    if (photos.isEmpty()) {
                        callback.onCancel();
                    } else {
                        for (Photo photo : photos) Result.addPhoto(photo); // after the photos already chosen (start())
                        Result.commit();
                        callback.onResult(new ArrayList<>(Result.photos), Setting.originalSelected);
                    }
                });
        launcher[0].launch(intent);
    }

    private ArrayList<Photo> collect(ActivityResult result, File captureFile) {
        ArrayList<Photo> photos = new ArrayList<>();
        if (result.getResultCode() != Activity.RESULT_OK) return photos;
        ArrayList<Uri> uris = new ArrayList<>();
        if (captureFile != null) {
            if (captureFile.length() > 0) uris.add(UriUtils.getUri(activity, captureFile));
        } else if (result.getData() != null) {
            ClipData clip = result.getData().getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (result.getData().getData() != null) {
                uris.add(result.getData().getData());
            }
        }
        for (Uri uri : uris) {
            if (Result.count() + photos.size() >= Setting.maxCount) break;
            Photo photo = describe(activity, uri, captureFile);
            if (photo != null) photos.add(photo);
        }
        return photos;
    }

    /** A Photo for a picked Uri, or null when the pick's options exclude it. */
    private static Photo describe(Context context, Uri uri, File captureFile) {
        String type = context.getContentResolver().getType(uri);
        if (type == null) type = captureFile != null ? "image/jpeg" : "image/*";
        File file = captureFile == null && "file".equals(uri.getScheme()) ? new File(uri.getPath()) : captureFile; // a file: its own name and size
        String name = file != null ? file.getName() : null;
        long size = file != null ? file.length() : 0;
        if (file == null) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    if (nameIndex >= 0) name = cursor.getString(nameIndex);
                    if (sizeIndex >= 0) size = cursor.getLong(sizeIndex);
                }
            } catch (Exception ignored) {
            }
            if (name != null) { // the album's photos are files: a picked document is copied into the cache by its name
                file = new File(context.getCacheDir(), name);
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        if (size < Setting.minSize) return null;
        if (!Setting.showGif && type.endsWith("gif")) return null;
        boolean video = type.startsWith("video");
        if (video && Setting.imageOnly) return null;
        String path = file != null ? file.getAbsolutePath() : uri.toString();
        long duration = 0;
        int width = 0, height = 0;
        if (video) {
            duration = file != null ? DurationUtils.getDuration(path) : 0;
            if (duration > 0 && (duration < Setting.videoMinSecond * 1000L || duration > Setting.videoMaxSecond * 1000L)) return null;
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (Exception ignored) {
            }
            width = Math.max(0, options.outWidth);
            height = Math.max(0, options.outHeight);
        }
        return new Photo(name, uri, path, System.currentTimeMillis() / 1000, width, height, size, duration, type);
    }
}
