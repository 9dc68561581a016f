/*
 * Receives the upload results for compressed emoticon pictures and forwards them to the activity
 * on its main thread. Every callback hides the activity's loading indicator. Only the list-success
 * callback with at least one URL then calls uploadEmoticon.
 */
package com.zy.gamapp.ui.emoticon

import app.upload.CosUploader2
import com.zy.gamlib.base.ktx.runOnMainAction
import java.io.File

class EmoticonActivityCompressPicturesOnDoneClosure1x1(
    private val activity: EmoticonActivity,
    private val mList: List<File>
) : CosUploader2.UploadResultListener {

    override fun cosUploadSuccess(accessUrl: List<String>) {
        runOnMainAction(activity) { activity.hideLoading() }
        if (accessUrl.isNotEmpty()) {
            // Only the first picture and its uploaded URL are used
            runOnMainAction(activity) { activity.uploadEmoticon(mList[0], accessUrl[0]) }
        }
    }

    override fun cosUploadSuccess(accessUrl: String) {
        runOnMainAction(activity) { activity.hideLoading() }
    }

    override fun cosUploadFail() {
        runOnMainAction(activity) { activity.hideLoading() }
    }
}
