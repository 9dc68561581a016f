/*
 * Serves a fixed list of fragments as ViewPager2 pages, one page per list entry, in list order.
 */
package com.zy.gamapp.ui.chat.chat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ChatSquareAdapter(
    activity: FragmentActivity,
    val fragments: List<Fragment>
) : FragmentStateAdapter(activity) {
    override fun getItemCount() = fragments.size
    /**
     * The position must be a valid index into fragments.
     */
    override fun createFragment(position: Int) = fragments[position]
}
