/*
 * Gives a ViewPager2 two AffinityInviteFragment pages, both built with the adapter's type.
 */
package com.zy.gamapp.family.affinity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 请邀页面的viewpager2适配器
 */
class AffinityInvitePageAdapter(activity: FragmentActivity, val type: Int) :
    FragmentStateAdapter(activity) {
    //0表示亲密度 1表示特长
    override fun getItemCount(): Int = 2
    /**
     * The flag is true on page 0 when type is 0, and on page 1 otherwise; for example, type 1 at
     * position 1 gives true.
     */
    override fun createFragment(position: Int): Fragment {
        return AffinityInviteFragment.newInstance(
            type,
            if (type == 0) position == 0 else position == 1
        )
    }
}
