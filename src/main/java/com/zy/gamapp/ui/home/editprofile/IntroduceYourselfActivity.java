/*
 * Edits the user's self-introduction, which needs at least 60 non-space characters and one photo,
 * then sends it through the presenter as part of a full base-profile update. The profile passed in
 * under "data" prefills the text and photo. Tapping the photo or add icon asks for camera and
 * storage permission, then opens the crop picker; onActivityResult keeps the crop in
 * selectedPhoto. On submit, a new local photo is compressed, uploaded and turned into photoUrl
 * before submitProfile runs; otherwise the existing url is sent directly. onPublished returns the
 * url and text with RESULT_OK. photoChanged decides whether submit sends anything, and syncDynamic
 * mirrors the checkbox.
 */
package com.zy.gamapp.ui.home.editprofile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.yalantis.ucrop.UCrop;
import com.zy.gamapp.base.DebouncedClickListener;
import com.zy.gamapp.databinding.IntroduceYourselfDataBiding;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.UserProfileInfoResponse;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamapp.utils.MediaCompressor;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.web.PhotoPicker;
import com.zy.gamlib.web.WebActivity;

import com.huantansheng.easyphotos.result.Result;
import app.mvp.UserBasePresenter;
import app.mvp.VoiceSignPublishView;
import app.upload.CosUploader2;

import java.io.File;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 功能描述：自我介绍
 */
public class IntroduceYourselfActivity extends BaseActivity<IntroduceYourselfDataBiding, UserBasePresenter> implements VoiceSignPublishView {

    public TextView toolbarTitle;
    public TextView toolbarMenu;

    /**
     * Local cropped photo not uploaded yet; while it is non-null, submit goes through the upload
     * path first.
     */
    public Photo selectedPhoto;

    /**
     * Remote image url, taken from the saved profile or set after an upload; delete clears it.
     */
    public String photoUrl;
    /**
     * Set by a returned crop or by text that differs from the saved introduction; while false,
     * submit simply closes the screen.
     */
    public boolean photoChanged;
    public UserProfileInfoResponse profile;
    /**
     * Mirrors the checkbox and is sent as 1 or 0.
     */
    public boolean syncDynamic = true;


