/*
 * Manages a grid of up to three greeting photos. It loads the saved list through the presenter,
 * lets the user preview or delete entries, and adds new ones after a permission check. Adding runs
 * as a batch: the picker result sets photoCount, then each photo is compressed and uploaded
 * through CosUploader2. Every success, failure or skip calls onPhotoFinished, which counts toward
 * photoCount. When the count is reached, the upload paths and size strings collected in
 * uploadedPhotos go to the presenter, and its success callback reloads the records.
 */
package com.zy.gamapp.ui.chat.greet;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.databinding.GreetPhotoViewDataBinding;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.ImageViewerListener;
import com.zy.gamapp.model.responseBean.RecordResponse;
import com.zy.gamapp.ui.home.editprofile.MyPhotoDetailPop;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamapp.utils.MediaCompressor;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.web.PhotoPicker;
import chat.greet.GreetPhotoPresenter;
import chat.greet.GreetPhotoView;
import com.huantansheng.easyphotos.callback.SelectCallback;
import app.upload.CosUploader2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter's view callbacks: showRecords, showSendSuccess, showRemoved and
 * onError. initPresenter attaches this activity to the presenter so those callbacks reach it.
 */
public class GreetPhotoActivity extends BaseActivity<GreetPhotoViewDataBinding,GreetPhotoPresenter> implements GreetPhotoView {
    /**
     * Created in initView; its data is replaced on every showRecords.
     */
    public PhotoAdapter photoAdapter;
    /**
     * Local copy of the last loaded records, refilled on each showRecords. The three-photo limit,
     * the preview URLs and deletePhoto read this list rather than the adapter.
     */
    public List<FastMessageBean> photoList = new ArrayList<>();
    /**
     * Maps each file path returned by the uploader to its size-width-height string. It is cleared
     * at the start of each picker result and read by submitPhotos.
     */
    public Map<String,String> uploadedPhotos = new HashMap<>();
    /**
     * Number of photos picked in the current round; compared against the number of finished
     * photos to decide when to submit.
     */
    public int photoCount;
    /**
     * Photos of the current batch that have reached an end state; reset to zero at the start of
     * uploadSelectedPhotos.
     */
    private int finishedCount;

