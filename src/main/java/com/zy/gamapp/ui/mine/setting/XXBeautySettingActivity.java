/*
 * Shows the front camera preview behind the beauty panel layout, with a back button that closes
 * the screen. The preview starts on the shared TRTCCloud instance in onCreate and stops on it in
 * onDestroy, so the camera runs only while this screen exists. No beauty value is read or saved
 * here.
 */
package com.zy.gamapp.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bcm.hiface.R;
import com.tencent.trtc.TRTCCloud;
import com.zy.gamapp.databinding.ActivityBeautyWomen1Binding;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;

/**
 * The face-filter beauty screen (FaceUnity panel) over the front camera's preview; opened for women who saved
 * a beauty setting.
 */
public class XXBeautySettingActivity extends BaseActivity<ActivityBeautyWomen1Binding, BasePresenter> {

    public static Intent createIntent(Context context) {
        return new Intent(context, XXBeautySettingActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_beauty_women1;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(v -> finish());
        TRTCCloud.sharedInstance(this).startLocalPreview(true, binding.tXCloudVideoView);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the start in onCreate; leaving it out keeps the shared preview running after
        // the screen is gone.
        TRTCCloud.sharedInstance(this).stopLocalPreview();
        super.onDestroy();
    }
}
