/*
 * Builds Glide requests for thumbnails, badge icons, and circular, rounded-corner, GIF, icon and
 * plain images, each with its own placeholder, disk cache strategy, sizing and transformations.
 * Every loader puts its result into an ImageView, except buildThumbRequest, which returns an
 * unstarted builder sized to 80dp, and preloadBadgeIcon, which only fills caches. The core loaders
 * take a RequestManager; the Activity, View and Fragment helpers get one through glideWith and
 * forward their arguments, several first turning a null model into an empty string. The badge and
 * icon loaders attach a listener that starts animatable drawables.
 */
package com.zy.gamapp.utils

import android.app.Activity
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import com.bcm.hiface.R
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zy.gamapp.base.ifNull
import com.zy.gamapp.widgets.RoundedCornersTransformation
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.glideWith
import com.blankj.utilcode.util.ConvertUtils

import me.jessyan.autosize.utils.AutoSizeUtils

object GlideKtxUtils {

    // ---------------- thumb 请求 ----------------
    @JvmStatic
    fun buildThumbRequest(view: View, url: Any?): RequestBuilder<Drawable> =
        view.glideWith()
            .load(url)
            .error(R.mipmap.zentetec_ic_loading_square)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.zentetec_ic_loading_square)
            .dontTransform()
            .priority(Priority.HIGH)
            .override(ConvertUtils.dp2px(80f))

    // ---------------- 徽章图标 ----------------
    @JvmStatic
    fun preloadBadgeIcon(requestManager: RequestManager, url: Any?, animate: Boolean) {
        // 80dp is converted to pixels and used for both sides, and a null url becomes an empty
        // string before toImageModel. DATA caches the fetched source bytes, so loadBadgeIcon can
        // reuse them from disk even though it asks for SIZE_ORIGINAL rather than this size.
        val targetSize = AutoSizeUtils.dp2px(BaseApplication.appContext, 80f)
        val imageRequest = requestManager
            .load(url.ifNull { "" }.toImageModel())
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .priority(Priority.HIGH)
            .override(targetSize, targetSize)
        if (!animate) {
            imageRequest.dontAnimate()
        }
        // preload decodes into Glide's caches without a view, so nothing is displayed.
        imageRequest.preload()
    }

    /**
     * Uses the same DATA disk strategy as preloadBadgeIcon, so a badge preloaded earlier loads
     * from its cached source bytes.
     */
    @JvmStatic
    fun loadBadgeIcon(
        view: View,
        url: Any?,
        target: ImageView,
        @DrawableRes placeholderRes: Int = R.drawable.zentetec_ic_loading_small,
        enableAnimation: Boolean = true,
    ) {
        val request = view.glideWith()
            .load(url.ifNull { "" }.toImageModel())
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .priority(Priority.HIGH)
            .override(Target.SIZE_ORIGINAL)
            .listener(createAnimatableListener())
        // dontAnimate makes Glide decode animated sources as a static image, so with
        // enableAnimation false the listener finds nothing Animatable to start.
        if (!enableAnimation) {
            request.dontAnimate()
        }
        request.into(target)
    }

    // ---------------- 圆形图片 ----------------
    @JvmStatic
    fun loadCircleImage(requestManager: RequestManager, model: Any?, target: ImageView?) {
        // bitmapTransform(CircleCrop()) crops the decoded bitmap to a circle, and ALL caches both
        // the source and the circled result. target must be non-null: the !! throws
        // NullPointerException when it is null.
        val options = RequestOptions.bitmapTransform(CircleCrop())
        requestManager
            .load(model.toImageModel())
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.zentetec_ic_loading_small)
            .error(R.mipmap.zentetec_ic_loading_small)
            .into(target!!)
    }

    /**
     * Same request as loadCircleImage but limited to a String model; a null url reaches
     * toImageModel as null, and target must be non-null here as well.
     */
    @JvmStatic
    fun loadCircleUrl(requestManager: RequestManager, url: String?, target: ImageView?) {
        val options = RequestOptions.bitmapTransform(CircleCrop())
        requestManager
            .load(url.toImageModel())
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.zentetec_ic_loading_small)
            .error(R.mipmap.zentetec_ic_loading_small)
            .into(target!!)
    }

    // ---------------- 圆角图片 ----------------
    @JvmStatic
    fun loadRoundedCorners(
        requestManager: RequestManager,
        url: Any,
        target: ImageView,
        cornerDp: Int,
    ) {
        // Corner radius in pixels; for example, a cornerDp of 8 at a display density of 3 gives
        // about 24.
        val radiusPx = AutoSizeUtils.dp2px(BaseApplication.appContext, cornerDp.toFloat())
        // CenterCrop runs first so the bitmap fills the target's box, and the corners are then
        // rounded on the cropped result; in the other order, the crop could cut away the rounded
        // corners.
        val multiTransformation = MultiTransformation(
            CenterCrop(),
            RoundedCornersTransformation(radiusPx, 0)
        )
        // No error drawable is set, so on failure Glide shows the placeholder instead.
        requestManager
            .load(url.toImageModel())
            .placeholder(R.drawable.zentetec_bg_placeholder_r8)
            .apply(RequestOptions.bitmapTransform(multiTransformation))
            .into(target)
    }

    // ---------------- GIF ----------------
    @JvmStatic
    fun loadGif(requestManager: RequestManager, model: Any, target: ImageView) {
        // asGif only accepts GIF data, so other sources fail and show the mask. The model is
        // loaded as given, without toImageModel, and PREFER_ARGB_8888 keeps the frames in full
        // 32-bit color.
        requestManager.asGif()
            .load(model)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .error(R.mipmap.zentetec_ic_voice_sign_mask)
            .placeholder(R.mipmap.zentetec_ic_voice_sign_mask)
            .into(target)
    }

    // ---------------- 普通图片 ----------------
    @JvmStatic
    fun loadIconWithPlaceholder(
        requestManager: RequestManager,
        model: Any,
        target: ImageView,
        @DrawableRes placeholderRes: Int,
    ) {
        // SIZE_ORIGINAL decodes at the source's pixel size instead of the ImageView's measured
        // size, so a large source takes its full memory.
        val options = RequestOptions().apply {
            override(Target.SIZE_ORIGINAL)
        }
        // A placeholderRes of 0, which several helpers pass, means no placeholder and no error
        // drawable, so the view shows nothing until the image arrives.
        requestManager
            .load(model.toImageModel())
            .apply(options)
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .listener(createAnimatableListener())
            .into(target)
    }

    @JvmStatic
    fun loadPlainImage(requestManager: RequestManager, model: Any, target: ImageView) {
        // dontTransform also stops the scale-type transformation Glide would otherwise add for an
        // ImageView, so the decoded bitmap is shown as is.
        requestManager
            .load(model.toImageModel())
            .dontTransform()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(target)
    }

    /**
     * Creates a new listener for each request; returning false from both callbacks lets Glide
     * still put the error or loaded drawable into the target.
     */
    private fun createAnimatableListener() =
        object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean = false

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                (resource as? Animatable)?.start()
                return false
            }
        }

    // region Activity helpers
    @JvmStatic
    fun loadCircleImageInActivity(activity: Activity, model: Any?, target: ImageView?) {
        loadCircleImage(activity.glideWith(), model, target)
    }

    @JvmStatic
    fun loadCircleUrlInActivity(activity: Activity, url: String?, target: ImageView?) {
        loadCircleUrl(activity.glideWith(), url, target)
    }

    @JvmStatic
    fun loadCornerImg(
        activity: Activity,
        url: Any?,
        target: ImageView,
        cornerDp: Int,
    ) {
        // ifNull turns a null url into an empty string, which meets the non-null url parameter of
        // loadRoundedCorners.
        loadRoundedCorners(activity.glideWith(), url.ifNull { "" }, target, cornerDp)
    }

    @JvmStatic
    fun loadGifInActivity(activity: Activity, model: Any, target: ImageView) {
        loadGif(activity.glideWith(), model, target)
    }

    @JvmStatic
    fun loadIconInActivity(
        activity: Activity,
        model: Any,
        target: ImageView,
        @DrawableRes placeholderRes: Int = 0,
    ) {
        // The default placeholderRes of 0 gives no placeholder or error drawable.
        loadIconWithPlaceholder(activity.glideWith(), model, target, placeholderRes)
    }

    @JvmStatic
    fun loadImage(activity: Activity, model: Any?, target: ImageView) {
        loadPlainImage(
            activity.glideWith(),
            model.ifNull { "" },
            target
        )
    }
    // endregion

    // region View helpers
    @JvmStatic
    fun loadCircleImageInView(view: View, model: Any?, target: ImageView?) {
        loadCircleImage(view.glideWith(), model, target)
    }

    @JvmStatic
    fun loadCircleUrlInView(view: View, url: String?, target: ImageView?) {
        loadCircleUrl(view.glideWith(), url, target)
    }

    @JvmStatic
    fun loadCircleUrlIfAttached(url: String?, target: ImageView?) {
        // Uses the target view itself as the Glide host, so a null target skips the load instead
        // of reaching the !! in loadCircleUrl.
        target?.let { loadCircleUrl(it.glideWith(), url, it) }
    }

    @JvmStatic
    fun loadCornerImg(view: View, url: Any?, target: ImageView, cornerDp: Int) {
        loadRoundedCorners(
            view.glideWith(),
            url.ifNull { "" },
            target,
            cornerDp
        )
    }

    @JvmStatic
    fun loadIcon(view: View, model: Any?, target: ImageView) {
        // Always passes 0, so this overload shows no placeholder or error drawable.
        loadIconWithPlaceholder(
            view.glideWith(),
            model.ifNull { "" },
            target,
            0
        )
    }

    @JvmStatic
    fun loadIcon(
        view: View,
        model: Any?,
        target: ImageView,
        @DrawableRes placeholderRes: Int,
    ) {
        loadIconWithPlaceholder(
            view.glideWith(),
            model.ifNull { "" },
            target,
            placeholderRes
        )
    }

    @JvmStatic
    fun loadImage(view: View, model: Any?, target: ImageView) {
        loadPlainImage(
            view.glideWith(),
            model.ifNull { "" },
            target
        )
    }
    // endregion

    // region Fragment helpers
    @JvmStatic
    fun loadGifInFragment(fragment: Fragment, model: Any, target: ImageView) {
        loadGif(fragment.glideWith(), model, target)
    }

    @JvmStatic
    fun loadIconInFragment(
        fragment: Fragment,
        model: Any,
        target: ImageView,
    ) {
        loadIconWithPlaceholder(fragment.glideWith(), model, target, 0)
    }

    @JvmStatic
    fun loadIconInFragmentWithPlaceholder(
        fragment: Fragment,
        model: Any,
        target: ImageView,
        @DrawableRes placeholderRes: Int,
    ) {
        loadIconWithPlaceholder(fragment.glideWith(), model, target, placeholderRes)
    }

    @JvmStatic
    fun loadImage(fragment: Fragment, model: Any?, target: ImageView) {
        loadPlainImage(
            fragment.glideWith(),
            model.ifNull { "" },
            target
        )
    }
    // endregion
}
