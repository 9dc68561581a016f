/*
 * Photos sit in a PhotoAdapter grid in which a null entry stands for the add cell; that cell is
 * kept last while the grid holds fewer than nine photos. Submitting needs non-blank text. Photo
 * files that still exist are uploaded through CosUploader2 and their URLs joined with commas; when
 * there are no such files an empty string is sent instead. The relation data is read back from the
 * Intent extras that createIntent wrote.
 */
package com.zy.gamapp.ui.dynamic.loveStory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bcm.hiface.R;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zy.gamapp.databinding.NewLoveStoryStepTwoDataBinding;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.web.PhotoPicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.story.CpStoryPresenter;
import app.story.CpStoryView;
import app.story.PhotoAdapter;
import app.ui.TextWatcherAdapter;
import app.upload.CosUploader2;

/**
 * Second step of publishing a love story: photos (up to nine, the last grid cell adds more) and the story's
 * text, uploaded and submitted for the relation chosen in the first step; the page closes once the server took it.
 */
public class NewLoveStoryStepTwoActivity extends BaseActivity<NewLoveStoryStepTwoDataBinding, CpStoryPresenter> implements CpStoryView {

    private final PhotoAdapter photoAdapter = new PhotoAdapter();

    /**
     * The keys written here are the ones submit reads back, so both places must use the same
     * names.
     */
    public static Intent createIntent(Context context, String toUserId, int cpStatus, int id) {
        return new Intent(context, NewLoveStoryStepTwoActivity.class).putExtra("toUserId", toUserId)
                .putExtra("cpStatus", cpStatus).putExtra("id", id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_love_story_step_two;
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
        binding.toolBar.toolbarBackAll.setOnClickListener(v -> finish());
        binding.photoRcv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.photoRcv.setAdapter(photoAdapter);
        // The grid starts out holding only the null add cell.
        photoAdapter.addData((Photo) null);
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_iv) {
                // The null cell is removed before the photo. Because it is last, removing it does
                // not shift the index of the tapped photo. It is then added back at the end, so a
                // grid of nine photos becomes eight photos plus the add cell.
                photoAdapter.getData().remove(null);
                photoAdapter.getData().remove(position);
                photoAdapter.getData().add(null);
                photoAdapter.notifyDataSetChanged();
            } else {
                pickPhotos();
            }
        });
        binding.contentEt.addTextChangedListener(new TextWatcherAdapter(s -> binding.storyLengthTv.setText(String.valueOf(s.length()))));
        binding.submitBtn.setOnClickListener(this::onSubmitClick);
    }

    private void pickPhotos() {
        // The picker gets the current photos with the null add cell removed, so only real photos
        // are passed as already selected.
        ArrayList<Photo> selected = new ArrayList<>(photoAdapter.getData());
        selected.remove(null);
        PhotoPicker.getInstance().openAlbumWithSelected(this, selected, 9, new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                List<Photo> list = new ArrayList<>(photos);
                // The add cell is appended only below the cap: picking 9 photos gives a full grid
                // with no add cell, while picking 4 gives five cells.
                if (list.size() < 9) {
                    list.add(null);
                }
                photoAdapter.setList(list);
            }
        });
    }

    private void onSubmitClick(View view) {
        String content = binding.contentEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage("请填写你们的故事");
            return;
        }
        List<File> files = new ArrayList<>();
        for (Photo photo : photoAdapter.getData()) {
            // Photos whose file no longer exists on disk are skipped without any message.
            if (photo != null && new File(photo.path).exists()) {
                files.add(new File(photo.path));
            }
        }
        showLoading();
        // With no files the story is submitted straight away with an empty image string, and no
        // upload takes place.
        if (files.isEmpty()) {
            submit(content, "");
            return;
        }
        CosUploader2.getInstance().uploadUserHeads(files, new CosUploader2.UploadResultListener() {
            // Only the list form of the callback goes on to submit the story.
            @Override
            public void cosUploadSuccess(String url) {
            }

            @Override
            public void cosUploadSuccess(List<String> urls) {
                // The URLs are joined with commas, so two uploads give "a,b".
                submit(content, TextUtils.join(",", urls));
            }

            @Override
            public void cosUploadFail() {
                // A failed upload only hides the loader; the text and the photos stay in place for
                // another try.
                hideLoading();
            }
        });
    }

    private void submit(String content, String images) {
        // If an extra is missing, status and id fall back to 0.
        presenter.submitStory(this, getIntent().getStringExtra("toUserId"), getIntent().getIntExtra("cpStatus", 0),
                images, content, getIntent().getIntExtra("id", 0));
    }

    @Override
    public void success() {
        hideLoading();
        finish();
    }

    @Override
    public void showSubmitError() {
        hideLoading();
    }
}
