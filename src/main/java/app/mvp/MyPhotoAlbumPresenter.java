/*
 * Album requests for a PhotoAlbumView, each tied to the caller's lifecycle owner: request 70 loads
 * the album, 71 adds uploaded photos and 72 deletes one. Loading passes the response body through
 * unchecked, so the view may receive null. The two changes ignore their BaseResponse and only
 * signal the view, so the view has to reload or edit its own list. All three report a failure
 * through onError with the server's message.
 */
package app.mvp;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.PhotoAlbumResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

/**
 * The user's photo album: load it, add uploaded photos to it, delete one photo.
 */
public class MyPhotoAlbumPresenter extends BasePresenter<PhotoAlbumView> {

    public void requestPhotoAlbum(LifecycleOwner owner) {
        NetUtils.requestDefaultClass(owner, 70, PhotoAlbumResponse.class, new ResponseCallback<PhotoAlbumResponse>() {
            @Override
            public void onSuccess(PhotoAlbumResponse response) {
                mvpView.showPhotoAlbum(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onError(msg);
            }
        });
    }

    /** params: {userAlbum: [uploaded paths]}. */
    public void uploadAlbum(LifecycleOwner owner, ArrayMap<String, Object> params) {
        // Success carries no album data; the view learns only that the album changed.
        NetUtils.requestDefaultMapResponse(owner, 71, params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onAlbumUpdated();
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onError(msg);
            }
        });
    }

    /** params: {resourceId}. */
    public void deletePhoto(LifecycleOwner owner, ArrayMap<String, Object> params) {
        NetUtils.requestDefaultMapResponse(owner, 72, params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // A successful delete is signalled through onAlbumEmpty; the presenter does not
                // check how many photos are left.
                mvpView.onAlbumEmpty();
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onError(msg);
            }
        });
    }
}
