/*
 * Runs the screen for writing and publishing a post made of text plus either up to nine photos or
 * one video, with optional topics, a city and a comment-visibility choice. A bottom sheet holds
 * album grids fed by AlbumModel; the chosen items live in the library's static Result, which
 * updateSelectedPhotos and updateVideoSelection copy into photoTiles, the preview grid and
 * videoFile. The keyboard listener, the sheet callback and sheetExpandPending together decide
 * whether the editor, a keyboard-sized placeholder or the expanded album sheet is on screen.
 * Publishing compresses and uploads the video or each photo through MediaCompressor and
 * CosUploader2 and gathers the URLs; only then does publish hand a parameter map to the presenter,
 * whose callbacks onPublishSuccess, onTagsLoaded and onCityLoaded report back.
 */
package com.zy.gamapp.ui.dynamic;

import app.adapter.PublishPhotoAdapter;
import app.adapter.TopicAdapter;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.PreviewActivity;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceFragment;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.App;
import com.zy.gamapp.databinding.DynamicPublishDataBinding;
import com.zy.gamapp.dialogs.DynamicPublishCommentDialog;
import com.zy.gamapp.dialogs.TalkTagDialog;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.ImageViewerListener;
import com.zy.gamapp.model.responseBean.TalkTagResponse;
import com.zy.gamapp.ui.dynamic.dynamic.VideoDetailsActivity;
import com.zy.gamapp.ui.home.editprofile.MyPhotoDetailPop;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.NavigationUtils;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamapp.utils.MediaCompressor;
import com.zy.gamapp.utils.DensityUtils;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamapp.utils.KeyboardHelper;
import com.zy.gamapp.widgets.CustomBottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zy.gamapp.widgets.RoundedCornersTransformation;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.moment.MomentEditPresenter;
import app.moment.MomentEditView;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import com.huantansheng.easyphotos.ui.adapter.PhotosAdapter;
import com.huantansheng.easyphotos.ui.adapter.AlbumItemsAdapter;
import com.huantansheng.easyphotos.models.album.AlbumModel;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.result.Result;
import com.huantansheng.easyphotos.setting.Setting;
import app.upload.CosUploader2;
import location.AppLocationManager;
import paths.PathUtils2;
import com.huantansheng.easyphotos.utils.uri.UriUtils;
import com.huantansheng.easyphotos.utils.media.MediaScannerConnectionUtils;
import com.huantansheng.easyphotos.utils.media.DurationUtils;
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils;
import device.DeviceUtils;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Acts as the presenter's view through onPublishSuccess, onTagsLoaded and onCityLoaded, and as a
 * CustomAdapt whose getSizeInDp and isBaseOnWidth make screen scaling follow a 375 dp design
 * width.
 */
public class DynamicPublishActivity extends BaseActivity<DynamicPublishDataBinding, MomentEditPresenter> implements MomentEditView, CustomAdapt {

    /**
     * Wraps photoCl; the callback set in initListeners switches the editor and toolbar between the
     * expanded and collapsed states, and dragging is unlocked only by the scroll listeners once a
     * list rests at its top.
     */
    public CustomBottomSheetBehavior sheetBehavior;
    /**
     * Backs the three-column grid under the text; its data holds the chosen photos followed by one
     * null entry that acts as the add tile while fewer than nine are chosen.
     */
    public PublishPhotoAdapter photoGridAdapter;
    /**
     * Items of the photo album grid: the current album's photos minus bubble images, with
     * Setting.headerItem at index 0 and a null camera entry after it when those settings ask for
     * them.
     */
    public ArrayList<Object> photoItems = new ArrayList<>();
    /**
     * Items of the video album grid, filled from album 0 with no bubble filtering and no header or
     * camera entries.
     */
    public ArrayList<Object> videoItems = new ArrayList<>();
    /**
     * Album entries for the switcher panel; onPhotoAdded may splice Setting.albumHeaderItem into
     * it.
     */
    public ArrayList<Object> albumItems = new ArrayList<>();
    public AlbumItemsAdapter albumItemAdapter;
    /**
     * Holds the committed selection after onPreviewDone; on single-select camera returns it also
     * collects the photos put into the result intent.
     */
    public ArrayList<Photo> resultPhotos = new ArrayList<>();
    /**
     * The list handed to photoGridAdapter; updateSelectedPhotos rebuilds it from Result.photos
     * plus the trailing null add tile.
     */
    public ArrayList<Photo> selectedPhotos = new ArrayList<>();
    /**
     * Copy of Result.photos passed to the picker builders as preselected items, so reopening a
     * picker keeps the current choice checked.
     */
    public ArrayList<Photo> photoTiles = new ArrayList<>();
    public PhotosAdapter photoSelectorAdapter;
    public PhotosAdapter videoSelectorAdapter;
    /**
     * Passed to the EasyPhotos builders; each of its load methods forwards to ImageLoader2.
     */
    public ImageEngine plainImageLoader;
    /**
     * Set as Setting.imageEngine in onCreate, so the library's grids show center-cropped images
     * with rounded corners.
     */
    public ImageEngine roundedImageLoader;
    public TopicAdapter topicAdapter;
    public GridLayoutManager photoLayoutManager;
    /**
     * Topic from the "topic" extra, null when the screen opens without one; onTagsLoaded matches
     * it by title against the fetched list to preselect it.
     */
    public TopicBean topic;
    /**
     * A value of 1 shows the private-comment label and any other value the public one; publish
     * sends it unchanged as commentType.
     */
    public int commentType;
    public DynamicPublishCommentDialog commentDialog;
    /**
     * Full topic list for the dialog; the horizontal row shows at most four of its entries.
     */
    public List<TopicBean> topics = new ArrayList<>();
    public TalkTagDialog topicDialog;
    public ImageView cameraFab;
    public File tempFile;
    /**
     * Index of the album shown in the photo grid, passed to PreviewActivity so preview positions
     * refer to that album.
     */
    public int albumPosition = 0;
    public AlbumModel albumManager;
    public AlbumModel.AlbumListener photoAlbumListener;
    public AlbumModel.AlbumListener videoAlbumListener;
    /**
     * City text from onCityLoaded, set to an empty string by the delete button and null until
     * either happens; publish sends it as it is.
     */
    public String location;
    /**
     * Chosen topic ids as keys. The values differ by path (a Boolean from onTopicClick and
     * updateTopicList, the TopicBean from onTagsLoaded), and publish reads only the keys.
     * onTopicClick refuses to grow it past two entries.
     */
    public Map<String, Object> topicSelection = new HashMap<>();
    /**
     * Uploaded photo URLs, each with a "#width_height" suffix; uploadImageFile adds to it under a
     * lock on the list itself because upload callbacks may run on other threads.
     */
    public List<String> uploadedUrls = new ArrayList<>();
    /**
     * Count of photo files that exist on disk in the current upload round; the upload callback
     * that brings uploadedUrls to this count is the one that calls publish. It is volatile so
     * those callbacks see the value set before uploads start.
     */
    private volatile int uploadTarget;
    /**
     * Set when a picker is opened so onKeyboardHidden can expand the sheet once the keyboard is
     * gone; cleared when the sheet collapses.
     */
    public boolean sheetExpandPending = false;
    public String mediaType = "photo";//当前选择的媒体类型：photo 或 video
    /**
     * Non-null while a video is chosen; it blocks adding photos and makes publish send a video
     * post.
     */
    public File videoFile;
    /**
     * Receives the URL returned by the video upload; publish sends it as the only entry of urls
     * for a video post.
     */
    public String coverUrl;

