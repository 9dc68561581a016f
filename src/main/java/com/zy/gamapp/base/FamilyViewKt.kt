/*
 * Binds a Family's level and decoration images into views, and adds small helpers for pagers,
 * counts, chat and login navigation, image URLs and unit conversion. The level binders resolve one
 * level number: level.level first, then familyLevel if it is positive, then 1. They map that
 * number to one of four tiers: 1..5, 6..10, 11..15 and everything else. The decoration binders
 * load the url of a getDecorateResource entry through loadImage, and otherwise hide the view or
 * fall back to a tier image. The URL helpers all go through replaceUrlFileName.
 */
@file:JvmName("FamilyViewKt")

package com.zy.gamapp.base

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bcm.hiface.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.statelayout.StateLayout
import com.google.android.material.imageview.ShapeableImageView
import com.zy.gamapp.family.Family
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamapp.ui.login.NewLoginActivity
import com.zy.gamapp.utils.ImageLoader
import com.zy.gamapp.utils.loadImage
import com.zy.gamlib.base.ktx.launchApp
import app.config.AppConfig
import java.util.Locale

/**
 * 家族装饰图案绑定扩展函数
 */
fun Family.bindFamilyAvatar(imageView: ShapeableImageView) {
    // 优先用装饰图
    val decorate = getDecorateResource(2)
    // A decoration with a non-empty url wins and the tier image is skipped; this early return
    // leaves visibility as it was, while the fallback path forces VISIBLE.
    if (decorate != null && !decorate?.url.isNullOrEmpty()) {
        loadImage(imageView, imageView, decorate.url)
        return
    }
    // 回退到默认头像
    val level = this.level?.level ?: if (familyLevel > 0) familyLevel else 1
    imageView.visibility = View.VISIBLE

    when (level) {
        in 1..5 -> {
            imageView.setImageResource(R.mipmap.zentetec_family_avatar_level0)
        }

        in 6..10 -> {
            imageView.setImageResource(R.mipmap.zentetec_family_avatar_level1)
        }

        in 11..15 -> {
            imageView.setImageResource(R.mipmap.zentetec_family_avatar_level2)
        }

        else -> {
            imageView.setImageResource(R.mipmap.zentetec_family_avatar_level3)
        }

    }
}


/**
 * 家族装饰图案绑定扩展函数
 */
fun Family.bindFamilyCover(imageView: ImageView) {
    // 优先用装饰图
    if (familyDecorateResources.isNullOrEmpty()) {
        // With no decoration resources at all, the cover is hidden without looking up any entry.
        imageView.setVisibility(View.GONE)
        return
    }

    // Only a found entry with a non-empty url makes the cover visible; every other case hides it.
    val res = getDecorateResource(4)
    if (res != null && !res?.url.isNullOrEmpty()) {
        loadImage(imageView, imageView, res.url)
        imageView.setVisibility(View.VISIBLE)
    } else {
        imageView.setVisibility(View.GONE)
    }


}


/**
 * 家族装饰图案绑定扩展函数
 */
fun Family.bindFamilyBadge(imageView: ImageView) {
    // 优先用装饰图
    if (familyDecorateResources.isNullOrEmpty()) {
        imageView.setVisibility(View.GONE)
        return
    }

    // Same rule as the cover but with lookup 1: the badge shows only when that entry has a url.
    val decorate = getDecorateResource(1)
    if (decorate != null && !decorate?.url.isNullOrEmpty()) {
        loadImage(imageView, imageView, decorate.url)
        imageView.setVisibility(View.VISIBLE)
    } else {
        imageView.setVisibility(View.GONE)
    }

}


fun Family.bindFamilyLevelModal(container: View) {
    // Same level resolution as the avatar; for example, level 7 shows "LV.7" with the level1
    // background and image.
    val level = this.level?.level ?: if (familyLevel > 0) familyLevel else 1

    // 查找容器和视图
    val levelContainer = container.findViewById<FrameLayout>(R.id.famileLevelContainer) ?: return
    // Each lookup returns early when its id is absent, and nothing is changed until all three
    // views are found.
    val modalImage = container.findViewById<AppCompatImageView>(R.id.modalIv) ?: return
    val levelText = container.findViewById<AppCompatTextView>(R.id.levelText) ?: return

    // 设置文本
    levelText.text = "LV.${level}"

    // 根据等级设置资源
    when (level) {
        in 1..5 -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level0)
            modalImage.setImageResource(R.drawable.zentetec_family_modal_level0)
        }

        in 6..10 -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level1)
            modalImage.setImageResource(R.drawable.zentetec_family_modal_level1)
        }

        in 11..15 -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level2)
            modalImage.setImageResource(R.drawable.zentetec_family_modal_level2)
        }

        else -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level3)
            modalImage.setImageResource(R.drawable.zentetec_family_modal_level3)
        }
    }
}


fun Family.bindFamilyLevelModalTitle(container: View) {
    // Identical to bindFamilyLevelModal except for the label text written below.
    val level = this.level?.level ?: if (familyLevel > 0) familyLevel else 1

    // 查找容器和视图
    val levelContainer = container.findViewById<FrameLayout>(R.id.famileLevelContainer) ?: return
    val modalImage = container.findViewById<AppCompatImageView>(R.id.modalIv) ?: return
    val levelText = container.findViewById<AppCompatTextView>(R.id.levelText) ?: return

    // 设置文本
    levelText.text = "${level}级家族"

    // 根据等级设置资源
    when (level) {
        in 1..5 -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level0)
            modalImage.setImageResource(R.drawable.zentetec_family_modal_level0)
        }

        in 6..10 -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level1)
            modalImage.setImageResource(R.drawable.zentetec_family_modal_level1)
        }

        in 11..15 -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level2)
            modalImage.setImageResource(R.drawable.zentetec_family_modal_level2)
        }

        else -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level3)
            modalImage.setImageResource(R.drawable.zentetec_family_modal_level3)
        }
    }
}


