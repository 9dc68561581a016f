/*
 * Feeds a fixed list of fragments to a ViewPager2, one page per list entry.
 */
package com.zy.gamapp.ui.chat.chat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

// ── ViewPager2 Adapter ────────────────────────────────────────────────────────
class ChatPagerAdapter(
    activity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(activity) {
    override fun getItemCount() = fragments.size
    /**
     * Returns the stored instance itself, so position must lie within the list's indices.
     */
    override fun createFragment(position: Int) = fragments[position]
}
