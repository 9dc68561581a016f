/*
 * Lists the app's system permissions with a label per row that reads 已开启 when granted and 去设置
 * otherwise. The labels are refreshed in onResume, so changes made in system settings show when
 * the user comes back. Each row button opens the app's details page in system settings instead of
 * asking for the permission in place. Each brand button opens a web guide whose address is built
 * from one banner URL and the brand name.
 */
package com.zy.gamapp.ui.mine.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.zy.gamapp.databinding.PermissionSettingDataBinding;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.web.WebActivity;

/**
 * 系统权限管理: whether location, notification, storage, phone, install, floating window, battery and
 * background permissions are granted; each row opens the app's system settings, and the phone brand buttons
 * open the guide for that brand.
 */
public class PermissionSettingActivity extends BaseActivity<PermissionSettingDataBinding, BasePresenter> {

    public static Intent newIntent(Context context) {
        return new Intent(context, PermissionSettingActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_setting;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolBar.toolbarTitle.setText("系统权限管理");
        binding.toolBar.toolbarBackAll.setOnClickListener(v -> finish());
        // The array only groups the buttons that share the same click action.
        TextView[] settingButtons = {binding.locationSettingBtn, binding.notifySettingBtn, binding.storageSettingBtn,
                binding.phoneSettingBtn, binding.installSettingBtn, binding.floatSettingBtn, binding.batterySettingBtn,
                binding.whiteSettingBtn};
        for (TextView button : settingButtons) {
            button.setOnClickListener(v -> AppUtils.launchAppDetailsSettings());
        }
        openGuide(binding.oppoMobileBtn, "oppo");
        openGuide(binding.vivoMobileBtn, "vivo");
        openGuide(binding.huaweiMobileBtn, "huawei");
        openGuide(binding.xiaomiMobileBtn, "xiaomi");
        openGuide(binding.meizuMobileBtn, "meizu");
        openGuide(binding.otherMobileBtn, "other");
    }

    /**
     * The state is read here and not in onCreate because the user leaves for system settings and
     * comes back through onResume; each call overwrites the label set the time before.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showState(binding.locationSettingBtn, PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION));
        showState(binding.notifySettingBtn, NotificationUtils.areNotificationsEnabled());
        showState(binding.storageSettingBtn, PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE));
        showState(binding.phoneSettingBtn, PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE));
        showState(binding.installSettingBtn, getPackageManager().canRequestPackageInstalls());
        showState(binding.floatSettingBtn, PermissionUtils.isGrantedDrawOverlays());
    }

    /**
     * Only the text changes; the click action set in onCreate stays the same whatever the state.
     */
    private void showState(TextView button, boolean granted) {
        button.setText(granted ? "已开启" : "去设置");
    }

    private void openGuide(TextView button, String brand) {
        // The brand string and the banner URL go to WebUrls.buildBrandUrl, and the page opens in
        // WebActivity under the title 权限设置.
        button.setOnClickListener(v -> WebActivity.start(this, WebUrls.buildBrandUrl(WebUrls.PERMISSION_BANNER_URL, brand), "权限设置"));
    }
}
