/*
 * Bottom popup with camera, microphone, settings and close actions for a link session. The camera
 * and mic states are stored per logged-in user id in SharedPreferences and loaded in onCreate,
 * which also sets the icons. Each toggle flips its flag, updates the icon, saves the flag,
 * notifies linkingClickCallBack and dismisses.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import android.view.View
import com.bcm.hiface.R
import com.blankj.utilcode.util.SPUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.tencent.qcloud.tuicore.TUILogin
import com.zy.gamapp.databinding.DialogLinkActionBinding

class LinkActionDialog(context: Context) :
    BaseBottomPopWindow<DialogLinkActionBinding, String>(context) {
    var openCamera = false//默认关闭
    var openMic = true//默认开启
    /**
     * Optional; with no callback set, toggles are still saved and the icons still change.
     */
    var linkingClickCallBack: LinkingClickCallBack? = null

    private fun onCameraButtonClick(view: View) {
        openCamera = !openCamera
        refreshCameraIcon(openCamera)

        // The key is scoped by the TUILogin user id, so each account keeps its own camera state.
        SPUtils.getInstance(TUILogin.getUserId())
            .put("sp_live_link_camera_status", openCamera)

        linkingClickCallBack?.linkCamera(openCamera)

        dismiss()
    }

    private fun onMuteButtonClick(view: View) {
        // A stored true value for this key, read with a default of false, blocks the mute toggle.
        // A toast is shown, and the popup stays open with nothing changed.
        if (SPUtils.getInstance(TUILogin.getUserId())
                .getBoolean("sp_live_link_mic_anchor_status")
        ) {
            ToastUtil.toastShortMessage("无权限取消静音，请联系主播")
            return
        }
        openMic = !openMic
        refreshMuteIcon(openMic)

        SPUtils.getInstance(TUILogin.getUserId())
            .put("sp_live_link_mic_status", openMic)

        linkingClickCallBack?.linkMic(openMic)

        dismiss()
    }

    private fun onSettingButtonClick(view: View) {
        linkingClickCallBack?.linkSetting()

        dismiss()
    }

    private fun onCloseButtonClick(view: View) {
        // Close reports an empty string through the base class callback rather than
        // linkingClickCallBack.
        clickCallBack?.define("")
        dismiss()
    }

    /**
     * Public, and it also writes openMic, so callers outside the popup keep the field and the icon
     * in sync.
     */
    fun refreshMuteIcon(micOn: Boolean) {
        openMic = micOn
        dataBinding.tvMute.setCompoundDrawablesWithIntrinsicBounds(
            0,
            if (micOn) R.drawable.zentetec_link_mute_on else R.drawable.zentetec_link_mute_off,
            0,
            0
        )
    }

    override fun onCreate() {
        super.onCreate()
        dataBinding.tvClose.setOnClickListener {
            onCloseButtonClick(it)
        }

        dataBinding.tvCamera.setOnClickListener {
            onCameraButtonClick(it)
        }
        dataBinding.tvMute.setOnClickListener {
            onMuteButtonClick(it)
        }
        dataBinding.tvSetting.setOnClickListener {
            onSettingButtonClick(it)
        }

        // Stored values override the field defaults; when nothing is stored, the mic starts on
        // and the camera starts off.
        openMic = SPUtils.getInstance(TUILogin.getUserId())
            .getBoolean("sp_live_link_mic_status", true)
        // getBoolean without a default falls back to false, so the camera starts off.
        openCamera = SPUtils.getInstance(TUILogin.getUserId())
            .getBoolean("sp_live_link_camera_status")

        refreshMuteIcon(openMic)
        refreshCameraIcon(openCamera)
    }

    fun refreshCameraIcon(cameraOn: Boolean) {
        openCamera = cameraOn
        dataBinding.tvCamera.setCompoundDrawablesWithIntrinsicBounds(
            0,
            if (cameraOn) R.drawable.zentetec_link_video_open else R.drawable.zentetec_link_video_close,
            0,
            0
        )
    }

    override fun getImplLayoutId() = R.layout.dialog_link_action

}
