/*
 * Holds the user's album as a list of pictures, each with an id, an image URL and a verify state,
 * all of them strings.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The user's photo album.
 */
public class PhotoAlbumResponse extends BaseResponse<PhotoAlbumResponse> {
    private List<PhotoAlbum> userResources;

    public List<PhotoAlbum> getUserResources() {
        return userResources;
    }

    public static class PhotoAlbum implements Serializable {
        private String pictureId;
        private String imageUrl;
        /**
         * A String, not a number or an enum, so compare it as text with equals.
         */
        private String verifyState;

        public String getPictureId() {
            return pictureId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getVerifyState() {
            return verifyState;
        }
    }
}
