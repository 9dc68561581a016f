// Stand-in for EasyPhotos EasyPhotosActivity: the album screen. The stand-in picks through the
// device's picker (see AlbumBuilder), so this screen is never started and only closes if opened.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.os.Bundle;

public class EasyPhotosActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
