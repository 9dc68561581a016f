/*
 * Holds the GIF emoticons returned by a search, each with an id, a GIF address, an md5 string and
 * a width and height.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * GIF emoticons found by a search.
 */
public class GifEmojiResponse extends BaseResponse<GifEmojiResponse> {
    private List<GifEmoji> emoticons;

    public List<GifEmoji> getEmoticons() {
        return emoticons;
    }

    public static class GifEmoji implements Serializable {
        private String dataId;
        private String gif;
        private String md5;
        /**
         * w and h are ints that read 0 when unset, so an aspect ratio such as w / h needs a zero
         * check on h.
         */
        private int w;
        private int h;

        public String getDataId() {
            return dataId;
        }

        public String getGif() {
            return gif;
        }

        public String getMd5() {
            return md5;
        }

        public int getW() {
            return w;
        }

        public int getH() {
            return h;
        }
    }
}
