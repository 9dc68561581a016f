/*
 * Wraps EasyPhotos album and camera pickers and UCrop cropping behind one lazily created shared
 * picker. The album entry points differ only in builder settings: GIF and video filters, the
 * createAlbum flag, the selection count and preselected photos. Each one obtains the Glide-backed
 * engine through getImageLoader. The crop methods chain two steps: a picker or camera callback
 * takes the first returned photo, derives a destination file in the app cache directory from its
 * path, and then launches UCrop with the caller's aspect ratio and maximum result size. The
 * constructor fills cropUri and imageLoader before any picker is opened.
 */
package com.zy.gamlib.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zy.gamlib.R;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import androidx.core.content.ContextCompat;
import com.huantansheng.easyphotos.setting.Setting;

import java.io.File;
import java.util.ArrayList;

public class PhotoPicker {

    /**
     * volatile is required for the double-checked locking in getInstance, so that another thread
     * never sees a reference to a half-constructed picker.
     */
    public static volatile PhotoPicker instance;

    /**
     * Holds a file URI built by initCropUri and stays null if building it throws.
     */
    public Uri cropUri;
    /**
     * The engine that EasyPhotos uses to draw thumbnails; getImageLoader rebuilds it if it is
     * null.
     */
    public ImageEngine imageLoader;


    /**
     * Both init steps run here, so the instance returned by getInstance is ready to open pickers
     * at once.
     */
    public PhotoPicker() {
        initCropUri();
        initImageLoader();
    }


    /**
     * The outer null check avoids taking the lock once the instance exists. The inner check, done
     * under the class lock, stops two threads that both saw null from each creating a picker.
     */
    public static PhotoPicker getInstance() {
        if (instance == null) {
            synchronized (PhotoPicker.class) {
                if (instance == null)
                    instance = new PhotoPicker();
            }
        }
        return instance;
    }


    /**
     * GIFs are allowed and up to max items can be picked. The FileProvider authority is the
     * activity's package name plus ".fileprovider".
     */
    public void openAlbum(@NonNull Activity activity, int max, SelectCallback photoSelectCallback) {
        EasyPhotos.createAlbum(activity, false, getImageLoader())
                .setGif(true)
                .setCleanMenu(false)
                .setPuzzleMenu(false)
                .setFileProviderAuthority(activity.getPackageName() + ".fileprovider")
                .setCount(max)
                .start(photoSelectCallback);
    }


    /**
     * Delegates directly, so it behaves exactly like openAlbumNoCamera, with GIFs excluded.
     */
    public void openAlbumDefault(@NonNull Activity activity, int max, SelectCallback photoSelectCallback) {
        openAlbumNoCamera(activity, max, photoSelectCallback);
    }


    /**
     * Same chain as openAlbum except setGif(false). Being final, subclasses cannot change what
     * openAlbumDefault ends up running.
     */
    public final void openAlbumNoCamera(@NonNull Activity activity, int max, SelectCallback photoSelectCallback) {
        EasyPhotos.createAlbum(activity, false, getImageLoader())
                .setGif(false)
                .setCleanMenu(false)
                .setPuzzleMenu(false)
                .setFileProviderAuthority(activity.getPackageName() + ".fileprovider")
                .setCount(max)
                .start(photoSelectCallback);
    }


    /**
     * A null selectedList is replaced by an empty list, so setSelectedPhotos always receives a
     * list and the album opens with nothing preselected.
     */
    public void openAlbumWithSelected(@NonNull Activity activity, ArrayList<Photo> selectedList, int max, SelectCallback photoSelectCallback) {
        if (selectedList == null)
            selectedList = new ArrayList<>();
        EasyPhotos.createAlbum(activity, false, getImageLoader())
                .setGif(false)
                .setCleanMenu(false)
                .setPuzzleMenu(false)
                .setFileProviderAuthority(activity.getPackageName() + ".fileprovider")
                .setCount(max)
                .setSelectedPhotos(selectedList)
                .start(photoSelectCallback);
    }


