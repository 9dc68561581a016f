/*
 * Settings screen that toggles per-user notification preferences (message sound and vibration,
 * call ring and vibration, in-app banner alerts) and a background call foreground service. Each
 * row's click handler reads the current boolean from the SPUtils store named by the logged-in user
 * id and passes it to toggleSetting. Turning a setting on takes effect at once. Turning it off
 * first shows a confirmation dialog and only then reaches disableSetting, which writes false and,
 * for the foreground-service key, stops the service.
 */
package com.zy.gamapp.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.NotificationDataBing;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.service.CallForegroundService;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.PermissionUtils2;

/**
 * <p>
 * 消息通知
 */
public class NotificationSettingActivity extends BaseActivity<NotificationDataBing, BasePresenter> {

    public void initData() {

    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_setting;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after super.onCreate, so the binding is already populated here.
        binding.include.toolbarTitle.setText("消息通知");
        binding.include.toolbarBackAll.setOnClickListener(v -> finish());

        // Unlike the other switches, the foreground-service switch takes its initial state from
        // LoginChecker rather than reading SPUtils directly.
        binding.tvForegroundServiceSwitch.setChecked(LoginChecker.isForegroundServiceOpen());
        // Preferences live in an SPUtils store named by the current user id, so each account keeps
        // its own values; a key that was never written reads as true.
        binding.tvMessageRingSwitch.setChecked(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_notify_beep",true));
        binding.rlMessageRing.setOnClickListener(this::toggleMessageRing);
        // The touch is forwarded as a click on the switch, and returning false lets the switch's
        // own touch handling continue.
        binding.tvMessageRingSwitch.setOnTouchListener((v, event) -> {
            binding.tvMessageRingSwitch.performClick();
            return false;
        });

        binding.tvMessageVibrationSwitch.setChecked(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_message_vibration",true));
        binding.rlMessageVibration.setOnClickListener(this::toggleMessageVibration);
        binding.tvMessageVibrationSwitch.setOnTouchListener((v, event) -> {
            binding.tvMessageVibrationSwitch.performClick();
            return false;
        });
        binding.tvCallRingSwitch.setChecked(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_call_ring",true));
        binding.rlCallRing.setOnClickListener(this::toggleCallRing);
        binding.tvCallRingSwitch.setOnTouchListener((v, event) -> {
            binding.tvCallRingSwitch.performClick();
            return false;
        });

        binding.tvCallVibrationSwitch.setChecked(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_call_vibration",true));
        binding.rlCallVibration.setOnClickListener(this::toggleCallVibration);
        binding.tvCallVibrationSwitch.setOnTouchListener((v, event) -> {
            binding.tvCallVibrationSwitch.performClick();
            return false;
        });
        binding.tvNotifySwitch.setChecked(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_notify",true));
        binding.rlNotify.setOnClickListener(this::toggleNotify);
        binding.tvNotifySwitch.setOnTouchListener((v, event) -> {
            binding.tvNotifySwitch.performClick();
            return false;
        });
        binding.rlSystemForegroundService.setOnClickListener(this::toggleForegroundService);
        binding.tvForegroundServiceSwitch.setOnTouchListener((v, event) -> {
            binding.tvForegroundServiceSwitch.performClick();
            return false;
        });

        // The status label reflects the system notification permission only when the activity is
        // created; it is not refreshed when the user returns from the system settings page.
        if (NotificationUtils.areNotificationsEnabled()) {
            binding.tvOpenSetting.setText("已开启");
            binding.tvOpenSetting.setTextColor(Color.parseColor("#FB517A"));
        } else {
            binding.tvOpenSetting.setText("已关闭");
            binding.tvOpenSetting.setTextColor(Color.parseColor("#A6000000"));
        }
        // A static method reference works here because openNotificationSettings ignores its View
        // argument.
        binding.rlSystemNotification.setOnClickListener(NotificationSettingActivity::openNotificationSettings);
    }

    public static void openNotificationSettings(View view) {
        PermissionUtils2.openNotificationSettings();
    }


    /**
     * The toast text is chosen from the value before toggling, e.g. a stored true picks the
     * "turned off" message, since a true value leads to disabling.
     */
    private void toggleNotify(View view) {
        boolean sp_open_notify = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_notify",true);
        toggleSetting("sp_open_notify", sp_open_notify, sp_open_notify ? "已关闭顶部消息提醒" : "已打开顶部消息提醒", binding.tvNotifySwitch, "关闭后，APP内不再出现横幅弹窗消息提醒");
    }

    private void toggleMessageVibration(View view) {
        boolean sp_message_vibration = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_message_vibration",true);
        toggleSetting("sp_open_message_vibration", sp_message_vibration, sp_message_vibration ? "已关闭消息震动" : "已打开消息震动", binding.tvMessageVibrationSwitch, "关闭后，收到消息或呼叫时没有震动提示");
    }

    private void toggleMessageRing(View view) {
        boolean sp_notify_beep = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_notify_beep",true);
        toggleSetting("sp_notify_beep", sp_notify_beep, sp_notify_beep ? "已关闭消息提示音" : "已打开消息提示音", binding.tvMessageRingSwitch, "关闭后，收到消息或呼叫时没有声音提示");
    }

    private void toggleCallRing(View view) {
        boolean sp_open_call_ring = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_call_ring",true);
        toggleSetting("sp_open_call_ring", sp_open_call_ring, sp_open_call_ring ? "已关闭呼叫铃声" : "已打开呼叫铃声", binding.tvCallRingSwitch, "关闭后，收到消息或呼叫时没有声音提示");
    }

    private void toggleCallVibration(View view) {
        boolean sp_open_call_vibration = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_call_vibration",true);
        toggleSetting("sp_open_call_vibration", sp_open_call_vibration, sp_open_call_vibration ? "已关闭呼叫震动" : "已打开呼叫震动", binding.tvCallVibrationSwitch, "关闭后，收到消息或呼叫时没有震动提示");
    }

    /**
     * The switch and stored value change only in the enable branch or after the dialog callback,
     * so dismissing the dialog leaves both untouched. The key is written to the same per-user
     * store the handlers read from.
     */
    public void toggleSetting(String key, boolean currentValue, String successMessage, Switch switchView, String confirmMessage) {
        if (currentValue) {
            // 如果已打开，点击时询问是否关闭
            DeleteDialog dialog = new DeleteDialog(this);
            dialog.setTitle("温馨提示");
            dialog.setContent(confirmMessage);
            dialog.setCallBack(() -> {
                // 用户确认后执行操作
                disableSetting(key, switchView, successMessage);
            });
            // The DeleteDialog is shown through XPopup with a black navigation bar; its callback,
            // set above, is what calls disableSetting.
            new XPopup.Builder(this)
                    .navigationBarColor(Color.BLACK)
                    .asCustom(dialog)
                    .show();
        } else {
            // 如果未打开，直接打开并提示用户
            switchView.setChecked(true); // 打开开关
            ToastUtil.toastShortMessage(successMessage); // 显示提示
            // The value is written after the UI update and toast, so the next click reads true and
            // takes the confirmation path.
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put(key, true); // 保存到 SharedPreferences
        }
    }

    private void disableSetting(String key, Switch switchView, String successMessage) {
        // Stopping the service is tied to this exact key string, which must match the one passed
        // by toggleForegroundService.
        if (key.equals("sp_open_foreground_service")){
            CallForegroundService.stop(this);
        }
        // The switch is unchecked here rather than by the click itself, keeping it in step with
        // the stored false.
        switchView.setChecked(false); // 关闭开关
        ToastUtil.toastShortMessage(successMessage); // 显示提示
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put(key, false); // 保存到 SharedPreferences
    }

    private void toggleForegroundService(View view) {
        // Without notification permission the service toggle does nothing beyond a toast asking
        // the user to enable notifications first.
        if (!NotificationUtils.areNotificationsEnabled()){
            ToastUtil.toastShortMessage("请先开启通知权限");
            return;
        }
        boolean sp_open_foreground_service = LoginChecker.isForegroundServiceOpen();
        // The service is started before toggleSetting, which then checks the switch and stores
        // true; when the setting is currently on, stopping waits for the user's confirmation in
        // disableSetting.
        if (!sp_open_foreground_service){
            CallForegroundService.start(this);
        }
        toggleSetting("sp_open_foreground_service", sp_open_foreground_service, sp_open_foreground_service ? "已关闭后台通话提醒" : "已开启后台通话提醒", binding.tvForegroundServiceSwitch, "关闭后，可能收不到消息通知");
    }

    /**
     * Builds an explicit intent for callers to start this screen; no extras are attached.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, NotificationSettingActivity.class);
    }
}
