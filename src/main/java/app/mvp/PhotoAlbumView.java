/*
 * Callbacks through which a presenter gives the view a photo album response, or tells it the album
 * is empty or was updated.
 */
package app.mvp;

import com.zy.gamapp.model.responseBean.PhotoAlbumResponse;
import com.zy.gamlib.base.MvpView;

public interface PhotoAlbumView extends MvpView {
    public void showPhotoAlbum(PhotoAlbumResponse photoAlbumResponse);
    public void onAlbumEmpty();
    public void onAlbumUpdated();
}
