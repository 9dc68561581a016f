/*
 * Sets a transparent status bar in onCreate, then configures the EmptyControlTxVideo view with a
 * fixed stream address and starts playback at once.
 */
package com.zy.gamapp.ui.live;

import android.os.Bundle;

import com.bcm.hiface.R;
import com.gyf.immersionbar.ImmersionBar;
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.gamlib.base.BaseActivity;

public class PlayActivity extends BaseActivity {

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).transparentStatusBar().keyboardEnable(false).fitsSystemWindows(false).init();

        EmptyControlTxVideo videoPlayer = findViewById(R.id.video);
        // Clicks on the player do not stop playback.
        videoPlayer.setCanClickStop(false);

        String url = "https://livecdn.example/live/live_13737_10008052.flv";
        videoPlayer.setUp(url, false, "");
        videoPlayer.setIfCurrentIsFullscreen(true);
        // The stream plays once and does not loop.
        videoPlayer.setLooping(false);
        videoPlayer.setIsRadius(false);
        videoPlayer.startPlayLogic();
    }
}
