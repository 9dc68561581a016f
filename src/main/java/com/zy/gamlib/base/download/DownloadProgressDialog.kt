/*
 * Shows a progress dialog with a bar, a percentage label and a title. The views are looked up once
 * at construction, so the update methods work as soon as the dialog exists.
 */
package com.zy.gamlib.base.download

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import com.zy.gamlib.R

class DownloadProgressDialog(context: Context) : Dialog(context) {

    private lateinit var progressBar: ProgressBar
    private lateinit var progressText: TextView
    private lateinit var titleText: TextView

    init {
        setContentView(R.layout.dialog_download_progress)
        // The back key and outside touches cannot close it, so only a dismiss() call from the
        // caller removes it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        progressBar = findViewById(R.id.progressBar)
        progressText = findViewById(R.id.progressText)
        titleText = findViewById(R.id.titleText)
    }

    /** 更新下载进度 */
    fun updateProgress(progress: Int) {
        progressBar.progress = progress
        progressText.text = "$progress%"
    }

    fun setTitleText(title: String) {
        titleText.text = title
    }
}