    /**
     * A null activity returns silently and the callback never fires. Unlike the other album
     * methods, the authority is taken from AppUtils.getAppPackageName, and no count or GIF setting
     * is applied, so the library defaults hold.
     */
    public void openAlbumBuilder(boolean showCamera, Activity activity, SelectCallback photoSelectCallback) {
        if (activity == null)
            return;
        AlbumBuilder build = EasyPhotos.createAlbum(activity, false, getImageLoader())
                .setCleanMenu(false)
                .setPuzzleMenu(false)
                .setFileProviderAuthority(AppUtils.getAppPackageName() + ".fileprovider");
        // The camera entry is decided here by the caller's flag, overriding the false passed to
        // createAlbum.
        build.setShowCamera(showCamera);
        build.start(photoSelectCallback);
    }


    /**
     * A null activity is ignored without invoking the callback. Otherwise the capture result
     * reaches photoSelectCallback the same way an album pick does.
     */
    public void openCamera(Activity activity, SelectCallback photoSelectCallback) {
        if (activity == null)
            return;
        EasyPhotos.createCamera(activity)
                .setFileProviderAuthority(AppUtils.getAppPackageName() + ".fileprovider").start(photoSelectCallback);
    }


    /**
     * Picks exactly one item. Videos between 3 and 120 seconds and files of at least 1 byte
     * qualify. It differs from openSingleSelect only in calling enableSingleCheckedBack.
     */
    public void openSingleCrop(@NonNull Activity activity, SelectCallback photoSelectCallback) {
        EasyPhotos.createAlbum(activity, true, getImageLoader())
                .setGif(false)
                .setVideo(true)
                .setCleanMenu(false)
                .setPuzzleMenu(false)
                .setFileProviderAuthority(activity.getPackageName() + ".fileprovider")
                .setVideoMinSecond(3)
                .setVideoMaxSecond(120)
                .setMinFileSize(1L)
                .enableSingleCheckedBack()
                .setCount(1)
                .start(photoSelectCallback);
    }


    /**
     * Same filters as openSingleCrop (one item, videos of 3 to 120 seconds, minimum size 1) but
     * without enableSingleCheckedBack.
     */
    public void openSingleSelect(@NonNull Activity activity, SelectCallback photoSelectCallback) {
        EasyPhotos.createAlbum(activity, true, getImageLoader())
                .setGif(false)
                .setVideo(true)
                .setCleanMenu(false)
                .setPuzzleMenu(false)
                .setFileProviderAuthority(activity.getPackageName() + ".fileprovider")
                .setVideoMinSecond(3)
                .setVideoMaxSecond(120)
                .setMinFileSize(1L)
                .setCount(1)
                .start(photoSelectCallback);
    }


    /**
     * Matches openAlbumWithSelected except that createAlbum receives true instead of false. A null
     * list again becomes an empty preselection.
     */
    public void openAlbumMulti(@NonNull Activity activity, ArrayList<Photo> selectedList, int max, SelectCallback photoSelectCallback) {
        if (selectedList == null)
            selectedList = new ArrayList<>();
        EasyPhotos.createAlbum(activity, true, getImageLoader())
                .setGif(false)
                .setCleanMenu(false)
                .setPuzzleMenu(false)
                .setFileProviderAuthority(activity.getPackageName() + ".fileprovider")
                .setCount(max)
                .setSelectedPhotos(selectedList)
                .start(photoSelectCallback);
    }


    /**
     * No setCount call, so the library's default count applies. Videos are limited to 8 to 15
     * seconds.
     */
    public void openAvatarPicker(@NonNull Activity activity, SelectCallback photoSelectCallback) {
        EasyPhotos.createAlbum(activity, false, getImageLoader())
                .setGif(false)
                .setVideo(true)
                .setCleanMenu(false)
                .setPuzzleMenu(false)
                .setFileProviderAuthority(activity.getPackageName() + ".fileprovider")
                .enableSingleCheckedBack()
                .setVideoMinSecond(8)
                .setVideoMaxSecond(15).start(photoSelectCallback);
    }


