/*
 * Shows the account rows: the user id, copied to the clipboard on tap; the bound phone, masked and
 * read again on every resume; and an entry to closing the account. Each row's label is set in code
 * on the item's inner binding rather than in the layout.
 */
package com.zy.gamapp.ui.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ClipboardUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.databinding.ActivityAccountSettingBinding;
import com.zy.gamapp.ui.mine.bindphone.BindPhoneActivity;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;

/**
 * 账号与安全: the user id (copied on tap), the bound phone (opens binding) and closing the account.
 */
public class AccountSettingActivity extends BaseActivity<ActivityAccountSettingBinding, BasePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_setting;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbar.toolbarTitle.setText("账号与安全");
        binding.toolbar.toolbarBackAll.setOnClickListener(v -> finish());
        binding.useridItem.binding.tvTextContent.setText("用户ID");
        binding.phoneItem.binding.tvTextContent.setText("手机号");
        binding.deleteAccountItem.binding.tvTextContent.setText("注销账号");
        binding.useridItem.setRightText(UserInfo.getInstance().getUserId());
        binding.useridItem.setOnClickListener(v -> {
            // The id is read from UserInfo again at tap time rather than from the row's text.
            ClipboardUtils.copyText(UserInfo.getInstance().getUserId());
            ToastUtil.toastShortMessage("复制成功");
        });
        binding.phoneItem.setOnClickListener(v -> BindPhoneActivity.start(this));
        binding.deleteAccountItem.setOnClickListener(v -> startActivity(new Intent(this, DeleteAccountActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The phone is read in onResume, so a number bound on the binding page shows as soon as
        // the user comes back.
        String phone = UserInfo.getInstance().getPhone();
        // A phone of at least 11 characters keeps its first three characters and everything from
        // the eighth on, so "12345678901" shows as "123****8901". An empty or shorter phone shows
        // the not-bound text.
        binding.phoneItem.setRightText(TextUtils.isEmpty(phone) || phone.length() < 11 ? "未绑定"
                : phone.substring(0, 3) + "****" + phone.substring(7));
    }
}
