// Stand-in for EasyPhotos Setting: the album options of the current pick, set by AlbumBuilder.
// (The app's album screen is a copy of EasyPhotos' and reads some options by its own names.)
package com.huantansheng.easyphotos.setting;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.result.Result;

public class Setting {
    public static ImageEngine imageEngine;
    public static int maxCount = 1;
    public static int maxImageCount = -1;
    public static int maxVideoCount = -1;
    public static int minWidth;
    public static int minHeight;
    public static long minSize = 1;
    public static boolean showCamera;
    public static boolean showGif;
    public static boolean imageOnly = true;
    public static int videoMinSecond;
    public static int videoMaxSecond = Integer.MAX_VALUE;
    public static boolean singleMode;
    public static boolean originalSelected;
    public static boolean showPuzzleMenu = true;
    public static boolean showCleanMenu = true;
    public static boolean compressed;
    public static int startPosition;
    public static String fileProviderAuthority;
    /** Extra first item of the photo grid (an ad view), none by default. */
    public static Object headerItem;
    /** Extra item of the album list, none by default. */
    public static Object albumHeaderItem;
    /** Whether the camera is a separate button rather than the first grid tile. */
    public static boolean cameraButton;

    public static boolean hasHeader() {
        return headerItem != null;
    }

    public static boolean hasAlbumHeader() {
        return albumHeaderItem != null;
    }

    public static boolean isCameraEnabled() {
        return cameraButton;
    }

    /** True when the picked items, which fill the selection, are all videos. */
    public static boolean isVideoFull() {
        if (Result.photos.isEmpty()) return false;
        for (Photo photo : Result.photos) {
            if (photo.type == null || !photo.type.contains("video")) return false;
        }
        return true;
    }

    /** Puts every option back to its default before a new pick is configured. */
    public static void clear() {
        maxCount = 1;
        maxImageCount = -1;
        maxVideoCount = -1;
        minWidth = 0;
        minHeight = 0;
        minSize = 1;
        showCamera = false;
        showGif = false;
        imageOnly = true;
        videoMinSecond = 0;
        videoMaxSecond = Integer.MAX_VALUE;
        singleMode = false;
        originalSelected = false;
        showPuzzleMenu = true;
        showCleanMenu = true;
        compressed = false;
        startPosition = 0;
        fileProviderAuthority = null;
        headerItem = null;
        albumHeaderItem = null;
        cameraButton = false;
    }
}
