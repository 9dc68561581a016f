/*
 * Fades a Toolbar's background, and a view with id tabLayout, in as nested content scrolls. It
 * accepts every nested scroll and adds consumed vertical distance to offset. It then maps offset
 * onto an alpha from 0 to 255 across the range from 0 to the toolbar height plus 40dp, and reports
 * each value to alphaListener.
 */
package com.zy.gamapp.ui.noble

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bcm.hiface.R
import com.blankj.utilcode.util.SizeUtils

/**
 * Toolbar随着滑动距离改变透明度
 */
class NobleToolbarAlphaBehavior @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet?
) : CoordinatorLayout.Behavior<Toolbar>(mContext, attrs) {

    companion object {
        private const val TAG = "ToolbarAlphaBehavior"
    }

    //滑动总高度值
    private var offset = 0

    //开始渐变起始高度
    private var startOffset = 0

    //结束渐变的高度偏移量值
    private var endOffset = 0

    private var tabLayout: View? = null

    /**
     * Receives the alpha on the 0 to 255 scale, not 0 to 1.
     */
    var alphaListener: ((Float) -> Unit)? = null

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: Toolbar,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Accepting every axis also delivers horizontal scrolls, but only dyConsumed affects
        // offset.
        return true
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: Toolbar,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        // tabLayout and endOffset are recomputed on every scroll event, so a change in toolbar
        // height is picked up.
        tabLayout = coordinatorLayout.findViewById(R.id.tabLayout)

        startOffset = 0
        endOffset = child.height + SizeUtils.dp2px(40f)
        offset += dyConsumed

        when {
            /**
             * 如果小于渐变的起始高度时，透明度要为0
             */
            offset <= startOffset -> {
                child.background.alpha = 0
                tabLayout?.background?.alpha = 0
                alphaListener?.invoke(0f)
            }

            /**
             * 处于渐变范围内时，透明度随滑动距离逐渐增加
             */
            startOffset + 1 <= offset && offset < endOffset -> {
                // Example: with a 150px toolbar and 40dp as 120px, endOffset is 270, and an offset
                // of 135 gives round(0.5 × 255) = 128.
                val alpha = Math.round((offset - startOffset) / endOffset.toFloat() * 255)
                child.background.alpha = alpha
                alphaListener?.invoke(alpha.toFloat())

                tabLayout?.background?.alpha = alpha
            }

            offset >= endOffset -> {
                child.background.alpha = 255
                tabLayout?.background?.alpha = 255
                alphaListener?.invoke(255f)
            }
        }
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: Toolbar,
        dependency: View,
    ): Boolean {
        return false
    }
}
