/*
 * Runs the network requests behind a medal detail page and delivers each result to a callback
 * supplied by the caller. Each request method starts a coroutine on the IO dispatcher in
 * viewModelScope and collects a repository Flow. A catch handler and a collector, both built
 * around the same callback, take the failures and emissions. Sharing a photo takes two steps:
 * uploadDynamicPhoto sends the file to CosUploader2, then CosUploadCallback puts the returned URL
 * into the JSON and calls shareToFamily. The view model also shows one new-record dialog at a
 * time.
 */
package com.zy.gamapp.ui.mine.medalwall

import android.content.Context
import android.util.ArrayMap
import com.blankj.utilcode.util.ThreadUtils
import com.bcm.hiface.R
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.BadgeDetailUIState
import com.zy.gamapp.model.responseBean.BadgeListItem
import com.zy.gamapp.model.responseBean.MedalShareItem
import com.zy.gamapp.model.responseBean.MedalWallGallery
import com.zy.gamapp.network.model.Empty
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import app.upload.CosUploader2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class MedalWallDetailViewModel : BaseViewModel() {

    /**
     * Each request method below goes through this repository, so all calls from one view model
     * share it.
     */
    private val repository = MedalWallRepository()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    private var defaultMedal = "galaxy_heart"
    val badgeList: ArrayList<BadgeListItem> = ArrayList()

    /**
     * Last dialog created by showNewRecordDialog, kept so a second call can see whether it is
     * still on screen.
     */
    private var newRecordDialog: MedalWallNewRecordDialog? = null


    fun showNewRecordDialog(context: Context, badgeList: List<BadgeListItem>) {
        // If the earlier dialog is still showing, the call returns and the new badgeList is
        // dropped, not merged.
        newRecordDialog?.also {
            if (it.isShow) return
        }
        // Otherwise a fresh dialog replaces the reference, even when the old one was only
        // dismissed and not destroyed.
        newRecordDialog = MedalWallNewRecordDialog(context).apply {
            setBadgeList(badgeList)
        }
        // Captures this particular dialog so the observer clears the field only if it still points
        // at it; a destroy from an older host cannot null a newer dialog.
        val shownDialog = newRecordDialog
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // On destroy the observer removes itself. If the context is not a LifecycleOwner,
                // no observer is added and the reference stays until the next call replaces it.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    if (newRecordDialog === shownDialog) newRecordDialog = null
                }
            }
        })
        // Shows the dialog stored in the field, which is the one just built.
        XPopup.Builder(context).navigationBarColor(R.color.black).asCustom(newRecordDialog).show()
    }

    // Once the photo is uploaded, its URL is attached to the data and shared to the family.
    private class CosUploadCallback(
        private val data: JSONObject,
        private val model: MedalWallDetailViewModel,
        private val callback: ToastResponseCallback<Empty>
    ) : CosUploader2.UploadResultListener {
        /**
         * Stores the map under "expand" as a JSON string, not a nested object, and mutates the
         * caller's JSONObject before it is shared.
         */
        override fun cosUploadSuccess(url: String?) {
            val expand = ArrayMap<String, String?>().apply {
                put("pictureUrl", url)
                put("button", "去看看")
            }
            val gson = Gson()
            data.put("expand", gson.toJson(expand))
            // Chains straight into the share request, so the caller's callback hears only about
            // the share, never about the upload itself.
            model.shareToFamily(data, callback)
        }

        /**
         * The toast is posted to the UI thread whatever thread the uploader calls back on; the
         * caller's callback is not invoked on this path.
         */
        override fun cosUploadFail() {
            ThreadUtils.runOnUiThread {
                showUploadFailedToast()
            }
        }

        override fun cosUploadSuccess(urls: MutableList<String>?) {

        }

        companion object {
            private fun showUploadFailedToast() {
                ToastUtil.toastShortMessage("上传失败，请重试")
            }
        }
    }

    fun uploadDynamicPhoto(
        data: JSONObject,
        dynamicPhotoPath: String,
        liveRequestCallback: ToastResponseCallback<Empty>
    ) {
        val imgFile = File(dynamicPhotoPath)
        // When no file exists at the path, nothing is uploaded and the callback is never called.
        if (imgFile.exists()) {
            CosUploader2.getInstance()
                .uploadFile(imgFile, CosUploadCallback(data, this, liveRequestCallback))
        }
    }

    fun getSingleMedal(
        badgeId: Long,
        level: Int,
        liveRequestCallback: ToastResponseCallback<Empty>
    ) {
        // Coroutines launched here end only when they finish or when viewModelScope is cancelled
        // with the view model; callers get no handle to cancel them.
        viewModelScope.launch(Dispatchers.IO) {
            // A failure goes to the catch handler and each emission to the collector. Both
            // receive the same callback.
            repository.getSingleMedal(badgeId, level)
                .catch(MedalWallDetailViewModelGetSingleMedalClosure1x1(liveRequestCallback))
                .collect(GetSingleMedalEmitter(liveRequestCallback))
        }
    }

    fun queryMedalDetail(
        badgeId: Long,
        userId: String,
        liveRequestCallback: ToastResponseCallback<BadgeDetailUIState>
    ) {
        // Same request pattern as getSingleMedal, typed to the detail state.
        viewModelScope.launch(Dispatchers.IO) {
            repository.queryMedalDetail(badgeId, userId)
                .catch(MedalWallDetailViewModelQueryMedalDetailClosure1x1(liveRequestCallback))
                .collect(QueryMedalDetailEmitter(liveRequestCallback))
        }
    }

    fun queryMedalWallGallery(
        hallCode: String,
        userId: String,
        liveRequestCallback: ToastResponseCallback<MedalWallGallery>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.queryMedalWallGallery(hallCode, userId)
                .catch(MedalWallDetailViewModelQueryMedalWallGalleryClosure1x1(liveRequestCallback))
                .collect(QueryMedalWallGalleryEmitter(liveRequestCallback))
        }
    }

    fun shareMedalData(
        badgeId: Long,
        level: Int,
        liveRequestCallback: ToastResponseCallback<MedalShareItem>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.shareMedalData(badgeId, level)
                .catch(MedalWallDetailViewModelShareMedalDataClosure1x1(liveRequestCallback))
                .collect(ShareMedalDataEmitter(liveRequestCallback))
        }
    }

    /**
     * Sends the JSON as given; after a photo upload, it already carries the "expand" entry.
     */
    fun shareToFamily(
        data: JSONObject,
        liveRequestCallback: ToastResponseCallback<Empty>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.shareToFamily(data)
                .catch(MedalWallDetailViewModelShareToFamilyClosure1x1(liveRequestCallback))
                .collect(ShareToFamilyEmitter(liveRequestCallback))
        }
    }

    fun unSnatchMedal(
        badgeId: Long,
        level: Int,
        liveRequestCallback: ToastResponseCallback<Empty>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.unSnatchMedal(badgeId, level)
                .catch(MedalWallDetailViewModelUnSnatchMedalClosure1x1(liveRequestCallback))
                .collect(UnSnatchMedalEmitter(liveRequestCallback))
        }
    }

    /**
     * Follows the same launch, catch and collect pattern as every request above.
     */
    fun wearMedal(badgeId: Long, level: Int, liveRequestCallback: ToastResponseCallback<Empty>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.wearMedal(badgeId, level)
                .catch(MedalWallDetailViewModelWearMedalClosure1x1(liveRequestCallback))
                .collect(WearMedalEmitter(liveRequestCallback))
        }
    }
}
