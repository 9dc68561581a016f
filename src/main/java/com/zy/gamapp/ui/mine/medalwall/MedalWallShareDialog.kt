/*
 * Shows a full-width popup that loads a medal's share details, draws them into a capture layout,
 * and turns that layout into a shareable image. Each of the three action buttons records a share
 * type and then runs one chain: capture the bitmap, ask for storage permission, save a PNG to the
 * album, then branch on the recorded type. That chain can end by passing the saved path to the
 * menu listener, by uploading it to the user's family, or by queueing a background moment upload.
 * The dialog owns its own ViewModelStore, so the view model lives exactly as long as the dialog.
 * Set badgeId and rankLevel before the dialog is created, and set the menu listener before a save
 * can finish.
 */
package com.zy.gamapp.ui.mine.medalwall

import android.content.Context
import android.graphics.Bitmap
import android.util.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bcm.hiface.R
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.map.geolocation.TencentLocation
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.databinding.MedalWallShareBinding
import com.zy.gamapp.family.FamilyWrap
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.model.responseBean.MedalShareItem
import com.zy.gamapp.ui.mine.medalwall.ShareMenuBottomDialog.OnMenuClickListener
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.PermissionHelper
import com.zy.gamlib.base.utils.DateFormatUtils
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.gamlib.dialogs.BaseCenterPopWindow
import location.AppLocationManager
import app.anim.UploadTaskManager
import family.FamilyManager2
import org.json.JSONObject

