@file:JvmName("ImageModelKt")

package com.zy.gamapp.utils

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.zy.gamlib.base.ktx.toImageUrl
import java.io.File

/** What Glide loads for an image reference: a server path as a full URL (the CDN host swapped as ImageLoader2 does), a file on the phone and anything else as is. */
fun Any?.toImageModel(): Any? = ImageLoader2.resolveUrl(if (this is String && !File(this).isFile) this.toImageUrl() else this)

fun loadImage(host: Any, view: ImageView?, model: Any?) {
    if (view != null) ImageLoader.loadImage(host, view, model)
}

fun loadAvatar(host: Any, view: ImageView?, model: Any?) {
    if (view != null) ImageLoader.loadHeadImage(host, view, model)
}

fun Float.dpToPx(): Float = ConvertUtils.dp2px(this).toFloat()
