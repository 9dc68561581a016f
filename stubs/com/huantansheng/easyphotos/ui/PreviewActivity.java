// Stand-in for EasyPhotos PreviewActivity: the album's preview screen. The stand-in picks through the
// device's picker (see AlbumBuilder), so this screen is never started and only closes if opened.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.os.Bundle;

public class PreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
