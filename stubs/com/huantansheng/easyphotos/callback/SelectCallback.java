// Stand-in for EasyPhotos SelectCallback: the photos the user picked, or that nothing was picked.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public interface SelectCallback {
    void onResult(ArrayList<Photo> photos, boolean isOriginal);

    default void onCancel() {
    }
}
