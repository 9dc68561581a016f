/*
 * Displays a static explanation page whose only behaviour is a back button that finishes the
 * activity.
 */
package com.zy.gamapp.ui.mine.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bcm.hiface.R;
import com.zy.gamapp.databinding.GiftDiamondDataBinding;
import com.zy.gamlib.base.BaseActivity;

import app.pay.RechargeBasePresenter;

/**
 * 赠送钻石说明
 */
public class GiftDiamondIntroductionActivity extends BaseActivity<GiftDiamondDataBinding, RechargeBasePresenter> {


    public ImageView backButton;


    @Override
    public void initPresenter() {
        // Keeps an existing presenter and attaches this activity to it.
        if (presenter == null) {
            presenter = new RechargeBasePresenter();
        }
        presenter.onAttach(this);
    }

    /**
     * 初始化界面视图
     */
    public final void initViews() {
        backButton = findViewById(R.id.back_btn);
    }

    /**
     * 返回
     */
    public void goBack() {
        finish();
    }

    public final void initListeners() {
        // 返回按钮点击事件
        backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        goBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be found before listeners are set; otherwise backButton is still null.
        initViews();
        // 设置事件监听器
        initListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_diamond_introduction;
    }

}
