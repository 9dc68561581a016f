/*
 * Collects a report against a target. The launching intent supplies the target user, a report
 * type, a scene id and a source. The presenter loads a list of reasons into a vertical list, and
 * the user picks one, types a description and attaches up to four photos. Submitting checks these
 * inputs, shows loading, compresses the photo files that still exist, uploads them and passes the
 * uploaded list with the intent values to the presenter, whose onSubmitSuccess callback closes the
 * screen. The photo grid's data list keeps a trailing null "add" slot whenever it holds fewer than
 * four photos, and every photo step keeps that shape.
 */
package com.zy.gamapp.ui.mine.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import app.adapter.ReportAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zy.gamapp.ReportDataBinding;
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
import java.util.Objects;

import feedback.PhotoAdapter;
import feedback.FeedbackPresenter;

import feedback.ReportView;

public class ReportActivity extends BaseActivity<ReportDataBinding, FeedbackPresenter> implements ReportView {
    /**
     * Source labels a caller can pass to createIntent; in this class only SOURCE_TAG_7 changes
     * behaviour, by flipping the flag given to loadReportConfig.
     */
    public  static  String SOURCE_TAG_1 = "用户消息";
    public  static  String SOURCE_TAG_2 = "用户资料";
    public  static  String SOURCE_TAG_3 = "动态评论";
    public  static  String SOURCE_TAG_4 = "直播间内容";
    public  static  String SOURCE_TAG_5 = "公屏消息";

    public  static  String SOURCE_TAG_6 = "家族消息";
    public  static  String SOURCE_TAG_7 = "家族资料";


    /**
     * Report type of the reason the user tapped, copied from the clicked config item; -1 means
     * none is chosen and blocks submission.
     */
    public int selectedReportType = -1;
    public PhotoAdapter photoAdapter;
    public ReportAdapter reportTypeAdapter;
    public TextView toolbarTitle;

    public String targetUserId;
    public String sceneId;
    /**
     * Report type from the intent, defaulting to 0, sent together with selectedReportType on every
     * submit.
     */
    public int reportType;
    public String source;

    public static int REQUEST_CODE_1 = 113;
    public static int REQUEST_CODE_2 = 111;
    public static int REQUEST_CODE_3 = 112;
    public static int REQUEST_CODE_4 = 114;

    public static int REQUEST_CODE_5 = 115;

    public static int REQUEST_CODE_6 = 116;
    public static int REQUEST_CODE_7 = 117;


    /**
     * The four extra keys written here must match the keys read back in onCreate, or those fields
     * arrive null or 0.
     */
    public static Intent createIntent(Context context, String targetUserId, int reportType, String sceneId, String source) {
        Intent newIntent = new Intent(context, ReportActivity.class);
        newIntent.putExtra("targetUserId", targetUserId);
        newIntent.putExtra("reportType", reportType);
        newIntent.putExtra("sceneId", sceneId);
        newIntent.putExtra("source", source);
        return newIntent;
    }

    @Override
    public void initPresenter() {
        // The null check keeps one presenter and attaches it only once if this is called again.
        if (presenter == null) {
            presenter = new FeedbackPresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public void onReportConfigLoaded(ReportResponse reportResponse) {
        // A null response or null config list leaves the reason list unchanged, so with no reasons
        // shown no type can be picked and submit stays blocked.
        if ((reportResponse != null) && (reportResponse.getConfigList() != null)) {
            reportTypeAdapter.setList(reportResponse.getConfigList());
        }
    }

    @Override
    public void onSubmitSuccess() {
        finish();
    }

    @Override
    public String getDescription(){
        return binding.reasonEt.getText().toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views and listeners are bound and both adapters created before the config is requested,
        // so reportTypeAdapter already exists whenever onReportConfigLoaded runs.
        bindToolbarTitle();
        bindListeners();

        toolbarTitle.setText("举报");

        targetUserId = getIntent().getStringExtra("targetUserId");
        reportType = getIntent().getIntExtra("reportType", 0);
        sceneId = getIntent().getStringExtra("sceneId");
        source = getIntent().getStringExtra("source");

        setupReportList();
        setupPhotoList();

        // Objects.equals tolerates a null source (no extra in the intent), which takes the false
        // branch.
        if (Objects.equals(source, SOURCE_TAG_7)){
            presenter.loadReportConfig(this, true);
        }else {
            presenter.loadReportConfig(this, false);
        }
    }

    public final void bindToolbarTitle() {
        toolbarTitle = findViewById(R.id.toolbar_title);
    }

    public final void bindListeners() {
        findViewById(R.id.toolbar_back_all).setOnClickListener(this::onBackBtnClicked);
        findViewById(R.id.submit_btn).setOnClickListener(this::onBtnSubmitClicked);
    }

    public final void setupReportList() {
        reportTypeAdapter = new ReportAdapter();
        binding.reportRcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.reportRcv.setAdapter(reportTypeAdapter);

        reportTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            onReportTypeSelected(adapter, view, position);
        });
    }