    public static Intent newIntent(Context context) {
        return new Intent(context, GreetPhotoActivity.class);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_greet_photo;
    }
    @Override
    public void initPresenter() {
        // The null check keeps a presenter that already exists and only re-attaches this activity
        // to it.
        if(presenter == null){
            presenter = new GreetPhotoPresenter();
        }
        presenter.onAttach(this);
    }
    //检查相机和存储权限
    public void checkPermissionAndSelect(){
        // Shows the permission explanation before the system request so the user sees why camera
        // and storage are needed.
        PermissionHelper.getInstance().showPermissionDes(this,"存储，相机权限说明","需要开启存储和相机权限，以保证您能正常的拍照和存储照片。", PermissionUtils2.CAMERA_STORAGE_PERMISSIONS);
        PermissionUtils2.requestPermissions(this, new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(List<String> deniedForeverPermissions) {
                // Denied-forever names are joined with spaces, trimmed, and the spaces turned into
                // the list separator. With both denied, " 相机 存储 " becomes "相机 存储" and then
                // "相机、存储"; a single name stays as it is.
                String message = " ";
                for (String permission : deniedForeverPermissions){
                    if(permission.equals(Manifest.permission.CAMERA)){
                        message += "相机 ";
                    }
                    if(permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        message += "存储 ";
                    }
                }
                message = message.trim();
                if(message.contains(" ")){
                    message = message.replaceAll(" ","、");
                }
                DialogHelper.getInstance().showPermissionDialog(GreetPhotoActivity.this,message);
            }
            @Override
            public void onExplainResult(List<String> refusedPermissions) {
            }
            @Override
            public void onRequestFail() {
            }
            @Override
            public void onRequestSuccess() {
                // The picker opens only from the success callback of the permission request.
                selectPhotoByEasyPhotos();
            }
        }, PermissionUtils2.CAMERA_STORAGE_PERMISSIONS);
    }
	 public final void initView() {
        binding.toolBar.toolbarTitle.setText("招呼相册");
        // Three columns, matching the three-photo limit.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        binding.photoAlbumRcv.setLayoutManager(gridLayoutManager);
        photoAdapter = new PhotoAdapter();
        binding.photoAlbumRcv.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(this::onPhotoItemClick);
        photoAdapter.setOnItemChildClickListener(this::onPhotoDeleteClick);
        // Loads existing records; the result arrives in showRecords.
        presenter.fetchRecords(this);
        // 绑定点击事件（上传照片按钮）
        setClickListeners(new int[]{
                R.id.toolbar_back_all,
                R.id.upload_photo_btn
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
    @Override
    public void onError(String error) {
        super.onError(error);
        hideLoading();
    }
    @Override
    public void showRecords(RecordResponse response) {
        hideLoading();
        // An empty or missing list hides the grid, shows the tip and clears the local list.
        if (response == null || response.getUserSendPhotos() == null || response.getUserSendPhotos().isEmpty()) {
            photoList.clear();
            photoAdapter.setList(new ArrayList<>());
            binding.photoAlbumRcv.setVisibility(View.GONE);
            binding.tipLl.setVisibility(View.VISIBLE);
            return;
        }
        binding.photoAlbumRcv.setVisibility(View.VISIBLE);
        binding.tipLl.setVisibility(View.GONE);
        photoList.clear();
        photoList.addAll(response.getUserSendPhotos());
        photoAdapter.setList(response.getUserSendPhotos());
        // At three or more photos the upload button takes the cancel-style background. The click
        // handler enforces the same limit.
        if(photoList.size() >= 3){
            binding.uploadPhotoBtn.setBackground(getResources().getDrawable(R.drawable.zentetec_bg_cancel_btn));
        }else {
            binding.uploadPhotoBtn.setBackground(getResources().getDrawable(R.drawable.zentetec_bg_add_recorder_btn));
        }
    }
    @Override
    public void onClick(View v) {
        // 处理点击事件
        int viewId = v.getId();
        if (viewId == R.id.toolbar_back_all) {
            finish();
        } else if (viewId == R.id.upload_photo_btn) {
            // Same limit as the button background in showRecords. Below it, permissions are
            // checked before the picker opens.
            if(photoList.size() >= 3){
                ToastUtils.showShort("已达上限，请删除不需要的选项后再添加喔");
                return;
            }
            checkPermissionAndSelect();
        }
    }
    /**
     * Grid adapter for the records. The delete icon is registered as a child click so the
     * activity's item-child listener receives it.
     */
    public static class PhotoAdapter extends BaseQuickAdapter<FastMessageBean, BaseViewHolder> {
        public PhotoAdapter() {
            super(R.layout.item_my_photo);
            addChildClickViewIds(R.id.delete_iv);
        }
        @Override
        public void convert(BaseViewHolder helper, FastMessageBean item) {
            ImageLoader2.loadRoundedCenterCrop(getContext(), item.getMessageContent(), helper.getView(R.id.photo_iv),8);
            helper.setVisible(R.id.delete_iv,true);
            String applyStatus = "";
            // Status 0 and 2 get a mask plus the "under review" or "review failed" label. Any
            // other status clears the mask and sets the label to empty text, which also resets
            // recycled holders that still show an earlier label.
            switch (item.getStatus()){
                case 0:
                    applyStatus = "审核中";
                    helper.setVisible(R.id.photo_mask,true);
                    break;
                case 2:
                    applyStatus = "审核不通过";
                    helper.setVisible(R.id.photo_mask,true);
                    break;
                default:
                    helper.setVisible(R.id.photo_mask,false);
                    break;
            }
            helper.setText(R.id.apply_state,applyStatus);
        }
    }
   private void onPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
       showPhotoPreview(view, position);
    }
    private void onPhotoDeleteClick(BaseQuickAdapter adapter, View view, int position) {
        // Photos with status 0 cannot be deleted. Otherwise the id is converted with
        // NumberUtils.toInt and passed to the presenter, and the reply arrives in showRemoved.
        if(photoAdapter.getData().get(position).getStatus() == 0){
            ToastUtil.toastShortMessage("图片正在审核中");
            return;
        }
        presenter.deleteGreet(this, NumberUtils.toInt(photoAdapter.getData().get(position).getId()));
    }

    /**
     * Points the preview popup at the grid cell for position so its source view follows the image
     * being shown. It climbs two parents from the first previewed image to reach the grid
     * container and takes its child at position. A missing parent, child or image view leaves the
     * popup's source unchanged.
     */
    public static void bindPreviewTarget(
            ImageView previewView,
            BasePopupView pop,
            int position) {
        //拿到当前显示照片的父容器
        ViewGroup previewRoot = (ViewGroup) previewView.getParent();
        if (previewRoot == null) return;
        //拿到它的父容器，这个父容器才是recyclerview
        ViewGroup recyclerView = (ViewGroup) previewRoot.getParent();
        if (recyclerView == null) return;
        //这个container父容器里面有多个childview,位置position刚好和该图片在详情页的位置一致,
        // 而且他的view拿到imageview，就是大图的容器长宽
        View itemView = recyclerView.getChildAt(position);
        if (itemView == null) return;
        ImageView srcImage = itemView.findViewById(R.id.photo_iv);
        if (srcImage == null) return;
        ((MyPhotoDetailPop) pop).updateSrcView(srcImage);
    }
    private void updatePreviewStatus(
            MyPhotoDetailPop popupView,
            BasePopupView basePopupView,
            int position) {
        String statusText;
        // Reads the status from photoList at the popup's current position, so that position must
        // still exist in photoList.
        switch (photoList.get(position).getStatus()) {
            case 0:
                statusText = "审核中";
                break;
            case 2:
                statusText = "审核不通过";
                break;
            default:
                statusText = "";
        }
        popupView.setStatusText(statusText);
    }
    public final void showPhotoPreview(View v, int position) {
        //同步所有图片返回的是object
        List<Object> urls = new ArrayList<>();
        for(int i=0;i<photoList.size();i++){
            urls.add(photoList.get(i).getMessageContent());
        }
        ImageView previewView = (ImageView) v.findViewById(R.id.photo_iv);
        MyPhotoDetailPop pop = new MyPhotoDetailPop(this);
        pop.setImageUrls(urls);
        pop.setSrcView(previewView, position);
        pop.setImageLoader(new ImageViewerListener());
        pop.isShowSaveButton(false);
        pop.isShowPlaceholder(false);
        pop.isShowIndicator(true);
        if(urls.size() == 1){
            pop.isInfinite(false);
        }else{
            pop.isInfinite(false);
        }
        // One listener updates the status caption and rebinds the grid cell the preview returns
        // to.
        pop.setSrcViewUpdateListener(
                (popupView, pos) -> {
                    // Both steps use the popup's new position: first the status caption, then the
                    // source cell.
                    updatePreviewStatus(pop, popupView, pos);
                    bindPreviewTarget(previewView, popupView, pos);
                }
        );
        // Deletion from inside the popup goes through deletePhoto, which applies the same
        // under-review check as the grid's delete icon.
        pop.setOnDeleteCallback(new MyPhotoDetailPop.DeleteCallback() {
            @Override
            public void onDelete(int position) {
                deletePhoto(position);
            }
        });
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(pop)
                .show();
    }
    private void deletePhoto(int position){
        // A position at or beyond the current list size is ignored.
        if(photoList != null && photoList.size() > position){
            if(photoList.get(position).getStatus() == 0){
                ToastUtil.toastShortMessage("图片正在审核中");
                return;
            }
            presenter.deleteGreet(this, NumberUtils.toInt(photoList.get(position).getId()));
        }
    }
    public final void selectPhotoByEasyPhotos(){
        // The picker's maximum is the remaining room: with one saved photo it allows 3 - 1 = 2
        // selections.
        int photoSize = photoList == null ? 0 : photoList.size();
        PhotoPicker.getInstance().openAlbumDefault(this, 3 - photoSize, new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> selectedPhotos, boolean isOriginal) {
                // Each picker result starts a new batch. Old upload results are cleared, and
                // photoCount is set before any upload can finish.
                uploadedPhotos.clear();
                photoCount = selectedPhotos.size();
                uploadSelectedPhotos(selectedPhotos);
            }
        });
    }
    public final void uploadSelectedPhotos(ArrayList<Photo> selectedPhotos){
        showLoading("图片上传中");
        finishedCount = 0;
        for (int i =0;i<selectedPhotos.size();i++){
            Photo photo = selectedPhotos.get(i);
            // Photos with an empty path or a missing file are skipped and never upload; they
            // still count as finished for the batch.
            if(!TextUtils.isEmpty(photo.path)){
                int position = i;
                File file = new File(photo.path);
                if(file.exists()){
                    MediaCompressor.compressSingleImage(this, file, new MediaCompressor.CompressCallback() {
                        @Override
                        public void OnDone(File compressedFile) {
                            // Builds "size-width-height", using 300 for a missing width or height.
                            // A photo of size 52000 with width 0 and height 800 gives
                            // "52000-300-800".
                            String param =photo.size+"";
                            if(photo.width > 0){
                                param += "-"+photo.width ;
                            }else{
                                param += "-"+300 ;
                            }
                            if(photo.height > 0){
                                param += "-"+photo.height ;
                            }else{
                                param += "-"+300 ;
                            }
                            uploadToCos(compressedFile,param,position);
                        }
                        @Override
                        public void OnDone(List<File> compressedFile) {
                        }
                        @Override
                        public void OnFail() {
                            // A failed compression ends that photo without an upload, so the batch
                            // count still advances.
                            onPhotoFinished();
                        }
                    });
                } else {
                    onPhotoFinished();
                }
            } else {
                onPhotoFinished();
            }
        }
    }
    public final void uploadToCos(File file, String param,int position){
        CosUploader2.getInstance().uploadFile(file, new CosUploader2.UploadResultListener() {
            @Override
            public void cosUploadSuccess(String filePath) {
                // The key is the path returned by the uploader; the value is the size string built
                // for that photo.
                uploadedPhotos.put(filePath,param);
                // Submission is triggered once every photo in the batch has finished.
                onPhotoFinished();
            }
            @Override
            public void cosUploadFail() {
                // A failed upload counts as finished; the other uploads in the batch carry on.
                onPhotoFinished();
            }
            @Override
            public void cosUploadSuccess(List<String> filePaths) {
            }
        });
    }
    @Override
    public void showSendSuccess() {
        hideLoading();
        ToastUtils.showShort("上传图片成功");
        // Reloading the records refreshes the grid and the upload button state.
        presenter.fetchRecords(this);
    }

    @Override
    public void showRemoved(int position) {
        // The argument is matched against the current user's stored default-photo value, which is
        // removed on a match, and against item ids in photoList. Only the first matching item is
        // removed, and the loop stops right after the removal so it does not keep iterating the
        // changed list.
        presenter.fetchRecords(this);
        if (SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_photo",-2) == position){
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).remove("sp_is_greet_default_photo");
        }
        for (FastMessageBean item: photoList){
            if (item.getId().equals(String.valueOf(position))){
                photoList.remove(item);
                break;
            }
        }
    }
    /**
     * Each photo path in a batch ends in one call here. When the count equals photoCount, a batch
     * with at least one successful upload is submitted; otherwise loading is hidden and a failure
     * toast shown. With three picked and one failed upload, the third call submits two photos.
     */
    private void onPhotoFinished() {
        finishedCount++;
        if (finishedCount == photoCount) {
            if (uploadedPhotos.isEmpty()) {
                hideLoading();
                ToastUtils.showShort("图片上传失败");
            } else {
                submitPhotos();
            }
        }
    }
    public final void submitPhotos() {
        List<String> params = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        // Both lists are filled in the same loop, so urls.get(i) and params.get(i) describe the
        // same photo. Their order follows the HashMap, not the order of selection.
        for (Map.Entry<String, String> entry : uploadedPhotos.entrySet()) {
            String url = entry.getKey();
            String param = entry.getValue();
            params.add(param);
            urls.add(url);
        }
        presenter.sendPhotoGreet(this,urls,params);
    }
}
