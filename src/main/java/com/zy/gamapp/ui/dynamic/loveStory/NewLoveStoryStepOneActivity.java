package com.zy.gamapp.ui.dynamic.loveStory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.bcm.hiface.R;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.databinding.NewLoveStoryStepOneDataBinding;
import com.zy.gamapp.family.affinity.AffinityViewModel;
import com.zy.gamapp.model.responseBean.FamilyRelationRecord;
import com.zy.gamlib.base.BaseActivity;

import app.story.CpStoryPresenter;
import app.story.CpStoryView;

/**
 * First step of publishing a love story: the user picks the status of the CP relation (the first of the
 * user's relations) with the partner; once the server took it, the story form follows.
 */
public class NewLoveStoryStepOneActivity extends BaseActivity<NewLoveStoryStepOneDataBinding, CpStoryPresenter> implements CpStoryView {

    private String toUserId;
    private int cpStatus;
    private int id;

    public static Intent createIntent(Context context) {
        return new Intent(context, NewLoveStoryStepOneActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_love_story_step_one;
    }

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new CpStoryPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.loveStatus1Iv.setOnClickListener(v -> selectStatus(1));
        binding.loveStatus2Iv.setOnClickListener(v -> selectStatus(2));
        binding.loveStatus3Iv.setOnClickListener(v -> selectStatus(3));
        binding.loveStatus4Iv.setOnClickListener(v -> selectStatus(4));
        AffinityViewModel viewModel = new ViewModelProvider(this).get(AffinityViewModel.class);
        viewModel.getAllRelationsResponseLiveData3().observe(this, response -> {
            if (response.getRecordList() != null && !response.getRecordList().isEmpty()) {
                FamilyRelationRecord cp = response.getRecordList().get(0);
                toUserId = UserInfo.getInstance().getUserId().equals(cp.getFromUserId()) ? cp.getToUserId() : cp.getFromUserId();
                id = cp.getId().intValue();
            }
        });
        viewModel.getMyAffinity(UserInfo.getInstance().getUserId());
    }

    private void selectStatus(int status) {
        cpStatus = status;
        showLoading();
        presenter.updateCpStatus(this, toUserId, status, id);
    }

    @Override
    public void success() {
        hideLoading();
        startActivity(NewLoveStoryStepTwoActivity.createIntent(this, toUserId, cpStatus, id));
        finish();
    }

    @Override
    public void showSubmitError() {
        hideLoading();
    }
}
