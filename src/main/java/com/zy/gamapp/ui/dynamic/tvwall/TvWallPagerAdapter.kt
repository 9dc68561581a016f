/*
 * Supplies a two-page ViewPager2 with close-friend and follow-friend choice fragments, both
 * created up front with the same click callback. createFragment returns the stored instance for
 * each position.
 */
package com.zy.gamapp.ui.dynamic.tvwall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zy.gamlib.base.BaseMvvmFragment

class TvWallPagerAdapter(
    activity: FragmentActivity,
    clickCallback: () -> Unit
) : FragmentStateAdapter(activity) {

    private val fragments: List<BaseMvvmFragment<*, TvWallViewModel>> = listOf(
        ChoiceCloseFriendFragment.create(clickCallback),
        ChoiceFollowFriendFragment.create(clickCallback),
    )

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
