/*
 * A dialog that asks the user to upload an avatar and takes part in PopManager's pop queue as a
 * PopItem. showDialog needs a FragmentManager from setFragmentAndTag. Without one, or once state
 * is saved, it reports itself dismissed at once so the queue can move on. The isShowing and
 * isDismissed flags make onPopClosed report a real close at most once. The lifecycle observer set
 * by attachLifecycleOwner removes the pop from the queue when its owner is destroyed. Tapping
 * upload requests storage permission and then opens the cropping photo picker.
 */
package com.zy.gamapp.ui.mine.minefragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bcm.hiface.R
import com.tencent.liteav.login.UserInfo
import com.tencent.liteav.showlive.ui.common.LiveConstants
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.databinding.DialogUploadHeadBinding
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.ui.home.HomeActivity
import com.zy.gamapp.utils.PointReporter
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.PermissionHelper
import com.zy.gamlib.base.popmanager.PopItem
import com.zy.gamlib.base.popmanager.PopManager
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.gamlib.web.PhotoPicker
import me.jessyan.autosize.utils.AutoSizeUtils

class UploadHeadDialogFragment : BaseDialogFragment<DialogUploadHeadBinding>(), PopItem, LifecycleEventObserver {

    /**
     * Reverses natural order so higher priority sorts first. For example, with this at 2 and other
     * at 5, the result is 5.compareTo(2) = 1, which places this after the other pop.
     */
    override fun compareTo(other: PopItem): Int =
        other.priority.compareTo(priority)

    override var priority: Int = 2

    private var lifecycleOwner: LifecycleOwner? = null
    private var fragmentManager: FragmentManager? = null
    private var dialogTag: String = "UploadHeadDialogFragment"
    /**
     * isShowing is set when a show is attempted; isDismissed latches after onPopClosed has
     * reported the close.
     */
    private var isShowing = false
    private var isDismissed = false

    /**
     * Filled with "source" in initView before the show event, then reused by every click event.
     */
    val statsParams = HashMap<String, String>()


    override fun createDialogView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        myBinding = DialogUploadHeadBinding.inflate(inflater, container, false)
        return myBinding!!.root
    }

    override fun initView(view: View) {
        // 设置头像（根据性别）
        val ivAvatar = view.findViewById<ImageView>(R.id.ivAvatar)
        if (UserInfo.getInstance().isMan) {
            ivAvatar.setImageResource(R.drawable.upload_head_male)
        } else {
            ivAvatar.setImageResource(R.drawable.upload_head_female)
        }

        // 上传头像按钮
        view.findViewById<TextView>(R.id.btnUploadAvatar).setOnClickListener { v: View? ->
            if (LiveConstants.isInLive) {
                ToastUtil.toastShortMessage("正在观看直播中，暂无法使用")
            } else {
                requestPermission()
            }
            PointReporter.reportEvent("avatarupload_popup_click", statsParams)
        }

        // 关闭按钮
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { v: View? -> dismiss() }
        //曝光点

        if (requireActivity() is HomeActivity) {
            // The source is "mepage" when the host is HomeActivity and "theirprofile" for any
            // other activity.
            statsParams["source"] = "mepage"
        } else {
            statsParams["source"] = "theirprofile"
        }

        PointReporter.reportEventWithParams("avatarupload_popup_show", statsParams)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports the close first, then drops the observer and the manager reference. A later
        // showDialog on this instance would take the early-return path.
        onPopClosed()
        removeLifecycleObserver()
        fragmentManager = null
    }

    /**
     * 处理弹窗关闭逻辑
     */
    fun onPopClosed() {
        // Reports only after a show was attempted, and only once. A dismiss without a prior
        // showDialog reports nothing.
        if (isShowing && !isDismissed) {
            isDismissed = true
            isShowing = false
            val popManager = PopManager.getInstance()
            if (popManager != null) {
                popManager.onPopDismissed(popName())
            }
        }
    }

    /**
     * 移除生命周期监听
     */
    fun removeLifecycleObserver() {
        if (lifecycleOwner != null) {
            lifecycleOwner!!.lifecycle.removeObserver(this)
            lifecycleOwner = null
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // On destroy the pop is removed from the queue rather than reported as dismissed, and both
        // references are released.
        if (event == Lifecycle.Event.ON_DESTROY) {
            val popManager = PopManager.getInstance()
            if (popManager != null) {
                popManager.removePop(popName())
            }
            removeLifecycleObserver()
            fragmentManager = null
        }
    }

    /**
     * 设置生命周期拥有者
     */
    fun attachLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        // Detaching any previous owner first keeps at most one lifecycle observing this dialog.
        removeLifecycleObserver()
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun hostContext(): Context? {
        // Falls back to context when there is no activity; both are null once the fragment is
        // detached.
        return activity ?: context
    }

    override fun dismissSafely() {
        // Dismisses even after the host has saved its state, when plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    fun setFragmentAndTag(fragmentManager: FragmentManager, tag: String) {
        this.fragmentManager = fragmentManager
        this.dialogTag = tag
    }


    fun requestPermission() {
        // Shows the storage explanation text first, then starts the request with the same
        // permission list.
        PermissionHelper.getInstance().showPermissionDes(
            context,
            "存储权限说明",
            "需要手机存储权限，以保证您能正常的从手机选取和上传合适的照片。",
            PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS
        )
        PermissionUtils2.requestPermissions(
            requireActivity(), object : PermissionUtils2.ForwardToSettingsCallback {
                override fun onRequestSuccess() {
                    openImagePicker()
                }

                override fun onRequestFail() {
                }

                override fun onForwardToSettings(deniedList: MutableList<String>) {
                            //说明被永久禁止，且没有开启
                    DialogHelper.getInstance()
                        .showPermissionDialog(
                            getContext(),
                            "存储"
                        )
                }

                override fun onExplainResult(deniedList: MutableList<String>) {
                }
            }, *PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS
        )
    }


    override fun showDialog() {
        val fm = fragmentManager
        // show would throw after state is saved, so this path reports a dismissal instead of
        // showing.
        if (fm == null || fm.isStateSaved) {
            isShowing = false
            val popManager = PopManager.getInstance()
            if (popManager != null) {
                popManager.onPopDismissed(popName())
            }
            return
        }
        // isShowing is set before show so that a dismiss during showing still passes onPopClosed's
        // guard. If show throws, the flag is cleared and the pop is reported closed.
        isShowing = true
        val result = runCatching { show(fm, dialogTag) }
        if (result.isFailure) {
            isShowing = false
            PopManager.getInstance()?.onPopDismissed(popName())
        }
    }

    /**
     * 打开图片选择器
     * 使用 PhotoPicker 选择照片
     */
    private fun openImagePicker() {
        // Passes 1 and 1, then 200dp converted to pixels for both of the last two arguments.
        PhotoPicker.getInstance().cropAndStart(
            requireActivity(),
            1,
            1,
            AutoSizeUtils.dp2px(getContext(), 200f),
            AutoSizeUtils.dp2px(getContext(), 200f)
        )
    }

    override fun popName(): String = "UploadHeadDialogFragment"

    /**
     * Reads the actual dialog window state, independent of the isShowing flag.
     */
    override fun isPopShowing(): Boolean = dialog != null && dialog!!.isShowing()

    companion object {
        fun newInstance(): UploadHeadDialogFragment {
            val args = Bundle()
            val fragment = UploadHeadDialogFragment()
            fragment.setArguments(args)
            return fragment
        }

    }
}
