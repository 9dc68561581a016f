/*
 * Configures Glide. It picks the default bitmap decode format from the device memory state and
 * registers SVGA support backed by a cache folder under the app's files directory.
 */
package com.zy.gamlib.base.glide

import android.app.ActivityManager
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.svga.glide.SVGAGlideEx
import java.io.File

@GlideModule
class CustomGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // If the service is not an ActivityManager, no default options are set and Glide keeps its
        // own format.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        // 低内存时使用 RGB_565 解码以减少内存占用
        val requestOptions = RequestOptions()
            .format(
                if (memoryInfo.lowMemory) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888
            )
        // lowMemory is sampled once, when Glide is built, so the chosen format holds for the rest
        // of the process.
        builder.setDefaultRequestOptions(requestOptions)
    }

    override fun isManifestParsingEnabled(): Boolean {
        // Turns off manifest scanning, so only this annotated module configures Glide.
        return false
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        LogUtils.i("registerComponents")
        // Gives the path <filesDir>/glide-svga.
        val cachePath = context.filesDir.absolutePath + File.separatorChar + "glide-svga"
        SVGAGlideEx.register(glide, registry, cachePath)
    }
}
