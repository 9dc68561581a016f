package com.zy.gamapp.ui.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.showlive.LiveOverDataBinding;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.gamapp.base.DebouncedClickListener;
import com.zy.gamapp.helper.GuideHelper;
import com.zy.gamapp.ui.live.bean.LiveOverResponse;
import com.zy.gamapp.ui.live.bean.LiveThankResponse;
import com.zy.gamapp.ui.live.dialog.LiveOverThankListDialog;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.BaseActivity;

import kotlin.Unit;

/**
 * Shows the statistics of a finished live session from the LiveOverInfo in the "data" extra, and
 * offers a thank list for that session. onCreate binds the info first, which sets liveId, then
 * asks LiveThankPresenter for thank users. The presenter answers through onThankData, which keeps
 * the response and reveals the thank button. Tapping the button opens a LiveOverThankListDialog
 * fed with that response. The dialog can ask for a reload, and on dismiss it is destroyed so the
 * next tap builds a new one.
 */
public class LiveOverActivity extends BaseActivity<LiveOverDataBinding, LiveThankPresenter> implements LiveThankView {

    public String liveId;
    public LiveThankResponse thankResponse;
    public LiveOverThankListDialog thankListDialog;

    public static void start(Context context, LiveOverResponse.LiveOverInfo liveData) {
        Intent intent = new Intent(context, LiveOverActivity.class);
        intent.putExtra("data", liveData);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Keeps an existing presenter and attaches this activity as its view, so presenter
        // callbacks reach onThankData.
        if (presenter == null) {
            presenter = new LiveThankPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.showlive_over_live;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(false).fitsSystemWindows(false).transparentStatusBar().init();
        // Must run before loadThankUsers below, because bindLiveInfo sets the liveId that request
        // sends. Without a "data" extra, liveId stays null.
        initData();
        binding.goBackBtn.setOnClickListener(v -> finish());
        binding.btnThank.setOnClickListener(new DebouncedClickListener(this::onThankClick));
        presenter.loadThankUsers(liveId);
    }

    private void onThankClick(View v) {
        showThankDialog();
    }

    public final void initData() {
        LiveOverResponse.LiveOverInfo model = (LiveOverResponse.LiveOverInfo) getIntent().getSerializableExtra("data");
        if (model != null) bindLiveInfo(model);
    }

    public final void bindLiveInfo(LiveOverResponse.LiveOverInfo liveOverInfo) {
        // Set before the userId check, so liveId is filled even when the rest of the screen is
        // left unbound. Example: id 1024 becomes "1024".
        liveId = liveOverInfo.getId() + "";
        if (StringUtils.isEmpty(liveOverInfo.getUserId())) return;
        // Gender 2 gets the woman icon on #FF86B1. Every other value, including 0, gets the man
        // icon on #86B1FF.
        if (liveOverInfo.getUserGender() == 2) {
            binding.ageTv.setText(liveOverInfo.getAge());
            binding.ageTv.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.zentetec_ic_women_8), null, null, null);
            binding.ageTv.setBackgroundColor(Color.parseColor("#FF86B1"));
        } else {
            binding.ageTv.setText(liveOverInfo.getAge());
            binding.ageTv.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.zentetec_ic_man_8), null, null, null);
            binding.ageTv.setBackgroundColor(Color.parseColor("#86B1FF"));
        }
        binding.ageTv.setVisibility(View.VISIBLE);
        binding.levelTv.setVisibility(View.VISIBLE);
        binding.nameTv.setText(liveOverInfo.getLiveName());
        ImageLoader2.loadCircleAvatar(this, binding.headIv, liveOverInfo.getLiveCoverUrl());
        binding.levelTv.setLevel(liveOverInfo.getExpLevel());
        // Each statistic is a label and its value on two lines. The value is also passed to
        // ColorTextUtils.setSignalSpanClick with "#FFFFFF" and 21 to style that part of the text.
        binding.growthValueTv.setText(ColorTextUtils.setSignalSpanClick("收获星耀值\n" + liveOverInfo.getExpValue(), liveOverInfo.getExpValue(), "#FFFFFF", 21, null));
        binding.incomeTv.setText(ColorTextUtils.setSignalSpanClick("获得水晶\n" + liveOverInfo.getGiftQuartz(), liveOverInfo.getGiftQuartz(), "#FFFFFF", 21, null));
        binding.watchNumberTv.setText(ColorTextUtils.setSignalSpanClick("看过的人\n" + liveOverInfo.getViewNum(), liveOverInfo.getViewNum(), "#FFFFFF", 21, null));
        binding.liveTimeLengthTv.setText(ColorTextUtils.setSignalSpanClick("开播时长(分钟)\n" + liveOverInfo.getLiveDuration(), liveOverInfo.getLiveDuration(), "#FFFFFF", 21, null));
        binding.followTv.setText(ColorTextUtils.setSignalSpanClick("新增关注\n" + liveOverInfo.getInterestNum(), liveOverInfo.getInterestNum(), "#FFFFFF", 21, null));
        binding.giftNumberTv.setText(ColorTextUtils.setSignalSpanClick("送礼人数\n" + liveOverInfo.getAllGiftNum(), liveOverInfo.getAllGiftNum(), "#FFFFFF", 21, null));
        binding.fansGroupNumTv.setText(ColorTextUtils.setSignalSpanClick("粉丝团新增\n" + liveOverInfo.getFansLightNum(), liveOverInfo.getFansLightNum(), "#FFFFFF", 21, null));
        binding.fansGroupViewTv.setText(ColorTextUtils.setSignalSpanClick("粉丝看过\n" + liveOverInfo.getFansViewNum(), liveOverInfo.getFansViewNum(), "#FFFFFF", 21, null));
    }

    @Override
    public void onThankData(LiveThankResponse response) {
        // A null or empty list changes nothing, so an earlier response and an already visible
        // button stay as they were.
        if (response == null || response.getList() == null || response.getList().isEmpty()) return;
        this.thankResponse = response;
        binding.btnThank.setVisibility(View.VISIBLE);
        showThankGuide();
    }

    public final void showThankGuide() {

        // The preference reads false until it is set, and it is written before the guide is shown.
        // The guide therefore appears at most once, however often onThankData runs.
        if (SPUtils.getInstance().getBoolean("sp_is_show_live_thank_guide")) return;
        SPUtils.getInstance().put("sp_is_show_live_thank_guide", true);
        GuideHelper.getInstance().showDarkMaskGuide(this, binding.btnThank, R.mipmap.zentetec_ic_thank_guide, "thank");
    }

    public final void showThankDialog() {
        // A dialog already on screen blocks a second one. Otherwise a fresh dialog receives liveId
        // and the latest thankResponse when it is created.
        if (thankListDialog != null && thankListDialog.isShow()) return;
        thankListDialog = new LiveOverThankListDialog(this);
        thankListDialog.setLiveId(liveId);
        thankListDialog.setData(thankResponse);
        thankListDialog.setListener(this::refreshThankData);
        // On dismiss the dialog is destroyed and the field cleared, which lets the next tap pass
        // the guard above.
        thankListDialog.dismissWith(this::releaseThankDialog);
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(thankListDialog)
                .show();
    }

    /**
     * Called from the dialog to reload thank users for the same liveId. The new response reaches
     * onThankData and is kept for the next dialog.
     */
    private Unit refreshThankData() {
        presenter.loadThankUsers(liveId);
        return null;
    }

    private void releaseThankDialog() {
        thankListDialog.destroy();
        thankListDialog = null;
    }
}
