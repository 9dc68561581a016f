/*
 * Two presenters work together here. GuardListPresenter asks for the lover list once in onCreate,
 * and showGuardInfo keeps the first lover's user id and relation id. CpStoryPresenter sends the
 * status the user taps. Taps do nothing until toUserId is set. success opens the second step with
 * the partner, the status and the id and then closes this screen; showSubmitError only hides the
 * loader.
 */
package com.zy.gamapp.ui.dynamic.loveStory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bcm.hiface.R;
import com.zy.gamapp.databinding.NewLoveStoryStepOneDataBinding;
import com.zy.gamapp.model.responseBean.GuardResponse;
import com.zy.gamlib.base.BaseActivity;

import app.story.CpStoryPresenter;
import app.story.CpStoryView;
import lover.GuardListPresenter;
import lover.GuardListView;

/**
 * First step of publishing a love story: the user picks the status of the CP relation (the first of the
 * user's lovers, as 我的情侣 lists them) with the partner; once the server took it, the story form follows.
 */
public class NewLoveStoryStepOneActivity extends BaseActivity<NewLoveStoryStepOneDataBinding, CpStoryPresenter> implements CpStoryView, GuardListView {

    /**
     * Null until showGuardInfo sees a non-empty lover list; selectStatus uses that null to ignore
     * taps that come too early.
     */
    String toUserId;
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
        GuardListPresenter lovers = new GuardListPresenter();
        lovers.onAttach(this);
        lovers.requestGuardLovers(this, 1);
    }

    @Override
    public void showGuardInfo(GuardResponse data) {
        if (data != null && data.getLoversList() != null && !data.getLoversList().isEmpty()) {
            toUserId = data.getLoversList().get(0).getUserId();
            // loversId arrives as a string and is parsed to an int, because both the status call
            // and the second step take the relation id as an int.
            id = Integer.parseInt(data.getLoversList().get(0).getLoversId());
        }
    }

    private void selectStatus(int status) {
        if (toUserId == null) {
            return;
        }
        // Kept so that success can pass the same status on to the second step.
        cpStatus = status;
        // The loader stays up until success or showSubmitError hides it.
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
