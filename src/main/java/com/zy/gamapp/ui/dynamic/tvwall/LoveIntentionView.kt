/*
 * Shows one couple event as a card with two avatars and nicknames, an HTML description, a time and
 * a background picked from the event's type. The layout is inflated and its views bound once at
 * construction, so callers only pass data through setEvent. setEvent stores the event, switches to
 * the larger wall sizing when asked, then redraws through refreshViews. The heart image pulses
 * while the view is attached to a window and stops when it is detached.
 */
package com.zy.gamapp.ui.dynamic.tvwall

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import anim.HeartbeatAnimator
import com.bcm.hiface.R
import com.zy.gamapp.base.dpToPx
import com.zy.gamapp.model.responseBean.CpWallListBean
import com.zy.gamapp.utils.ImageLoader2

class LoveIntentionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var iv_left_circle: ImageView
    lateinit var tv_left_name: TextView
    lateinit var iv_left_head: ImageView
    lateinit var tv_right_name: TextView
    lateinit var iv_right_head: ImageView
    lateinit var iv_right_circle: ImageView
    lateinit var tv_info: TextView
    lateinit var tv_time: TextView
    lateinit var cl_love_intention_bg: ConstraintLayout
    lateinit var iv_love: ImageView

    /**
     * Kept so refreshViews can redraw from the last event; when it is null the texts become null
     * or empty and the image loads get null sources.
     */
    var cpEvent: CpWallListBean.CpEventBean? = null

    init {
        // Attaching the layout to this FrameLayout lets findViews look children up by id directly;
        // this must happen before any lateinit view field is read.
        LayoutInflater.from(context).inflate(R.layout.view_love_intention, this, true)
        findViews()

    }

    fun refreshViews() {
        ImageLoader2.loadImage(this, iv_left_head, cpEvent?.fromHeadImg)
        ImageLoader2.loadImage(this, iv_right_head, cpEvent?.toHeadImg)
        tv_left_name.text = cpEvent?.fromNickName
        tv_right_name.text = cpEvent?.toNickName
        // Renders the markup in loopDes as styled text; a null description becomes an empty string
        // rather than being passed on.
        tv_info.text = Html.fromHtml(cpEvent?.loopDes ?: "")
        tv_time.text = cpEvent?.dateFormat

        // Unknown background types fall back to the default background
        cl_love_intention_bg.setBackgroundResource(map[cpEvent?.bgType ?: 0] ?: R.drawable.bg_love_intention0)
    }

    /**
     * Maps bgType to a card background, so bgType 2 gives bg_love_intention4; a null bgType is
     * read as 0.
     */
    val map = mapOf(
        0 to R.drawable.bg_love_intention1,
        1 to R.drawable.bg_love_intention2,
        2 to R.drawable.bg_love_intention4,
        3 to R.drawable.bg_love_intention3,
    )

    fun findViews() {

        iv_left_circle = findViewById(R.id.iv_left_circle)
        tv_left_name = findViewById(R.id.tv_left_name)
        iv_left_head = findViewById(R.id.iv_left_head)
        iv_right_circle = findViewById(R.id.iv_right_circle)
        tv_right_name = findViewById(R.id.tv_right_name)
        iv_right_head = findViewById(R.id.iv_right_head)
        tv_info = findViewById(R.id.tv_info)
        tv_time = findViewById(R.id.tv_time)
        cl_love_intention_bg = findViewById(R.id.cl_love_intention_bg)
        iv_love = findViewById(R.id.iv_love)

    }

    // 处理业务数据
    fun setEvent(event: CpWallListBean.CpEventBean?, fromWall: Boolean = false) {
        this.cpEvent = event

        // Sizes change only when fromWall is true; a false value leaves whatever layout params,
        // text sizes and heart visibility the view already has.
        if (fromWall) {


            // In wall mode each ring is 63dp and each avatar 51dp, which leaves a 6dp ring border
            // on every side of the avatar.
            iv_left_circle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = 63.dpToPx()
                height = 63.dpToPx()
                topMargin = 40.dpToPx()
            }
            iv_right_circle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = 63.dpToPx()
                height = 63.dpToPx()
                topMargin = 40.dpToPx()

            }
            iv_left_head.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = 51.dpToPx()
                height = 51.dpToPx()
            }
            iv_right_head.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = 51.dpToPx()
                height = 51.dpToPx()
            }

            tv_info.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomMargin = 11.dpToPx()
                marginStart = 35.dpToPx()
            }

            tv_left_name.textSize = 12f
            tv_right_name.textSize = 12f
            // The heart is made visible only here, but its animation starts on attach in either
            // mode.
            iv_love.visibility = View.VISIBLE
        }

        // Runs after the size changes so the new event is drawn into the final layout.
        refreshViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach starts a pulse up to 1.2 times the normal size, and the detach handler below
        // stops it again.
        HeartbeatAnimator.startHeartbeatAnimation(iv_love, targetScale = 1.2f)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        HeartbeatAnimator.stopHeartbeatAnimation(iv_love)
    }
}
