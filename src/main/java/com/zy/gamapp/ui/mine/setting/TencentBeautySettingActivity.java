/*
 * Lets the user tune three beauty levels with sliders while the front camera preview runs.
 * bindLevel reads each slider's saved level from the user's preferences and applies it at once;
 * after that it saves and applies every change. applyLevel sends a level to the beauty-manager
 * setter that matches the preference key. The preview starts on the shared TRTCCloud instance in
 * onCreate and stops in onDestroy.
 */
package com.zy.gamapp.ui.mine.setting;

import android.os.Bundle;
import android.widget.SeekBar;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.trtc.TRTCCloud;
import com.zy.gamapp.databinding.ActivityBeautyBinding;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;

/**
 * The beauty levels of calls (smoothing, whitening, ruddiness), set with sliders over the front camera's
 * preview and kept per user.
 */
public class TencentBeautySettingActivity extends BaseActivity<ActivityBeautyBinding, BasePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_beauty;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(v -> finish());
        bindLevel(binding.seekBeauty, "sp_beauty_level");
        bindLevel(binding.seekWhiteness, "sp_whiteness_level");
        bindLevel(binding.seekRuddy, "sp_ruddy_level");
        TRTCCloud.sharedInstance(this).startLocalPreview(true, binding.txCloudVideoView);
    }

    private void bindLevel(SeekBar seekBar, String key) {
        SPUtils sp = SPUtils.getInstance(UserInfo.getInstance().getUserId());
        // Levels run from 0 to 9, and a key never saved starts at 5.
        seekBar.setMax(9);
        seekBar.setProgress(sp.getInt(key, 5));
        // The listener is attached only afterwards, so this call is what makes the saved level
        // take effect when the user never moves the slider.
        applyLevel(key, seekBar.getProgress());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Every reported change is saved and applied at once, so a drag from 2 to 7 writes
                // each level the bar reports along the way.
                sp.put(key, progress);
                applyLevel(key, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    private void applyLevel(String key, int level) {
        // The key picks the setter; a key that matches none of the three is ignored.
        if ("sp_beauty_level".equals(key)) {
            TRTCCloud.sharedInstance(this).getBeautyManager().setBeautyLevel(level);
        } else if ("sp_whiteness_level".equals(key)) {
            TRTCCloud.sharedInstance(this).getBeautyManager().setWhitenessLevel(level);
        } else if ("sp_ruddy_level".equals(key)) {
            TRTCCloud.sharedInstance(this).getBeautyManager().setRuddyLevel(level);
        }
    }

    @Override
    protected void onDestroy() {
        TRTCCloud.sharedInstance(this).stopLocalPreview();
        super.onDestroy();
    }
}