class MedalWallShareDialog(context: Context) :
    BaseCenterPopWindow<MedalWallShareBinding, String>(context), ViewModelStoreOwner {

    /**
     * Lazy is required because viewModelStore is declared further down. An eager initializer would
     * call ViewModelProvider(this) before that field is assigned.
     */
    val viewModel: MedalWallDetailViewModel by lazy {
        ViewModelProvider(this).get(MedalWallDetailViewModel::class.java)
    }

    /**
     * Both values are read only once, in onCreate through loadMedalData. Changing them after the
     * dialog is created does not reload the data.
     */
    var badgeId = 0L
    var rankLevel = 0
    /**
     * These stay null until a load succeeds with data. Sharing before then sends null content and
     * a null hall code.
     */
    private var shareText: String? = null
    private var hallCode: String? = null
    private var tipsDialog: MedalWallTipsDialog? = null
    /**
     * This is lateinit and read without a check in the save branch, so it must be set before a
     * save completes.
     */
    private lateinit var onMenuClickListener: OnMenuClickListener

    companion object {
        const val SHARE_TYPE_SAVE = "save_image"
        const val SHARE_TYPE_FIND_FRIEND = "find_friend"
        const val SHARE_TYPE_DYNAMIC_SQUARE = "dynamic_square"
    }

    /**
     * Each button writes this before capturing, and processSavedFile reads it only after
     * permission is granted. The default selects the plain save branch.
     */
    private var shareType: String = SHARE_TYPE_SAVE

    fun setOnMenuClickListener(listener: OnMenuClickListener) {
        onMenuClickListener = listener
    }

    override fun onCreate() {
        super.onCreate()
        setupClickListeners()
        // The click listeners are attached before the request, so the buttons work even while the
        // data is still loading.
        loadMedalData()
    }

    private fun setupClickListeners() {
        // 保存图片
        dataBinding.tvSave.setOnClickListener {
            shareType = SHARE_TYPE_SAVE
            captureShareImage()
        }

        // 分享到家族
        dataBinding.tvShareFamily.setOnClickListener {
            shareType = SHARE_TYPE_FIND_FRIEND
            captureShareImage()
        }

        // 动态广场分享
        dataBinding.tvShareDynamic.setOnClickListener {
            shareType = SHARE_TYPE_DYNAMIC_SQUARE
            captureShareImage()
        }

        // 关闭
        dataBinding.tvClose.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_medalwall_share

    /**
     * One ViewModelStore is kept for the dialog's lifetime and cleared when the dialog is destroyed.
     */
    override val viewModelStore: ViewModelStore = ViewModelStore()

    override fun onDestroy() {
        super.onDestroy()
        viewModelStore.clear()
    }

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    private fun loadMedalData() {
        // Only a non-null data payload is bound. A successful response with no data leaves the
        // default views and the null share fields as they are.
        viewModel.shareMedalData(
            badgeId,
            rankLevel,
            object : ToastResponseCallback<MedalShareItem>(this) {
                override fun onSuccessful(response: GamResponse<MedalShareItem>) {
                    val item = response.data
                    if (item != null) {
                        bindShareItem(item)
                    }
                }
            })
    }

    private fun bindShareItem(item: MedalShareItem) {
        // 头像
        GlideKtxUtils.loadCircleUrlInView(this, item.headImgUrl, dataBinding.ivHead)

        // 勋章图标
        GlideKtxUtils.loadIcon(this, item.iconUrl, dataBinding.ivMedal)

        // 昵称
        dataBinding.tvName.text = item.nickname

        // 编号
        dataBinding.tvMedalNum.text = "第${item.badgeSeq}枚"

        // 全局编号
        dataBinding.tvGlobalSeq.text = "编号：${item.globalSeq}"

        // 殿堂名称
        dataBinding.tvGalleryMotto.text = item.hallName

        // 等阶名称
        dataBinding.tvLevelName.text = item.rankName

        // 等级
        dataBinding.tvLevel.text = "Lv${item.level}"

        // 首次获得
        dataBinding.tvFirstGet.text = DateFormatUtils.format(item.obtainTime, "yyyy.MM.dd")

        // 星尘值
        val starDust = item.starDust
        dataBinding.tvValue.text = "$starDust"

        // 分享文本和殿堂编码
        shareText = item.shareText
        // These are not displayed; they are kept for the family and moment share requests.
        hallCode = item.hallCode
    }

    private fun captureShareImage() {
        ToastUtil.toastShortMessage("保存图片中...")
        // requestSaveBitmap casts context to FragmentActivity, so this check is what keeps that
        // cast from failing.
        if (context !is FragmentActivity) {
            ToastUtil.toastShortMessage("保存失败")
            return
        }

        // This captures layoutCapture as it is currently drawn, so tapping before the data arrives
        // saves the unfilled layout.
        val bitmap = ConvertUtils.view2Bitmap(dataBinding.layoutCapture)
        // A view that has not been laid out can yield an empty or zero-size bitmap; it is rejected
        // here before any permission prompt.
        if (bitmap == null || bitmap.width <= 0 || bitmap.height <= 0) {
            ToastUtil.toastShortMessage("保存失败")
            return
        }

        requestSaveBitmap(bitmap)
    }

    private fun requestSaveBitmap(bitmap: Bitmap) {
        val permissionHelper = PermissionHelper.getInstance()
        val permissions = PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS
        // The explanation is shown first with the same permission list, then the actual request is
        // made.
        permissionHelper.showPermissionDes(context,
            "存储权限说明",
            "需要手机存储权限，以保证您能正常的从保存图片。",
            permissions)
        PermissionUtils2.requestPermissions(context as FragmentActivity?,
            object : PermissionUtils2.ForwardToSettingsCallback {

                // Only a grant continues the chain. Failure and explanation results do nothing, so
                // the user gets no further message after the saving toast.
                override fun onRequestSuccess() {
                    onStorageGranted(bitmap)
                }

                override fun onRequestFail() {}

                override fun onExplainResult(explanationDenied: List<String?>?) {}

                // This covers permissions that must now be enabled from system settings; a dialog
                // about storage is shown instead of saving.
                override fun onForwardToSettings(fail: List<String?>) {
                    DialogHelper.getInstance().showPermissionDialog(context, "存储")
                }
            },
            *permissions)
    }

    private fun onStorageGranted(bitmap: Bitmap) {
        processSavedFile(bitmap)
    }

    private fun processSavedFile(bitmap: Bitmap) {
        val file = ImageUtils.save2Album(bitmap,
            "medalwall_share",
            Bitmap.CompressFormat.PNG)
        // If the album save fails, no share branch runs and the dialog stays open.
        if (file == null || !file.exists()) {
            ToastUtil.toastShortMessage("失败")
            return
        }

        // Tracing a family tap: the type is FIND_FRIEND, so shareToFamily runs and the dialog
        // closes only after the server reports success. The other two branches close immediately.
        when (shareType) {
            SHARE_TYPE_SAVE -> {
                ToastUtil.toastShortMessage("保存成功")
                onMenuClickListener.onMenuClick(file.absoluteFile.toString())
                dismiss()
            }

            SHARE_TYPE_FIND_FRIEND -> {
                shareToFamily(file.absoluteFile.toString())
            }

            SHARE_TYPE_DYNAMIC_SQUARE -> {
                publishMoment(file.absoluteFile.toString())
                dismiss()
            }
        }
    }

    /**
     * 发布动态到动态广场
     */
    private fun publishMoment(imagePath: String?) {
        if (imagePath.isNullOrEmpty()) return

        // Values are nullable, so a missing shareText is stored as null rather than skipped.
        val params = ArrayMap<String, Any?>()
        params["userId"] = UserInfo.getInstance().userId
        params["description"] = shareText
        params["momentType"] = 4
        params["commentType"] = 0
        params["topicIds"] = ""

        // 添加位置信息
        val location: TencentLocation? = AppLocationManager.getLastLocation()
        // Coordinates are added only when a last known location exists; otherwise both keys are
        // absent.
        if (location != null) {
            params["latitude"] = location.latitude
            params["longitude"] = location.longitude
        }

        // 创建图片 Photo 对象
        val photo = Photo()
        photo.path = imagePath
        photo.width = 496
        photo.height = 524

        // 后台上传
        UploadTaskManager.getInstance().initWorkManager()
        UploadTaskManager.getInstance().enqueuePhotoUpload(arrayListOf<Photo>(photo), params)
    }

    /**
     * 分享到家族
     */
    private fun shareToFamily(path: String) {
        // A repeated tap within the fast-click window returns silently and sends no second
        // request.
        if (DoubleClickUtils.isFastDoubleClick()) return

        // 检查是否有家族
        if ((if (FamilyManager2.hasFamily())
                FamilyManager2.getFamilyWrap()
            else
                null) == null
        ) {
            showTipsDialog()
            return
        }

        // 构建请求参数
        val jsonObject = JSONObject()
        jsonObject.put("shareType", 2)

        //family id
        val familyWrap: FamilyWrap? =
            if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null
        val id: Int? = familyWrap?.family?.id
        // org.json's put with a null value removes the key, so a null family id, share text or
        // hall code is omitted from the JSON.
        jsonObject.put("familyId", id)
        jsonObject.put("content", shareText)
        jsonObject.put("hallCode", hallCode)
        viewModel.uploadDynamicPhoto(jsonObject,
            path,
            object : ToastResponseCallback<Empty>(this) {
                override fun onSuccessful(response: GamResponse<Empty>) {
                    // The dialog stays open when the response is not successful, so the user can
                    // retry.
                    if (response.isSuccessful) {
                        dismiss()
                    }
                }
            })
    }

    private fun showTipsDialog() {
        // While a tips dialog is showing, taps do nothing; otherwise a fresh instance is created
        // each time.
        if (tipsDialog != null && tipsDialog!!.isShow) return
        tipsDialog = MedalWallTipsDialog(context)
        XPopup.Builder(context).navigationBarColor(0xFF000000.toInt()).asCustom(tipsDialog).show()
    }
}
