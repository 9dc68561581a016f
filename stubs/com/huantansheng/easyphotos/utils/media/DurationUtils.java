// Stand-in for EasyPhotos DurationUtils: the length in ms of a media file, 0 when it has none.
package com.huantansheng.easyphotos.utils.media;

import android.media.MediaMetadataRetriever;

public class DurationUtils {
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