/**
 * 用于 ViewPager + Fragment 的适配器扩展方法
 */
fun ViewPager2.setupFragmentPager(
    fm: FragmentManager,
    lifecycle: androidx.lifecycle.Lifecycle,
    fragments: List<Fragment>
): ViewPager2 {
    // Keeps every page alive offscreen; ViewPager2 rejects a limit of 0, so an empty list throws
    // here before the adapter is set.
    offscreenPageLimit = fragments.size
    adapter = object : FragmentStateAdapter(fm, lifecycle) {
        override fun createFragment(position: Int): Fragment = fragments[position]
        override fun getItemCount(): Int = fragments.size
    }
    return this
}

/**
 * 防止 ViewPager2 在滑动时出现意外触底（适配滑动冲突）
 */
fun ViewPager2.disableNestedScroll() {
    (getChildAt(0) as? androidx.recyclerview.widget.RecyclerView)?.apply {
        // ViewPager2's first child is its internal RecyclerView; if the cast fails, nothing is
        // changed.
        isNestedScrollingEnabled = false
        setOverScrollMode(View.OVER_SCROLL_NEVER)
    }
}

/**
 * int参数达到10000, 转化成带w的字符串
 */
fun Int.formatCount(): String {
    // Example: 12345 / 10000f = 1.2345, formatted as "1.23", parsed back to 1.23, giving "1.23w".
    // 10000 gives "1.0w" because of the float round trip. Values below 10000, including negatives,
    // stay plain.
    return if (this >= 10000) {
        String.format(Locale.ROOT, "%.2f", this / 10000f).toFloat().toString() + "w"
    } else {
        this.toString()
    }
}

fun Activity.exitToLogin() {
    // Starts the login screen first, then finishes every other tracked activity so only that
    // screen remains; otherwise launchApp handles the exit.
    if (AppConfig.newLoginEnabled) {
        NewLoginActivity.start(this)
        ActivityUtils.getActivityList().forEach { activity ->
            if (activity !is NewLoginActivity) {
                activity.finish()
            }
        }
    } else {
        launchApp()
    }
}

/**
 * 打开家族聊天
 */
fun Family.openFamilyChat() {
    // Uses whatever activity is on top as the launch context; openFamilyGroupChat passes exactly
    // the same arguments.
    ChatActivity.startChatIfAllowed(
        ActivityUtils.getTopActivity(),
        2,
        this.groupId,
        this.familyName,
        this.coverImage
    )
}


fun Family.openFamilyGroupChat() {
    ChatActivity.startChatIfAllowed(
        ActivityUtils.getTopActivity(),
        2,
        this.groupId,
        this.familyName,
        this.coverImage
    )
}


/**
 * URL 文件名替换工具方法
 *
 * 将 URL 中文件名部分替换为目标文件名，保留路径部分。
 *
 * 示例:
 *  replaceUrlFileName(".../resources/44291/b6c11788/base.png", "msg_mir.png")
 *  -> .../resources/44291/b6c11788/msg_mir.png
 *
 * @param newFileName 目标文件名，例如 "msg.png"
 */
fun replaceUrlFileName(url: String, newFileName: String): String {
    // Keeps everything up to and including the last slash, so "a/b.png" becomes "a/msg.png" and
    // "a/" becomes "a/msg.png"; a string with no slash yields just newFileName.
    val lastSlash = url.lastIndexOf('/')
    return if (lastSlash != -1) {
        url.substring(0, lastSlash + 1) + newFileName
    } else {
        newFileName
    }
}

/**
 * 为多个子控件设置同一个点击回调
 */
fun View.setOnClickListeners(ids: IntArray?, block: (View) -> Unit) {
    // Null or empty ids do nothing, and ids not found under this view are skipped without error.
    if (ids == null || ids.isEmpty()) return
    for (id in ids) {
        findViewById<View>(id)?.setOnClickListener(DebouncedClickListener {
            block(it)
        })
    }
}

fun String.toBaseImagePath(): String = replaceUrlFileName(this, "base.png")

fun String.toMirrorMsgImagePath(): String = replaceUrlFileName(this, "msg_mir.png")

fun String.toMsgImagePath(): String = replaceUrlFileName(this, "msg.png")

/**
 * The result is typed Any, so callers must cast it back even when the receiver was non-null.
 */
inline fun Any?.ifNull(block: () -> Any): Any {
    if (this == null) {
        return block()
    }
    return this
}

fun ShapeableImageView.loadAvatarUrl(url: String) {
    ImageLoader.loadImage(this, this, url)
}

val Int.pxToDpInt: Int
    get() = ConvertUtils.px2dp(this.toFloat())

/**
 * 供 StateLayout 的异常时调用, 防止 StateLayout 已经从 Window 脱离
 */
fun StateLayout.showErrorDelay(pars: Any?) {
    // Waits 50 ms and calls showError only if the layout is still attached; a detached layout
    // drops the error.
    postDelayed(
        {
            if (isAttachedToWindow) {
                showError(pars)
            }
        }, 50
    )
}

/**
 * 对象转json字符串
 */
fun Any.toJsonString(): String = GsonUtils.toJson(this)


val Int.dpToPxInt: Int
    get() = ConvertUtils.dp2px(this.toFloat())
