/*
 * Shows the user's photo album in a three-column grid, uploads a cropped photo into it and deletes
 * photos, then reports back whether anything changed. An upload starts at the upload button and
 * runs through the storage permission request, the crop picker, onActivityResult, compression, the
 * cloud upload and presenter.uploadAlbum. The presenter answers through the PhotoAlbumView
 * callbacks, which request the album again so that showPhotoAlbum refills albumList. albumList is
 * shared by the grid adapter, the detail viewer and the result Intent, and albumChanged records
 * any successful upload or delete. Tapping a photo opens MyPhotoDetailPop over approved photos
 * only, and a delete there is mapped back to an albumList index.
 */
package com.zy.gamapp.ui.home.editprofile;

import app.adapter.PhotoAlbumAdapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.yalantis.ucrop.UCrop;
import com.zy.gamapp.databinding.MyPhotoAlbunViewDataBinding;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.ImageViewerListener;
import com.zy.gamapp.model.responseBean.PhotoAlbumResponse;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.MediaCompressor;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.web.PhotoPicker;

import app.mvp.MyPhotoAlbumPresenter;
import app.mvp.PhotoAlbumView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.upload.CosUploader2;

public class MyPhotoAlbumActivity extends BaseActivity<MyPhotoAlbunViewDataBinding, MyPhotoAlbumPresenter> implements PhotoAlbumView {
    public TextView titleView;
    public RecyclerView albumRecycler;
    public Button uploadButton;
    public RelativeLayout exampleLayout;
    /**
     * Single list instance read by the adapter, the viewer mapping and the result extras;
     * showPhotoAlbum clears and refills it in place, so the adapter keeps pointing at the current
     * data.
     */
    public List<PhotoAlbumResponse.PhotoAlbum> albumList = new ArrayList<>();
    public PhotoAlbumAdapter adapter;
    public static Intent createIntent(Context context) {
        return new Intent(context, MyPhotoAlbumActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_photo_album;
    }

    @Override
    public void initPresenter() {
        // The presenter is built only when none exists yet, but onAttach runs on every call, so
        // the current activity is attached each time.
        if (presenter == null) {
            presenter = new MyPhotoAlbumPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViews();
        bindClickListeners();
        initView();
        // Requested last, after findViews and initView, because the showPhotoAlbum answer writes
        // into adapter and exampleLayout, which are null before then.
        presenter.requestPhotoAlbum(this);
    }
    public final void findViews(){
        titleView = (TextView)findViewById(R.id.toolbar_title);
        albumRecycler = (RecyclerView)findViewById(R.id.photo_album_rcv);
        uploadButton = (Button)findViewById(R.id.upload_photo_btn);
        exampleLayout = (RelativeLayout)findViewById(R.id.example_img_ll);
    }
    public final void bindClickListeners(){
        // Both buttons share onClick, which tells them apart by view id.
        findViewById(R.id.toolbar_back_all).setOnClickListener(view -> onClick(view));
        findViewById(R.id.upload_photo_btn).setOnClickListener(view -> onClick(view));
    }
    public final void initView(){
        titleView.setText("我的相册");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        albumRecycler.setLayoutManager(gridLayoutManager);

        adapter = new PhotoAlbumAdapter();
        // The adapter is handed albumList itself, so in-place changes plus notifyDataSetChanged
        // are enough to refresh the grid.
        adapter.setList(albumList);
        albumRecycler.setAdapter(adapter);
        // 注册item点击单个图片查看事件
        adapter.setOnItemClickListener(this::onAlbumItemClick);
        // A click on a child view of a grid cell asks the server to delete the photo at that
        // position.
        adapter.setOnItemChildClickListener(this::deletePhotoAt);
    }

    /**
     * Set to true after a successful upload or delete, and sent back as the album_has_change
     * extra.
     */
    public boolean albumChanged = false;
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.toolbar_back_all){
            Intent intent = new Intent();
            // The cast relies on albumList being the ArrayList created with the field, which is
            // Serializable; onBackPressed sets the same two extras, so both exits return the same
            // result.
            intent.putExtra("album", (Serializable) albumList);
            intent.putExtra("album_has_change",albumChanged);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if(id == R.id.upload_photo_btn){
            // Nine photos is the cap: when the album already holds 9 or more, the permission
            // request and picker are never started.
            if(albumList.size() >= 9){
                ToastUtils.showShort("最多上传9张");
                return;
            }
            requestStoragePermission();
        }

    }

    /**
     * Reused for each crop result: it is cleared and refilled with the one cropped file before
     * compression.
     */
    public ArrayList<File> selectedFiles = new ArrayList<>();

    public final void compressPictures(List<File> pictureList){
        // The loading indicator stays up until OnFail, cosUploadFail, onError, onAlbumUpdated or
        // showPhotoAlbum hides it.
        showLoading();

        MediaCompressor.compressImageList(this,pictureList, new MediaCompressor.CompressCallback() {
            @Override
            public void OnDone(List<File> files) {
                // Runs once compression finishes; only the list-result success sends the uploaded
                // paths to the server, while the single-path success does nothing.
                CosUploader2.getInstance().uploadUserHeads(files, new CosUploader2.UploadResultListener() {
                    @Override
                    public void cosUploadSuccess(String path) {

                    }
                    @Override
                    public void cosUploadSuccess(List<String> pathList) {
                        ArrayMap<String,Object> params = new ArrayMap<>();
                        // All uploaded paths go in one request under the single key userAlbum.
                        params.put("userAlbum", pathList);
                        presenter.uploadAlbum(MyPhotoAlbumActivity.this,params);
                    }
                    @Override
                    public void cosUploadFail() {
                        // hideLoading touches views, so the failure handling is posted to the UI
                        // thread.
                        ThreadUtils.runOnUiThread(()->{
                            hideLoading();
                        });
                    }
                });
                AppLogger.log("压缩成功");
            }
            @Override
            public void OnDone(File file) {}
            @Override
            public void OnFail() {
                hideLoading();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop result continues to upload; the cropped Uri is turned into a File
        // for the compressor.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            selectedFiles.clear();
            selectedFiles.add(UriUtils.uri2File(resultUri));
            compressPictures(selectedFiles);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            LogUtils.e("裁切失败");
            ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试");
        }
    }

    @Override
    public void onBackPressed() {
        // Sets the same result as the toolbar back button before the default back handling
        // finishes the activity.
        Intent intent = new Intent();
        intent.putExtra("album", (Serializable) albumList);
        intent.putExtra("album_has_change",albumChanged);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onError(String loadErrMsg) {
        super.onError(loadErrMsg);
        hideLoading();
    }

    @Override
    public void showPhotoAlbum(PhotoAlbumResponse response) {
        hideLoading();
        // A null list from the server leaves albumList and the grid as they were; the example
        // layout is still set from the current list.
        List<PhotoAlbumResponse.PhotoAlbum> serverPhotoAlbum = response.getUserResources();
        if(serverPhotoAlbum != null) {
            albumList.clear();
            albumList.addAll(serverPhotoAlbum);
            adapter.setList(albumList);
            adapter.notifyDataSetChanged();

        }
        // The example layout is visible only while the album has no photos.
        if(albumList.isEmpty()){
            exampleLayout.setVisibility(View.VISIBLE);
        }
        else {
            exampleLayout.setVisibility(View.GONE);
        }
    }
    @Override
    public void onAlbumUpdated() {
        hideLoading();
        albumChanged = true;
        ToastUtils.showShort("上传图片成功");
        // After a successful upload the album is fetched again, and showPhotoAlbum then replaces
        // albumList with the server's list.
        presenter.requestPhotoAlbum(this);
    }
    @Override
    public void onAlbumEmpty() {
        ToastUtils.showShort("删除成功");
        albumChanged = true;
        // The visibility check below reads albumList before the requested album arrives;
        // showPhotoAlbum sets the example layout again once the new list is in.
        presenter.requestPhotoAlbum(this);
        if(albumList.isEmpty()){
            exampleLayout.setVisibility(View.VISIBLE);
        }
        else {
            exampleLayout.setVisibility(View.GONE);
        }
    }

    public final void selectPhotoByEasyPhotos(){
        // Both crop dimensions are 200dp converted to pixels for the current screen density.
        int width = AutoSizeUtils.dp2px(this,200);
        int height = AutoSizeUtils.dp2px(this,200);
        PhotoPicker.getInstance().cropAndStart(this,1,1,width,height);
    }

    public void requestStoragePermission() {
        // The explanation for storage access is shown before the request. On success the picker
        // opens; the explain and fail callbacks do nothing here.
        PermissionHelper.getInstance().showPermissionDes(this, "存储", "需要开启存储权限，以保证您能正常获取本地相册。", PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS);
        PermissionUtils2.requestPermissions(this, new PermissionUtils2.ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(List<String> permissionsToSettings) {
                        // Builds the permission names for the settings dialog. Starting from one
                        // space, each WRITE_EXTERNAL_STORAGE entry appends 存储 and a space; after
                        // trim, inner spaces become 、 separators. A list holding only that
                        // permission yields 存储, and a list without it yields an empty string.
                        String result = " ";
                        for (String permission : permissionsToSettings) {
                            if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                result = result + "存储 ";
                            }
                        }
                        result = result.trim();
                        if (result.contains(" ")) {
                            result = result.replaceAll(" ", "、");
                        }
                        DialogHelper.getInstance().showPermissionDialog(MyPhotoAlbumActivity.this, result);
                    }

                    @Override
                    public void onExplainResult(List<String> permissions) {

                    }

                    @Override
                    public void onRequestFail() {

                    }

                    @Override
                    public void onRequestSuccess() {
                        MyPhotoAlbumActivity.startPhotoPicker(MyPhotoAlbumActivity.this);
                    }
                },
                PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS);
    }
    /**
     * 点击某个图片查看详情单张图片详情
     */
    private void onAlbumItemClick(BaseQuickAdapter adapter, View itemView, int position) {
        showPhotoDetail(itemView, position);
    }
    public final void showPhotoDetail(View view, int position) {
        List<Object> imagesList = new ArrayList<>();
        // Only photos with state "1" go to the viewer, so the grid position is mapped to its
        // index among them.
        int viewerPosition = -1;
        // Example: with states 1, 2, 1, a tap on grid position 2 gives two URLs and viewerPosition
        // 1, while a tap on position 1 leaves viewerPosition at -1.
        for (int i = 0; i < albumList.size(); i++) {
            PhotoAlbumResponse.PhotoAlbum albumItem = albumList.get(i);
            if (albumItem.getVerifyState().equals("1")) {
                if (i == position) {
                    viewerPosition = imagesList.size();
                }
                imagesList.add(albumItem.getImageUrl());
            }
        }
        // A photo whose state is not 1 opens no viewer.
        if (viewerPosition < 0) {
            return;
        }
        // 点击的图片（的大海报）
        ImageView projectionScreenImageView = view.findViewById(R.id.photo_iv);
        // 显示图片详情的弹窗
        MyPhotoDetailPop myPhotoDetailPop = new MyPhotoDetailPop(this);
        myPhotoDetailPop.setImageUrls(imagesList);
        myPhotoDetailPop.setSrcView(projectionScreenImageView, viewerPosition);
        myPhotoDetailPop.setImageLoader(new ImageViewerListener());
        myPhotoDetailPop.isShowSaveButton(false);
        myPhotoDetailPop.isShowPlaceholder(false);
        myPhotoDetailPop.isShowIndicator(true);
        if (imagesList.size() == 1) {
            myPhotoDetailPop.isInfinite(false);
        } else {
            myPhotoDetailPop.isInfinite(false);
        }
        // One listener updates the status text and handles the item the preview returns to.
        myPhotoDetailPop.setSrcViewUpdateListener((popupView, index) -> {
            // Runs when the preview moves to another item; onPopupItemClick has an empty body, so
            // only the status text changes.
            updateStatusText(myPhotoDetailPop, popupView, albumIndexOfApproved(index));
            onPopupItemClick(popupView, index);
        });

        myPhotoDetailPop.setOnDeleteCallback(pos -> {
            // The viewer's delete position counts approved photos only, so it is mapped to the
            // albumList index whose pictureId is sent to the server.
            deletePhoto(albumIndexOfApproved(pos));
        });
        // 显示细节弹窗popup
        new XPopup.Builder(this)
                .navigationBarColor(0xFF000000)
                .asCustom(myPhotoDetailPop).show();
    }
    public static void onPopupItemClick(BasePopupView popupView, int index){};
    /**
     * Opens the picker through the given activity instance; the permission success callback calls
     * it.
     */
    public static void startPhotoPicker(MyPhotoAlbumActivity activity) {
        activity.selectPhotoByEasyPhotos();
    }
    private void updateStatusText(MyPhotoDetailPop pop,BasePopupView popupView, int index) {
        // The index is a position in albumList; the viewer's own index is mapped to it first.
        String state = albumList.get(index).getVerifyState();
        String text = "";
        // Any state other than 1, 2 and 3 also leaves the text empty.
        switch (state){
            case "1":
                text = "";
                break;
            case "2":
                text = "审核中";
                break;
            case "3":
                text = "审核不通过";
                break;
        }
        pop.setStatusText(text);
    }

    private void deletePhotoAt(BaseQuickAdapter adapter, View view, int position) {
        // A position at or past the end of the list sends nothing.
        if(albumList == null || (albumList.size() <= position)){
            return;
        }
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("resourceId",albumList.get(position).getPictureId());
        presenter.deletePhoto(this,params);
    }
    /**
     * Sends the same request as deletePhotoAt, but is reached from the viewer with an index that
     * is already mapped; the out-of-range value albumIndexOfApproved returns for an unmatched
     * viewer index stops at this check.
     */
    private void deletePhoto(int pos) {
        if(albumList == null || (albumList.size() <= pos)){
            return;
        }
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("resourceId",albumList.get(pos).getPictureId());
        presenter.deletePhoto(this,params);
    }
    private int albumIndexOfApproved(int viewerIndex) {
        int count = 0;
        for (int i = 0; i < albumList.size(); i++) {
            // count advances only for approved photos, because && skips count++ when the state is
            // not 1. Example: with states 1, 2, 1 and viewerIndex 1, index 1 is skipped and 2 is
            // returned.
            if (albumList.get(i).getVerifyState().equals("1") && count++ == viewerIndex) {
                return i;
            }
        }
        // With no match the list size is returned, an index that deletePhoto's range check
        // rejects.
        return albumList.size();
    }
}
