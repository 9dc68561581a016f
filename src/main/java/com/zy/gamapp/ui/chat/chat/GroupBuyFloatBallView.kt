/*
 * Draggable floating ball that counts down to the same sale expiry as the dialog. Dragging moves
 * the view inside its parent, and a short, quick touch counts as a click. Releasing after a drag
 * animates the ball to the nearer left or right edge. The countdown starts when the view is built
 * and runs until it finishes, which resets GroupBuyFloatManager, or until cancelTimer is called.
 */
package com.zy.gamapp.ui.chat.chat

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bcm.hiface.R
import kotlin.math.hypot

/**
 * 浮动球
 */
class GroupBuyFloatBallView @JvmOverloads constructor(
    context: Context,
    attrs:   AttributeSet?  = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Raw screen coordinates of the previous event; each move shifts the view by the delta since
     * then.
     */
    private var lastRawX = 0f
    private  var lastRawY = 0f
    /**
     * Position and time of ACTION_DOWN, compared on release to tell a tap from a drag.
     */
    private var downRawX = 0f
    private  var downRawY = 0f
    private  var downTime = 0L
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var countDownTimer: CountDownTimer? = null
    private var ivHead:ImageView?=null
    private var timeText:TextView?=null
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_group_buy_float_ball, this, true)
        setClickable(true)
        setFocusable(true)
        setOnTouchListener { v, event ->
            val parentV = v.parent as ViewGroup
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downRawX = event.rawX;  downRawY = event.rawY
                    lastRawX  = downRawX;    lastRawY  = downRawY
                    downTime  = System.currentTimeMillis()
                    // Returning true on down lets the following move and up events reach this
                    // listener.
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - lastRawX
                    val dy = event.rawY - lastRawY
                    var nx = v.x + dx; var ny = v.y + dy
                    val mx = parentV.width - v.width; val my = parentV.height - v.height
                    // Clamps the view to its parent: with a parent width of 1080 and a view width
                    // of 200, mx is 880, so a drag to x 950 stops at 880.
                    if (nx < 0f) nx = 0f; if (nx > mx) nx = mx.toFloat()
                    if (ny < 0f) ny = 0f; if (ny > my) ny = my.toFloat()
                    v.x = nx; v.y = ny
                    lastRawX = event.rawX; lastRawY = event.rawY; true
                }
                MotionEvent.ACTION_UP -> {
                    val dist = hypot((event.rawX - downRawX).toDouble(), (event.rawY - downRawY).toDouble())
                    val dt   = System.currentTimeMillis() - downTime
                    // A tap is a release within touchSlop of the down point and less than 300 ms
                    // after it.
                    if (dist <= touchSlop && dt < 300) {
                        v.performClick()
                    } else {
                        val centerX = v.x + v.width / 2
                        val screenCenterX = parentV.width / 2
                        // Snaps to the nearer side: with a parent width of 1080 and a ball width
                        // of 200, a centre at 500 goes to 0 and a centre at 600 goes to 880.
                        val targetX = if (centerX <= screenCenterX) {
                            0f
                        } else {
                            (parentV.width - v.width).toFloat()
                        }
                        v.animate()
                            .x(targetX)
                            .setDuration(200)
                            .start()
                    }
                    true
                }
                else -> false
            }
        }

        ivHead=findViewById(R.id.ivHead)
        timeText=findViewById(R.id.time)
        // Missing sale data counts as expireTime 0, so the timer starts with a negative remainder.
        val remain = (GroupBuyHolder.groupBuyData?.expireTime ?: 0) - System.currentTimeMillis()
        countDownTimer = object : CountDownTimer(remain, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeText?.text = formatCountdown(millisUntilFinished / 1000)
            }
            override fun onFinish() {
                // 计时结束，重置悬浮球
                GroupBuyFloatManager.reset()
            }
        }.also { it.start() }
    }



    /**
     * 把秒数格式化成 "10:05:00"
     */
    fun formatCountdown(seconds: Long): String {
        val hours   = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs    = seconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, secs)
    }

    /**
     * 取消并释放倒计时
     */
    fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Reports the click as handled no matter what super returns.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }


}
