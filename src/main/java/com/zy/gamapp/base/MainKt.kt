/*
 * Gathers extension helpers for timestamps, family level art, ViewPager2 pages, JSON, unit
 * conversion, counts, login restart, group chat and coroutines. All three Family helpers resolve
 * the level the same way: the nested level object wins, then a positive familyLevel, then 1. Four
 * bands (1–5, 6–10, 11–15, everything else) then pick the resources. The badge and title binders
 * look up three child views by id inside the container they are given. No function keeps state
 * between calls.
 */
package com.zy.gamapp.base

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.scope.AndroidScope
import com.drake.statelayout.StateLayout
import com.google.android.material.imageview.ShapeableImageView
import com.zy.gamapp.R
import com.zy.gamapp.family.Family
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamapp.ui.login.NewLoginActivity
import com.zy.gamapp.utils.ImageLoader
import com.zy.gamlib.base.ktx.startLogin
import app.config.AppConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/*扩展函数*/
//long扩展
fun Long.formatTimestamp(): String {
    val now = Calendar.getInstance()
    val target = Calendar.getInstance().apply {
        timeInMillis = this@formatTimestamp
    }

    val date = Date(this)
    // Both calendars use the default time zone, so a timestamp from the current year drops the
    // year, e.g. "03-15 09:30", while an older one keeps it, e.g. "2021-03-15 09:30".
    val format = if (now.get(Calendar.YEAR) == target.get(Calendar.YEAR)) {
        SimpleDateFormat("MM-dd HH:mm")
    } else {
        SimpleDateFormat("yyyy-MM-dd HH:mm")
    }
    return format.format(date)
}

//Family扩展
fun Family.setFamilyAvatar(
    imageView: ShapeableImageView
) {
    // Example: level is null and familyLevel is 0, so level becomes 1 and the level0 image is
    // shown. A nested level of 0 or below matches no range and falls to the else band.
    val level = this.level?.level ?: if (familyLevel > 0) familyLevel else 1
    // The view is made visible here, so an avatar hidden earlier reappears whenever this is
    // called.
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

fun Family.bindFamilyLevelBadge(
    container: View,
) {
    // Same resolution and bands as setFamilyAvatar; change all three together to keep avatar,
    // badge and title consistent.
    val level = this.level?.level ?: if (familyLevel > 0) familyLevel else 1
    // All three ids must exist under container, otherwise the calls below fail on a null view.
    val familyLevelContainer = container.findViewById<FrameLayout>(R.id.famileLevelContainer)
    val modalIv = container.findViewById<AppCompatImageView>(R.id.modalIv)
    val levelText = container.findViewById<AppCompatTextView>(R.id.levelText)
    // 设置等级
    levelText.text = "LV." + level.toString()
    // Example: level 12 falls in 11..15 and gets the level2 background and image.
    when (level) {
        in 1..5 -> {
            familyLevelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level0)
            modalIv.setImageResource(R.drawable.zentetec_family_modal_level0)
        }

        in 6..10 -> {
            familyLevelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level1)
            modalIv.setImageResource(R.drawable.zentetec_family_modal_level1)
        }

        in 11..15 -> {
            familyLevelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level2)
            modalIv.setImageResource(R.drawable.zentetec_family_modal_level2)
        }

        else -> {
            familyLevelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level3)
            modalIv.setImageResource(R.drawable.zentetec_family_modal_level3)
        }
    }
}

fun Family.bindFamilyLevelTitle(
    container: View,
) {
    // Only the label text differs from bindFamilyLevelBadge; the band-to-drawable mapping is
    // identical.
    val level = this.level?.level ?: if (familyLevel > 0) familyLevel else 1
    val familyLevelContainer = container.findViewById<FrameLayout>(R.id.famileLevelContainer)
    val modalIv = container.findViewById<AppCompatImageView>(R.id.modalIv)
    val levelText = container.findViewById<AppCompatTextView>(R.id.levelText)
    // 设置等级
    levelText.text = level.toString() + "级家族"
    when (level) {
        in 1..5 -> {
            familyLevelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level0)
            modalIv.setImageResource(R.drawable.zentetec_family_modal_level0)
        }

        in 6..10 -> {
            familyLevelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level1)
            modalIv.setImageResource(R.drawable.zentetec_family_modal_level1)
        }

        in 11..15 -> {
            familyLevelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level2)
            modalIv.setImageResource(R.drawable.zentetec_family_modal_level2)
        }

        else -> {
            familyLevelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level3)
            modalIv.setImageResource(R.drawable.zentetec_family_modal_level3)
        }
    }
}


//ViewPager2扩展
fun ViewPager2.setFragments(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    fragments: List<Fragment>
): ViewPager2 {
    // Keeps every page alive instead of recreating it on swipe. ViewPager2 rejects a limit of 0,
    // so an empty list makes this line throw.
    offscreenPageLimit = fragments.size
    adapter = object : FragmentStateAdapter(fm, lifecycle) {
        // Hands out the list's own fragment instances rather than building new ones per position.
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
    }
    // Returns the receiver so the call can be chained.
    return this
}