    public final void setupPhotoList() {
        GridLayoutManager photoLayoutManager = new GridLayoutManager(this, 2);
        photoAdapter = new PhotoAdapter();
        binding.reportPhotos.setLayoutManager(photoLayoutManager);
        binding.reportPhotos.setAdapter(photoAdapter);

        // A fresh grid holds [null], that is one add slot and no photos; submit treats exactly
        // this state as "no image attached".
        photoAdapter.getData().add(null); // Add empty photo placeholder

        photoAdapter.notifyDataSetChanged();

        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onPhotoChildClicked(adapter, view, position);
        });
    }

    private void onReportTypeSelected(BaseQuickAdapter adapter, View view, int position) {
        // Stores the item's report type rather than its position, then hands the position to the
        // adapter; notifyDataSetChanged redraws every row so the previously marked row is redrawn
        // too.
        selectedReportType = reportTypeAdapter.getData().get(position).getReportType();
        reportTypeAdapter.setPosition(position);
        reportTypeAdapter.notifyDataSetChanged();
    }

    private void onPhotoChildClicked(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_delete) {
            // Drop the add slot, remove the photo, then put the add slot back at the end
            photoAdapter.getData().remove(null);
            // remove(null) is the Object overload and drops the first null, while remove(position)
            // removes by index. Example: [p1, p2, null] with delete on position 0 becomes [p1,
            // p2], then [p2], then [p2, null]; since the add slot sits last, removing it first
            // does not shift the photo's index.
            photoAdapter.getData().remove(position);
            photoAdapter.getData().add(null);
            photoAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.add_img || view.getId() == R.id.add_layout) {
            requestStoragePermission();
        }
    }

    public void requestStoragePermission() {
        // The explanation is shown before the system request; only a granted request opens the
        // picker, while the forward-to-settings case shows a permission dialog instead.
        PermissionHelper.getInstance().showPermissionDes(this, "存储权限说明",
                "需要手机存储权限，以保证您能正常的从手机选取和上传合适的照片。", PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS);

        PermissionUtils2.requestPermissions(this, new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onRequestSuccess() {
                openPhotoPicker();
            }

            @Override
            public void onRequestFail() {

            }

            @Override
            public void onForwardToSettings(List<String> deniedList) {
                DialogHelper.getInstance().showPermissionDialog(ReportActivity.this, "存储");
            }

            @Override
            public void onExplainResult(List<String> deniedList) {

            }
        }, PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS);
    }

    public final void openPhotoPicker() {
        // The current photos minus the add slot are passed as the preselection, so the picker
        // starts from what is attached and returns the whole new selection, which replaces the
        // list.
        ArrayList<Photo> selectedPhotos = new ArrayList<>();
        selectedPhotos.addAll(this.photoAdapter.getData());
        selectedPhotos.remove(null);
        PhotoPicker.getInstance().openAlbumWithSelected(this, selectedPhotos, 4, new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> selectedList, boolean isOriginalImage) {
                List<Photo> photos = new ArrayList<>();
                photos.addAll(selectedList);

                // Example: picking 3 gives [p1, p2, p3, null]; picking 4 gives no add slot, so no
                // further add is offered until a photo is deleted.
                if (photos.size() < 4) {
                    photos.add(null);
                }
                photoAdapter.setList(photos);

            }
        });
    }

    /**
     * Checks run in the order description, type, photos, and each returns before showLoading, so a
     * failed check never leaves loading shown.
     */
    public void onBtnSubmitClicked(View view) {
        if (TextUtils.isEmpty(binding.reasonEt.getText().toString())) {
            showMessage("请先填写详细说明");
            return;
        }
        if (selectedReportType == -1) {
            showMessage("请选择举报类型");
            return;
        }

        if (photoAdapter.getData().size() == 1 && photoAdapter.getData().get(0) == null) {
            showMessage("请上传图片");
            return;
        }

        showLoading();
        uploadImagesAndSubmit();
    }

    public final void uploadImagesAndSubmit() {
        List<Photo> imageList = photoAdapter.getData();
        List<File> fileList = new ArrayList<>();
        // Only non-null slots whose path still exists on disk are kept; a picked photo whose file
        // has since gone is dropped without a message.
        for (int i = 0; i < imageList.size(); i++) {
            if (imageList.get(i) != null) {
                File imageFile = new File(imageList.get(i).path);
                if (imageFile.exists()) fileList.add(imageFile);
            }
        }
        if (fileList.isEmpty()) {
            // If none of the picked files exist, the report is still submitted with a null image
            // list instead of stopping.
            presenter.submitReport(this, targetUserId, selectedReportType, reportType, null, sceneId, source);
            return;
        }
        // The list form of OnDone passes the compressed files on to upload; the single-file OnDone
        // is left empty.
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
                // A compression or upload failure hides loading and shows a retry message, leaving
                // all inputs in place for another tap.
                hideLoading();
                showMessage("提交失败，请重试");
            }
        });
    }

    public final void uploadFiles(List<File> tempPaths) {
        CosUploader2.getInstance().uploadUserHeads(tempPaths, new CosUploader2.UploadResultListener() {
            @Override
            public void cosUploadSuccess(String url) {

            }

            @Override
            public void cosUploadSuccess(List<String> uploadedImages) {
                // Only the list form of cosUploadSuccess submits, passing the uploaded strings as
                // the image list; the single-string form does nothing.
                presenter.submitReport(ReportActivity.this, targetUserId, selectedReportType, reportType, uploadedImages, sceneId, source);
            }

            @Override
            public void cosUploadFail() {
                hideLoading();
                showMessage("提交失败，请重试");
            }
        });
    }

    public void onBackBtnClicked(View view) {
        finish();
    }
}
