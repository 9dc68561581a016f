/*
 * Lets the user pick, crop, compress and upload a cover image, enter a name, and then create a
 * family group and open its chat. The cover path runs from selectAlbum (storage permission) to
 * selectPhotoByEasyPhotos (crop picker), then onActivityResult takes the first photo and hands it
 * to compressPictures, whose upload ends in uploadSuccess storing the URL in converImage.
 * Submitting runs clickSubmit, then createFamily, which on success refetches the user's family and
 * calls jumpFamilyGroup. converImage and the name field are the shared state: submitButtonState
 * reads both to style the button, and clickSubmit checks them again before any request.
 */
package com.zy.gamapp.family

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.bcm.hiface.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tim.uikit.TUIKitImpl
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.toJsonString
import com.zy.gamapp.databinding.ActivityFamilyCreateBinding
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamapp.ui.home.HomeActivity
import com.zy.gamapp.utils.AppLogger
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamapp.utils.MediaCompressor
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.PermissionHelper
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamlib.base.ktx.runOnMainAction
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.gamlib.web.PhotoPicker
import com.yalantis.ucrop.UCrop
import app.upload.CosUploader2
import com.huantansheng.easyphotos.result.Result
import me.jessyan.autosize.utils.AutoSizeUtils
import java.io.File

class CreateFamilyActivity : BaseMvvmActivity<ActivityFamilyCreateBinding, FamilyViewModel>() {

    override val viewModel: FamilyViewModel by viewModels()

    /**
     * Uploaded cover URL; stays empty until uploadSuccess runs, and clickSubmit refuses to submit
     * while it is blank.
     */
    private var converImage: String = ""

    override fun initObserve() {
    }

    override fun initView() {
        binding.toolBar.toolbarBackAll.setOnSingleClickListener {
            onBackPressed()
        }
        binding.toolBar.toolbarTitle.text = "创建家族"

        binding.selectAlbum.setOnSingleClickListener {
            selectAlbum()
        }
        binding.cameraPanel.setOnSingleClickListener {
            selectAlbum()
        }

        // Restyles the submit button after every edit so it tracks the current name and cover.
        binding.familyName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                submitButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.submitBtn.setOnSingleClickListener {
            clickSubmit()
        }

        var lengthFilter = InputFilter.LengthFilter(10)
        // Drops an inserted chunk only when it is exactly one space or one newline; returning null
        // keeps the source as typed. Typing " " is removed, but pasting "a b" passes through
        // unchanged.
        var emojiExcludeFilter = InputFilter { source, start, end, dest, dstart, dend ->
            if (" " == source || "\n" == source) "" else null
        }
        // Filters run in array order, so the 10-character cap applies before the whitespace check.
        binding.familyName.filters = arrayOf(lengthFilter, emojiExcludeFilter)
    }

    override fun enableClickBlankArea2HideSoftInput(): Boolean {
        return true
    }

    private fun clickSubmit() {
        // The checks pick one message. Both missing gives the general prompt; otherwise a missing
        // cover is reported before a missing name.
        if (converImage.isNullOrBlank() && binding.familyName.text.toString().isBlank()) {
            ToastUtils.showShort("请完善信息再尝试提交")
            return
        }
        if (converImage.isNullOrBlank()) {
            ToastUtils.showShort("请先上传家族封面")
            return
        }

        if (binding.familyName.text.toString().isBlank()) {
            ToastUtils.showShort("请输入家族名称")
            return
        }

        createFamily()
    }