    /**
     * Opens the album with the camera entry shown and crops only the first picked photo. Because
     * UCrop is started with the bare activity, the cropped result is delivered to that activity's
     * onActivityResult, not to a callback here.
     */
    public void cropAndStart(@NonNull Activity activity, int aspectRatioX, int aspectRatioY, int maxWidth, int maxHeight) {
        openAlbumBuilder(true, activity, new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> list, boolean isOriginalUsed) {
                // An empty result means nothing was picked, so no crop screen is launched.
                if (!list.isEmpty()) {
                    String fileSrc = list.get(0).path;
                    // The name is cut at its last dot, so only the extension is dropped. For
                    // example, "a.b.jpg" becomes "a.b".
                    if (fileSrc.contains(".jpg") || fileSrc.contains(".png"))
                        fileSrc = fileSrc.substring(0, fileSrc.lastIndexOf("."));
                    // The output is always named as a JPEG in the cache dir. For example,
                    // "/sdcard/DCIM/IMG_1.png" becomes "IMG_1_crop.jpg", while "b.webp" keeps its
                    // extension and becomes "b.webp_crop.jpg". Picking the same source twice
                    // overwrites the earlier crop.
                    Uri destinationUri = Uri.fromFile(new File(activity.getCacheDir(), new File(fileSrc).getName() + "_crop.jpg"));
                    UCrop.Options options = new UCrop.Options();


                    // Sets the gesture modes for UCrop's three control tabs, in this order: scale,
                    // rotate, and all gestures.
                    options.setAllowedGestures(
                            UCropActivity.SCALE,
                            UCropActivity.ROTATE,
                            UCropActivity.ALL);

                    // The toolbar and status bar share one colour resource, and the toolbar icons
                    // and title use the white resource.
                    options.setToolbarColor(ContextCompat.getColor(activity, R.color.black_font_color));
                    options.setStatusBarColor(ContextCompat.getColor(activity, R.color.black_font_color));
                    options.setToolbarWidgetColor(ContextCompat.getColor(activity, R.color.colorWhite));
                    options.setActiveControlsWidgetColor(ContextCompat.getColor(activity, R.color.text_main));

                    // The crop reads from the photo's content uri rather than its path, so it
                    // still works when the path is not directly readable. Aspect ratio and maximum
                    // size are passed through unchanged.
                    UCrop.of(list.get(0).uri, destinationUri)
                            .withAspectRatio(aspectRatioX, aspectRatioY)
                            .withMaxResultSize(maxWidth, maxHeight)
                            .withOptions(options)
                            .start(activity);
                }
            }
        });
    }


    /**
     * The same flow as cropAndStart, but UCrop is started through the given launcher, so the
     * cropped uri arrives in that launcher's result callback.
     */
    public void cropForResult(@NonNull Activity activity, ActivityResultLauncher<Intent> launcher, int aspectRatioX, int aspectRatioY, int maxWidth, int maxHeight) {
        openAlbumBuilder(true, activity, new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> list, boolean isOriginalUsed) {
                if (!list.isEmpty()) {
                    String fileSrc = list.get(0).path;
                    // Same extension trimming as cropAndStart, so ".jpg" or ".png" sources map to
                    // "<name>_crop.jpg" in the cache dir.
                    if (fileSrc.contains(".jpg") || fileSrc.contains(".png"))
                        fileSrc = fileSrc.substring(0, fileSrc.lastIndexOf("."));
                    Uri destinationUri = Uri.fromFile(new File(activity.getCacheDir(), new File(fileSrc).getName() + "_crop.jpg"));
                    UCrop.Options options = new UCrop.Options();


                    options.setAllowedGestures(
                            UCropActivity.SCALE,
                            UCropActivity.ROTATE,
                            UCropActivity.ALL);

                    options.setToolbarColor(ContextCompat.getColor(activity, R.color.black_font_color));
                    options.setStatusBarColor(ContextCompat.getColor(activity, R.color.black_font_color));
                    options.setToolbarWidgetColor(ContextCompat.getColor(activity, R.color.colorWhite));
                    options.setActiveControlsWidgetColor(ContextCompat.getColor(activity, R.color.text_main));

                    UCrop.of(list.get(0).uri, destinationUri)
                            .withAspectRatio(aspectRatioX, aspectRatioY)
                            .withMaxResultSize(maxWidth, maxHeight)
                            .withOptions(options)
                            .start(activity, launcher);
                }
            }
        });
    }


    /**
     * Takes a new photo with the camera instead of opening the album. Only the toolbar and status
     * bar colours are set here (the accent colour), so the other UCrop widget colours keep their
     * defaults.
     */
    public void cropFromCamera(@NonNull Activity activity, int aspectRatioX, int aspectRatioY, int maxWidth, int maxHeight) {
        openCamera(activity, new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> list, boolean isOriginalUsed) {
                if (!list.isEmpty()) {
                    if (!list.isEmpty()) {
                        String fileSrc = list.get(0).path;
                        if (fileSrc.contains(".jpg") || fileSrc.contains(".png"))
                            fileSrc = fileSrc.substring(0, fileSrc.lastIndexOf("."));
                        // There is no underscore before "crop" here. For example, "IMG_2.jpg"
                        // becomes "IMG_2crop.jpg", which differs from the album crop name for the
                        // same source.
                        Uri destinationUri = Uri.fromFile(new File(activity.getCacheDir(), new File(fileSrc).getName() + "crop" + ".jpg"));
                        UCrop.Options options = new UCrop.Options();
                        options.setAllowedGestures(
                                UCropActivity.SCALE,
                                UCropActivity.ROTATE,
                                UCropActivity.ALL);

                        options.setToolbarColor(ContextCompat.getColor(activity, R.color.colorAccent));
                        options.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorAccent));

                        // As in cropAndStart, the result goes to the activity's onActivityResult.
                        UCrop.of(list.get(0).uri, destinationUri)
                                .withAspectRatio(aspectRatioX, aspectRatioY)
                                .withMaxResultSize(maxWidth, maxHeight)
                                .withOptions(options)
                                .start(activity);
                    }
                }
            }
        });
    }


    public final void initCropUri() {
        try {
            StringBuilder uriStr = new StringBuilder();
            uriStr.append("file:///").append(Environment.getExternalStorageDirectory()).append("/photo_crop.jpg");
            cropUri = Uri.parse(uriStr.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Photos, GIFs and GIFs-as-bitmap all go through loadImage, so each is loaded the same way by
     * Glide. getCacheBitmap never supplies a cached bitmap and always returns null.
     */
    public final void initImageLoader() {
        imageLoader = new ImageEngine() {

            @Override
            public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int w, int h) {
                return null;
            }

            @Override
            public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView iv) {
                loadImage(context, uri, iv);
            }

            @Override
            public void loadGif(@NonNull Context context, @NonNull Uri gif, @NonNull ImageView iv) {
                loadImage(context, gif, iv);
            }

            @Override
            public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView iv) {
                loadImage(context, uri, iv);
            }

        };
    }


    /**
     * Recreates the engine lazily if it was cleared, so the album builders never receive null.
     */
    public final ImageEngine getImageLoader() {
        if (imageLoader == null)
            initImageLoader();
        // also registers the loader globally before handing it out
        return Setting.imageEngine = imageLoader;
    }


    /**
     * A null context skips loading and leaves the view as it is. Placeholder and error share one
     * drawable. RGB_565 uses 2 bytes per pixel instead of 4, which halves thumbnail memory at the
     * cost of alpha. DiskCacheStrategy.ALL caches both the source and the transformed result.
     */
    public static void loadImage(Context context, Uri uri, ImageView view) {
        if (context != null) {
            Glide.with(context).load(uri)
                    .placeholder(R.drawable.img_load_image)
                    .error(R.drawable.img_load_image)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view);

        }
    }


    /**
     * Passes the URL string straight to EasyPhotos' previewer without any checks.
     */
    public void previewImage(Context context, String imageUrl) {
        EasyPhotos.previewImage(context, imageUrl);
    }


}