    public static Intent createIntent(Context context, UserProfileInfoResponse profile) {
        Intent intent = new Intent(context, IntroduceYourselfActivity.class);
        // Read back in onCreate with getSerializableExtra and a cast.
        intent.putExtra("data", profile);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_introduce_youself;
    }

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new UserBasePresenter();
        }
        presenter.onAttach(this);
    }

    public final void initViews() {
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarMenu = findViewById(R.id.toolbar_tv_menu);
    }

    public final void initClickListeners() {
        // Every listed view goes to onViewClick, which chooses the action by view id.
        findViewById(R.id.toolbar_back_all).setOnClickListener(new DebouncedClickListener(this::onViewClick));
        findViewById(R.id.toolbar_tv_menu).setOnClickListener(new DebouncedClickListener(this::onViewClick));
        findViewById(R.id.learn_others_tv).setOnClickListener(new DebouncedClickListener(this::onViewClick));
        findViewById(R.id.fqa_iv).setOnClickListener(new DebouncedClickListener(this::onViewClick));
        findViewById(R.id.photo_iv).setOnClickListener(new DebouncedClickListener(this::onViewClick));
        findViewById(R.id.sync_dynamic_tv).setOnClickListener(new DebouncedClickListener(this::onViewClick));
        findViewById(R.id.delete_iv).setOnClickListener(new DebouncedClickListener(this::onViewClick));
        findViewById(R.id.add_iv).setOnClickListener(new DebouncedClickListener(this::onViewClick));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the crop request is handled, and a result that arrives while the activity is
        // finishing is dropped.
        if (resultCode == Activity.RESULT_OK && requestCode == com.yalantis.ucrop.UCrop.REQUEST_CROP) {
            if (this.isFinishing()) {
                return;
            }
            final Uri resultUri = com.yalantis.ucrop.UCrop.getOutput(data);
            // With no crop output uri, it falls back to the first photo in the picker's result
            // list.
            if(resultUri==null){
                selectedPhoto = Result.photos.get(0);
            }else {
                selectedPhoto = new Photo();
                selectedPhoto.path = com.yalantis.ucrop.UCrop.getOutput(data).getPath();
                selectedPhoto.width = com.yalantis.ucrop.UCrop.getOutputImageWidth(data);
                selectedPhoto.uri = com.yalantis.ucrop.UCrop.getOutput(data);
                selectedPhoto.height = com.yalantis.ucrop.UCrop.getOutputImageHeight(data);
                selectedPhoto.name = new File(selectedPhoto.path).getName();
            }
            binding.photoIv.setVisibility(View.VISIBLE);
            GlideKtxUtils.loadCornerImg(this,selectedPhoto.path,binding.photoIv,8);
            binding.deleteIv.setVisibility(View.VISIBLE);
            String text = binding.contentEt.getText().toString();
            // Submit is shown active only when a photo exists and the text has at least 60
            // characters; like the text watcher, this check does not count spaces and newlines.
            if((!TextUtils.isEmpty(photoUrl) || selectedPhoto!=null) && text.replaceAll("\n", "").replaceAll(" ", "").length()>=60){
                toolbarMenu.setTextColor(Color.parseColor("#F7406B"));
            }else {
                toolbarMenu.setTextColor(Color.parseColor("#80141414"));
            }
            ThreadUtils.runOnUiThread(this::scrollToBottom);
            // A new crop counts as a change even if the text is untouched.
            photoChanged = true;
        } else if (resultCode == UCrop.RESULT_ERROR) {
            LogUtils.e("裁切失败");
            ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试");
        }
    }


    private void scrollToBottom() {
        binding.nestScroll.fullScroll(View.FOCUS_DOWN);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initClickListeners();

        toolbarTitle.setText("自我介绍");
        toolbarMenu.setText("提交");
        toolbarMenu.setTextSize(14);
        // Submit starts in the semi-transparent inactive color until the photo and length rules
        // are met.
        toolbarMenu.setTextColor(Color.parseColor("#80141414"));

        // May be null; submitProfile then shows a toast and closes instead of sending.
        profile = (UserProfileInfoResponse) getIntent().getSerializableExtra("data");
        binding.syncDynamicCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                syncDynamic = isChecked;
            }
        });

        // The cap counts raw characters, spaces and newlines included, while the counter leaves
        // them out. For example, 190 letters plus 10 spaces shows "190/200" but accepts no more
        // input.
        binding.contentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        binding.contentEt.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                String content = binding.contentEt.getText().toString();

                String quChongString = content.replaceAll("\n", "");
                String quChongString2 = quChongString.replaceAll(" ", "");
                binding.contentLengthTv.setText(String.format("%d/200",  quChongString2.length()));
                // Uses the raw length, so the toast appears once the filter's cap is reached.
                if (s.length() >= 200) {
                   ToastUtils.showShort("最多200个字符");
                }
                if((!TextUtils.isEmpty(photoUrl) || selectedPhoto!=null) && quChongString2.length()>=60){
                    toolbarMenu.setTextColor(Color.parseColor("#F7406B"));
                }else {
                    toolbarMenu.setTextColor(Color.parseColor("#80141414"));
                }
                // Prefilling the saved text at setText fires this watcher but does not mark a
                // change, because the content equals the saved introduction.
                if(profile!=null && profile.getUserBase()!=null
                        && ! content.equals(profile.getUserBase().getIntroduceContent())){
                    photoChanged = true;
                        }
            }
        });
        // Prefills only when a saved introduction exists.
        if(profile!=null && profile.getUserBase()!=null && !TextUtils.isEmpty(profile.getUserBase().getIntroduceContent())) {
            toolbarMenu.setTextColor(Color.parseColor("#F7406B"));
            // Assigned before setText, so the watcher's color check already sees the existing
            // photo.
            photoUrl = profile.getUserBase().getIntroduceUrl();
            binding.contentEt.setText(profile.getUserBase().getIntroduceContent());
            binding.contentLengthTv.setText(profile.getUserBase().getIntroduceContent().length()+"/200");
            binding.photoIv.setVisibility(View.VISIBLE);
            ImageLoader2.loadRoundedCenterCrop(this,profile.getUserBase().getIntroduceUrl(),binding.photoIv,8);
            binding.deleteIv.setVisibility(View.VISIBLE);
        }
    }


    public final void requestStoragePermission() {
        // Shows the permission explanation alongside the system request.
        PermissionHelper.getInstance().showPermissionDes(this,
                "存储，相机权限说明",
                "需要开启存储和相机权限，以保证您能正常的拍照和获取相册图片。", PermissionUtils2.CAMERA_STORAGE_PERMISSIONS);
        PermissionUtils2.requestPermissions(this, new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(List<String> permissionsNeverAskAgain) {
                // Builds a readable list of permanently denied permissions. CAMERA plus
                // WRITE_EXTERNAL_STORAGE gives " 相机 存储 ", which is trimmed to "相机 存储" and then
                // joined as "相机、存储".
                String text = " ";
                for (String s : permissionsNeverAskAgain) {
                    if (s.equals(Manifest.permission.CAMERA)) {
                        text = text + "相机 ";
                    }
                    if (s.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        text = text + "存储 ";
                    }
                }
                text = text.trim();
                if (text.contains(" ")) {
                    text = text.replaceAll(" ", "、");
                }
                DialogHelper.getInstance().showPermissionDialog(IntroduceYourselfActivity.this, text);
            }

            @Override
            public void onExplainResult(List<String> permissionsNeverAskAgain) {

            }

            @Override
            public void onRequestSuccess() {
                // The picker opens only after both permissions are granted.
                openImagePicker();
            }

            @Override
            public void onRequestFail() {
            }
        }, PermissionUtils2.CAMERA_STORAGE_PERMISSIONS);


    }

    public final void openImagePicker() {

        // Target size is converted from dp, so the pixel size follows screen density.
        int width = AutoSizeUtils.dp2px(this, 335);
        int height = AutoSizeUtils.dp2px(this, 355);
        PhotoPicker.getInstance().cropAndStart(this,
                1,1,
                width, height);
    }


    public final void uploadPhoto(Photo selected) {
        // A missing path or missing file shows the same toast, before any loading indicator
        // appears.
        if (selected == null || TextUtils.isEmpty(selected.path)) {
            ToastUtil.toastShortMessage("图片不存在");
            return;
        }
        File file = new File(selected.path);
        if (!file.exists()) {
            ToastUtil.toastShortMessage("图片不存在");
            return;
        }
        // Hidden by the compress or upload failure callbacks here, or by onPublished.
        showLoading("图片上传中");

        MediaCompressor.compressSingleImage(this, file, new MediaCompressor.CompressCallback() {
            @Override
            public void OnDone(List<File> outFiles) {

            }

            @Override
            public void OnDone(File outFile) {
                // Falls back to 300 when the crop reported no size. A 670 by 710 crop gives the
                // suffix "#670_710", which is appended to the uploaded url.
                int w = selected.width;
                if(w<=0){
                    w = 300;
                }
                int h = selected.height;
                if(h<=0){
                    h = 300;
                }
                String postfix = "#"+w+"_"+h;
                uploadImage(outFile,postfix);
            }

            @Override
            public void OnFail() {
                hideLoading();
            }
        });
    }

    public final void uploadImage(File file,String postfix) {
        CosUploader2.getInstance().uploadFile(file, new CosUploader2.UploadResultListener() {
            @Override
            public void cosUploadSuccess(String url) {
                // Stores the url with its size suffix, then submits the current text, so the
                // profile request always follows a successful upload.
                photoUrl = url+postfix;
                submitProfile(binding.contentEt.getText().toString());
            }

            @Override
            public void cosUploadSuccess(List<String> url) {

            }

            @Override
            public void cosUploadFail() {
                hideLoading();
            }
        });
    }

    public void submitProfile(String introduceContent) {
        // Sends nothing without a loaded profile, because the other fields come from it.
        if(profile ==null){
            ToastUtil.toastShortMessage("数据异常，提交失败,建议您重新进入资料页");
            finish();
            return;
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("introduceContent", introduceContent);
        map.put("introduceUrl", photoUrl);
        map.put("introduceSyncMoment", syncDynamic ? 1 : 0);
        // The remaining fields are copied unchanged from the loaded profile, so the request
        // carries the full base profile with only the introduction fields edited.
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("headImgUrl", profile.getUserBase().getHeadImgUrl());
        map.put("nickName", profile.getUserBase().getNickName());
        map.put("birthday", profile.getUserBase().getBirthday());
        map.put("declaration", profile.getUserBase().getDeclaration());
        map.put("weight", profile.getUserBase().getWeight());
        map.put("highly", profile.getUserBase().getHighly());
        map.put("purpose", profile.getUserBase().getPurpose());
        map.put("emotionalStatus", profile.getUserBase().getEmotionalStatus());
        map.put("receivingDate", profile.getUserBase().getReceivingDate());
        map.put("educationBackground", profile.getUserBase().getEducationBackground());
        map.put("job", profile.getUserBase().getJob());
        map.put("monthlyIncome", profile.getUserBase().getMonthlyIncome());
        map.put("homeAddress", profile.getUserBase().getHomeAddress());
        map.put("living", profile.getUserBase().getLiving());
        map.put("cohabitation", profile.getUserBase().getCohabitation());
        map.put("buyHome", profile.getUserBase().getBuyHome());
        map.put("buyCar", profile.getUserBase().getBuyCar());
        map.put("tag",profile.getUserBase().getTag());
        map.put("likeTag",profile.getUserBase().getLikeTag());

        map.put("likeMovement", profile.getUserBase().getLikeMovement());
        map.put("likeMusic", profile.getUserBase().getLikeMusic());
        map.put("likeEat", profile.getUserBase().getLikeEat());
        map.put("likeMovie", profile.getUserBase().getLikeMovie());
        map.put("hobby", profile.getUserBase().getHobby());

        presenter.updateUserBase(this,map);
    }

    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back_all) {
            finish();
        } else if (id == R.id.toolbar_tv_menu) {
            // Without a change, submit just closes.
            if(!photoChanged){
                finish();
                return;
            }
            // Either a new local photo or an existing url is required.
            if(selectedPhoto==null && TextUtils.isEmpty(photoUrl)){
                ToastUtil.toastShortMessage("请选择图片");
                return;
            }
            String introduceContent = binding.contentEt.getText().toString();
            String quChongString = introduceContent.replaceAll("\n", "");
            String quChongString2 = quChongString.replaceAll(" ", "");
            // Length check without spaces or newlines: "ab c\nd" counts as 4 characters, so text
            // needs 60 such characters.
            if(TextUtils.isEmpty(quChongString2) || quChongString2.length()<60){
                ToastUtil.toastShortMessage("自我介绍不足60字");
                return;
            }
            // A new local photo goes through compress and upload, which calls submitProfile
            // itself; otherwise the existing photoUrl is sent.
            if(selectedPhoto!=null){
                uploadPhoto(selectedPhoto);
            }else {
                submitProfile(introduceContent);
            }



        } else if (id == R.id.learn_others_tv || id == R.id.fqa_iv) {
            // Both the text link and the help icon open the same page.
            WebActivity.start(this, WebUrls.appendAppParams(WebUrls.USER_INTRODUCE_URL), "看看别人怎么写");
        } else if (id == R.id.photo_iv || id == R.id.add_iv) {
            requestStoragePermission();
        } else if (id == R.id.sync_dynamic_tv) {
            boolean select = !syncDynamic;
            // Toggling the checkbox fires its listener, which updates syncDynamic.
            binding.syncDynamicCb.setChecked(select);

        }else if(id==R.id.delete_iv){
            // Clearing both fields makes submit ask for a new photo.
            selectedPhoto = null;
            photoUrl = null;
            // INVISIBLE keeps the image's space in the layout, while the delete icon is removed
            // with GONE.
            binding.photoIv.setVisibility(View.INVISIBLE);
            binding.deleteIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPublished() {
        hideLoading();
        Intent intent = new Intent();
        // The caller receives the final url, including the size suffix after an upload, and the
        // raw text.
        intent.putExtra("introduceUrl", photoUrl);
        intent.putExtra("introduceContent", binding.contentEt.getText().toString());
        setResult(Activity.RESULT_OK,intent);
        finish();

    }
}
