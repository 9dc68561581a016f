/*
 * Switches the toolbar, back icon, more button and status bar between two styles whenever the
 * collapsing toolbar's scrim appears or disappears. When the scrim is shown, text and icons turn
 * black, the status bar gets dark font, and the family name becomes the title if the family has
 * already loaded. When the scrim hides, everything turns white and the title is cleared.
 */
package com.zy.gamapp.family

import android.graphics.Color
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar

class FamilyDataActivityInitViewClosure7(private val toolbar: Toolbar, private val activity: FamilyDataActivity) :
    XCollapsingToolbarLayout.OnScrimsListener {
    override fun onScrimsStateChange(shown: Boolean) {
        if (shown) {
            toolbar.setTitleTextColor(Color.BLACK)
            // family is lateinit and may not be loaded yet
            val family = try {
                activity.family
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
            if (family != null) {
                toolbar.title = family.familyName
            }
            //修改返回按钮的颜色
            toolbar.navigationIcon?.setTint(Color.BLACK)
            //设置更多按钮的颜色
            activity.binding.more.setColorFilter(Color.BLACK)
            //设置状态栏文字颜色
            ImmersionBar.with(activity).statusBarDarkFont(true).init()
        } else {
            // Clearing the title means the family name only appears while the scrim is shown.
            toolbar.title = ""
            toolbar.setTitleTextColor(Color.WHITE)
            //修改返回按钮的颜色
            toolbar.navigationIcon?.setTint(Color.WHITE)
            //设置更多按钮的颜色
            activity.binding.more.setColorFilter(Color.WHITE)
            //设置状态栏文字颜色
            ImmersionBar.with(activity).statusBarDarkFont(false).init()
        }
    }
}
