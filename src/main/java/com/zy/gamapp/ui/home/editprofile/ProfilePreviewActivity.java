/*
 * Shows the signed-in user's own profile header over two tab pages and refreshes that header each
 * time the screen comes back to the front. initPresenter attaches this activity to the presenter
 * as its ProfileUserView, so the answer to loadUserProfile comes back through showUserProfile.
 * onCreate wires the back and edit buttons, then gives the tab entries, the fragments and the
 * frame container's id to the tab layout together.
 */
package com.zy.gamapp.ui.home.editprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bcm.hiface.R;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.databinding.ProfilePreviewDataBinding;
import com.zy.gamapp.model.responseBean.UserProfileInfoResponse;
import com.zy.gamapp.ui.home.details.NewMyDynamicFragment;
import com.zy.gamlib.base.BaseActivity;

import java.util.ArrayList;

import app.mvp.ProfilePresenter;
import app.mvp.ProfileUserView;

/**
 * My profile as others see it: the header from my profile, and two tabs, my details
 * ({@link ProfileUserFragment}) and my moments ({@link NewMyDynamicFragment}); edit opens the
 * profile editor.
 */
public class ProfilePreviewActivity extends BaseActivity<ProfilePreviewDataBinding, ProfilePresenter> implements ProfileUserView {

    public static Intent createIntent(Context context) {
        return new Intent(context, ProfilePreviewActivity.class);
    }

    /**
     * Only delegates, so both factory names give the same intent with no extras.
     */
    public static Intent getStartIntent(Context context) {
        return createIntent(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_preview;
    }

    @Override
    public void initPresenter() {
        presenter = new ProfilePresenter();
        // Attaching this activity is what lets the presenter deliver its result to showUserProfile
        // here.
        presenter.onAttach(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(v -> finish());
        // Changes made in the editor reach the header on return, because onResume reloads the
        // profile.
        binding.editBtn.setOnClickListener(v -> startActivity(NewEditProfileActivity.buildIntent(this, "PreviewActivity")));
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        // Tab entries and fragments pair by position: the first title goes with
        // ProfileUserFragment and the second with NewMyDynamicFragment, so both lists must keep
        // the same length and order.
        tabs.add(tab("资料"));
        tabs.add(tab("动态"));
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ProfileUserFragment.newInstance());
        fragments.add(NewMyDynamicFragment.newInstance());
        binding.tabLayout.setTabData(tabs, this, binding.frameLayout.getId(), fragments);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate picks up a nickname changed in the editor once
        // the user comes back.
        presenter.loadUserProfile(this);
    }

    /**
     * Builds a text-only tab: both icon getters return 0, which is never a valid resource id.
     */
    private static CustomTabEntity tab(String title) {
        return new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return title;
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
    }

    @Override
    public void showUserProfile(UserProfileInfoResponse info) {
        String nickName = info.getUserBase().getNickName();
        // The same nickname fills both the header name and the toolbar title.
        binding.userName.setText(nickName);
        binding.tvTitle.setText(nickName);
        // The ID shown comes from the local UserInfo singleton, not from the response.
        binding.userId.setText("ID:" + UserInfo.getInstance().getUserId());
    }
}