    /**
     * MediaStore row created for a capture on API 29 and above; onCameraResultForQ reads the photo
     * back from it.
     */
    public Uri cameraUri = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_publish;
    }

    /**
     * The image loaders must exist before openImagePicker, which passes plainImageLoader to the
     * builder, and before Setting.imageEngine is set. Albums load here only when camera and
     * storage permissions are already granted; otherwise the permission overlay stays up until
     * requestPhotoPermission succeeds. initView and initTalkTagDialog create topicAdapter and
     * topicDialog, which onTagsLoaded writes into, so both run before fetchTags.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent) //statusBarColor改变了状态栏的颜色
                .keyboardEnable(true)
                .fitsSystemWindows(false)
                .init();
        ImmersionBar.setStatusBarView(this,binding.statusBarView);
        // May be null; every later use of topic checks for that first.
        topic = (TopicBean) getIntent().getSerializableExtra("topic");
        commentType = getIntent().getIntExtra("commentType", 0);
        if (commentType == 1){
            binding.commentPermissionTv.setText("私密评论");
        }else {
            binding.commentPermissionTv.setText("公开评论");
        }
        initImageLoaders();
        // 设置全局图片加载器
        Setting.imageEngine = roundedImageLoader;

        openImagePicker();
        albumManager = AlbumModel.getInstance();
        if (PermissionUtils2.hasAllPermissions(this, PermissionUtils2.CAMERA_STORAGE_PERMISSIONS)) {
            initAlbumListeners();
            // The spinner is hidden by photoAlbumListener when the album load finishes.
            showLoading();
        }else {
            // Tapping the overlay reaches requestPhotoPermission through onClick.
            binding.rlPermissionsView.setVisibility(View.VISIBLE);
        }
        initView();
        initTalkTagDialog();
        presenter.fetchTags(this);
    }

    /**
     * Releases the album model and drops the plain loader only when the activity is finishing, so
     * pauses for the camera, preview or permission screens keep the loaded albums.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) {
            if (albumManager != null) {
                albumManager.release();
            }
            plainImageLoader = null;
            SoftKeyBoardUtil.getInstance().cleanRootView();
        }
    }

    /**
     * Inserts an empty MediaStore image row and returns its Uri for the camera to write into. It
     * uses external storage when that is mounted and internal storage otherwise; insert may return
     * null.
     */
    public final Uri createImageUri() {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * updateTopicList treats the list the dialog hands back as the full topic list, with the
     * deleted flag marking the chosen topics.
     */
    public final void initTalkTagDialog() {
        topicDialog = new TalkTagDialog(this);
        topicDialog.setLifecycleOwner(this);
        topicDialog.setCallback(tags -> {
            updateTopicList(tags);
        });
    }

    /**
     * Configures the picker for photos only: at most nine, no camera tile, no GIFs, no
     * compression, with photoTiles preselected. openCameraWithPermission throws unless
     * Setting.fileProviderAuthority is set, and its message points to the setFileProviderAuthority
     * call made here.
     */
    public final void openImagePicker() {
        EasyPhotos.createAlbum(this, true, plainImageLoader)
                .setShowCamera(false)
                .setStartPosition(0)
                .setCompressed(false)
                .setShowGif(false)
                .setSelectedPhotos(photoTiles)  // 设置默认勾选图片
                .setFileProviderAuthority(this.getPackageName() + ".fileprovider")
                .setMaxCount(9)  // 设置图片数量限制
                .start();
    }

    /**
     * Video variant: videos are allowed, only one item can be picked and original quality is
     * selected, and photoTiles is passed again so an existing choice stays checked.
     */
    public final void openVideoSelector() {
        EasyPhotos.createAlbum(this, true, plainImageLoader)
                .setShowCamera(false)
                .setAllowVideo(true)
                .setCompressed(false)
                .setShowGif(false)
                .setSelectedPhotos(photoTiles) // 重新传递已选资源
                .setFileProviderAuthority(getPackageName() + ".fileprovider")
                .setSelectedOriginal()
                .setMaxCount(1) // 限制仅选一条
                .start();
    }


    /**
     * 刷新相册资源列表
     */
    public final void refreshAlbumItems() {
        // Fills from album 0 after a load. With no albums only the label changes, yet the header
        // and camera entries below are still added to photoItems. Example with both enabled:
        // [header, null, photo1, photo2, ...].
        if (albumManager.getAlbums() == null || albumManager.getAlbums().isEmpty()) {
            binding.tvAlbumItems.setText("相册无资源");
        } else {
            binding.tvAlbumItems.setText(albumManager.getAlbums().get(0).name);

            photoItems.clear();
            List<Photo> photos = albumManager.getAlbumPhotos(0);
            photos = filterBubbleImages(photos);
            photoItems.addAll(photos);
            albumItems.clear();
            albumItems.addAll(albumManager.getAlbums());
            albumItemAdapter.notifyDataSetChanged();
        }

        // The header goes in first and the camera entry then takes index 1, so the camera never
        // lands before the header.
        if (Setting.hasHeader()) {   // 判断是否需要添加第一个headerItem
            photoItems.add(0, Setting.headerItem);
        }
        if (Setting.showCamera && !Setting.isCameraEnabled()) {  // 判断是否需要添加相机条目
            int position = Setting.hasHeader() ? 1 : 0;
            photoItems.add(position, null);
        }

        photoSelectorAdapter.notifyDataSetChanged();
    }

    /**
     * Same album-0 fill for the video grid, without bubble filtering or header and camera entries.
     */
    public final void refreshVideoAlbum() {
        if (albumManager.getAlbums() == null || albumManager.getAlbums().isEmpty()) {
            binding.tvAlbumItems.setText("相册无资源");
        } else {
            binding.tvAlbumItems.setText(albumManager.getAlbums().get(0).name);
            videoItems.clear();
            List<Photo> photos = albumManager.getAlbumPhotos(0);
            videoItems.addAll(photos);
            videoSelectorAdapter.notifyDataSetChanged();
            albumItems.clear();
            albumItems.addAll(albumManager.getAlbums());
            albumItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the presenter only when none exists, but attaches this view on every call.
     */
    @Override
    public void initPresenter() {
        if (presenter == null)
            presenter = new MomentEditPresenter();
        presenter.onAttach(this);
    }



    /**
     * Turns a capture saved in tempFile (API 28 and below) into a Photo. In multi-select mode with
     * albums loaded the photo joins the albums and the selection; otherwise it becomes the
     * activity result.
     */
    public final void onCameraResult() {
        // 重命名图片名为：IMG_yyyyMMdd_HH_mm_ss.jpg
        String data = new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault()).format(new Date());
        String name = String.format("IMG_%s.jpg", data);

        File newFile = new File(tempFile.getParentFile(), name);
        // When a file with the new name already exists, or renameTo fails, tempFile keeps its
        // temporary name and the Photo is built from that.
        if (!newFile.exists() && tempFile.renameTo(newFile)) {
            tempFile = newFile;
        }

        // A bounds-only decode fills outWidth, outHeight and outMimeType without allocating
        // pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(tempFile.getAbsolutePath(), options);
        // notify system
        MediaScannerConnectionUtils.refresh(this, tempFile);

        if (!Setting.singleMode && !albumManager.getAlbums().isEmpty()) {   // 非单选模式且相册不为空
            Uri uri = UriUtils.getUri(this, tempFile);
            // lastModified is in milliseconds; dividing by 1000 gives seconds, the same unit as
            // MediaStore's DATE_MODIFIED used in queryPhotoFromUri.
            Photo value = new Photo(tempFile.getName(), uri, tempFile.getAbsolutePath(),
                    tempFile.lastModified() / 1000, options.outWidth, options.outHeight,
                    tempFile.length(), DurationUtils.getDuration(tempFile.getAbsolutePath()), options.outMimeType);

            onPhotoAdded(value);
        } else {
            // This branch builds a result intent and sets it, like onCameraResultForQ.
            Intent intent = new Intent();
            Uri uri = UriUtils.getUri(this, tempFile);

            Photo value = new Photo(tempFile.getName(), uri, tempFile.getAbsolutePath(), tempFile.lastModified() / 1000, options.outWidth, options.outHeight, tempFile.length(), DurationUtils.getDuration(tempFile.getAbsolutePath()), options.outMimeType);
            value.selectedOriginal = Setting.originalSelected;
            resultPhotos.add(value);
            intent.putParcelableArrayListExtra("keyOfEasyPhotosResult", resultPhotos);
            intent.putExtra("keyOfEasyPhotosResultSelectedOriginal", Setting.originalSelected);
            setResult(RESULT_OK, intent);
        }
    }

    /**
     * API 29+ capture: builds the Photo from the MediaStore row at cameraUri and branches like
     * onCameraResult; a missing row is logged and the capture is dropped.
     */
    public final void onCameraResultForQ() {
        Photo value = queryPhotoFromUri(cameraUri);
        if (value == null) {
            Log.e("easyPhotos", "onCameraResultForQ() -》photo = null");
            return;
        }
        // notify system
        MediaScannerConnectionUtils.refresh(this, new File(value.path));
        if (!Setting.singleMode && !albumManager.getAlbums().isEmpty()) {   // 非单选模式且相册不为空
            onPhotoAdded(value);
        } else {
            Intent intent = new Intent();
            resultPhotos.add(value);
            intent.putParcelableArrayListExtra("keyOfEasyPhotosResult", resultPhotos);
            intent.putExtra("keyOfEasyPhotosResultSelectedOriginal", Setting.originalSelected);
            setResult(RESULT_OK, intent);
        }
    }

    public final void updateSelectedPhotos() {
        // Shows the count out of Setting.maxCount. The delete paths write a fixed "/9"
        // instead, so the two texts match only while maxCount is 9.
        binding.tvDone.setText(getString(R.string.selector_action_done_easy_photos, Result.count(), Setting.maxCount));
        binding.tvDone.setTextColor(Color.parseColor("#FB517A"));
        // Rebuilds the grid list from Result.photos and appends the null add tile while under
        // nine: three photos give four entries, nine photos give nine.
        selectedPhotos.clear();
        selectedPhotos.addAll(Result.photos);
        if (selectedPhotos.size() < 9) { // 如果小于9就添加个添加按钮
            selectedPhotos.add(null);
        }
        // photoTiles is refreshed so the next picker opening preselects the same items.
        photoTiles.clear();
        photoTiles.addAll(Result.photos);
        photoGridAdapter.setList(selectedPhotos);
    }









    /**
     * Shows the explanation, then requests camera and storage. Success loads albums through
     * initAlbumListeners, which also hides the permission overlay; onExplainResult and
     * onRequestFail do nothing.
     */
    public final void requestPhotoPermission() {
        PermissionHelper.getInstance()
                .showPermissionDes(this, "存储，相机权限说明", "需要开启存储和相机权限，以保证您能正常的拍照和获取相册图片。", PermissionUtils2.CAMERA_STORAGE_PERMISSIONS);
        PermissionUtils2.requestPermissions(this, new PermissionUtils2.ForwardToSettingsCallback() {

            @Override
            public void onRequestSuccess() {
                initAlbumListeners();
            }

            @Override
            public void onExplainResult(List<String> permissionsToExplain) {

            }

            @Override
            public void onForwardToSettings(List<String> permissionsToExplain) {
                // Builds the label list for the settings dialog: it starts from a space, each
                // camera or write-storage entry appends its label and a space, then the text is
                // trimmed and inner spaces become "、". Two labels A and B go " A B " → "A B" →
                // "A、B"; one label stays as it is, and other permissions add nothing, so the text
                // can end up empty.
                String per = " ";
                for (String s : permissionsToExplain) {
                    if (s.equals(Manifest.permission.CAMERA)) {
                        per += "相机 ";
                    }
                    if (s.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        per += "存储 ";
                    }
                }
                per = per.trim();
                if (per.contains(" ")) {
                    per = per.replaceAll(" ", "、");
                }
                DialogHelper.getInstance().showPermissionDialog(DynamicPublishActivity.this, per);
            }

            @Override
            public void onRequestFail() {

            }
        }, PermissionUtils2.CAMERA_STORAGE_PERMISSIONS);
    }

    /**
     * Same flow as requestPhotoPermission, but success hides the overlay itself and loads albums
     * with videoAlbumListener, so refreshVideoAlbum fills the video grid.
     */
    public final void requestVideoPermission() {
        PermissionHelper.getInstance()
                .showPermissionDes(this, "存储，相机权限说明", "需要开启存储和相机权限，以保证您能正常的拍照和获取相册图片。", PermissionUtils2.CAMERA_STORAGE_PERMISSIONS);
        PermissionUtils2.requestPermissions(this, new PermissionUtils2.ForwardToSettingsCallback() {

            @Override
            public void onRequestSuccess() {
                binding.rlPermissionsView.setVisibility(View.GONE);
                initVideoAlbumListener();
                albumManager.loadAlbums(DynamicPublishActivity.this, videoAlbumListener);
            }

            @Override
            public void onExplainResult(List<String> permissionsToExplain) {

            }

            @Override
            public void onForwardToSettings(List<String> permissionsToExplain) {
                String per = " ";
                for (String s : permissionsToExplain) {
                    if (s.equals(Manifest.permission.CAMERA)) {
                        per += "相机 ";
                    }
                    if (s.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        per += "存储 ";
                    }
                }
                per = per.trim();
                if (per.contains(" ")) {
                    per = per.replaceAll(" ", "、");
                }

                DialogHelper.getInstance().showPermissionDialog(DynamicPublishActivity.this, per);
            }

            @Override
            public void onRequestFail() {

            }
        }, PermissionUtils2.CAMERA_STORAGE_PERMISSIONS);
    }

    /**
     * A null reason picks one of three messages from Setting's state, each showing
     * Setting.maxCount. A reason of -1 or -2 names the image or video cap with maxImageCount or
     * maxVideoCount; any other value shows nothing.
     */
    public void showMaxHint(Integer reason) {
        if (reason == null) {
            if (Setting.isVideoFull()) {
                Toast.makeText(getApplication(), getString(R.string.selector_reach_max_video_hint_easy_photos, Setting.maxCount), Toast.LENGTH_SHORT).show();
            } else if (Setting.imageOnly) {
                Toast.makeText(getApplication(), getString(R.string.selector_reach_max_hint_easy_photos, Setting.maxCount), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplication(), getString(R.string.selector_reach_max_image_hint_easy_photos, Setting.maxCount), Toast.LENGTH_SHORT).show();
            }
        } else switch (reason) {
            case -1: // 图片数量达到上限
                Toast.makeText(getApplication(), getString(R.string.selector_reach_max_image_hint_easy_photos, Setting.maxImageCount), Toast.LENGTH_SHORT).show();
                break;
            case -2: // 视频数量达到上限
                Toast.makeText(getApplication(), getString(R.string.selector_reach_max_video_hint_easy_photos, Setting.maxVideoCount), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public final void showPhotoDetail(View itemView, int position) {
        List<Photo> src = new ArrayList<>(photoGridAdapter.getData());
        // Removes the add-tile null from a copy of the adapter's list, so the adapter keeps its
        // add tile. The preview indexes then match the photos.
        src.remove(null);
        // Paths are collected in grid order, so the viewer's index matches the tapped position for
        // any photo tile.
        List<Object> mImageUrls = new ArrayList<>();
        for (int i = 0; i < src.size(); i++) {
            mImageUrls.add(src.get(i).path);
        }
        ImageView mPhotoIv = itemView.findViewById(R.id.iv_photo);
        MyPhotoDetailPop mMyPhotoDetailPop = new MyPhotoDetailPop(this);
        mMyPhotoDetailPop.setImageUrls(mImageUrls);
        mMyPhotoDetailPop.setSrcView(mPhotoIv, position);
        mMyPhotoDetailPop.setImageLoader(new ImageViewerListener());
        mMyPhotoDetailPop.isShowIndicator(false);
        mMyPhotoDetailPop.isShowSaveButton(false);
        // Deletion from the viewer goes through removePhoto with this copy, whose size without the
        // add tile bounds the index.
        mMyPhotoDetailPop.setOnDeleteCallback(position1 -> removePhoto(src, position1));
        new XPopup.Builder(this).autoOpenSoftInput(false).moveUpToKeyboard(false).navigationBarColor(Color.BLACK)
                .asCustom(mMyPhotoDetailPop).show();
        //关闭键盘
        KeyboardUtils.hideSoftInput(binding.contentEt);
    }

    /**
     * Removes the photo at the viewer's index from Result, the album grid and the preview grid.
     * The index matches photoGridAdapter's data because the null add tile is always appended at
     * the end. Positions at or past the photo count are ignored. The tile is added back if it is
     * missing: removing one of nine leaves eight photos plus the tile.
     */
    private void removePhoto(List<Photo> src, int position) {
        if (src == null || src.size() <= position) return;
        Result.removePhoto(photoGridAdapter.getData().get(position));
        photoSelectorAdapter.refresh();
        photoGridAdapter.getData().remove(photoGridAdapter.getData().get(position));
        if (photoGridAdapter.getData().size() < 9 && !photoGridAdapter.getData().contains(null)) { // 如果小于9就添加个添加按钮
            photoGridAdapter.getData().add(null);
        }
        photoGridAdapter.notifyDataSetChanged();
        photoTiles.clear();
        photoTiles.addAll(Result.photos);
        binding.tvDone.setText(String.format("(%s/9)完成", Result.photos.size()));
    }

    /**
     * Album switcher list; it starts with index 0 selected and routes taps to onAlbumSelected.
     */
    public final void initAlbumItemAdapter() {
        albumItemAdapter = new AlbumItemsAdapter(this, albumItems, 0, new AlbumItemsAdapter.Listener() {
            @Override
            public void onItemSelected(int previous, int current) {
                onAlbumSelected(previous, current);
            }
        });
        binding.rvAlbumItems.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAlbumItems.setAdapter(albumItemAdapter);
    }

    public AnimatorSet albumHideAnimator;
    /**
     * Called from toggleAlbumPanel on first use, so both sets exist before either is started.
     */
    public final void initAnimators() {
        initHideAnimator();
        initShowAnimator();
    }

    /**
     * Fades the album panel's background out, and its end listener sets the panel GONE so it no
     * longer covers the screen or takes touches. The list's translation runs from 0 to 0, so the
     * fade is the only visible change.
     */
    public final void initHideAnimator() {
        final ObjectAnimator listAnimator = ObjectAnimator.ofFloat(binding.rvAlbumItems, "translationY", 0, 0);
        final ObjectAnimator bgAnimator = ObjectAnimator.ofFloat(binding.rootViewAlbumItems, "alpha", 1, 0);
        listAnimator.setDuration(200);

        albumHideAnimator = new AnimatorSet();
        albumHideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.rootViewAlbumItems.setVisibility(View.GONE);
            }
        });
        albumHideAnimator.setInterpolator(new AccelerateInterpolator());
        albumHideAnimator.play(listAnimator).with(bgAnimator);
    }

    public AnimatorSet albumShowAnimator;
    /**
     * Fades the panel in; toggleAlbumPanel makes the panel VISIBLE before starting it, since this
     * set has no listener.
     */
    public final void initShowAnimator() {
        final ObjectAnimator listAnimator = ObjectAnimator.ofFloat(binding.rvAlbumItems, "translationY", 0, 0);
        final ObjectAnimator bgAnimator = ObjectAnimator.ofFloat(binding.rootViewAlbumItems, "alpha", 0, 1);
        listAnimator.setDuration(300);

        albumShowAnimator = new AnimatorSet();
        albumShowAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        albumShowAnimator.play(listAnimator).with(bgAnimator);
    }

    /**
     * Opens the preview at the tapped position within the current album; onActivityResult handles
     * request code 13 as the preview's return.
     */
    public void onPhotoPreview(int pathPosition, int position) {
        PreviewActivity.start(this, albumPosition, position);
    }

    /**
     * Passes 6000 and 15000, the same millisecond bounds set as minimum and maximum duration on
     * videoSelectorAdapter.
     */
    public void onVideoPreview(int pathPosition, int position) {
        PreviewActivity.start(this, albumPosition, position, 6000, 15000);
    }

    /**
     * Loads the chosen album, fades the panel out and shows that album's name in the title.
     */
    public void onAlbumSelected(int previous, int current) {
        onAlbumSwitched(current);
        toggleAlbumPanel(false);
        binding.tvAlbumItems.setText(albumManager.getAlbums().get(current).name);
    }

    /**
     * Code 11 is the one onActivityResult treats as a camera capture.
     */
    public void onSelectorRequestCamera() {
        // 11：拍照请求码
        openCameraWithPermission(11);

    }

    /**
     * Rebuilds photoItems for the chosen album the same way refreshAlbumItems does for album 0,
     * then scrolls back to the top.
     */
    public final void onAlbumSwitched(int position) {
        albumPosition = position;

        photoItems.clear();
        List<Photo> photos = albumManager.getAlbumPhotos(position);

        // 过滤掉气泡图片
        photos = filterBubbleImages(photos);

        photoItems.addAll(photos);

        if (Setting.hasHeader()) {   // 判断是否需要添加第一个headerItem
            photoItems.add(0, Setting.headerItem);
        }
        if (Setting.showCamera && !Setting.isCameraEnabled()) {  // 判断是否需要添加相机条目
            int insertPosition = Setting.hasHeader() ? 1 : 0;
            photoItems.add(insertPosition, null);
        }
        photoSelectorAdapter.refresh();
        binding.rvPhotos.scrollToPosition(0);
    }

    /**
     * Creates the photo listener only once, so repeated permission grants reuse it, makes sure the
     * video listener exists too, and starts the album load.
     */
    public final void initAlbumListeners() {
        binding.rlPermissionsView.setVisibility(View.GONE);
        if (photoAlbumListener == null) {
            photoAlbumListener = new AlbumModel.AlbumListener() {
                @Override
                public void onFinished() {
                    // Posted to the UI thread so the spinner and grid updates happen there,
                    // whichever thread calls onFinished.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            refreshAlbumItems();
                        }
                    });
                }
            };
        }
        initVideoAlbumListener();

        // 首先查找相册集
        albumManager.loadAlbums(this, photoAlbumListener);
    }

    /**
     * Only builds the listener; callers pass it to loadAlbums themselves.
     */
    public final void initVideoAlbumListener() {
        if (videoAlbumListener == null) {
            videoAlbumListener = new AlbumModel.AlbumListener() {
                @Override
                public void onFinished() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshVideoAlbum();
                        }
                    });
                }
            };
        }
    }

    /**
     * Builds the three-column preview grid and the two four-column album grids, and turns off
     * change animations on rvPhotos, which assumes its item animator is still a
     * SimpleItemAnimator. Both album adapters report selection changes, cap overflows, preview
     * taps and camera taps back to this activity.
     */
    public final void initPhotoRecycler() {
        photoGridAdapter = new PublishPhotoAdapter();
        binding.selectPhotoRcv.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        binding.selectPhotoRcv.setAdapter(photoGridAdapter);
        ((SimpleItemAnimator) binding.rvPhotos.getItemAnimator()).setSupportsChangeAnimations(false);
        // photoItems is still empty here, so the null camera entry takes index 0; the album fills
        // later rebuild photoItems from scratch.
        if (Setting.showCamera && !Setting.isCameraEnabled()) {
            photoItems.add(0, null);
        }

        photoSelectorAdapter = new PhotosAdapter(this, photoItems, new PhotosAdapter.Listener() {
            @Override
            public void onSelectorChanged() {
                LogUtils.v("DynamicActivity", "onSelectorChanged");
                updateSelectedPhotos();
            }

            @Override
            public void onSelectorOutOfMax(Integer typeValue) {
                LogUtils.v("DynamicActivity", "onSelectorOutOfMax");
                showMaxHint(typeValue);
            }

            @Override
            public void onItemPreview(int pathPosition, int position) {
                DynamicPublishActivity.this.onPhotoPreview(pathPosition, position);
            }

            @Override
            public void onRequestCamera() {
                DynamicPublishActivity.this.onSelectorRequestCamera();
            }

        });

        photoLayoutManager = new GridLayoutManager(this, 4);
        binding.rvPhotos.setLayoutManager(photoLayoutManager);
        binding.rvPhotos.setAdapter(photoSelectorAdapter);

        //视频的
        videoSelectorAdapter = new PhotosAdapter(this, videoItems, new PhotosAdapter.Listener() {
            @Override
            public void onSelectorChanged() {
                LogUtils.v("DynamicActivity", "onSelectorChanged");
                updateVideoSelection();
            }

            @Override
            public void onSelectorOutOfMax(Integer typeValue) {
                LogUtils.v("DynamicActivity", "onSelectorOutOfMax");
                showMaxHint(typeValue);
            }

            @Override
            public void onItemPreview(int pathPosition, int position) {
                DynamicPublishActivity.this.onVideoPreview(pathPosition, position);
            }

            @Override
            public void onRequestCamera() {
                DynamicPublishActivity.this.onSelectorRequestCamera();
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.rvVideos.setLayoutManager(layoutManager);
        // Bounds are 15 s and 6 s in milliseconds; onVideoPreview passes the same values to the
        // preview.
        videoSelectorAdapter.setMaxDuration(15 * 1000L);
        videoSelectorAdapter.setMinDuration(6 * 1000L);

        binding.rvVideos.setAdapter(videoSelectorAdapter);

    }

    /**
     * The add view is a header, so adapter position 0 is the add button and topic i sits at
     * position i+1; onTopicClick relies on that offset.
     */
    public final void initTopicRecycler() {
        topicAdapter = new TopicAdapter(R.layout.item_select_talktag);
        View addItem = LayoutInflater.from(this).inflate(R.layout.item_add_talktag, null, false);
        topicAdapter.addHeaderView(addItem,-1, 0);
        binding.topicRcv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        binding.topicRcv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every child except the header at position 0 gets a 7 dp left gap.
                if (parent.getChildAdapterPosition(view) != 0){
                    outRect.left = AutoSizeUtils.dp2px(App.getContext(), 7);
                }
            }
        });
        addItem.setOnClickListener(v -> {
            onAddTopicClick(v);
        });
        binding.topicRcv.setAdapter(topicAdapter);
    }

    /**
     * Hosts the emoji panel in face_fl and edits contentEt at its cursor; focus is requested first
     * so the field has a cursor to work from.
     */
    public final void initFaceFragment() {
        FaceFragment faceFragment = new FaceFragment();
        binding.contentEt.requestFocus();
        faceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
            @Override
            public void onEmojiDelete() {
                // Backspace for the emoji panel. When the char before the cursor is ']', it scans
                // back to the nearest '['; if that bracketed span is a face token the whole span
                // goes, otherwise only one char. Example: "hi[smile]" with the cursor at 9 finds
                // '[' at 2 and deletes 2..9 when "[smile]" is a face token. A cursor at 0 does
                // nothing.
                int index = binding.contentEt.getSelectionStart();
                Editable editable = binding.contentEt.getText();
                if (index <= 0) {
                    return;
                }
                if (editable.charAt(index - 1) == ']') {
                    int i;
                    boolean isFound = false;
                    for (i = index - 2; i >= 0; i--) {
                        if (editable.charAt(i) == '[') {
                            CharSequence s = editable.subSequence(i, index);
                            if (FaceManager.isFaceChar(s.toString())) {
                                editable.delete(i, index);
                                isFound = true;
                                break;
                            }
                            // Only the nearest '[' is tried; if it does not start a face token the
                            // scan stops and one char is removed.
                            break;
                        }
                    }
                    if (!isFound) {
                        editable.delete(index - 1, index);
                    }
                } else {
                    editable.delete(index - 1, index);
                }
            }

            @Override
            public void onEmojiClick(Emoji emoji) {
                int index = binding.contentEt.getSelectionStart();
                Editable editable = binding.contentEt.getText();
                // Inserts the emoji's token at the cursor, then re-renders the whole text so
                // tokens show as images.
                editable.insert(index, emoji.getFilter());
                FaceManager.handlerEmojiText(binding.contentEt, editable.toString(), true);
            }

            @Override
            public void onGifEmojiClick() {

            }

            @Override
            public void onCustomFaceClick(int groupIndex, Emoji emoji) {
            }
        });
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.face_fl, faceFragment)
                .commit();
    }

    /**
     * The plain engine forwards to ImageLoader2 and the rounded one to loadRoundedImage;
     * loadBitmap returns null in both.
     */
    public final void initImageLoaders() {
        plainImageLoader = new ImageEngine() {
            @Override
            public void loadPhoto(Context context, Uri uri, ImageView imageView) {
                // Inside the anonymous class, this refers to the engine object, not the activity.
                ImageLoader2.loadImage(this, imageView, uri);
            }

            @Override
            public void loadPreview(Context context, Uri uri, ImageView imageView) {
                ImageLoader2.loadImage(this, imageView, uri);
            }

            @Override
            public Bitmap loadBitmap(Context context, Uri uri, int maxWidth, int maxHeight) {
                return null;
            }

            @Override
            public void loadCover(Context context, Uri uri, ImageView imageView) {
                ImageLoader2.loadImage(this, imageView, uri);
            }
        };

        roundedImageLoader = new ImageEngine() {
            @Override
            public void loadPhoto(Context context, Uri uri, ImageView imageView) {
                loadRoundedImage(context, uri, imageView);
            }

            @Override
            public void loadPreview(Context context, Uri uri, ImageView imageView) {
                loadRoundedImage(context, uri, imageView);
            }

            @Override
            public Bitmap loadBitmap(Context context, Uri uri, int maxWidth, int maxHeight) {
                return null;
            }

            @Override
            public void loadCover(Context context, Uri uri, ImageView imageView) {
                loadRoundedImage(context, uri, imageView);
            }
        };
    }
    // 通用的圆角图片加载方法
    public static void loadRoundedImage(Context context, Uri uri, ImageView imageView) {
        // Does nothing for a null context. Otherwise it center-crops, then rounds the corners with
        // an 8 dp radius; the same placeholder image also shows on error, and decoding prefers
        // RGB_565.
        if (context != null) {
            RoundedCornersTransformation roundedTransformation = new RoundedCornersTransformation(AutoSizeUtils.dp2px(context, 8), 0);
            MultiTransformation multi = new MultiTransformation<Bitmap>(new CenterCrop(), roundedTransformation);
            Glide.with(context)
                    .load(uri)
                    .placeholder(R.drawable.img_load_image)  // 加载过程中显示的占位图
                    .error(R.drawable.img_load_image)        // 加载失败时显示的错误图
                    .format(DecodeFormat.PREFER_RGB_565)     // 降低内存占用
                    .apply(RequestOptions.bitmapTransform(multi))  // 进行圆角
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }
    /**
     * Must run after initView has created sheetBehavior, topicAdapter and photoGridAdapter, since
     * it attaches listeners to all three.
     */
    public final void initListeners() {
        // Expanded: the top view returns to screen height minus keyboard and nav bar, the editor
        // cannot take focus, and the publish and back buttons and calibrationRcv are hidden.
        // Collapsed restores them and locks dragging again, so a later drag works only after a
        // list is scrolled to its top.
        sheetBehavior.setBottomSheetCallback(new CustomBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // 3：展开，4：收起
                if(newState == BottomSheetBehavior.STATE_EXPANDED) {
                    updateTopViewHeight(false);
                    binding.contentEt.setFocusable(false);
                    binding.contentEt.setFocusableInTouchMode(false);
                    binding.toolbarTvPublish.setVisibility(View.GONE);
                    binding.toolbarBackAll.setVisibility(View.GONE);
                    binding.calibrationRcv.setVisibility(View.GONE);
                } else if(newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.contentEt.setFocusable(true);
                    binding.contentEt.setFocusableInTouchMode(true);
                    binding.toolbarTvPublish.setVisibility(View.VISIBLE);
                    binding.toolbarBackAll.setVisibility(View.VISIBLE);
                    binding.calibrationRcv.setVisibility(View.VISIBLE);
                    sheetBehavior.setDraggable(false);
                    sheetExpandPending = false;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // The offset is clamped to 0..1 before it drives the dim background, the title
                // fade and the heights. At 0.5, alpha is (int)(255 * 0.5) = 127 and the title
                // views are half height; the arrow switches to the down icon only above 0.5.
                if (slideOffset<=0){
                    slideOffset = 0;
                }
                if (slideOffset>=1){
                    slideOffset = 1;
                }
                // 根据滑动偏移调整背景透明度
                int alpha = (int) (255 * slideOffset);
                binding.bgView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));

                //toolbar名字切换
                binding.tvAlbumItems.setAlpha(slideOffset);
                binding.tvDone.setAlpha(slideOffset);
                updateTopBarHeight(slideOffset);
                updateBehaviorTopHeight(slideOffset);
                if (slideOffset>0.5){
                    binding.upIv.setImageResource(R.mipmap.zentetec_ic_publish_dynamic_down);
                }else {
                    binding.upIv.setImageResource(R.mipmap.zentetec_ic_publish_dynamic_up);

                }

            }
        });

        topicAdapter.setOnItemClickListener((adapter, view, position) -> onTopicClick(adapter, view, position));

        photoGridAdapter.setOnItemChildClickListener((adapter, view, position) -> onPhotoChildClick(adapter, view,position));

        photoGridAdapter.setOnItemClickListener((adapter, view, position) -> onPhotoItemClick(adapter, view, position));

        // Input is capped at 200 characters and the watcher toasts once that length is reached;
        // the publish label turns black when there is any text and grey when the field is empty.
        binding.contentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        binding.contentEt.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)){
                    //黑色
                    binding.toolbarTvPublish.setTextColor(Color.BLACK);
                }else {
                    //灰色
                    binding.toolbarTvPublish.setTextColor(Color.parseColor("#99000000"));
                }
                if (s.toString().length()>=200){
                    ToastUtil.toastShortMessage("最多200字");
                }
            }
        });

        binding.rvPhotos.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging is unlocked only when this list stops scrolling at its very top while
                // the sheet is expanded, and the collapse branch locks it again. The other two
                // lists repeat this rule.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setDraggable(true);
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        binding.rvVideos.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setDraggable(true);
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        binding.rvAlbumItems.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setDraggable(true);
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public void showKeyboard(){
        // 显示键盘
        KeyboardUtils.showSoftInput(binding.contentEt);
    }

    /**
     * Title and done views grow with the slide offset, height = 26 dp × offset: 0 hides them, and
     * if 26 dp is 78 px an offset of 0.5 gives 39 px.
     */
    public void updateTopBarHeight(float alpha) {
        ConstraintLayout.LayoutParams albumParams =
                (ConstraintLayout.LayoutParams) binding.tvAlbumItems.getLayoutParams();
        ConstraintLayout.LayoutParams doneParams =
                (ConstraintLayout.LayoutParams) binding.tvDone.getLayoutParams();

        int h1 = (int) (AutoSizeUtils.dp2px(this, 26) * alpha);
        doneParams.height = albumParams.height = h1;

        binding.tvAlbumItems.requestLayout();
        binding.tvDone.requestLayout();
    }

    public void updateBehaviorTopHeight(float alpha) {
        ConstraintLayout.LayoutParams albumParams =
                (ConstraintLayout.LayoutParams) binding.behaviorTopView.getLayoutParams();
        // The +1 keeps the view at least 1 px tall at offset 0; at offset 1 it is 35 dp plus 1 px.
        int h1 = (int) (AutoSizeUtils.dp2px(this, 35) * alpha)+1;
        albumParams.height = h1;
        binding.behaviorTopView.requestLayout();
    }

    /**
     * A tap on any grid item opens the full-screen viewer at that position.
     */
    private void onPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        showPhotoDetail(view, position);
    }

    private void onPhotoChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Same removal as removePhoto, applied to the tapped grid position.
        if (view.getId() == R.id.delete_iv) {
            Result.removePhoto(photoGridAdapter.getData().get(position));
            photoSelectorAdapter.refresh();
            photoGridAdapter.getData().remove(photoGridAdapter.getData().get(position));
            if (photoGridAdapter.getData().size() < 9 && !photoGridAdapter.getData().contains(null)) { // 如果小于9就添加个添加按钮
                photoGridAdapter.getData().add(null);
            }
            photoGridAdapter.notifyDataSetChanged();
            photoTiles.clear();
            photoTiles.addAll(Result.photos);
            binding.tvDone.setText(String.format("(%s/9)完成", Result.photos.size()));
        } else if (view.getId() == R.id.add_iv) {
            // Taps within 1000 ms of the previous one are ignored.
            if (DoubleClickUtils.isFastDoubleClick(R.id.add_iv, 1000)){
                return;
            }
            if (videoFile != null) {
                ToastUtil.toastShortMessage("暂不支持同时上传图片和视频");
                return;
            }
            // The picker is reconfigured before the permission request, whose success loads the
            // albums.
            openImagePicker();
            requestPhotoPermission();
            KeyboardUtils.hideSoftInput(binding.contentEt);
            // 键盘刷新几次后，锁定图片则不自动展开
            if (KeyboardHelper.keyboardRefreshCount < 10) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            // If the sheet did not expand now, onKeyboardHidden expands it once the keyboard
            // closes.
            sheetExpandPending = true;
        }
    }

    /**
     * The position is the topic's index in the adapter data, and the refresh uses position+1 to
     * skip the add header. The deleted flag marks a topic as chosen and is mirrored into topics.
     * Example: with two chosen, tapping a third shows the limit toast and changes nothing, while
     * tapping a chosen one removes it.
     */
    private void onTopicClick(BaseQuickAdapter adapter, View view, int position) {
        String topicId = topicAdapter.getData().get(position).getId();
        boolean deleted = topicAdapter.getData().get(position).isDeleted();
        //不是已经选中并且超过2个话题
        if (topicSelection.get(topicId) == null && topicSelection.size()>=2){
            ToastUtil.toastShortMessage("最多选两个话题");
            return;
        }
        if (topicSelection.get(topicId) != null){
            topicSelection.remove(topicId);
        }else {
            // Stores the topic's new flag value under its id.
            topicSelection.put(topicId,!deleted);
        }
        topicAdapter.getData().get(position).setDeleted(!deleted);
        updateTopicDeleted(topicId,!deleted);
        topicAdapter.notifyItemChanged(position+1,"select");
    }

    /**
     * Copies the flag to the first topic in topics with the same id; with no match, topics is left
     * unchanged.
     */
    public final void updateTopicDeleted(String id, boolean deleted) {
        for (int i = 0; i < topics.size(); i++) {
            if (topics.get(i).getId().equals(id)) {
                topics.get(i).setDeleted(deleted);
                break;
            }
        }
    }

    /**
     * Rebuilds the row from the dialog's list: chosen topics (deleted flag set) first, then
     * unchosen ones until four are shown, so one chosen and five others give 1 + min(5, 3) = 4
     * entries. topicSelection is rebuilt from the flags with true as each value, and topics is
     * replaced by the given list.
     */
    private void updateTopicList(List<TopicBean> selectTopics) {
        List<TopicBean> deletedTopics = new ArrayList<>();
        List<TopicBean> otherTopics = new ArrayList<>();
        topicSelection.clear();

        for (int i = 0; i < selectTopics.size(); i++) {
            TopicBean topic = selectTopics.get(i);
            if (topic.isDeleted()) {
                deletedTopics.add(topic);
                topicSelection.put(topic.getId(), true);
            } else {
                otherTopics.add(topic);
            }
        }
        if (!otherTopics.isEmpty()) {
            List<TopicBean> topics = otherTopics.subList(0, Math.min(otherTopics.size(), 4 - deletedTopics.size()));
            deletedTopics.addAll(topics);
        }
        // 更新tags列表
        this.topics = selectTopics;
        topicAdapter.setList(deletedTopics);
    }

    /**
     * Returns early when the dialog is already open; otherwise it passes the current list and
     * selection so the dialog matches the row.
     */
    public final void showTopicDialog() {
        if (topicDialog != null && topicDialog.isShow()) return;
        topicDialog.setList(topics);
        topicDialog.setTopicIdsMap(topicSelection);
        new XPopup.Builder(this).moveUpToKeyboard(false).autoOpenSoftInput(false).navigationBarColor(Color.BLACK).asCustom(topicDialog).show();
        KeyboardUtils.hideSoftInput(binding.contentEt);
    }

    private void onAddTopicClick(View view) {
        showTopicDialog();
    }

    /**
     * Order matters: keyboard listener, sheet with peek equal to the keyboard height, grids and
     * adapters, then updateSelectedPhotos, which needs photoGridAdapter, and initListeners, which
     * needs the sheet and all adapters.
     */
    public final void initView() {
        // 初始化键盘相关
        KeyboardHelper.getInstance(this).setListener(new KeyboardHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                // When the keyboard shows, the album sheet and emoji panel hide, the top view
                // takes full height and a keyboard-sized placeholder fills the gap; the peek
                // height follows the keyboard so the collapsed sheet lines up with it.
                binding.photoCl.setVisibility(View.GONE);
                binding.faceFl.setVisibility(View.GONE);
                updateTopViewHeight(true);
                resizeKeyboardLayout();
                binding.keyboardFl.setVisibility(View.VISIBLE);
                sheetBehavior.setPeekHeight(KeyboardHelper.keyboardHeight, true);//修改peek高度，适配键盘
            }

            @Override
            public void onKeyboardHidden() {
                binding.keyboardFl.setVisibility(View.GONE);
                // Completes an expansion requested by a picker button while the keyboard was still
                // up.
                if (sheetExpandPending) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });


        sheetBehavior = CustomBottomSheetBehavior.from(binding.photoCl);
        sheetBehavior.setPeekHeight(KeyboardHelper.keyboardHeight, true);
        sheetBehavior.setHideable(false);
        cameraFab = findViewById(R.id.fab_camera);
        // The floating camera button is shown only when the camera setting is on and the camera is
        // enabled.
        if (Setting.showCamera && Setting.isCameraEnabled()) {
            cameraFab.setVisibility(View.VISIBLE);
        }

        updateTopViewHeight(false);

        initPhotoRecycler();
        initTopicRecycler();

        // 配置RecyclerViews
        initAlbumItemAdapter();

        updateSelectedPhotos();
        initListeners();

        initFaceFragment();

        setClickListeners(new int[]{R.id.tv_album_items, R.id.root_view_album_items, R.id.toolbar_back_all, R.id.tv_done, R.id.rl_permissions_view, R.id.photo_iv, R.id.video_iv, R.id.emoji_iv, R.id.location_iv, R.id.comment_permission_tv, R.id.delete_video_btn,R.id.toolbar_tv_publish,R.id.location_delete_iv,R.id.video_layout});
    }

    /**
     * Placeholder height is the keyboard height minus the nav bar when one is present, e.g. 900 −
     * 120 = 780 px.
     */
    public final void resizeKeyboardLayout() {
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) binding.keyboardFl.getLayoutParams();
        int navigationBarHeight = 0;
        if (NavigationUtils.getInstance().hasNavigationBar(this)) {
            navigationBarHeight =
                    NavigationUtils.getInstance().getNavigationBarHeight(this);
        }
        params.height = KeyboardHelper.keyboardHeight - navigationBarHeight;
        binding.keyboardFl.requestLayout();
    }

    /**
     * With hidden true the top view fills the screen minus the nav bar; with false it also
     * subtracts the keyboard. Example: a 2400 px screen, 900 px keyboard and 120 px nav bar give
     * 2280 and 1380.
     */
    public final void updateTopViewHeight(boolean hidden) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.topView.getLayoutParams();
        int navigationBarHeight = 0;
        if (NavigationUtils.getInstance().hasNavigationBar(this)) {
            navigationBarHeight = NavigationUtils.getInstance().getNavigationBarHeight(this);
        }
        if (hidden) {
            // On notch screens reporting a nav height under 50, that raw height is subtracted even
            // when hasNavigationBar reports none.
            if (DeviceUtils.isNotchScreen()&&NavigationUtils.getInstance().getNavigationBarHeight(this) < 50){
                params.height = ScreenUtils.getScreenHeight() - NavigationUtils.getInstance().getNavigationBarHeight(this);
            }else {
                params.height = ScreenUtils.getScreenHeight() - navigationBarHeight;
            }
        } else {
            params.height = ScreenUtils.getScreenHeight() - KeyboardHelper.keyboardHeight - navigationBarHeight;
        }

        binding.topView.requestLayout();
    }

    /**
     * Throws RuntimeException when no file provider authority has been set. With permissions
     * granted it opens the camera; otherwise it only asks, and a grant loads albums without
     * opening the camera.
     */
    public final void openCameraWithPermission(int reqCode) {
        if (TextUtils.isEmpty(Setting.fileProviderAuthority)) {
            throw new RuntimeException("AlbumBuilder : 请执行 setFileProviderAuthority()方法");
        }
        if (PermissionUtils2.hasAllPermissions(this, PermissionUtils2.CAMERA_STORAGE_PERMISSIONS)) {
            startCamera(reqCode);
        } else {
            requestPhotoPermission();
        }
    }

    /**
     * Success shows a loading text and asks the presenter for the city, which arrives in
     * onCityLoaded; being sent to settings shows the dialog with the location label.
     */
    public final void requestLocationPermission() {
        PermissionHelper.getInstance().showPermissionDes(this, "位置信息权限说明", "需要开启定位权限，以保证您能正常的获得您的位置信息。", PermissionUtils2.LOCATION_PERMISSIONS);
        PermissionUtils2.requestPermissions(this, new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onRequestSuccess() {
                binding.locationIv.setVisibility(View.GONE);
                binding.locationLl.setVisibility(View.VISIBLE);
                binding.locationTv.setText("获取中...");
                presenter.locateCity();
            }

            @Override
            public void onExplainResult(List<String> permissionsToExplain) {

            }

            @Override
            public void onForwardToSettings(List<String> permissionsToExplain) {
                DialogHelper.getInstance().showPermissionDialog(DynamicPublishActivity.this, "位置");
            }

            @Override
            public void onRequestFail() {

            }
        }, PermissionUtils2.LOCATION_PERMISSIONS);
    }

    /**
     * Only toasts when no app handles ACTION_IMAGE_CAPTURE. From API 29 the camera writes into a
     * new MediaStore row; below that, into a temp file shared through UriUtils. Either way the
     * request code comes back to onActivityResult.
     */
    public final void startCamera(int reqCode) {
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takeIntent.resolveActivity(getPackageManager()) != null) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                cameraUri = createImageUri();
                takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                takeIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(takeIntent, reqCode);
            } else {
                // tempFile is null after a failed creation, which leads to the error toast below.
                createTempImageFile();
                if (tempFile != null && tempFile.exists()) {
                    Uri uri = UriUtils.getUri(this, tempFile);
                    takeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(takeIntent, reqCode);
                } else {
                    Toast.makeText(getApplication(), R.string.camera_temp_file_error_easy_photos, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(getApplication(), R.string.msg_no_camera_easy_photos, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Takes public Pictures, or DCIM/Camera on external storage when that is null. If the
     * directory cannot be created it falls back to app external files, then app files, then a
     * cache path built by hand. The "IMG…jpg" temp file goes there, and an IOException leaves
     * tempFile null.
     */
    public final void createTempImageFile() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(Environment.getExternalStorageDirectory(), File.separator + "DCIM" + File.separator + "Camera" + File.separator);
        }
        if (!dir.exists() || !dir.isDirectory()) {
            if (!dir.mkdirs()) {
                File fileDir = getExternalFilesDir(null);
                if (fileDir != null && fileDir.exists()) {
                    dir = fileDir;
                } else {
                    File privateFilesDir = getFilesDir();
                    if (privateFilesDir != null && privateFilesDir.exists()) {
                        dir = privateFilesDir;
                    } else { // last way
                        dir = new File(File.separator + "data" + File.separator + "data" + File.separator
                                + getPackageName() + File.separator + "cache" + File.separator);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                    }
                }
            }
        }
        try {
            tempFile = File.createTempFile("IMG", ".jpg", dir);
        } catch (IOException e) {
            e.printStackTrace();
            tempFile = null;
        }
    }

    /**
     * Handles the camera (11) and preview (13) returns. A cancelled capture deletes the empty file
     * created before launch and, in single mode, closes the screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (11 == requestCode) { // 拍照
                // API 29 and above read the MediaStore row, so tempFile is not checked on that
                // path.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {//当sdk大于28时。即Android10及以上
                    onCameraResultForQ();
                    return;
                }
                if (tempFile != null && tempFile.exists()) {
                    onCameraResult();
                } else {
                    Toast.makeText(this, "拍照保存的图片不存在,请重试", Toast.LENGTH_SHORT).show();
                }
            } else if (13 == requestCode) { // 预览
                // Whichever album grid is visible decides whether the photo or the video selection
                // is refreshed.
                if (photoSelectorAdapter != null && binding.rvPhotos.getVisibility() == View.VISIBLE) {
                    photoSelectorAdapter.refresh();
                    updateSelectedPhotos();
                } else if (videoSelectorAdapter != null && binding.rvVideos.getVisibility() == View.VISIBLE) {
                    videoSelectorAdapter.refresh();
                    updateVideoSelection();
                }
                // This branch reads data, so it expects the preview to return an intent along with
                // RESULT_OK.
                boolean isClickDone = data.getBooleanExtra("keyOfPreviewClickDone", false);
                if (isClickDone) {
                    onPreviewDone();
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (11 == requestCode) {
                if (tempFile != null && tempFile.exists()) {  // 删除调用系统前的创建的空文件
                    tempFile.delete();
                    tempFile = null;
                }
                if (Setting.singleMode) {
                    finish();
                }
            }
        }
    }

    /**
     * The first selected item becomes the video preview; an empty selection clears videoFile and
     * shows the photo grid again.
     */
    public final void updateVideoSelection() {
        binding.tvDone.setText("完成");
        binding.tvDone.setTextColor(Color.parseColor("#FB517A"));
        photoTiles.clear();
        photoTiles.addAll(Result.photos);
        if (Result.photos != null && !Result.photos.isEmpty()) {
            setVideoPreview(Result.photos.get(0));
        } else {
            videoFile = null;
            binding.videoLayout.setVisibility(View.GONE);
            binding.selectPhotoRcv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Before commit, fills in missing sizes and swaps width and height for items that need
     * rotation, so 4000×3000 becomes 3000×4000. An IOException skips only that item. With a
     * non-empty selection the sheet collapses and is hidden, and the keyboard opens 100 ms later.
     */
    public final void onPreviewDone() {
        // 检查并补全所有选中Photo的尺寸信息
        for (Photo photo : Result.photos) {
            try {
                if (photo.width == 0 || photo.height == 0) {
                    // 如果宽高信息缺失,重新获取
                    BitmapUtils.loadSize(this, photo);
                }
                if (BitmapUtils.needRotate(this, photo)) {
                    int width = photo.width;
                    photo.width = photo.height;
                    photo.height = width;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Result.commit();
        resultPhotos.clear();
        resultPhotos.addAll(Result.photos);

        if (!resultPhotos.isEmpty()) {
            updateTopViewHeight(true);
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            binding.photoCl.setVisibility(View.GONE);
            com.blankj.utilcode.util.ThreadUtils.runOnUiThreadDelayed(this::showKeyboard, 100);
        }
    }

    /**
     * Removes in place each item whose name contains any of the listed bubble file names, then
     * returns the same list object. Null items and empty names are kept; any exception is printed
     * and the list comes back filtered only up to that point.
     */
    public List<Photo> filterBubbleImages(List<Photo> photos) {
        try {
            // 遍历并移除气泡图片
            Iterator<Photo> iterator = photos.iterator();
            while (iterator.hasNext()) {
                Photo photo = iterator.next();
                if (photo != null && !TextUtils.isEmpty(photo.name) &&
                        (photo.name.contains("qip_ao1right.png") ||
                                photo.name.contains("youqianyoushi_qipao_right.png") ||
                                photo.name.contains("youqianyoushi_qipao_right_xh.png") ||
                                photo.name.contains("youqianyoushi_qipao_left_xh.png") ||
                                photo.name.contains("youqianyoushi_qipao_left.png") ||
                                photo.name.contains("qipao1_right_xh.png") ||
                                photo.name.contains("qipao1_left_xh.png") ||
                                photo.name.contains("qipao1_left.png") ||
                                photo.name.contains("qipao_left_xh.png") ||
                                photo.name.contains("qipao_left.png") ||
                                photo.name.contains("qipao_right_xh.png") ||
                                photo.name.contains("qipao_right.png") ||
                                photo.name.contains("%E9%BB%98%E8%AE%A4%E6%B0%94%E6%B3%A1.png")) // URL编码形式
                ) {
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return photos;
    }

    /**
     * Builds the animators on first use. Showing sets the panel VISIBLE before the fade-in; hiding
     * leaves that to the hide set's end listener.
     */
    public final void toggleAlbumPanel(boolean show) {
        if (albumShowAnimator == null) {
            initAnimators();
        }
        if (show) {
            binding.rootViewAlbumItems.setVisibility(View.VISIBLE);
            albumShowAnimator.start();
        } else {
            albumHideAnimator.start();
        }
    }

    /**
     * Back first closes the album panel, then an expanded sheet; only when neither is open does it
     * release the album model and finish.
     */
    @Override
    public void onBackPressed() {
        // 优先处理相册面板的隐藏
        if (binding.rootViewAlbumItems != null &&
                binding.rootViewAlbumItems.getVisibility() == View.VISIBLE) {
            toggleAlbumPanel(false);
        } else if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            if (albumManager != null) {
                albumManager.release();
            }
            finish();
        }
    }

    /**
     * Handles the ids registered through setClickListeners in initView.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_album_items) {
            toggleAlbumPanel(View.GONE == binding.rootViewAlbumItems.getVisibility());
        } else if (viewId == R.id.root_view_album_items) {
            toggleAlbumPanel(false);
        } else if (viewId == R.id.toolbar_back_all) {
            onBackPressed();
        } else if (viewId == R.id.tv_done) {
            onPreviewDone();
        } else if (viewId == R.id.rl_permissions_view) {
            requestPhotoPermission();
        } else if (viewId == R.id.photo_iv) {
            // Ignored within 300 ms of the previous tap and while a video is chosen. The sheet
            // expands at once only when the photo tab was already current; on a switch from video,
            // sheetExpandPending leaves the expansion to onKeyboardHidden.
            if (DoubleClickUtils.isFastDoubleClick(R.id.photo_iv, 300)) return;
            if (videoFile != null) {
                ToastUtil.toastShortMessage("暂不支持同时上传图片和视频");
                return;
            }
            photoTiles.clear();
            photoTiles.addAll(Result.photos);
            KeyboardUtils.hideSoftInput(binding.contentEt);
            openImagePicker();
            requestPhotoPermission();
            binding.rvVideos.setVisibility(View.GONE);
            binding.rvPhotos.setVisibility(View.VISIBLE);
            binding.videoLayout.setVisibility(View.GONE);
            binding.photoCl.setVisibility(View.VISIBLE);
            binding.faceFl.setVisibility(View.GONE);
            // 键盘刷新几次后，锁定图片则不自动展开
            if (KeyboardHelper.keyboardRefreshCount < 10 && mediaType.equals("photo")) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            mediaType = "photo";
            sheetExpandPending = true;
            binding.emojiIv.setImageResource(R.mipmap.zentetec_ic_publish_dynamic_emoj);
            updateTopViewHeight(false);
        } else if (viewId == R.id.video_iv) {
            if (DoubleClickUtils.isFastDoubleClick(R.id.video_iv, 300)) return;
            // A size above one means at least one photo besides the add tile.
            if (photoGridAdapter!=null && photoGridAdapter.getData().size() > 1) {//数据包含一个空图片
                ToastUtil.toastShortMessage("暂不支持同时上传图片和视频");
                return;
            }
            photoTiles.clear();
            photoTiles.addAll(Result.photos);
            KeyboardUtils.hideSoftInput(binding.contentEt);
            openVideoSelector();
            binding.tvDone.setText("完成");
            binding.rvVideos.setVisibility(View.VISIBLE);
            binding.rvPhotos.setVisibility(View.GONE);
            binding.photoCl.setVisibility(View.GONE);
            requestVideoPermission();
            // photoCl ends up visible; the GONE set just before is overwritten.
            binding.photoCl.setVisibility(View.VISIBLE);
            binding.faceFl.setVisibility(View.GONE);
            // 键盘刷新几次后，锁定图片则不自动展开
            if (KeyboardHelper.keyboardRefreshCount < 10 && mediaType.equals("video")) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            mediaType = "video";
            sheetExpandPending = true;
            binding.emojiIv.setImageResource(R.mipmap.zentetec_ic_publish_dynamic_emoj);
            updateTopViewHeight(false);
        }else if (viewId == R.id.emoji_iv) {
            // Swaps between the emoji panel and the keyboard; closing the panel makes it INVISIBLE
            // rather than GONE, so it keeps its space.
            updateTopViewHeight(true);
            if (binding.faceFl.getVisibility() == View.VISIBLE) {
                binding.faceFl.setVisibility(View.INVISIBLE);
                binding.emojiIv.setImageResource(R.mipmap.zentetec_ic_publish_dynamic_emoj);
                KeyboardUtils.showSoftInput(binding.contentEt);//打开键盘
            } else {
                binding.faceFl.setVisibility(View.VISIBLE);
                binding.emojiIv.setImageResource(R.mipmap.zentetec_ic_emoj_keyboard);
                binding.photoCl.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(binding.contentEt);//关闭键盘
            }
        } else if (viewId == R.id.location_iv) {
            requestLocationPermission();
        } else if (viewId == R.id.comment_permission_tv) {
            //关闭键盘
            KeyboardUtils.hideSoftInput(binding.contentEt);
            showCommentDialog();
        } else if (viewId == R.id.toolbar_tv_publish) {
            //关闭键盘
            KeyboardUtils.hideSoftInput(binding.contentEt);
            showLoading("发布中");
            // A video goes through compressAndUploadVideo, selected photos through uploadPhotos,
            // and a text-only post straight to publish; each path ends in publish.
            if (videoFile!=null){
                compressAndUploadVideo(videoFile);
            } else if (videoFile == null && !Result.photos.isEmpty()){
                uploadPhotos(Result.photos);
            } else {
                publish();
            }
        } else if (viewId == R.id.delete_video_btn) {
            videoFile = null;
            binding.videoLayout.setVisibility(View.GONE);
            // Clears the whole shared selection, not just the video.
            Result.photos.clear();
            videoSelectorAdapter.refresh();
            binding.selectPhotoRcv.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.location_delete_iv) {
            binding.locationIv.setVisibility(View.VISIBLE);
            binding.locationLl.setVisibility(View.GONE);
            // location becomes "", which publish then sends as an empty string.
            location = "";
        } else if (viewId == R.id.video_layout) {
            if (null != videoFile) {
                VideoDetailsActivity.start(this, videoFile.getPath(), null);
            }
        }
    }

    /**
     * Builds a new dialog each time unless one is already showing; its callback updates
     * commentType and the label.
     */
    public final void showCommentDialog() {
        if (commentDialog!= null && commentDialog.isShow()) return;
        commentDialog = new DynamicPublishCommentDialog(this);
        commentDialog.setCommentType(commentType);
        commentDialog.setCallback(type -> {
            setCommentPermission(type);
        });
        new XPopup.Builder(this).moveUpToKeyboard(false).navigationBarColor(Color.BLACK)
                .asCustom(commentDialog).show();
    }
    private void setCommentPermission(int commentType) {
        this.commentType = commentType;
        if (commentType == 1) {
            binding.commentPermissionTv.setText("私密评论");
        }else {
            binding.commentPermissionTv.setText("公开评论");
        }
    }

    /**
     * 上传图片
     */
    public final void uploadPhotos(ArrayList<Photo> list) {
        showLoading("图片上传中");
        // When uploadedUrls already holds as many entries as the list, those URLs are reused and
        // nothing is uploaded again. Otherwise the count of existing files becomes uploadTarget;
        // with none, publish runs with no URLs and treats the post as text-only.
        if (uploadedUrls.size() == list.size()) {
            publish();
        } else {
            uploadedUrls.clear();
            uploadTarget = 0;
            for (Photo p : list) {
                if (!TextUtils.isEmpty(p.path) && new File(p.path).exists()) uploadTarget++;
            }
            if (uploadTarget == 0) {
                publish();
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                Photo photo = list.get(i);
                if (TextUtils.isEmpty(photo.path)) {
                    continue;
                }
                File file = new File(photo.path);
                if (file.exists()) {
                    // Publishing is triggered once the number of uploaded URLs reaches the count
                    // of existing files made above, so it waits for every upload to finish.
                    MediaCompressor.compressSingleImage(this, file, new MediaCompressor.CompressCallback() {
                        @Override
                        public void OnDone(File compressedFile) {
                            // 在这里执行上传操作
                            int photoWidth = photo.width;
                            int photoHeight = photo.height;
                            // Each missing side defaults to 300: a 1080×1920 photo gives
                            // "#1080_1920" and 0×0 gives "#300_300".
                            if (photoWidth <= 0) photoWidth = 300; // 使用默认值
                            if (photoHeight <= 0) photoHeight = 300;

                            String urlSuffix = "#" + photoWidth + "_" + photoHeight;

                            uploadImageFile(compressedFile, urlSuffix);
                        }

                        @Override
                        public void OnFail() {
                            // 压缩失败时关闭加载框
                            com.blankj.utilcode.util.ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                }
                            });
                        }

                        @Override
                        public void OnDone(List<File> list) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Uploads one compressed file and appends the size suffix to the returned URL; a failure only
     * hides the loading dialog.
     */
    public final void uploadImageFile(File compressedFile, String urlSuffix) {
        CosUploader2.getInstance().uploadFile(compressedFile, new CosUploader2.UploadResultListener() {

            @Override
            public void cosUploadSuccess(String url) {
                String string = url + urlSuffix;
                boolean allDone;
                synchronized (uploadedUrls) {
                    // The add and the comparison share one lock, so exactly one callback sees the
                    // final count and calls publish. URLs are stored in the order uploads finish,
                    // which can differ from the selection order.
                    uploadedUrls.add(string);
                    allDone = uploadedUrls.size() == uploadTarget;
                }
                if (allDone) {
                    // 最后一张上传成功后发布
                    publish();
                }
            }

            @Override
            public void cosUploadSuccess(List<String> urls) {
            }

            @Override
            public void cosUploadFail() {
                hideLoading();
            }
        });
    }

    /**
     * 压缩并上传视频
     */
    public final void compressAndUploadVideo(File videoFile) {
        // Compresses the video, then uploads the result; a compression failure hides the loading
        // dialog.
        MediaCompressor.compressVideo(videoFile, new MediaCompressor.CompressCallback() {
            @Override
            public void OnDone(File compressedFile) {
                // 在这里执行上传操作
                uploadVideo(compressedFile);
            }

            @Override
            public void OnDone(List<File> list) {

            }

            @Override
            public void OnFail() {
                hideLoading();
            }
        });
    }

    /**
     * Rejects a null or missing file with a toast. Success stores the URL in coverUrl and
     * publishes; failure is reported on the UI thread.
     */
    public void uploadVideo(File file) {
        if (file == null || !file.exists()) {
            ToastUtil.toastShortMessage("视频文件错误或不存在");
            return;
        }
        CosUploader2.getInstance().uploadFile(file, new CosUploader2.UploadResultListener() {
            @Override
            public void cosUploadSuccess(List<String> urls) {
            }

            @Override
            public void cosUploadSuccess(String url) {
                AppLogger.log("发布视频动态，上传cos成功："+ url);
                coverUrl = url;
                publish();
            }

            @Override
            public void cosUploadFail() {
                com.blankj.utilcode.util.ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppLogger.log("发布视频动态，上传cos失败");
                        hideLoading();
                        showMessage("视频上传失败，请换个试试");
                        onError("");
                    }
                });
            }
        });
    }

    /**
     * momentType is 2 for a video, 1 for uploaded photos and 0 otherwise. Text is normalised
     * first: line and paragraph separators become newlines, and BOM and zero-width characters
     * U+200B to U+200D are removed.
     */
    public final void publish() {
        List<String> urls = new ArrayList<>();
        int type = 0;
        if (videoFile != null){
            type = 2;
            urls.add(coverUrl);
        } else if (videoFile == null && !uploadedUrls.isEmpty()){
            type = 1;
            urls.addAll(uploadedUrls);
        }
        // 清理特殊字符
        String description = binding.contentEt.getText().toString()
                .replaceAll("\u2028", "\n")  // 行分隔符
                .replaceAll("\u2029", "\n")  // 段落分隔符
                .replaceAll("\uFEFF", "")    // 零宽不换行空格
                .replaceAll("[\\u200B-\\u200D]", ""); // 零宽字符
        // A text-only post needs at least 10 characters after cleanup: "hello" (5) is refused and
        // the loading dialog closes.
        if (type == 0&&description.length()<10) {
            ToastUtil.toastShortMessage("文字不足10个");
            hideLoading();
            return;
        }
        String topicIdsString = "";
        // Ids are joined with commas and the trailing comma cut, so {a, b} gives "a,b" in HashMap
        // iteration order and no topics give "".
        for (Map.Entry<String, Object> stringObjectEntry : topicSelection.entrySet()) {
            topicIdsString += stringObjectEntry.getKey()+",";
        }
        if (topicIdsString.length()>0){
            topicIdsString = topicIdsString.substring(0,topicIdsString.length()-1);
        }

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("description", description);
        params.put("urls", urls);
        params.put("momentType", type);
        params.put("commentType", commentType);
        params.put("topicIds", topicIdsString);
        params.put("location", location);
        // Coordinates are added only when a last known location exists.
        if (AppLocationManager.getLastLocation()!=null){
            params.put("latitude", AppLocationManager.getLastLocation().getLatitude());
            params.put("longitude", AppLocationManager.getLastLocation().getLongitude());
        }
        // The presenter reports success through onPublishSuccess.
        presenter.publishMoment(this, params);
    }

    /**
     * Sets RESULT_OK so the caller knows a post was made, then closes.
     */
    @Override
    public void onPublishSuccess() {
        ToastUtil.toastShortMessage("发布成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Ignores a null or empty response; otherwise replaces topics with the fetched list.
     */
    @Override
    public void onTagsLoaded(TalkTagResponse createTagsBeans) {
        if (createTagsBeans!=null&&!createTagsBeans.getTopics().isEmpty()) {
            topics.clear();
            topics.addAll(createTagsBeans.getTopics());
            if (topic != null){
                int index = -1;
                for (int i = 0; i < topics.size(); i++) {
                    TopicBean topicBean = topics.get(i);
                    if (topic.getTitle().equals(topicBean.getTitle())) {
                        index = i;
                        topics.get(index).setDeleted(true);
                        topicSelection.put(topicBean.getId(),topic);
                        break;
                    }
                }
                if (index != -1) {
                    Collections.swap(topics, index, 0);
                }
            }
            // An intent topic matched by title has been marked chosen, stored in topicSelection
            // and swapped to index 0 (a match at 5 swaps entries 0 and 5). The row gets a subList
            // view of the first four, backed by topics.
            List<TopicBean> topicList = topics.subList(0, Math.min(4, topics.size()));
            topicAdapter.setList(topicList); // 直接更新数据
            topicDialog.setList(topics);
        }
    }

    /**
     * A non-empty city shows the location chip; an empty one restores the location button.
     */
    @Override
    public void onCityLoaded(String city) {
        location = city;
        binding.locationTv.setText(city);
        if (!TextUtils.isEmpty(city)) {
            binding.locationIv.setVisibility(View.GONE);
            binding.locationLl.setVisibility(View.VISIBLE);
        }else {
            binding.locationIv.setVisibility(View.VISIBLE);
            binding.locationLl.setVisibility(View.GONE);
        }
    }

    /**
     * 将Uri转为Photo对象
     */
    @SuppressLint("Range")
    public final Photo queryPhotoFromUri(Uri uri) {
        // Returns null for a null uri or cursor and reads only the first row; the cursor is closed
        // before returning.
        if (uri == null) return null;
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return null;
        }
        Photo photo = null;
        if (cursor.moveToFirst()) {
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
            // DATE_MODIFIED holds seconds despite the variable name, matching onCameraResult;
            // duration is passed as 0.
            long timeInMillis = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
            String mineType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
            int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
            int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
            photo = new Photo(name, uri, path, timeInMillis, width, height, size, 0, mineType);
        }
        cursor.close();
        return photo;
    }

    /**
     * Puts a new capture at the front of the all-photos folder and its own folder, and rebuilds
     * the album list. It then selects the photo: with maxCount 1 it replaces the selection, at or
     * above the cap only the hint shows, otherwise it is added and addPhoto's code goes to
     * showMaxHint.
     */
    public final void onPhotoAdded(Photo photo) {
        MediaScannerConnectionUtils.insertImage(this, photo.path); // 插入媒体库

        photo.selectedOriginal = Setting.originalSelected;

        //将此项插入到相册[全部照片]集合的第一位
        String allPhotosAlbumName = albumManager.getFolderKey(this);
        albumManager.folders.getFolder(allPhotosAlbumName).addPhoto(0, photo);

        //将此项插入到相册对应[文件夹]集合的第一位
        String currentAlbumPath = new File(photo.path).getParentFile().getAbsolutePath();
        String currentAlbumKey = PathUtils2.getFolderKey(currentAlbumPath);

        albumManager.folders.addFolder(currentAlbumKey, currentAlbumPath, photo.path, photo.uri);
        albumManager.folders.getFolder(currentAlbumKey).addPhoto(0, photo);

        albumItems.clear();
        albumItems.addAll(albumManager.getAlbums());

        //处理相册Item列表中的[headerItem]
        if (Setting.hasAlbumHeader()) {   // 判断是否需要添加第一个headerItem
            // The album header goes at index 2, or at the last index when there are fewer than 3
            // albums: 2 albums give 1, 5 give 2. Both callers reach this only with albums loaded.
            int position = albumItems.size() < 3 ? albumItems.size() - 1 : 2;
            albumItems.add(position, Setting.albumHeaderItem);
        }
        albumItemAdapter.notifyDataSetChanged();

        // 判断刚才选择的资源的情况，是否因单选而清空其他资源？
        if (Setting.maxCount == 1) { // 单选
            Result.removeAll();
            showMaxHint(Result.addPhoto(photo)); // 用新选择的替换已选择的
        } else if (Result.count() >= Setting.maxCount) { // 判断选择的图片视频数量是否已达上限
            showMaxHint(null);
        } else { // 多选选择的数量不足
            showMaxHint(Result.addPhoto(photo));
        }

        // Scrolls the album list to its top, selects entry 0 and resyncs the grid.
        binding.rvAlbumItems.scrollToPosition(0);
        albumItemAdapter.selectPosition(0);
        updateSelectedPhotos();
    }
    public final void setVideoPreview(Photo photo) {
        // A null photo resets the UI but does not return, so new File(photo.path) below then throws.
        if (photo == null) {
            videoFile = null;
            binding.videoLayout.setVisibility(View.GONE);
            binding.selectPhotoRcv.setVisibility(View.VISIBLE);
        }
        File file = new File(photo.path);
        // A missing file, or one whose video size cannot be read, only shows a toast and leaves
        // videoFile unchanged.
        if (!file.exists()) {
            ToastUtils.showShort("获取视频失败，您可以重试一次,或者换个视频哦！");
            return;
        }
        if (DensityUtils.getVideoSize(photo.path) == null) {
            ToastUtils.showShort("获取视频失败，您可以重试一次,或者换个视频哦！");
            return;
        }

        // videoFile is set before sizing, so publish treats the post as a video even before the
        // player appears.
        videoFile = file;
        // Passes the photo's size and 220 to the sizing helper; its callback shows the video
        // layout, hides the photo grid and plays the clip through prepare.
        DensityUtils.adjustVideoSize(this, photo.width, photo.height, 220, new DensityUtils.VideoSizeListener() {
            @Override
            public void onSizeChanged(int width, int height) {
                binding.videoLayout.setVisibility(View.VISIBLE);
                binding.selectPhotoRcv.setVisibility(View.GONE);
                binding.videoPlayer.setOnPreparedListener(mediaPlayer -> prepare(mediaPlayer));
                binding.videoPlayer.setVideoPath(photo.path);
            }
        });

    }
    /**
     * Mutes both channels, starts playback and loops it.
     */
    private static void prepare(MediaPlayer mp) {
        mp.setVolume(0f, 0f);//设置左右喇叭的音量
        mp.start();
        mp.setLooping(true);
    }

    /**
     * 375 dp is the design width, and isBaseOnWidth makes scaling follow it.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * In the main process the density conversion is re-applied on every call, so the 375 dp width
     * scale holds even if something resets it; other processes get the resources unchanged.
     */
    @Override
    public Resources getResources() {
        if (ThreadUtils.isMainProcess()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375, true);
        }
        return super.getResources();
    }
}
