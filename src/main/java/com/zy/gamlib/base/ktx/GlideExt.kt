@file:JvmName("GlideExtKt")

package com.zy.gamlib.base.ktx

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Glide bound to the lifecycle of the view's screen. */
fun View.glideWith(): RequestManager = Glide.with(this)

fun Fragment.glideWith(): RequestManager = Glide.with(this)

fun Activity.glideWith(): RequestManager = Glide.with(this)

/** Shows the image at [url] (relative paths resolved to the server). */
fun ImageView.loadImage(url: String?) {
    glideWith().load(url.toImageUrl()).into(this)
}