    /**
     * The loading view shown here is hidden on every end path: outer failure, non-zero result
     * code, inner failure and inner success.
     */
    private fun createFamily() {
        showLoading()
        viewModel.createFamily(
            converImage,
            binding.familyName.text.toString(),
            object : ResponseCallback<FamilyWrap>(this) {
                override fun onFailure(code: Int, errorMsg: String) {
                    super.onFailure(code, errorMsg)
                    hideLoading()
                    ToastUtils.showShort(errorMsg)
                }

                override fun onSuccessful(response: GamResponse<FamilyWrap>) {
                    // Failure of this step hides the loading view and shows resultInfo only when
                    // it is non-blank.
                    if (response.resultCode == 0 && response.data != null) {
                        // The not-null check above makes this !! hold; the new group id goes to
                        // TUIKitImpl.postJoin before the family is refetched.
                        val family = response.data!!.family
                        TUIKitImpl.postJoin(family.groupId)
                        // Navigation is driven by this second request's result, not by the create
                        // response.
                        viewModel.fetchMyFamilyFromServer(object :
                            ResponseCallback<MyFamilyWrap>(this@CreateFamilyActivity) {
                            override fun onFailure(code: Int, errorMsg: String) {
                                super.onFailure(code, errorMsg)
                                hideLoading()
                                ToastUtils.showShort(errorMsg)
                            }

                            override fun onSuccessful(response1: GamResponse<MyFamilyWrap>) {
                                hideLoading()
                                if (response1.resultCode == 0) {
                                    LogUtils.e("response1:" + response1.toJsonString())
                                    // With result code 0 but a null myFamily, the screen stays
                                    // open with loading hidden and no message shown.
                                    response1.data!!.myFamily?.let { jumpFamilyGroup(it) }
                                } else {
                                    if (!response1.resultInfo.isNullOrBlank()) {
                                        hideLoading()
                                        ToastUtils.showShort(response1.resultInfo)
                                    }
                                }
                            }
                        })

                    } else {
                        hideLoading()
                        if (!response.resultInfo.isNullOrBlank()) {
                            ToastUtils.showShort(response.resultInfo)
                        }
                    }
                }
            })
    }

    /**
     * Opens the chat with the fixed argument 2, the new group id, the typed name and the cover
     * URL.
     */
    private fun jumpFamilyGroup(it: Family) {
        val isJump = ChatActivity.startChatIfAllowed(
            this@CreateFamilyActivity,
            2,
            it.groupId,
            binding.familyName.text.toString(),
            converImage
        )
        // When startChatIfAllowed returns false nothing else happens and this screen stays open.
        if (!isJump) {
            return
        }
        // After 100 ms, finishes every listed activity that is not a HomeActivity or ChatActivity,
        // this screen included, then calls onBackPressed here as well.
        handler.postDelayed({
            ActivityUtils.getActivityList().forEach { activity ->
                if (activity !is HomeActivity && activity !is ChatActivity) {
                    activity.finish()
                }
            }
            onBackPressed()
        }, 100)
    }

