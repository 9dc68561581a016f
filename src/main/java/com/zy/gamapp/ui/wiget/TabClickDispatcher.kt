/*
 * Replaces each tab view's click handler with one that passes the tab and its index to every
 * registered listener. Only tabs present when attachClickListeners runs get handlers, so call it
 * after the tabs are added; a click whose index no longer has a tab does nothing.
 */
package com.zy.gamapp.ui.wiget

import android.view.View

import com.google.android.material.tabs.TabLayout

class TabClickDispatcher(private val mTabLayout: TabLayout) {
    private val listeners = mutableListOf<(TabLayout.Tab, Int) -> Unit>()

    fun addTabClickListener(listener: (TabLayout.Tab, Int) -> Unit) {
        listeners.add(listener)
    }

    /**
     * 绑定 Tab 点击事件
     */
    fun attachClickListeners() {
        for (i in 0 until mTabLayout.tabCount) {
            mTabLayout.getTabAt(i)?.view?.setOnClickListener {
                dispatchTabClick(i, it)
            }
        }
    }

    /**
     * 点击事件分发
     */
    private fun dispatchTabClick(index: Int, view: View) {
        val tab = mTabLayout.getTabAt(index) ?: return
        listeners.forEach { listener ->
            listener(tab, index)
        }
    }
}
