/*
 * Turns minor mode on or off for the current user. The on/off flag is stored in a preferences file
 * named after the user id and mirrored in teenModeEnabled, which picks the title, button text and
 * what the confirm button does. Turning the mode on goes through TeenModeInputCodeActivity for a
 * result with request code 1002. On success it saves the flag, logs out of the IM SDK and starts
 * it fresh, and finishes every other activity. Turning it off opens the same activity in verify
 * mode.
 */
package com.zy.gamapp.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.zy.gamlib.base.BasePresenter;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.imsdk.manager.BaseManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.App;
import com.zy.gamapp.databinding.ActivityTeenModeBinding;
import com.zy.gamapp.helper.CallHelper;
import com.zy.gamapp.helper.ChatKitConfigHelper;
import com.zy.gamapp.helper.MessageNotifyHelper;
import com.zy.gamlib.base.BaseActivity;

import app.config.AppConfig;

public class TeenModeActivity extends BaseActivity<ActivityTeenModeBinding, BasePresenter> {

    /**
     * Holds the saved flag after onCreate and is set true once enabling succeeds. onClick reads it
     * to choose between the verify flow and the enable flow.
     */
    public boolean teenModeEnabled;

    public static Intent createIntent(Context context) {
        return new Intent(context, TeenModeActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard hidden when this screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The preferences file is per user, named by the user id, so each account has its own
        // flag. A missing key reads as false.
        teenModeEnabled = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_teen_mode_open", false);
        if (teenModeEnabled) {
            binding.toolBar.toolbarTitle.setText("未成年人模式");
            binding.confirmBtn.setText("关闭未成年人模式");
            // While the mode is on, the toolbar back button is hidden, so this screen offers no
            // way back without turning the mode off.
            binding.toolBar.toolbarBackAll.setVisibility(View.GONE);
        } else {
            binding.toolBar.toolbarTitle.setText("未成年人模式未开启");
            binding.confirmBtn.setText("开启未成年人模式");
        }

        // The app name resource fills all three %s slots in the notice text.
        binding.contentTv.setText(String.format("未成年人模式中，%s将不会为您提供服务，需输入密码关闭未成年人模式，才能继续使用%s。\n\n%s是交友脱单平台，禁止未满18周岁的未成人注册使用，若您是未成年人，请退出应用，感谢您的配合！",
                getResources().getString(R.string.app_name),
                getResources().getString(R.string.app_name),
                getResources().getString(R.string.app_name)));

        binding.toolBar.toolbarBackAll.setOnClickListener(this::onClick);
        binding.confirmBtn.setOnClickListener(this::onClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teen_mode;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Only request 1002 with RESULT_OK changes anything. A cancelled or failed code entry
        // leaves the flag, the UI and the IM session as they were.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1002: {
                    binding.toolBar.toolbarTitle.setText("未成年人模式");
                    binding.confirmBtn.setText("关闭未成年人模式");
                    binding.toolBar.toolbarBackAll.setVisibility(View.GONE);
                    // The flag is saved before logout starts, so it is already stored whether the
                    // logout succeeds or fails.
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_teen_mode_open", true);
                    teenModeEnabled = true;

                    // On success or error the IM SDK is shut down and initialised again, so the
                    // IM session does not stay signed in.
                    TUIKit.logout(new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            MessageNotifyHelper.vibrateReady = false;
                            CallHelper.getInstance().stopCallAlert();
                            TUIKitImpl.unInit();
                            BaseManager.getInstance().unInitSDK(true);
                            TUIKit.init(App.getContext(), AppConfig.getAppId(), ChatKitConfigHelper.initTUIKit());
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            onSuccess(null);
                        }
                    });

                    ToastUtil.toastShortMessage("未成年人模式已开启");

                    // Every activity except TeenModeActivity is finished, so this screen is what
                    // remains after minor mode turns on.
                    ActivityUtils.finishOtherActivities(TeenModeActivity.class);

                    break;
                }
            }
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        // The confirm button branches on teenModeEnabled. The toolbar back button simply finishes
        // this screen.
        if (id == R.id.confirm_btn) {

            if (teenModeEnabled) {
                //关闭未成年人模式
                startActivity(TeenModeInputCodeActivity.createCodeIntent(this, TeenModeInputCodeActivity.MODE_VERIFY));
            } else {
                //开启未成年人模式
                startActivityForResult(TeenModeInputCodeActivity.createIntent(this), 1002);
            }

        } else if (id == R.id.toolbar_back_all) {
            finish();
        }
    }
}
