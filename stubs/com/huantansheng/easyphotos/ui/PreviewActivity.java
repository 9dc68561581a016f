// Stand-in for EasyPhotos PreviewActivity: the album's preview screen. The stand-in picks through the
// device's picker (see AlbumBuilder), so this screen has no album to show and closes when opened.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PreviewActivity extends Activity {
    public static void start(Activity act, int albumItemIndex, int currIndex) {
        start(act, albumItemIndex, currIndex, 0, 0);
    }

    /** The duration limits (ms) are those the caller's album applies to its videos. */
    public static void start(Activity act, int albumItemIndex, int currIndex, int minVideoDuration, int maxVideoDuration) {
        act.startActivityForResult(new Intent(act, PreviewActivity.class)
                .putExtra("keyOfPreviewAlbumItemIndex", albumItemIndex)
                .putExtra("keyOfPreviewPhotoIndex", currIndex)
                .putExtra("minVideoDuration", minVideoDuration)
                .putExtra("maxVideoDuration", maxVideoDuration), 13);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
