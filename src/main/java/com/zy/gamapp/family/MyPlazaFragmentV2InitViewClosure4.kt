package com.zy.gamapp.family

import android.graphics.Color
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar

/**
 * Tints the toolbar of the plaza header: black with the family name once the header collapses,
 * white without a title while it is expanded.
 */
class MyPlazaFragmentV2InitViewClosure4(private val toolbar: Toolbar, private val fragment: MyPlazaFragmentV2) :
    XCollapsingToolbarLayout.OnScrimsListener {
    override fun onScrimsStateChange(shown: Boolean) {
        if (shown) {
            toolbar.setTitleTextColor(Color.BLACK)
            toolbar.title = fragment.myFamily.familyName
            toolbar.navigationIcon?.setTint(Color.BLACK)
            ImmersionBar.with(fragment).statusBarDarkFont(true).init()
        } else {
            toolbar.title = ""
            toolbar.setTitleTextColor(Color.WHITE)
            toolbar.navigationIcon?.setTint(Color.WHITE)
            ImmersionBar.with(fragment).statusBarDarkFont(false).init()
        }
    }
}
