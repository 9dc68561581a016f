/*
 * Hosts two fragments in R.id.fragment_container: one to bind a phone number, and one that shows
 * the current number with a button to change it. onCreate reads the optional jumpType extra.
 * initFragments then reuses any fragments the fragment manager already holds, or creates new ones.
 * The bind fragment is shown when jumpType is nonzero or the user has no phone; otherwise the
 * change fragment is shown. ChangeBindPhoneFragment calls showBindPhoneFragment to switch over.
 * Back presses read a per-user stored int, and any nonzero value raises an exit confirmation
 * instead of leaving.
 */
package com.zy.gamapp.ui.mine.bindphone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.databinding.ActivityBindPhoneBinding;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;
import com.zy.gamapp.ui.login.splash.SplashActivity;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseActivity;

import com.zy.gamlib.base.BasePresenter;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding, BasePresenter> {
    public static void start(Context context) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        context.startActivity(intent);
    }

    /**
     * Kept so showExitDialog can tell whether a dialog is already on screen and avoid stacking a
     * second one.
     */
    public BaseXpopup popup;
    /**
     * Read from the "jumpType" extra, 0 when absent. It is passed to the bind fragment, and it
     * decides where confirming exit leads.
     */
    public int jumpType;

    public static void start(Context context, int jumpType) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }

    public BindPhoneFragment bindPhoneFragment;
    public ChangeBindPhoneFragment changeBindPhoneFragment;

    /**
     * Confirm restarts SplashActivity when both type and jumpType are 2. Otherwise it tells the
     * bind fragment to end binding, but only when that fragment is visible. Either way it then
     * finishes this activity. Example: type 2 with jumpType 0 and the bind fragment on screen
     * calls finishBinding, then finish.
     */
    public final void showExitDialog(int type) {
        if (popup != null && popup.isShow()) {
            return;
        }
        popup = new BaseXpopup(this);
        popup.setTitle("温馨提示");
        popup.setContent("您距离交友只差一步了，确定退出吗？");
        popup.setCancelText("取消");
        popup.setConfirmText("确定");
        popup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void onConfirm() {
                if (type == 2 && jumpType == 2) {
                    SplashActivity.start(BindPhoneActivity.this, true);
                } else if (bindPhoneFragment != null && bindPhoneFragment.isVisible()) {
                    bindPhoneFragment.finishBinding();
                }
                finish();
            }

            @Override
            public void cancel() {
                PopupUtils.applyPopupConfig(this);
            }
        });
        // The dialog is displayed through an XPopup builder with a black navigation bar.
        new XPopup.Builder(BindPhoneActivity.this)
                .navigationBarColor(Color.BLACK)
                .asCustom(popup)
                .show();
    }

    @Override
    public void onBackPressed() {
        // The preferences are scoped by user id, so each account keeps its own "sp_bind_phone"
        // value. Only a stored 0 lets back leave without asking.
        int type = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_bind_phone");
        if (type != 0) {
            showExitDialog(type);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Pan mode shifts the window instead of resizing it, so the focused input stays visible
        // above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        // jumpType must be read before initFragments, because a new bind fragment receives it
        // through newInstance.
        jumpType = getIntent().getIntExtra("jumpType", 0);
        initFragments();
        if (jumpType != 0) {
            showBindPhoneFragment();
        } else {
            if (TextUtils.isEmpty(UserInfo.getInstance().getPhone())) {
                showBindPhoneFragment();
            } else {
                showChangeBindPhoneFragment();
            }
        }

        PointReporter.INSTANCE.reportSimpleEventWithParams("phone_page");

    }

    public void initFragments() {
        // Reusing the fragments the manager already holds after recreation avoids adding a second
        // copy of the same fragment to the container.
        for (Object fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BindPhoneFragment) {
                bindPhoneFragment = (BindPhoneFragment) fragment;
            } else if (fragment instanceof ChangeBindPhoneFragment) {
                changeBindPhoneFragment = (ChangeBindPhoneFragment) fragment;
            }
        }
        // Fragments are created only when none was found, so each type exists at most once here.
        if (bindPhoneFragment == null) {
            bindPhoneFragment = BindPhoneFragment.Companion.newInstance(jumpType);
        }
        // Kotlin callback; returns no Unit value
        bindPhoneFragment.setFinishListener(() -> {
            return null;
        });

        if (changeBindPhoneFragment == null) {
            changeBindPhoneFragment = ChangeBindPhoneFragment.newInstance();
        }
    }

    /**
     * Hides whichever fragment is visible and shows or adds the target.
     */
    public void showBindPhoneFragment() {
        // The other fragment is hidden only when it is added and currently visible. The target is
        // then shown if already added, or added to the container the first time.
        if (changeBindPhoneFragment != null && changeBindPhoneFragment.isAdded() && !changeBindPhoneFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(changeBindPhoneFragment).commit();
        }
        if (bindPhoneFragment != null && bindPhoneFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(bindPhoneFragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, bindPhoneFragment).commit();
        }
    }

    /**
     * Mirror of showBindPhoneFragment with the two fragments swapped.
     */
    public void showChangeBindPhoneFragment() {
        if (bindPhoneFragment != null && bindPhoneFragment.isAdded() && !bindPhoneFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(bindPhoneFragment).commit();
        }
        if (changeBindPhoneFragment != null && changeBindPhoneFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(changeBindPhoneFragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, changeBindPhoneFragment).commit();
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
