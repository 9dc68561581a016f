/*
 * Shows the front camera's live preview under the beauty screen's layout, with a back button that
 * closes the screen. The preview starts on the shared TRTCCloud instance in onCreate and stops on
 * that same instance in onDestroy, so the camera runs only while this screen exists.
 */
package com.zy.gamapp.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bcm.hiface.R;
import com.tencent.trtc.TRTCCloud;
import com.zy.gamapp.databinding.ActivityBeautySettingBinding;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;

/**
 * 美颜设置 (basic beauty): the front camera's preview under the beauty panel.
 */
public class BeautySettingActivity extends BaseActivity<ActivityBeautySettingBinding, BasePresenter> {

    public static Intent newIntent(Context context) {
        return new Intent(context, BeautySettingActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_beauty_setting;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.beautyTitle.setText("美颜设置");
        binding.ivBack.setOnClickListener(v -> finish());
        // true selects the front camera, and the preview is drawn into this layout's video view.
        TRTCCloud.sharedInstance(this).startLocalPreview(true, binding.tXCloudVideoView);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the start in onCreate; leaving it out keeps the shared instance's preview
        // running after the screen is gone.
        TRTCCloud.sharedInstance(this).stopLocalPreview();
        super.onDestroy();
    }
}
