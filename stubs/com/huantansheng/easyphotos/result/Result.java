// Stand-in for EasyPhotos Result: the photos picked so far in the current pick. selectedPhotos (the
// name the app's preview screen uses) is the same list as photos.
package com.huantansheng.easyphotos.result;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;

import java.util.ArrayList;

public class Result {
    public static final ArrayList<Photo> photos = new ArrayList<>();
    public static final ArrayList<Photo> selectedPhotos = photos;
    public static int maxCount = 1;

    /** Adds a photo; returns 0, or -1 / -2 when the picture / video limit is reached. */
    public static int addPhoto(Photo photo) {
        boolean video = photo.type != null && photo.type.contains("video");
        int limit = video ? Setting.maxVideoCount : Setting.maxImageCount;
        if (limit >= 0) {
            int same = 0;
            for (Photo p : photos) {
                if ((p.type != null && p.type.contains("video")) == video) same++;
            }
            if (same >= limit) return video ? -2 : -1;
        }
        photo.selected = true;
        photos.add(photo);
        return 0;
    }

    public static void removePhoto(Photo photo) {
        photo.selected = false;
        photos.remove(photo);
    }

    public static void removeAll() {
        for (Photo photo : photos) photo.selected = false;
        photos.clear();
    }

    public static int count() {
        return photos.size();
    }

    /** Ends the pick: each picked photo takes the "original" choice of the pick. */
    public static void commit() {
        for (Photo photo : photos) photo.selectedOriginal = Setting.originalSelected;
    }
}