/**
 * 设置StateLayout默认的报错
 */
fun StateLayout.defaultErrorOrEmptyPage(block: () -> Unit) {

    // error
    onError { errorMessage ->
        findViewById<TextView>(R.id.msg).text = errorMessage.toString()
        // The msg view shows the error object's toString, so a null error reads "null"; the
        // caller's block is passed on for the retry click.
        bindRetryClick(this, MainDefaultErrorOrEmptyPageClosure1x1(block))
    }

    // empty
    onEmpty { errorMessage ->
        findViewById<TextView>(R.id.msg).text = errorMessage.toString()
        // The empty state reuses the same msg view and retry wiring as the error state, with its
        // own wrapper around block.
        bindRetryClick(this, MainDefaultErrorOrEmptyPageClosure2x1(block))
    }
}

/*扩展函数*/

inline fun <reified T> String.parseJson(): T {
    // The reified T supplies the class at runtime. Type arguments such as List<Foo> are erased, so
    // Gson cannot see the element type.
    return GsonUtils.fromJson(this, T::class.java)
}

inline fun <reified T> String?.parseEmptyJson(): T {
    // The receiver is not read; the result is always built from an empty JSON object, leaving T's
    // fields at Gson's defaults.
    return GsonUtils.fromJson("{}", T::class.java)
}

fun Int.dpToPx(): Int = ConvertUtils.dp2px(this.toFloat())
fun Int.pxToDp(): Int = ConvertUtils.px2dp(this.toFloat())
fun Int.pxToSp(): Int = ConvertUtils.px2sp(this.toFloat())
fun Int.pxToSpValue(): Int = ConvertUtils.px2sp(this.toFloat())

// 大于等于一万时以"w"为单位，保留两位小数
fun Int.formatWan(): String {
    return if (this >= 10000) {
        // Locale.US keeps the decimal point parseable by toFloat. Passing through Float drops
        // trailing zeros: 12345 gives "1.23w", and 20000 gives "2.00" and then "2.0w".
        String.format(Locale.US, "%.2f", this / 10000.0f).toFloat().toString() + "w"
    } else {
        this.toString()
    }
}

fun Any.toJson2(): String = GsonUtils.toJson(this)



/**
 * 跳转登录并清空之前的Activity栈
 */
fun Activity.restartToLogin() {
    // The flag picks between the new login screen with a manual stack clear and the library's
    // startLogin.
    if (AppConfig.newLoginEnabled) {
        // 先启动登录页面
        NewLoginActivity.start(this)

        // 关闭除登录页面外的所有Activity
        ActivityUtils.getActivityList().forEach { activity ->
            if (activity !is NewLoginActivity) {
                // The loop also finishes this activity. Login is started before the loop runs, so
                // a new screen is already requested when the rest close.
                activity.finish()
            }
        }
    } else {
        startLogin()
    }
}

fun Family.familyGroupChat() {
    // Opens chat from whichever activity is currently on top, passing this family's group id, name
    // and cover image.
    ChatActivity.startChatIfAllowed(
        ActivityUtils.getTopActivity(),
        2,
        groupId,
        familyName,
        coverImage
    )
}



fun String.toBasePngUrl(): String = replaceUrlFileName(this, "base.png")
fun String.toMsgMirPngUrl(): String = replaceUrlFileName(this, "msg_mir.png")
fun String.toMsgPngUrl(): String = replaceUrlFileName(this, "msg.png")

// ========== Any? 扩展 ==========
infix fun Any?.orElse(block: () -> Any): Any {
    // The block runs only when the receiver is null. The result is typed Any, so callers must cast
    // it back.
    return this ?: block()
}

fun ShapeableImageView.sdAvatar(url: String) {
    ImageLoader.loadImage(this, this, url)
}

// ==================== 倒计时扩展函数（LifecycleOwner） ====================
/**
 * 倒计时
 * @param start 启动
 * @param end 结束
 * @param next second
 */
@ExperimentalCoroutinesApi
fun LifecycleOwner.countDown(
    time: Int = 5,
    start: CoroutineScope.() -> Unit,
    end: () -> Unit,
    next: (second: Int) -> Unit,
    delay: Long = 1000L
) {
    // lifecycleScope cancels the countdown when the owner is destroyed.
    lifecycleScope.launch {
        // Order matters here. onCompletion sits before catch, so end runs on normal finish, on
        // error and on cancellation. next receives each value the flow emits.
        flow(MainCountDownClosure1x1(time, delay))
            .onStart(MainCountDownClosure1x2(start, this))
            .onCompletion(MainCountDownClosure1x3(end))
            .catch(MainCountDownClosure1x4())
            .collect(CountDownCollector(next))
    }
}

/**
 * 从 ProcessLifecycleOwner 创建 AndroidScope 并启动协程
 */
fun ProcessLifecycleOwner.createScope(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope {
    // The scope is bound to the process owner and ends on lifeEvent of the whole process.
    val androidScope = AndroidScope(this, lifeEvent, dispatcher)

    // 在创建的作用域中启动协程
    return androidScope.launch(block)
}
