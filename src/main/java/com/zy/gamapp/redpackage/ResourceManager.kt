/*
 * Prefetches remote images and animations into Glide's caches at most once per ResourceManager
 * instance, reached through the single shared instance from getInstance. prepareAppResource checks
 * an in-memory flag and then starts a background job. That job first reads a persisted boolean and
 * returns early when it is set, skipping every later step. Otherwise it collects the repository's
 * resource URLs and queues four path variants of each one. It then writes the boolean, loads eight
 * SVGA modal animations and queues the badge images whose addresses getRightUrl builds.
 */
package com.zy.gamapp.redpackage

import android.annotation.SuppressLint
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.svga.glide.SVGAImageViewDrawableTarget
import com.zy.gamapp.base.toBaseImagePath
import com.zy.gamapp.base.toMirrorMsgImagePath
import com.zy.gamapp.base.toMsgImagePath
import com.zy.gamapp.m.GlobalGamRepository
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.glide.GlideRequests
import com.zy.gamlib.base.ktx.launchInBackground
import storage.CacheStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import java.io.File

class ResourceManager {
    /**
     * Set before the background job starts, so any later call on this instance returns at once,
     * whatever that job's outcome.
     */
    private var prepared = false

    class DownloadTarget : SimpleTarget<File>() {
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            // Only warming Glide's disk cache; the file itself is not used.
        }
    }

    @SuppressLint("CheckResult")
    private fun downloadResource(url: String) {
        LogUtils.e("downloadResource:$url")
        // Glide is bound to the application context, so these downloads are tied to no screen's
        // lifecycle.
        Glide.with(BaseApplication.appContext)
            .load(url)
            .downloadOnly(DownloadTarget())
    }

    /**
     * Listed levels use a per-level folder with sub as the file name, and any other level uses its
     * own number as the file name, ignoring sub. For example, level 11 with sub 3 gives file 1,
     * level 18 with sub 8 gives file 7, and level 4 gives file 4.
     */
    fun getRightUrl(level: Int, sub: Int): String {
        return when (level) {
            1 -> "https://files.example/decorate/noble/right/1/" + sub + ".png"
            2 -> "https://files.example/decorate/noble/right/2/" + sub + ".png"
            3 -> "https://files.example/decorate/noble/right/3/" + sub + ".png"
            8 -> "https://files.example/decorate/noble/right/8/" + sub + ".png"
            9 -> "https://files.example/decorate/noble/right/9/" + sub + ".png"
            11 -> "https://files.example/decorate/noble/right/11/" + (if (sub < 5) 1 else sub) + ".png"
            13 -> "https://files.example/decorate/noble/right/13/" + sub + ".png"
            15 -> "https://files.example/decorate/noble/right/15/" + sub + ".png"
            18 -> "https://files.example/decorate/noble/right/18/" + (sub - 1) + ".png"
            else -> "https://files.example/decorate/noble/right/" + level + ".png"

        }
    }

    fun prepareAppResource() {
        if (prepared) {
            return
        }
        prepared = true
        launchInBackground {

            // Skip everything once the red package covers have been cached
            val prepared =
                CacheStore.getInstance().getBoolean("red_package_cover_cache", false)
            if (prepared) {
                return@launchInBackground
            }

            GlobalGamRepository.getInstance().getResources()
                .catch {
                    it.printStackTrace()
                }.collect {
                    it.data?.urls?.forEach {
                        // Each URL starting with "http" queues the original plus the three paths
                        // derived by the path extension functions.
                        if (it.startsWith("http")) {
                            downloadResource(it)
                            downloadResource(it.toBaseImagePath())
                            downloadResource(it.toMirrorMsgImagePath())
                            downloadResource(it.toMsgImagePath())
                        }
                    }
                    Thread.sleep(4000)
                    // downloadOnly works asynchronously, so the marker records that requests were
                    // issued, not that they finished.
                    CacheStore.getInstance().putBoolean("red_package_cover_cache", true)
                }


            for (level in 1..8) {
                // Each animation uses its own URL as the cache key and goes into a detached
                // ImageView built on the current top activity.
                val modal =
                    "https://assets.example/decorate/noble/modal/$level.svga"
                (Glide.with(BaseApplication.appContext) as GlideRequests).asSvga().load(modal).cacheKey(modal)
                    .into(SVGAImageViewDrawableTarget(ImageView(ActivityUtils.getTopActivity())))
            }

            for (level in 1..23) {
                // Levels below 5 use sub 1 and the rest use sub 8, so level 18 gives file 7 and
                // level 12 gives file 12.
                val url =
                    getRightUrl(level, if (level < 5) 1 else 8)
                LogUtils.e("download resource url:$url")
                downloadResource(url)
            }
            delay(3000)

        }

    }

    companion object {
        @JvmStatic
        fun getInstance(): ResourceManager {
            return instance
        }

        private val instance = ResourceManager()
    }
}
