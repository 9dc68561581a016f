/*
 * Lets the user replace the profile cover video. pickVideo hands one picked file to the presenter
 * for upload. showCoverVideo is the view callback that takes a cover video to show and hold, and
 * save sends that video's two URLs to be stored. The changed flag is shared by these steps and by
 * onBackPressed. Every showCoverVideo call sets it, and onCreate and showUserProfile clear it
 * again right after their own call. After a successful save, the activity returns RESULT_OK with
 * the video marked under review, then finishes.
 */
package com.zy.gamapp.ui.mine.covervideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.zy.gamapp.CoverVideoDataBinding;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.model.responseBean.UserProfileInfoResponse;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import app.covervideo.ConfirmClickListener;
import app.covervideo.CoverVideoPresenter;
import app.covervideo.CoverVideoView;

/**
 * The profile's cover video: pick a video, upload it (the server answers its cover frame), then
 * save it for review. The result (request code 1003) carries the cover video and whether it
 * changed.
 */
public class CoverVideoActivity extends BaseActivity<CoverVideoDataBinding, CoverVideoPresenter> implements CoverVideoView {
    /**
     * The caller matches this request code in onActivityResult; start passes it.
     */
    public static final int REQUEST_CODE = 1003;

    /**
     * The cover video that is shown and that save sends. Null shows the default image and disables
     * the save button.
     */
    private UserProfileInfoResponse.UserBaseBean.CoverVideo coverVideo;
    /**
     * True only after showCoverVideo was called from somewhere other than onCreate or
     * showUserProfile. Both save and the leave confirmation check it.
     */
    private boolean changed;
    private ImageView coverIv;
    private TextView statusTv;
    private TextView saveTv;

    public static void start(Activity activity, UserProfileInfoResponse.UserBaseBean.CoverVideo coverVideo) {
        activity.startActivityForResult(new Intent(activity, CoverVideoActivity.class).putExtra("coverVideo", coverVideo), REQUEST_CODE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cover_video_layout;
    }

    @Override
    public void initPresenter() {
        presenter = new CoverVideoPresenter();
        presenter.onAttach(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = binding.getRoot();
        coverIv = root.findViewById(R.id.cover_iv);
        statusTv = root.findViewById(R.id.cover_status_tv);
        saveTv = root.findViewById(R.id.tv_save);
        root.findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        root.findViewById(R.id.tv_upload).setOnClickListener(v -> pickVideo());
        saveTv.setOnClickListener(v -> save());
        // A missing extra gives null, which shows the default cover. showCoverVideo sets changed,
        // so the next line clears it because nothing has been picked yet.
        showCoverVideo((UserProfileInfoResponse.UserBaseBean.CoverVideo) getIntent().getSerializableExtra("coverVideo"));
        changed = false;
        // opened from a chat or system link: no cover handed over, the profile has it
        if (!getIntent().hasExtra("coverVideo")) presenter.fetchUserProfile(this);
    }

    private void pickVideo() {
        EasyPhotos.createAlbum(this, false, null).setVideo(true).setCount(1).start(new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                // Cancelling the picker gives no photos, so nothing is uploaded and no loading is
                // shown.
                if (photos == null || photos.isEmpty()) {
                    return;
                }
                showLoading();
                // With setCount(1) only one video can be picked, and only the first entry is
                // uploaded. showError hides the loading if the upload fails.
                presenter.uploadCoverVideo(CoverVideoActivity.this, new File(photos.get(0).path));
            }
        });
    }

    /** Saves the uploaded video; it stays under review (status 0) until approved. */
    private void save() {
        // With no newly received video there is nothing to store, so the tap is ignored even while
        // the button is enabled.
        if (coverVideo == null || !changed) {
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("videoUrl", coverVideo.getVideoUrl());
        params.put("coverUrl", coverVideo.getCoverUrl());
        showLoading();
        presenter.updateCoverVideo(this, params);
    }

    @Override
    public void showCoverVideo(UserProfileInfoResponse.UserBaseBean.CoverVideo coverVideo) {
        this.coverVideo = coverVideo;
        changed = true;
        // The button is enabled for any non-null video; save also requires changed.
        saveTv.setEnabled(coverVideo != null);
        if (coverVideo == null) {
            ImageLoader2.loadImage(this, coverIv, R.mipmap.zentetec_ic_vedio_default_cover);
            statusTv.setText("");
            return;
        }
        ImageLoader2.loadImage(this, coverIv, coverVideo.getCoverUrl());
        // Only status 0 and status 2 get a label; any other status shows none.
        statusTv.setText(coverVideo.getStatus() == 0 ? "审核中" : coverVideo.getStatus() == 2 ? "审核不通过" : "");
    }

    @Override
    public void onCoverVideoUpdated() {
        hideLoading();
        // The returned video carries status 0, the value showCoverVideo labels as under review,
        // together with cover_has_change set to true.
        coverVideo.setStatus(0);
        setResult(RESULT_OK, new Intent().putExtra("coverVideo", coverVideo).putExtra("cover_has_change", true));
        finish();
    }

    @Override
    public void showError(String errorMessage) {
        hideLoading();
        showMessage(errorMessage);
    }

    @Override
    public void showUpdateError(String message) {
        hideLoading();
        showMessage(message);
    }

    @Override
    public void showUserProfile(UserProfileInfoResponse data) {
        showCoverVideo(data.getUserBase().getUserCoverVideo());
        // Showing the profile's own video is not a change, so changed is cleared after
        // showCoverVideo set it.
        changed = false;
    }

    /** A picked video not yet saved is given up only when confirmed. */
    @Override
    public void onBackPressed() {
        if (!changed || coverVideo == null) {
            super.onBackPressed();
            return;
        }
        BaseXpopup popup = new BaseXpopup(this);
        popup.setTitle("");
        popup.setContent("封面视频还未保存，确定离开吗？");
        popup.setCancelText("取消");
        popup.setConfirmText("离开");
        popup.setOnBtnClickListener(new ConfirmClickListener(this));
        new XPopup.Builder(this).asCustom(popup).show();
    }
}
