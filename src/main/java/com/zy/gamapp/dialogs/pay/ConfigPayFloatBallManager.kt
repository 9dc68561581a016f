package com.zy.gamapp.dialogs.pay

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.bcm.hiface.R
import com.zy.gamapp.base.dpToPx
import com.zy.gamapp.base.setThrottledClickListener

/**
 * The offer of the config-pay dialog minimised to a ball at the right edge of the screen: a tap
 * opens the offer again from the cached config; the ball goes when the offer ends or is withdrawn.
 */
object ConfigPayFloatBallManager {

    private var ball: View? = null

    /** Shows the ball over the activity (or keeps the one showing) and returns it; null without an offer. */
    @JvmStatic
    fun showBall(activity: AppCompatActivity): View? {
        if (ConfigPayCache.parseCachedConfig() == null) return null
        val decor = activity.window.decorView as ViewGroup
        ball?.let { if (it.parent === decor) return it }
        removeFloatBall()
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_config_pay_float_ball, decor, false)
        val params = FrameLayout.LayoutParams(64.dpToPx(), 64.dpToPx(), Gravity.END or Gravity.CENTER_VERTICAL)
        decor.addView(view, params)
        view.findViewById<View>(R.id.ivClose).setThrottledClickListener { removeFloatBall() }
        view.setThrottledClickListener {
            removeFloatBall()
            if (!activity.supportFragmentManager.isStateSaved) {
                ConfigPayDialogFragment.newInstance(ConfigPayCache.configJson)
                    .show(activity.supportFragmentManager, "ConfigPayDialogFragment")
            }
        }
        ball = view
        return view
    }

    @JvmStatic
    fun hideBall() {
        removeFloatBall()
    }

    fun removeFloatBall() {
        ball?.let { (it.parent as? ViewGroup)?.removeView(it) }
        ball = null
    }
}
