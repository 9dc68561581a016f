/*
 * Collects a complaint or suggestion: the user types details and attaches up to four photos in a
 * two-column grid. Submitting checks the network and the text, compresses the attached photos that
 * still exist, uploads them, then hands the uploaded list and the current user id to the
 * presenter, whose onSubmitSuccess callback closes the screen. The photo grid keeps the same
 * trailing null "add" slot as the report screen. Unlike that screen, it requests no reason config,
 * and at least one existing photo file is required before anything is sent.
 */
package com.zy.gamapp.ui.mine.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.base.DebouncedClickListener;
import com.zy.gamapp.databinding.SuggestViewBinding;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.ReportResponse;
import com.zy.gamapp.utils.MediaCompressor;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.web.PhotoPicker;

import app.upload.CosUploader2;
import com.huantansheng.easyphotos.callback.SelectCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import feedback.PhotoAdapter;
import feedback.FeedbackPresenter;

import feedback.ReportView;

public class SuggestActivity extends BaseActivity<SuggestViewBinding, FeedbackPresenter> implements ReportView {
    public TextView titleView;
    public EditText detailsEdit;
    public RecyclerView photoList;
    public Button submitButton;
    public ImageView backButton;
    public PhotoAdapter photoAdapter;

    /**
     * No extras are set; everything this screen sends comes from user input and UserInfo.
     */
    public static Intent createIntent(Context context) {
        Intent newIntent = new Intent(context, SuggestActivity.class);
        return newIntent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggest;
    }

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new FeedbackPresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // bindViews must run before the back listener, the title and the grid setup, since all
        // three use the fields it fills.
        bindViews();
        bindClickListeners();

        backButton.setOnClickListener(view -> finish());
        titleView.setText("投诉与建议");

        setupPhotoList();
    }

    public final void bindViews() {
        photoList = findViewById(R.id.report_photos);
        detailsEdit = findViewById(R.id.dec_details_text);
        submitButton = findViewById(R.id.btn_submit);
        backButton = findViewById(R.id.toolbar_back_all);
        titleView = findViewById(R.id.toolbar_title);
    }

    public final void bindClickListeners() {
        // Only the submit button is wrapped in DebouncedClickListener; the back button gets a
        // plain listener in onCreate.
        findViewById(R.id.btn_submit).setOnClickListener(new DebouncedClickListener(this::onSubmitClicked));
    }
    public final void setupPhotoList() {
        GridLayoutManager photoLayoutManager = new GridLayoutManager(this, 2);
        photoAdapter = new PhotoAdapter();
        photoList.setLayoutManager(photoLayoutManager);
        photoList.setAdapter(photoAdapter);

        // A fresh grid holds [null], one add slot and no photos.
        photoAdapter.getData().add(null); // Add empty photo placeholder

        photoAdapter.notifyDataSetChanged();

        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onPhotoChildClicked(adapter, view, position);
        });
    }

    private void onPhotoChildClicked(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_delete) {
            // Drop the add slot, remove the photo, then put the add slot back at the end
            photoAdapter.getData().remove(null);
            // Example: [p1, p2, null] with delete on position 1 becomes [p1, p2], then [p1], then
            // [p1, null]; taking the add slot out first keeps the index pointing at the photo.
            photoAdapter.getData().remove(position);
            photoAdapter.getData().add(null);
            photoAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.add_img) {
            requestStoragePermission();
        }
    }

    public void requestStoragePermission() {
        // The explanation comes first; the picker opens only when the request succeeds, and the
        // forward-to-settings case shows a permission dialog.
        PermissionHelper.getInstance().showPermissionDes(this, "存储权限说明",
                "需要手机存储权限，以保证您能正常的从手机选取和上传合适的照片。", PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS);

        PermissionUtils2.requestPermissions(this, new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onRequestSuccess() {
                openPhotoPicker();
            }

            @Override
            public void onRequestFail() {}

            @Override
            public void onForwardToSettings(List<String> deniedList) {
                DialogHelper.getInstance().showPermissionDialog(SuggestActivity.this, "存储");
            }

            @Override
            public void onExplainResult(List<String> deniedList) {}
        }, PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS);
    }

    public final void openPhotoPicker() {
        ArrayList<Photo> selectedPhotos = new ArrayList<>();
        // The preselection leaves out the add slot, so the picker returns the full new selection,
        // which replaces the grid's list.
        selectedPhotos.addAll(this.photoAdapter.getData());
        selectedPhotos.remove(null);
        PhotoPicker.getInstance().openAlbumWithSelected(this, selectedPhotos, 4, new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> selectedList, boolean isOriginalImage) {
                List<Photo> photos = new ArrayList<>();
                photos.addAll(selectedList);

                // Example: 2 picked gives [p1, p2, null]; 4 picked leaves no add slot.
                if (photos.size() < 4) {
                    photos.add(null);
                }
                photoAdapter.setList(photos);

            }
        });
    }

    private void onSubmitClicked(View view) {
        submitFeedback();
    }

    public void submitFeedback() {
        // The network is checked before the text, so an offline user sees only the connection
        // message.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("请检查网络连接");
            return;
        }

        if (TextUtils.isEmpty(detailsEdit.getText().toString())) {
            showMessage("请先填写投诉或者建议内容");
            return;
        }
        compressAndUpload();
    }

    public final void compressAndUpload() {
        List<Photo> imageList = photoAdapter.getData();
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            // Null slots and paths no longer on disk are skipped, so a picked photo whose file is
            // gone is not sent.
            if (imageList.get(i) != null) {
                File imageFile = new File(imageList.get(i).path);
                if (imageFile.exists()) {
                    fileList.add(imageFile);
                }
            }
        }
        // An empty file list stops submission here, so photos are required, unlike the report
        // screen, which submits without images.
        if (fileList.isEmpty()) {
            ToastUtils.showShort("请上传图片");
            return;
        }
        // The compressed files from the list form of OnDone go straight to upload; the single-file
        // form is left empty.
        MediaCompressor.compressImageList(this, fileList, new MediaCompressor.CompressCallback() {
            @Override
            public void OnDone(List<File> files) {
                uploadFiles(files);
            }
            @Override
            public void OnDone(File file) {
            }
            @Override
            public void OnFail() {
                hideLoading();
                ToastUtils.showShort("提交失败，请重试");
            }
        });
    }

    public final void uploadFiles(List<File> tempPaths) {
        CosUploader2.getInstance().uploadUserHeads(tempPaths, new CosUploader2.UploadResultListener() {
            @Override
            public void cosUploadSuccess(String url) {
            }

            @Override
            public void cosUploadSuccess(List<String> urls) {
                // Only the list form of cosUploadSuccess submits; the user id is read from
                // UserInfo when the upload finishes, and the typed text is not passed as an
                // argument but is exposed through getDescription.
                presenter.submitSuggestion(SuggestActivity.this, UserInfo.getInstance().getUserId(), urls);
            }

            @Override
            public void cosUploadFail() {
                hideLoading();
                ToastUtils.showShort("提交失败，请重试");
            }
        });
    }

    @Override
    public void onSubmitSuccess() {
        finish();
    }

    @Override
    public void onReportConfigLoaded(ReportResponse reportResponse) {

    }

    @Override
    public String getDescription(){
        return detailsEdit.getText().toString();
    }
}
