/*
 * Runs the room screen's background chores for a fragment: a dismissible banner asking for
 * notifications, a periodic online-time report, a room refresh after long pauses, and avatar
 * picking, cropping, compressing and uploading. Online time is measured by comparing startTime
 * with the elapsed-realtime clock. reportOnlineTime sends the seconds since startTime, and
 * ElapsedReportCallback then resets startTime and re-arms a 60-second Handler task, so reports
 * form a chain. onPaused cancels that task and saves the span; onResumed shifts startTime past the
 * paused gap and restarts the chain. Avatar work goes requestStoragePermission, launchImagePicker,
 * the crop launcher, onCropResult, then uploadAvatar.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.tencent.liteav.login.UserInfo
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.yalantis.ucrop.UCrop
import com.zy.gamapp.AppLifecycleTracker
import com.zy.gamapp.base.getViewLifecycleOwnerSafe
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.base.visible
import com.zy.gamapp.databinding.LayoutNotifyOpenBinding
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.service.CallForegroundService
import com.zy.gamapp.service.ServiceEvent
import com.zy.gamapp.ui.lantaren.TalkLiveRoomActivity
import com.zy.gamapp.ui.lantaren.VoicePartyViewModel
import com.zy.gamapp.ui.lantaren.bean.KtvSync
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import com.zy.gamapp.utils.MediaCompressor
import com.zy.gamlib.base.PermissionHelper
import com.zy.gamapp.base.gone
import com.zy.gamlib.base.ktx.runOnMainAction
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.gamlib.web.PhotoPicker
import org.greenrobot.eventbus.EventBus
import me.jessyan.autosize.utils.AutoSizeUtils
import app.upload.CosUploader2
import java.io.File

class RoomRuntimeDelegate(
    private val fragment: Fragment,
    private val binding: FragmentRoomTalkLiveBaseBinding,
    private val handler: Handler,
    private val viewModel: VoicePartyViewModel,
    private val roomIdProvider: () -> String,
    private val partyTitleProvider: () -> String,
    internal val setLantaRenInfo: (LantaRenInfo) -> Unit,
    internal val applyXianShouRoundInfo: (LantaRenInfo) -> Unit,
    private val refreshSeatList: () -> Unit,
    private val updateInfo: (String, String, String) -> Unit,
    internal val syncKtvState: ((KtvSync) -> Unit)?
) {
    /**
     * Elapsed-realtime millis at which the current reporting span began. A value of 0 means not
     * started, which startTiming relies on.
     */
    var startTime: Long = 0
        internal set
    /**
     * Holds null before any pause, -1 after the first pause, and an elapsed-realtime timestamp
     * after later pauses.
     */
    private var pausedAt: Long? = null
    /**
     * Milliseconds of the span already counted at the pause, which onResumed uses to rebuild
     * startTime.
     */
    private var elapsedAtPause: Long = 0
    /**
     * Inflated lazily by showNotifyBanner. When it is non-null, onResumed treats the banner as
     * shown.
     */
    private var notifyBinding: LayoutNotifyOpenBinding? = null

    fun showNotifyBanner() {
        if (NotificationUtils.areNotificationsEnabled()) {
            return
        }
        // Wall-clock time of the last close tap, or 0 if the banner was never closed.
        val lastCloseTime = SPUtils.getInstance()
            .getLong("sp_close_notify_time1", 0L)
        // A close tap earlier today keeps the banner hidden until the day changes.
        if (TimeUtils.isToday(lastCloseTime)) {
            notifyBinding?.root?.gone()
            return
        }
        // The banner is inflated once into notifyOpenContainer; later calls only make it visible
        // again.
        if (notifyBinding == null) {
            notifyBinding = LayoutNotifyOpenBinding.inflate(
                LayoutInflater.from(fragment.requireContext()),
                binding.notifyOpenContainer,
                true
            ).apply {
                openBtn.setOnSingleClickListener(OpenNotifyClickListener)
                // Stores the close time in wall-clock millis so that the isToday check above can
                // suppress the banner.
                closeBtn.setOnSingleClickListener {
                    SPUtils.getInstance()
                        .put("sp_close_notify_time1", System.currentTimeMillis())
                    notifyBinding!!.root.gone()
                }
                title.text = "打开通知"
                content.text = "更稳连麦，减少异常掉线"
            }
        }
        notifyBinding?.root?.visible()
    }

    fun clearNotifyBinding() {
        // Also cancels any queued online-time report.
        handler.removeCallbacks(onlineTimeReportTask)
        notifyBinding = null
    }

    fun startTiming() {
        // Sets the clock only once: if startTime is already 5000, a later call leaves it at 5000.
        if (startTime == 0L) {
            startTime = SystemClock.elapsedRealtime()
        }
    }

    fun onCropResult(resultCode: Int, resultData: Intent?) {
        // Cancelled or empty crop results are dropped.
        if (resultCode != Activity.RESULT_OK || resultData == null) {
            return
        }
        val cropUri: Uri? = UCrop.getOutput(resultData)
        // Turns the cropped Uri into a file, compresses it, and hands the result to uploadAvatar,
        // which ignores a null file.
        uploadAvatar(MediaCompressor.compressToFile(fragment.requireContext(), cropUri?.let { UriUtils.uri2File(it) }))
    }

    fun reportOnlineTime() {
        // Without a view lifecycle owner, nothing is sent and no new report is queued, so the
        // chain stops here.
        val owner = fragment.getViewLifecycleOwnerSafe() ?: return
        // Whole seconds since startTime; for example, 65,400 ms gives 65.
        val elapsed = ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt()
        // Spans under 5 seconds are not sent. The retry a minute later keeps the same startTime,
        // so the span keeps growing.
        if (elapsed < 5) {
            scheduleOnlineTimeReport()
            return
        }
        viewModel.uploadPartyOnlineTime(
            roomIdProvider.invoke(),
            elapsed,
            ElapsedReportCallback(owner, this)
        )
    }

    fun onPaused() {
        // The first pause is only marked with -1; later pauses keep their time
        pausedAt = if (pausedAt == null) -1L else SystemClock.elapsedRealtime()
        // Saves the span so far; for example, startTime 10,000 at now 70,000 stores 60,000 ms.
        elapsedAtPause = SystemClock.elapsedRealtime() - startTime
        // Stops the report chain while paused; onResumed restarts it through reportOnlineTime.
        handler.removeCallbacks(onlineTimeReportTask)
    }

    fun onResumed() {
        // Runs once notifications are enabled and the banner exists: the foreground service
        // receives ServiceEvent 2 with the party title, and the banner is hidden.
        if (notifyBinding != null && NotificationUtils.areNotificationsEnabled()) {
            if (ServiceUtils.isServiceRunning(CallForegroundService::class.java)) {
                EventBus.getDefault().post(ServiceEvent(2, partyTitleProvider.invoke()))
            } else {
                // When the service is only now being started, the event is posted after 2 seconds
                // instead of right away.
                CallForegroundService.start(fragment.requireActivity())
                handler.postDelayed({
                    EventBus.getDefault().post(ServiceEvent(2, partyTitleProvider.invoke()))
                }, 2000L)
            }
            notifyBinding?.root?.gone()
        }
        val now = SystemClock.elapsedRealtime()
        // A pause longer than 30 seconds reloads the seats and the room info. The -1 marker from
        // the first pause never triggers this.
        if (pausedAt != null && pausedAt != -1L && now - pausedAt!! > 30_000L) {
            refreshSeatList.invoke()
            refreshRoomInfo()
        }
        // Rebuilds startTime so the paused gap is not counted; for example, elapsedAtPause 60,000
        // at now 200,000 gives 140,000.
        if (elapsedAtPause > 0) {
            startTime = SystemClock.elapsedRealtime() - elapsedAtPause
            elapsedAtPause = 0L
        }
        // Restarts the chain at once; if the span is under 5 seconds, this only queues the next
        // attempt.
        reportOnlineTime()
    }

    fun refreshRoomInfo() {
        // Skipped when there is no view lifecycle owner; RoomInfoCallback applies the result.
        val owner = fragment.getViewLifecycleOwnerSafe() ?: return
        viewModel.getPartyInfo(
            roomIdProvider.invoke(),
            RoomInfoCallback(owner, this)
        )
    }

    fun requestStoragePermission(cropRegisterActivity: ActivityResultLauncher<Intent>) {
        // Shows the storage explanation before the system permission request is made.
        PermissionHelper.getInstance().showPermissionDes(
            fragment.requireContext(),
            "存储权限说明",
            "需要开启存储权限，以保证您能正常选择照片和视频。",
            PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS
        )
        PermissionUtils2.requestPermissions(
            fragment,
            object : PermissionUtils2.ForwardToSettingsCallback {
                override fun onRequestSuccess() {
                    // Once permission is granted, opens the cropping picker, whose result comes
                    // back through the given launcher.
                    this@RoomRuntimeDelegate.launchImagePicker(cropRegisterActivity)
                }

                override fun onForwardToSettings(deniedList: MutableList<String>) {
                    // Builds the label for the settings dialog. Only the write-storage permission
                    // adds text, so other denials leave a single space.
                    var permissionName = " "
                    for (permission in deniedList) {
                        if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                            permissionName += "存储"
                        }
                    }
                    DialogHelper.getInstance()
                        .showPermissionDialog(fragment.requireContext(), permissionName)
                }

                override fun onExplainResult(deniedList: MutableList<String>) {
                }

                override fun onRequestFail() {
                }
            },
            *PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS
        )
    }

    private fun launchImagePicker(resultLauncher: ActivityResultLauncher<Intent>) {
        // Requests a 1:1 crop sized 200 dp in each dimension, converted to pixels.
        PhotoPicker.getInstance().cropForResult(
            fragment.requireActivity(),
            resultLauncher,
            1,
            1,
            AutoSizeUtils.dp2px(fragment.requireContext(), 200f),
            AutoSizeUtils.dp2px(fragment.requireContext(), 200f)
        )
    }

    // Reports online time while the room is on top and the app in front; otherwise checks again later
    private val onlineTimeReportTask = Runnable {
        if (ActivityUtils.getTopActivity() is TalkLiveRoomActivity && AppLifecycleTracker.inForeground) {
            reportOnlineTime()
        } else {
            scheduleOnlineTimeReport()
        }
    }

    internal fun scheduleOnlineTimeReport() {
        // Each call posts the same Runnable 60 seconds out. Handler.removeCallbacks in onPaused
        // and clearNotifyBinding drops every queued post of it.
        handler.postDelayed(onlineTimeReportTask, 60_000L)
    }

    fun scheduleShowBanner() {
        // Waits one second before checking whether to show the banner.
        handler.postDelayed({ showNotifyBanner() }, 1000L)
    }

    private fun uploadAvatar(photo: File?) {
        // A null file from compression ends the upload here.
        photo ?: return
        CosUploader2.getInstance()
            .uploadFile(photo, object : CosUploader2.UploadResultListener {
                override fun cosUploadSuccess(accessUrl: String) {
                    // Sends the avatar field, the current user id and the uploaded URL through
                    // runOnMainAction with this fragment.
                    runOnMainAction(fragment) {
                        updateInfo.invoke(
                            "avatar",
                            UserInfo.getInstance().userId,
                            accessUrl
                        )
                    }

                }

                override fun cosUploadSuccess(urls: MutableList<String>?) {
                }

                override fun cosUploadFail() {

                }
            })
    }
}
