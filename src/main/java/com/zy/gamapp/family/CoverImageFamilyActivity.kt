/*
 * Lets the user replace a family's cover image. The family arrives as a JSON extra, and its
 * current cover is shown first. Tapping the album or camera panel asks for storage permission and
 * opens a square crop picker; the cropped file is compressed, uploaded through CosUploader2, and
 * the returned URL is displayed. Submit sends that URL through viewModel.updateFamilyCover and
 * closes on success. converImage is the state shared between the upload result and submit, and it
 * also drives whether the submit button is enabled.
 */
package com.zy.gamapp.family

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.databinding.ActivityFamilyCoverModifyBinding
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.utils.AppLogger
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamapp.utils.MediaCompressor
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.PermissionHelper
import com.zy.gamlib.base.ktx.runOnMainAction
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.gamlib.web.PhotoPicker
import com.yalantis.ucrop.UCrop
import com.huantansheng.easyphotos.result.Result
import app.upload.CosUploader2
import java.io.File
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 家族封面修改
 */
class CoverImageFamilyActivity : BaseMvvmActivity<ActivityFamilyCoverModifyBinding, FamilyViewModel>() {

    override val viewModel: FamilyViewModel by viewModels()

    /**
     * Parsed lazily from the "extraCommon" JSON string on first access, which happens in initData,
     * so the extra must be set by the caller.
     */
    private val family by lazy {
        val result = intent.getStringExtra("extraCommon")
        GsonUtils.fromJson(result, Family::class.java)
    }

    /**
     * The URL currently shown. It is changed only by uploadSuccess and is compared with
     * family.coverImage in update.
     */
    private var converImage = ""

    /**
     * The loading shown here is hidden on every outcome: compression failure, upload failure or
     * upload success. Upload callbacks post UI work through runOnMainAction, and only the first
     * returned URL is used.
     */
    private fun compressPictures(list: List<File>) {
        showLoading()
        MediaCompressor.compressImageList(this, list, object : MediaCompressor.CompressCallback {
            // The single-file callback stays empty because compressImageList reports through the
            // list variant.
            override fun OnDone(file: File) {}

            override fun OnDone(mList: List<File>) {
                CosUploader2.getInstance().uploadUserHeads(mList, object : CosUploader2.UploadResultListener {
                    override fun cosUploadSuccess(accessUrl: List<String>) {
                        runOnMainAction(this@CoverImageFamilyActivity) { hideLoading() }
                        if (accessUrl.isNotEmpty()) {
                            runOnMainAction(this@CoverImageFamilyActivity) { uploadSuccess(accessUrl[0]) }
                        }
                    }

                    override fun cosUploadSuccess(accessUrl: String) {}

                    override fun cosUploadFail() {
                        runOnMainAction(this@CoverImageFamilyActivity) { hideLoading() }
                    }
                })
                AppLogger.log("压缩成功")
            }

            override fun OnFail() {
                hideLoading()
            }
        })
    }

    /**
     * The permission explanation is shown before the request itself. The picker opens only from
     * onRequestSuccess, so denied or failed requests simply end here.
     */
    private fun selectAlbum() {
        val storagePermissions = PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS
        PermissionHelper.getInstance().showPermissionDes(
            this,
            "存储",
            "需要开启存储权限，以保证您能正常获取本地相册。",
            storagePermissions
        )
        PermissionUtils2.requestPermissions(this, object : PermissionUtils2.ForwardToSettingsCallback {
            override fun onForwardToSettings(deniedList: List<String>) {
                // Labels are appended as "label " after a leading space, then trimmed, and inner
                // spaces become 、. For example, one denied WRITE_EXTERNAL_STORAGE gives " 存储 " →
                // "存储", while two matching entries give "存储、存储". Entries other than
                // WRITE_EXTERNAL_STORAGE add no label.
                var permissions = " "
                for (permission in deniedList) {
                    if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                        permissions += "存储 "
                    }
                }
                permissions = permissions.trim()
                if (permissions.contains(" ")) {
                    permissions = permissions.replace(" ".toRegex(), "、")
                }
                DialogHelper.getInstance().showPermissionDialog(
                    this@CoverImageFamilyActivity,
                    permissions
                )
            }

            override fun onExplainResult(deniedList: List<String>) {

            }

            override fun onRequestFail() {

            }

            override fun onRequestSuccess() {
                selectPhotoByEasyPhotos()
            }

        }, *storagePermissions)
    }

    /**
     * Requests a 1:1 crop with a 200dp by 200dp output. The cropped photo comes back through
     * onActivityResult.
     */
    private fun selectPhotoByEasyPhotos() {
        PhotoPicker.getInstance().cropAndStart(
            this,
            1,
            1,
            AutoSizeUtils.dp2px(this, 200f),
            AutoSizeUtils.dp2px(this, 200f)
        )
    }

    /**
     * initData seeded converImage with the existing cover, so if no new image was uploaded the
     * screen just closes without a request.
     */
    private fun update() {
        if (family.coverImage==converImage){
            onBackPressed()
            return
        }
        showLoading()
        viewModel.updateFamilyCover(converImage,object :ResponseCallback<Empty>(this){
            override fun onFailure(i: Int, msg: String) {
                super.onFailure(i, msg)
                hideLoading()
                if (msg.isNotBlank()) ToastUtils.showShort(msg)
            }

            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                // Only resultCode 0 counts as success; any other code shows resultInfo when it is
                // non-blank.
                if (response.resultCode == 0) {
                    ToastUtils.showShort("修改成功")
                    onBackPressed()
                } else {
                    val msg = response.resultInfo
                    if (msg.isNullOrBlank().not()) ToastUtils.showShort(msg)

                }
            }

        })
    }



    /**
     * A blank URL returns early, so the current preview and converImage are kept. Otherwise the
     * preview panels are revealed and the submit button state is refreshed.
     */
    fun uploadSuccess(converImage: String) {
        if (converImage.isBlank()) return
        this.converImage = converImage
        binding.album.visibility= View.VISIBLE
        binding.cameraPanel.visibility= View.VISIBLE
        GlideKtxUtils.loadImage(this,converImage,binding.album)
        submitButtonState()
    }

    override fun initData() {
        super.initData()
        uploadSuccess(family.coverImage)
    }

    override fun initView() {
        binding.toolBar.toolbarBackAll.setOnSingleClickListener {
            onBackPressed()
        }
        binding.toolBar.toolbarTitle.text="更改家族封面"
        binding.selectAlbum.setOnSingleClickListener {
            selectAlbum()
        }
        binding.cameraPanel.setOnSingleClickListener {
            selectAlbum()
        }
        binding.submitBtn.setOnSingleClickListener {
            update()
        }
        binding.submitBtn.text="提交"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 69: crop request code, 96: crop error result code
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (!Result.photos.isNullOrEmpty()) {
                val fileList = ArrayList<File>(1)
                val photo = Result.photos[0]
                fileList.add(File(photo.path))
                compressPictures(fileList)
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            LogUtils.e("裁切失败")
            ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试")
        }
    }

    override fun enableClickBlankArea2HideSoftInput(): Boolean {
        return true
    }

    private fun submitButtonState() {
        // Submit is enabled whenever any non-blank URL is held, even one equal to the original
        // cover; update handles that case by closing.
        binding.submitBtn.isEnabled = converImage.isBlank().not()
    }

    override fun initObserve() {

    }

}