    private fun selectAlbum() {
        // The permission explanation is shown before the request starts, so the user sees it while
        // the system prompt appears.
        PermissionHelper.getInstance().showPermissionDes(
            this@CreateFamilyActivity,
            "存储",
            "需要开启存储权限，以保证您能正常获取本地相册。",
            PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS
        )
        PermissionUtils2.requestPermissions(
            this,
            object : PermissionUtils2.ForwardToSettingsCallback {
                override fun onExplainResult(deniedList: MutableList<String>) {
                }

                override fun onForwardToSettings(deniedList: MutableList<String>) {
                    // Builds the denied-permission label: it starts as a space, each
                    // WRITE_EXTERNAL_STORAGE entry appends the storage label plus a space, and
                    // other permissions add nothing. Trimming then removes the outer spaces, and
                    // any inner spaces become the separator character. One denied write permission
                    // yields just the label.
                    var deniedPermissionStr = " "
                    deniedList.forEach { permission ->
                        when (permission) {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                                deniedPermissionStr += "存储 "
                            }
                        }
                    }
                    deniedPermissionStr = deniedPermissionStr.trim { it <= ' ' }
                    if (deniedPermissionStr.contains(" ")) {
                        deniedPermissionStr = deniedPermissionStr.replace(" ".toRegex(), "、")
                    }
                    DialogHelper.getInstance()
                        .showPermissionDialog(
                            this@CreateFamilyActivity,
                            deniedPermissionStr
                        )
                }

                // Only a full grant opens the picker; onExplainResult and onRequestFail do
                // nothing.
                override fun onRequestSuccess() {
                    selectPhotoByEasyPhotos()
                }

                override fun onRequestFail() {
                }
            }, *PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS
        )
    }

    private fun selectPhotoByEasyPhotos() {
        // Passes 1 and 1, then a width and height of 200 dp converted to pixels for this screen.
        PhotoPicker.getInstance().cropAndStart(
            this,
            1,
            1,
            AutoSizeUtils.dp2px(this, 200f),
            AutoSizeUtils.dp2px(this, 200f)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Photos are read from the static Result.photos, not from data. Only the first one is
        // used, and a null or empty selection returns without a message.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val mPhotoSelections = Result.photos
            if (mPhotoSelections == null || mPhotoSelections.isEmpty()) {
                return
            }
            val files = ArrayList<File>(1)
            files.add(File(Result.photos[0].path))
            compressPictures(files)
        } else if (resultCode == UCrop.RESULT_ERROR) {
            LogUtils.e("裁切失败")
            ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试")
        }
    }

    /**
     * 压缩照片
     */
    private fun compressPictures(list: MutableList<File>?) {
        // The loading view shown here is hidden on compression failure, upload failure or upload
        // success; the single-file OnDone does nothing.
        showLoading()
        MediaCompressor.compressImageList(this, list, object : MediaCompressor.CompressCallback {
            override fun OnDone(mList: MutableList<File>) {
                // Compressed files go to uploadUserHeads. The log line below is written as soon as
                // the upload is started, not when it finishes.
                CosUploader2.getInstance()
                    .uploadUserHeads(mList, object : CosUploader2.UploadResultListener {
                        override fun cosUploadSuccess(list: MutableList<String>) {
                            // Upload callbacks go through runOnMainAction before touching views.
                            // Loading is hidden before the URL is applied, and an empty URL list
                            // leaves converImage unchanged.
                            runOnMainAction(this@CreateFamilyActivity) {
                                hideLoading()
                            }
                            list?.let { url ->
                                if (url.isNotEmpty()) {
                                    runOnMainAction(this@CreateFamilyActivity) {
                                        uploadSuccess(url[0])
                                    }
                                }
                            }
                        }

                        override fun cosUploadFail() {
                            runOnMainAction(this@CreateFamilyActivity) {
                                hideLoading()
                            }
                        }

                        // This single-URL overload is empty, so only the list overload sets the
                        // cover.
                        override fun cosUploadSuccess(accessUrl: String) {

                        }
                    })
                AppLogger.log("压缩成功")
            }

            override fun OnDone(file: File) {
            }

            override fun OnFail() {
                hideLoading()
            }
        })
    }

    /**
     * A later upload replaces the earlier cover. The preview and camera panel are shown, and the
     * button is restyled to reflect the new cover.
     */
    private fun uploadSuccess(url: String) {
        this@CreateFamilyActivity.converImage = url
        binding.album.visibility = View.VISIBLE
        binding.cameraPanel.visibility = View.VISIBLE
        ImageLoader2.loadImage(this@CreateFamilyActivity, binding.album, url)
        submitButtonState()
    }


    /**
     * Only the background drawable changes and the button stays clickable, so clickSubmit does the
     * real validation. The enabled look needs a non-empty name and a non-blank cover.
     */
    private fun submitButtonState() {
        if (binding.familyName.text.toString().isNotEmpty() && !converImage.isBlank()) {
            binding.submitBtn.setBackgroundResource(R.drawable.zentetec_bg_sure_btn)
        } else {
            binding.submitBtn.setBackgroundResource(R.drawable.zentetec_bg_disable_btn_d8d8e0)
        }
    }
}
