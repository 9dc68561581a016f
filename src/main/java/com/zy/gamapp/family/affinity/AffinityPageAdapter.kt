/*
 * Feeds a two-page ViewPager2: position 0 creates an AffinityFragment, and any other position, in
 * practice page 1, creates a PlaymateFragment.
 */
package com.zy.gamapp.family.affinity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AffinityPageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) AffinityFragment.newInstance() else PlaymateFragment.newInstance()
    }
}
