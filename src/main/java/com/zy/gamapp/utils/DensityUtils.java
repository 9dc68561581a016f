package com.zy.gamapp.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

/** dp conversion and the size a picked video is shown at. */
public final class DensityUtils {

    /** Told the size (in pixels) a video preview is laid out at. */
    public interface VideoSizeListener {
        void onSizeChanged(int width, int height);
    }

    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** {width, height} of a local video, rotation applied, or null when it cannot be read. */
    public static int[] getVideoSize(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            int width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int rotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            if (width <= 0 || height <= 0) {
                return null;
            }
            return rotation == 90 || rotation == 270 ? new int[]{height, width} : new int[]{width, height};
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    /**
     * Scales a width x height video so its longer side is maxDp, keeping the ratio, and hands
     * the result (pixels) to the listener on the activity's main thread.
     */
    public static void adjustVideoSize(Activity activity, int width, int height, int maxDp, VideoSizeListener listener) {
        int max = dp2px(maxDp);
        int w = max;
        int h = max;
        if (width > 0 && height > 0) {
            if (width >= height) {
                h = Math.round(max * (height / (float) width));
            } else {
                w = Math.round(max * (width / (float) height));
            }
        }
        int fw = w;
        int fh = h;
        if (listener != null && activity != null) {
            activity.runOnUiThread(() -> listener.onSizeChanged(fw, fh));
        }
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
