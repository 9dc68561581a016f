package com.zy.gamapp.ui.chat.greet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.zy.gamapp.GreetEditDataBinding;
import com.zy.gamapp.model.responseBean.FlirtResponse;
import com.zy.gamlib.base.BaseActivity;

import java.util.List;

import chat.greet.GreetPresenter;
import chat.greet.GreetView;

/**
 * The greeting setup entry (from Mine): how many greeting words, voices and photos the user has saved, each
 * row opening its editor.
 */
public class GreetEditActivity extends BaseActivity<GreetEditDataBinding, GreetPresenter> implements GreetView {

    public static Intent createIntent(Context context) {
        return new Intent(context, GreetEditActivity.class);
    }

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new GreetPresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_greet_edit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolBar.toolbarTitle.setText("招呼设置");
        binding.toolBar.toolbarBackAll.setOnClickListener(v -> finish());
        binding.wordItemRl.setOnClickListener(v -> startActivity(GreetWordEditActivity.newIntent(this)));
        binding.audioItemRl.setOnClickListener(v -> startActivity(GreetAudioActivity.createIntent(this)));
        binding.pictureItemRl.setOnClickListener(v -> startActivity(GreetPhotoActivity.newIntent(this)));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.fetchRecords(this);
    }

    private static String count(List<FastMessageBean> list) {
        return String.valueOf(list == null ? 0 : list.size());
    }

    @Override
    public void showVoiceRecords(List<FastMessageBean> voices) {
        binding.audioNumberTv.setText(count(voices));
    }

    @Override
    public void showWordRecords(List<FastMessageBean> words) {
        binding.wordNumberTv.setText(count(words));
    }

    @Override
    public void showPhotoRecords(List<FastMessageBean> photos) {
        binding.pictureNumberTv.setText(count(photos));
    }

    @Override
    public void showFlirts(FlirtResponse flirtResponse) {
    }

    @Override
    public void showSayHelloSuccess() {
    }

    @Override
    public void showSayHelloError(int code, String message) {
    }
}
